/*
 * Answers language questions from two sources: the preference entry values in the app's string
 * array, and the device's system language, captured once when the class loads. The indexed getters
 * read fixed slots of that array, isLanguageSupported checks the captured system language against
 * it, and isRtl reads the locale of whatever context it is given.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.drarinex.muslim.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageHelper {

    public static final LanguageHelper INSTANCE = new LanguageHelper();
    /**
     * Language code only, without a country, such as "fr"; it is set once per process, so a later
     * change of the system language is not seen.
     */
    public static final String systemLanguage;

    public static final String getLanguageValueAt1(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        // Throws ArrayIndexOutOfBoundsException if the array has fewer than two entries; the
        // getters for slots 0 and 2 need at least one and three entries.
        String language = context.getResources().getStringArray(R.array.list_language_preference_entry_values)[1];
        Intrinsics.checkExpressionValueIsNotNull(language, "ctx.resources.getStringA…eference_entry_values)[1]");
        return language;
    }

    public static final String getLanguageValueAt0(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        String language = context.getResources().getStringArray(R.array.list_language_preference_entry_values)[0];
        Intrinsics.checkExpressionValueIsNotNull(language, "ctx.resources.getStringA…eference_entry_values)[0]");
        return language;
    }

    public static final String getLanguageValueAt2(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        String language = context.getResources().getStringArray(R.array.list_language_preference_entry_values)[2];
        Intrinsics.checkExpressionValueIsNotNull(language, "ctx.resources.getStringA…eference_entry_values)[2]");
        return language;
    }


    public static final boolean isRtl(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "ctx.resources");
        Configuration config = resources.getConfiguration();
        // This checks the context's locale, not systemLanguage, so the two can disagree.
        return TextUtils.getLayoutDirectionFromLocale(config.locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public final boolean isLanguageSupported(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        String[] arrayLanguages = context.getResources().getStringArray(R.array.list_language_preference_entry_values);
        Intrinsics.checkExpressionValueIsNotNull(arrayLanguages, "ctx.resources.getStringA…_preference_entry_values)");
        // Exact, case-sensitive match: an entry "fr" matches the system language "fr", but an
        // entry "fr-FR" would not.
        return ArraysKt.contains(arrayLanguages, systemLanguage);
    }

    public final String getSystemLanguage() {
        return systemLanguage;
    }

    static {
        // Resources.getSystem() gives the device-wide configuration rather than the app's, so an
        // in-app language override does not change this value.
        Resources systemResources = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(systemResources, "Resources.getSystem()");
        Configuration systemConfig = systemResources.getConfiguration();
        // Only the first locale in the user's preference list counts.
        Locale locale = androidx.core.os.ConfigurationCompat.getLocales(systemConfig).get(0);
        Intrinsics.checkExpressionValueIsNotNull(locale, "ConfigurationCompat.getL…m().configuration).get(0)");
        String language = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "ConfigurationCompat.getL…guration).get(0).language");
        systemLanguage = language;
    }
}
