// Stands in for material-intro's IntroActivity (not served): shows the slides
// added to it one page at a time, with back, next and call-to-action buttons, asks for a slide's
// permission when the user moves past it, and finishes with RESULT_OK after the last slide.
package com.heinrichreimersoftware.materialintro.app;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;

public class IntroActivity extends AppCompatActivity {

    public static final int BUTTON_CTA_TINT_MODE_BACKGROUND = 1;
    public static final int BUTTON_CTA_TINT_MODE_TEXT = 2;

    private static final int PERMISSION_REQUEST = 1;

    private final List<SimpleSlide> slides = new ArrayList<>();
    private FrameLayout pageContainer;
    private Button backButton;
    private Button nextButton;
    private Button ctaButton;
    private boolean backVisible = true;
    private boolean nextVisible = true;
    private boolean ctaVisible;
    private int ctaTintMode;
    private CharSequence ctaLabel = "Done";
    private long pageScrollDuration = 300L;
    private int pageScrollInterpolator;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            position = savedInstanceState.getInt("position");
        FrameLayout root = new FrameLayout(this);
        pageContainer = new FrameLayout(this);
        root.addView(pageContainer);
        LinearLayout bar = new LinearLayout(this);
        backButton = button(word("Back", "Retour", "السابق"), "back", v -> show(position - 1));
        nextButton = button(word("Next", "Suivant", "التالي"), "next", v -> moveOn());
        ctaButton = button("", "cta", v -> moveOn());
        bar.addView(backButton);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1f));
        bar.addView(ctaButton);
        bar.addView(nextButton);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    // The subclass adds its slides in onCreate, so the first page is shown after it.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    // Hidden on the first page anyway.
    public void setButtonBackVisible(boolean visible) {
        backVisible = visible;
    }

    public void setButtonNextVisible(boolean visible) {
        nextVisible = visible;
    }

    // The call-to-action button moves on like next, and shows the
    // call-to-action label on the last page.
    public void setButtonCtaVisible(boolean visible) {
        ctaVisible = visible;
    }

    // BUTTON_CTA_TINT_MODE_BACKGROUND gives the call-to-action button the slide's dark colour as
    // its background, BUTTON_CTA_TINT_MODE_TEXT as its text colour.
    public void setButtonCtaTintMode(int tintMode) {
        ctaTintMode = tintMode;
    }

    public void setButtonCtaLabel(CharSequence label) {
        ctaLabel = label;
    }

    // In ms.
    public void setPageScrollDuration(long duration) {
        pageScrollDuration = duration;
    }

    // An interpolator resource.
    public void setPageScrollInterpolator(int interpolator) {
        pageScrollInterpolator = interpolator;
    }

    public boolean addSlide(SimpleSlide slide) {
        return slides.add(slide);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && (slides.get(position).canGoForward
                || grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED))
            next();
    }

    // The library ships its button words in many languages; these are the app's three.
    private CharSequence word(String english, String french, String arabic) {
        String language = getResources().getConfiguration().getLocales().get(0).getLanguage();
        return language.equals("fr") ? french : language.equals("ar") ? arabic : english;
    }

    private Button button(CharSequence label, String tag, View.OnClickListener listener) {
        // Borderless, so the buttons sit on the page's own colour.
        Button button = new Button(this, null, android.R.attr.borderlessButtonStyle);
        button.setText(label);
        button.setTag(tag);
        button.setContentDescription(label);
        button.setOnClickListener(listener);
        return button;
    }

    // The forward buttons: a permission not yet granted is asked for first.
    private void moveOn() {
        String permission = slides.get(position).permission;
        if (permission != null && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSION_REQUEST);
        else
            next();
    }

    private void next() {
        if (position < slides.size() - 1) {
            show(position + 1);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void show(int index) {
        int step = Integer.signum(index - position);
        position = index;
        SimpleSlide slide = slides.get(index);
        View page = getLayoutInflater().inflate(slide.layout, pageContainer, false);
        page.setBackgroundColor(ContextCompat.getColor(this, slide.background));
        TextView title = page.findViewById(id("mi_title"));
        TextView description = page.findViewById(id("mi_description"));
        ImageView image = page.findViewById(id("mi_image"));
        if (title != null)
            title.setText(slide.title);
        if (description != null)
            description.setText(slide.description);
        if (image != null)
            image.setImageResource(slide.image);
        pageContainer.removeAllViews();
        pageContainer.addView(page);
        if (step != 0) {
            // The new page slides in from the side it comes from.
            page.setTranslationX(step * getResources().getDisplayMetrics().widthPixels);
            ViewPropertyAnimator animator = page.animate().translationX(0f).setDuration(pageScrollDuration);
            if (pageScrollInterpolator != 0)
                animator.setInterpolator(AnimationUtils.loadInterpolator(this, pageScrollInterpolator));
        }

        boolean asks = slide.permission != null
                && ContextCompat.checkSelfPermission(this, slide.permission) != PackageManager.PERMISSION_GRANTED;
        int dark = ContextCompat.getColor(this, slide.backgroundDark);
        backButton.setVisibility(backVisible && index > 0 ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(nextVisible ? View.VISIBLE : View.GONE);
        ctaButton.setVisibility(ctaVisible ? View.VISIBLE : View.GONE);
        ctaButton.setText(asks && slide.buttonLabel != null ? slide.buttonLabel
                : index == slides.size() - 1 ? ctaLabel : word("Next", "Suivant", "التالي"));
        ctaButton.setContentDescription(ctaButton.getText());
        backButton.setTextColor(dark);
        nextButton.setTextColor(dark);
        if (ctaTintMode == BUTTON_CTA_TINT_MODE_TEXT) {
            ctaButton.setTextColor(dark);
        } else {
            ctaButton.setBackgroundColor(dark);
            ctaButton.setTextColor(ContextCompat.getColor(this, slide.background));
        }
    }

    // The slide layout's views keep the library's ids, looked up in the app's resources.
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
