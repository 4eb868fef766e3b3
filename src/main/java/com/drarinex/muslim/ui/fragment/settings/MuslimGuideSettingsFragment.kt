/*
 * Hosts the app's preference screen, loaded from R.xml.preferences and placed below the main
 * activity's toolbar. After the preferences load, a listener is attached to each of four keyed
 * preferences that exists. The language list applies the new locale and recreates the activity.
 * The notifications switch turns notifications on or off through a view model. The sound and
 * vibrate switches accept any change with no further action. The view model is created only on
 * first use, which is the first change of the notifications switch.
 */
package com.drarinex.muslim.ui.fragment.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.drarinex.muslim.R
import com.drarinex.muslim.ui.activities.MainActivity
import androidx.core.app.ActivityCompat
import app.locale.LocaleUpdater
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MuslimGuideSettingsFragment : PreferenceFragmentCompat() {

    /**
     * NONE drops locking, so the first read must stay on one thread; only the notifications
     * listener reads it.
     */
    private val viewModelLazy = lazy(NONE) {
        getViewModel<MuslimGuideSettingsViewModel>()
    }

    private val viewModel: MuslimGuideSettingsViewModel
            by viewModelLazy


    /**
     * Moves the list down by the toolbar's layout height so it is not drawn under the toolbar. The
     * host must be a MainActivity, or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(Color.WHITE)
        val activity = this.activity as MainActivity
        val toolbarHeight = activity.getToolbar().layoutParams.height
        setTopMargin(view, toolbarHeight)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // findPreference returns null when the key is absent from the XML, so each listener is
        // attached only if its preference exists.
        val languagePreference: Preference? = findPreference<ListPreference>("list_pref_language_key")
        languagePreference?.let {
            it.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
                    // The language is set before the activity is recreated, so the rebuilt screens
                    // use it. Returning true lets the list persist the chosen value.
                    LocaleUpdater.get().setLanguage(requireContext(), newValue.toString())
                    ActivityCompat.recreate(requireActivity())
                    return true
                }
            }
        }
        val switchNotificationsPreference: Preference? = findPreference<SwitchPreferenceCompat>("switch_pref_notifications_key")
        switchNotificationsPreference?.let {
            it.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                    // A null or non-Boolean value is not equal to true, so it also disables
                    // notifications.
                    if (newValue == true) {
                        viewModel.enableNotifications()
                    } else {
                        viewModel.disableNotifications()
                    }
                    return true
                }
            }
        }

        val switchNotificationsSoundPreference: Preference? = findPreference<SwitchPreferenceCompat>("switch_pref_sound_notifications_key")
        switchNotificationsSoundPreference?.let {
            it.onPreferenceChangeListener = SoundPreferenceListener
        }
        val switchNotificationsVibratePreference: Preference? = findPreference<SwitchPreferenceCompat>("switch_pref_vibrate_notifications_key")
        switchNotificationsVibratePreference?.let {
            it.onPreferenceChangeListener = VibratePreferenceListener
        }
    }

    /**
     * Accepts every change with no side effect, so the switch simply saves its new state.
     */
    private object SoundPreferenceListener : Preference.OnPreferenceChangeListener {

        override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {

            return true
        }
    }

    /**
     * Same as the sound listener: returning true keeps the new state and nothing else runs.
     */
    private object VibratePreferenceListener : Preference.OnPreferenceChangeListener {

        override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
            return true
        }
    }

    /**
     * Keeps the left, right and bottom margins and replaces only the top one. Reassigning
     * layoutParams makes the view request a new layout. The view's params must be
     * MarginLayoutParams, or the cast throws.
     */
    fun setTopMargin(v: View, topSpace: Int) {
        val layoutParams: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, topSpace, layoutParams.rightMargin, layoutParams.bottomMargin)
        v.layoutParams = layoutParams
    }
}
