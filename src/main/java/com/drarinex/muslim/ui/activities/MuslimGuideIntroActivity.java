package com.drarinex.muslim.ui.activities;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import com.drarinex.muslim.R;

import app.locale.LocaleUpdater;
import app.util.LanguageHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * An activity for intro slides.
 */
public final class MuslimGuideIntroActivity extends e.d.a.j.a {

    /**
     * NONE skips locking, so read this only from the main thread. It is resolved on the first
     * getPreferences call.
     */
    public final Lazy<Object> preferences = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new MuslimGuideIntroPreferencesProvider(this, null, () -> DefinitionParametersKt.parametersOf(this)));

    /**
     * Configures locale.
     */
    public final void configureLanguage() {
        String language;
        // A supported system language wins. Otherwise the value from getLanguageValueAt0 is used.
        if (LanguageHelper.INSTANCE.isLanguageSupported(this))
            language = LanguageHelper.INSTANCE.getSystemLanguage();
        else
            language = LanguageHelper.INSTANCE.getLanguageValueAt0(this);
        // Stored before the locale is applied, so list_pref_language_key holds the language being
        // set.
        getPreferences().edit().putString("list_pref_language_key", language).apply();
        LocaleUpdater.Companion.get().setLanguage(this, String.valueOf(language));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, so the language is stored and applied before any string below is read.
        configureLanguage();
        a(false);
        c(false);
        b(true);

        k(1);
        SpannableString done = SpannableString.valueOf(getString(R.string.intro_get_start_label));
        // The medium family is only requested from API 21 (LOLLIPOP) onward.
        TypefaceSpan tf = new TypefaceSpan(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? "sans-serif-medium" : "sans serif");
        // The span covers the whole label, from 0 to its length.
        done.setSpan(tf, 0, done.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        a(done);
        a(1000L);
        // android.R.interpolator.fast_out_slow_in exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            l(android.R.interpolator.fast_out_slow_in);

        // Seven slides are added in this order. Only the second carries the location permission
        // request.
        a(new e.d.a.k.c_2.b()
                .f(R.string.title_muslim_guide_intro1)
                .c(R.string.description_muslim_guide_intro1)
                .d(R.drawable.intro_daily_hadith)
                .a(R.color.colorSplashScreenGreen)
                .b(R.color.whiteColor)
                .e(R.layout.slide_intro_content)
                .a());

        a(new e.d.a.k.c_2.b()
                .f(R.string.title_muslim_guide_intro2)
                .c(R.string.description_muslim_guide_intro2)
                .d(R.drawable.intro_prayer_time)
                .a(R.color.colorSplashScreenGreen)
                .b(R.color.whiteColor)
                .a(true)
                .a(true)
                .a(Manifest.permission.ACCESS_FINE_LOCATION)
                .a((CharSequence) getString(R.string.grant_permission_label))
                .e(R.layout.slide_intro_content)
                .a());

        a(new e.d.a.k.c_2.b()
                .f(R.string.title_muslim_guide_intro3)
                .c(R.string.description_muslim_guide_intro3)
                .d(R.drawable.intro_islamic_calender)
                .a(R.color.colorSplashScreenGreen)
                .b(R.color.whiteColor)
                .e(R.layout.slide_intro_content)
                .a());

        a(new e.d.a.k.c_2.b()
                .f(R.string.title_muslim_guide_intro4)
                .c(R.string.description_muslim_guide_intro4)
                .d(R.drawable.intro_read_coran)
                .a(R.color.colorSplashScreenGreen)
                .b(R.color.whiteColor)
                .e(R.layout.slide_intro_content)
                .a());

        a(new e.d.a.k.c_2.b()
                .f(R.string.title_muslim_guide_intro5)
                .c(R.string.description_muslim_guide_intro5)
                .d(R.drawable.intro_qibla_finder)
                .a(R.color.colorSplashScreenGreen)
                .b(R.color.whiteColor)
                .e(R.layout.slide_intro_content)
                .a());

        a(new e.d.a.k.c_2.b()
                .f(R.string.title_muslim_guide_intro6)
                .c(R.string.description_muslim_guide_intro6)
                .d(R.drawable.intro_wtach_mekka_live)
                .a(R.color.colorSplashScreenGreen)
                .b(R.color.whiteColor)
                .e(R.layout.slide_intro_content)
                .a());

        a(new e.d.a.k.c_2.b()
                .f(R.string.title_muslim_guide_intro7)
                .c(R.string.description_muslim_guide_intro7)
                .d(R.drawable.intro_settings)
                .a(R.color.colorSplashScreenGreen)
                .b(R.color.whiteColor)
                .e(R.layout.slide_intro_content)
                .a());
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

}
