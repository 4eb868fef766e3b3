package app.locale

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.Locale

/**
 * Applies an app language to the default locale and to the resources of the contexts in use.
 * It stores nothing: the choice lives in the list_pref_language_key preference, and the
 * application applies it again at each start through [init].
 */
class LocaleUpdater private constructor() {

    @JvmOverloads
    fun setLanguage(context: Context, language: String, country: String = "", variant: String = "") {
        val locale = Locale(language, country, variant)
        Locale.setDefault(locale)
        update(context, locale)
        update(context.applicationContext, locale)
    }

    @Suppress("DEPRECATION")
    private fun update(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private val instance = LocaleUpdater()

        @JvmStatic
        fun get(): LocaleUpdater = instance

        /**
         * Applies [language] now and to every activity created later, so that a recreated screen
         * reads its strings in that language.
         */
        @JvmStatic
        fun init(application: Application, language: String) {
            instance.setLanguage(application, language)
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                    instance.update(activity, Locale.getDefault())

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }
}
