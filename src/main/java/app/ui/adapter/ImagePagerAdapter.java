/*
 * PagerAdapter whose pages are ImageViews, one per URL string in images. Each page is created on
 * demand, loaded through ViewUtils.loadFromUrl and added to the container. The view itself serves
 * as the page key, which isViewFromObject and destroyItem both rely on.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Page count reads this list directly, so replacing or changing it needs notifyDataSetChanged
     * to follow, as the PagerAdapter contract requires.
     */
    public ArrayList<String> images;
    public final Context context;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(object, "obj");
        // The key returned by instantiateItem is the view itself, so identity with it means the
        // view belongs to that page.
        return Intrinsics.areEqual(view, object);
    }

    public ImagePagerAdapter(Context context, ArrayList<String> images) {
        Intrinsics.checkParameterIsNotNull(images, "images");
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        // A new view per page, center-cropped so the image fills the page and excess is trimmed.
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String image = this.images.get(position);
        Intrinsics.checkExpressionValueIsNotNull(image, "images[position]");
        ViewUtils.loadFromUrl(imageView, image);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // The key is cast back to the ImageView added in instantiateItem and removed from the
        // pager.
        container.removeView((View) object);
    }

}
