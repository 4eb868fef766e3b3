package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.drarinex.muslim.R;

import f.p.e_2;
import f.u.d.Intrinsics;

import java.util.Locale;

public final class LanguageHelper {

    public static final LanguageHelper instance = new LanguageHelper();
    public static final String systemLanguage;

    /**
     * Fixed indexes into list_language_preference_entry_values; if the array holds fewer entries,
     * these getters throw ArrayIndexOutOfBoundsException.
     */
    public final String getLanguageValueAt1(Context context) {
        Intrinsics.b(context, "ctx");
        String language = context.getResources().getStringArray(R.array.list_language_preference_entry_values)[1];
        Intrinsics.a(language, "ctx.resources.getStringA…eference_entry_values)[1]");
        return language;
    }

    public final String getLanguageValueAt0(Context context) {
        Intrinsics.b(context, "ctx");
        String language = context.getResources().getStringArray(R.array.list_language_preference_entry_values)[0];
        Intrinsics.a(language, "ctx.resources.getStringA…eference_entry_values)[0]");
        return language;
    }

    public final String getLanguageValueAt2(Context context) {
        Intrinsics.b(context, "ctx");
        String language = context.getResources().getStringArray(R.array.list_language_preference_entry_values)[2];
        Intrinsics.a(language, "ctx.resources.getStringA…eference_entry_values)[2]");
        return language;
    }


    public final boolean isRtl(Context context) {
        Intrinsics.b(context, "ctx");
        Resources resources = context.getResources();
        Intrinsics.a(resources, "ctx.resources");
        Configuration config = resources.getConfiguration();
        // 1 is View.LAYOUT_DIRECTION_RTL. This checks the context's locale, not systemLanguage, so
        // the two can disagree.
        return TextUtils.getLayoutDirectionFromLocale(config.locale) == 1;
    }

    /**
     * Compares the language captured at class load with the preference entry values, so those
     * values must be bare language codes.
     */
    public final boolean isLanguageSupported(Context context) {
        Intrinsics.b(context, "ctx");
        String[] arrayLanguages = context.getResources().getStringArray(R.array.list_language_preference_entry_values);
        Intrinsics.a(arrayLanguages, "ctx.resources.getStringA…_preference_entry_values)");
        return e_2.a(arrayLanguages, systemLanguage);
    }

    public final String getSystemLanguage() {
        return systemLanguage;
    }

    static {
        // Runs once at class load. System resources ignore any in-app locale override, and a later
        // device language change is not seen until the process restarts.
        Resources systemresource = Resources.getSystem();
        Intrinsics.a(systemresource, "Resources.getSystem()");
        Configuration systemConfig = systemresource.getConfiguration();
        Locale locale = d.i.k.b.a(systemConfig).a(0);
        Intrinsics.a(locale, "ConfigurationCompat.getL…m().configuration).get(0)");
        // Only the language code is kept; the region is dropped.
        String language = locale.getLanguage();
        Intrinsics.a(language, "ConfigurationCompat.getL…guration).get(0).language");
        systemLanguage = language;
    }
}
