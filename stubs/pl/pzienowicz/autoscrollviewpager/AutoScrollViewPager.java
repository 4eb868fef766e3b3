// Stands in for AutoScrollViewPager (pl.pzienowicz.autoscrollviewpager, not served): a ViewPager
// that moves one page on each interval once started.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    // The scroll direction: RIGHT moves to the next page, LEFT to the previous one.
    public enum Direction { LEFT, RIGHT }

    // What happens at the first or last page. NONE: the pager stays there. CYCLE: it goes on at the
    // other end. TO_PARENT: as CYCLE, and a drag past the end is left to the parent view.
    public enum SlideBorderMode { NONE, CYCLE, TO_PARENT }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500L;
    private Direction direction = Direction.RIGHT;
    private boolean borderAnimation = true;
    private SlideBorderMode slideBorderMode = SlideBorderMode.NONE;
    private boolean started;
    private float downX;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            int next = getCurrentItem() + (direction == Direction.RIGHT ? 1 : -1);
            if (next >= 0 && next < count)
                setCurrentItem(next, true);
            else if (count > 1 && slideBorderMode != SlideBorderMode.NONE)
                setCurrentItem(next < 0 ? count - 1 : 0, borderAnimation);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    // Whether the jump from one end to the other is animated.
    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void setSlideBorderMode(SlideBorderMode slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    // The first move comes one interval from now.
    public void startAutoScroll() {
        started = true;
        handler.removeCallbacks(scroll);
        handler.postDelayed(scroll, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started)
            startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scroll);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
            downX = ev.getX();
        boolean handled = super.dispatchTouchEvent(ev);
        PagerAdapter adapter = getAdapter();
        if (slideBorderMode == SlideBorderMode.TO_PARENT && adapter != null && getParent() != null
                && (getCurrentItem() == 0 && ev.getX() > downX
                || getCurrentItem() == adapter.getCount() - 1 && ev.getX() < downX))
            getParent().requestDisallowInterceptTouchEvent(false);
        return handled;
    }
}
