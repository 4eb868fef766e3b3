/*
 * Shows the first-launch intro: it picks a language, saves it and applies it, then builds seven
 * slides driven by a single call-to-action button. The second slide is tied to the
 * ACCESS_FINE_LOCATION permission. MainActivity opens this screen for result and treats any return
 * from it as the end of the intro.
 */
package com.drarinex.muslim.ui.activities;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import com.drarinex.muslim.R;
import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;

import app.locale.LocaleUpdater;
import app.util.LanguageHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * An activity for intro slides.
 */
public final class MuslimGuideIntroActivity extends IntroActivity {

    /**
     * Koin-resolved shared preferences, looked up on the first getPreferences call without
     * locking.
     */
    public final Lazy<Object> preferences = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new MuslimGuideIntroPreferencesProvider(this, null, () -> DefinitionParametersKt.parametersOf(this)));

    /**
     * Configures locale.
     */
    public final void configureLanguage() {
        String language;
        // The system language is used when supported; otherwise the value from getLanguageValueAt0
        // is taken.
        if (LanguageHelper.INSTANCE.isLanguageSupported(this))
            language = LanguageHelper.INSTANCE.getSystemLanguage();
        else
            language = LanguageHelper.INSTANCE.getLanguageValueAt0(this);
        // The choice is stored under the language preference key before the locale is applied, so
        // the saved setting and the active locale match.
        getPreferences().edit().putString("list_pref_language_key", language).apply();
        LocaleUpdater.Companion.get().setLanguage(this, String.valueOf(language));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any slide or button text is read with getString.
        configureLanguage();
        // Back and next are hidden, so the call-to-action button is the only way forward.
        setButtonBackVisible(false);
        setButtonNextVisible(false);
        setButtonCtaVisible(true);

        setButtonCtaTintMode(BUTTON_CTA_TINT_MODE_BACKGROUND);
        SpannableString done = SpannableString.valueOf(getString(R.string.intro_get_start_label));
        // sans-serif-medium is available from Lollipop on; older versions get a plain sans serif
        // family.
        TypefaceSpan tf = new TypefaceSpan(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? "sans-serif-medium" : "sans serif");
        // The span covers the whole label, from index 0 to its length.
        done.setSpan(tf, 0, done.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setButtonCtaLabel(done);
        // Each page transition takes one second.
        setPageScrollDuration(1000L);
        // The fast_out_slow_in interpolator resource exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setPageScrollInterpolator(android.R.interpolator.fast_out_slow_in);

        // All slides share the same background colors and content layout; only title, description
        // and image differ.
        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_muslim_guide_intro1)
                .description(R.string.description_muslim_guide_intro1)
                .image(R.drawable.intro_daily_hadith)
                .background(R.color.colorSplashScreenGreen)
                .backgroundDark(R.color.whiteColor)
                .layout(R.layout.slide_intro_content)
                .build());

        // This slide carries the fine location permission and its own button label, so the library
        // can ask for the permission from here.
        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_muslim_guide_intro2)
                .description(R.string.description_muslim_guide_intro2)
                .image(R.drawable.intro_prayer_time)
                .background(R.color.colorSplashScreenGreen)
                .backgroundDark(R.color.whiteColor)
                .canGoForward(true)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .buttonCtaLabel(getString(R.string.grant_permission_label))
                .layout(R.layout.slide_intro_content)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_muslim_guide_intro3)
                .description(R.string.description_muslim_guide_intro3)
                .image(R.drawable.intro_islamic_calender)
                .background(R.color.colorSplashScreenGreen)
                .backgroundDark(R.color.whiteColor)
                .layout(R.layout.slide_intro_content)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_muslim_guide_intro4)
                .description(R.string.description_muslim_guide_intro4)
                .image(R.drawable.intro_read_coran)
                .background(R.color.colorSplashScreenGreen)
                .backgroundDark(R.color.whiteColor)
                .layout(R.layout.slide_intro_content)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_muslim_guide_intro5)
                .description(R.string.description_muslim_guide_intro5)
                .image(R.drawable.intro_qibla_finder)
                .background(R.color.colorSplashScreenGreen)
                .backgroundDark(R.color.whiteColor)
                .layout(R.layout.slide_intro_content)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_muslim_guide_intro6)
                .description(R.string.description_muslim_guide_intro6)
                .image(R.drawable.intro_wtach_mekka_live)
                .background(R.color.colorSplashScreenGreen)
                .backgroundDark(R.color.whiteColor)
                .layout(R.layout.slide_intro_content)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_muslim_guide_intro7)
                .description(R.string.description_muslim_guide_intro7)
                .image(R.drawable.intro_settings)
                .background(R.color.colorSplashScreenGreen)
                .backgroundDark(R.color.whiteColor)
                .layout(R.layout.slide_intro_content)
                .build());
    }

    /**
     * Casts the Koin result; the first call performs the lookup.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

}
