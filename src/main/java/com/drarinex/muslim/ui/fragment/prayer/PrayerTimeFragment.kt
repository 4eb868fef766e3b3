/*
 * Shows one day's prayer timings, highlights the next prayer, reports location and network
 * problems, and lets the user switch prayer alarms on or off from a toolbar icon. onCreateView
 * inflates the layout and subscribes to four LiveData sources: prayer times and the next prayer
 * from the view model, and connectivity and location from the main activity. The timings observer
 * stores prayerTimings, which the location observer reads before showing the timings container
 * again, and then calls setupAlarmToggle. Toggle messages go through a snackbar list, so
 * dismissing one shows again the last one still queued.
 */
package com.drarinex.muslim.ui.fragment.prayer

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.android.material.snackbar.Snackbar
import com.drarinex.muslim.R
import com.drarinex.muslim.data.PrayerType
import com.drarinex.muslim.data.Timings

import app.ids.ViewIds
import app.ui.base.BaseDrawerFragment
import app.util.LanguageHelper
import app.util.TimeUtils

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrayerTimeFragment : BaseDrawerFragment() {

    /**
     * Created on first use in onCreateView; NONE skips synchronisation, so it must only be touched
     * from the main thread.
     */
    private val viewModel: PrayerTimeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PrayerTimeViewModel>()
    }

    /**
     * Snackbars shown and not yet dismissed, oldest first, so the last element is the most
     * recently queued one.
     */
    private val snackbars = arrayListOf<Snackbar>()

    /**
     * Resolved from Koin and read only for the display language of the date.
     */
    private val preferences: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SharedPreferences>()
    }


    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_prayer_time, container, false)
        val errorText = view.findViewById<TextView>(R.id.location_error_message_text)
        val prayerTimeDayText = view.findViewById<TextView>(R.id.prayer_time_day_text)
        val errorContainer = view.findViewById<LinearLayout>(R.id.location_error_message_container)
        val errorBtn = view.findViewById<Button>(R.id.location_error_button)
        val prayerTimesContainer = view.findViewById<LinearLayout>(R.id.prayer_time_container)
        val textViewAlFajr = view.findViewById<TextView>(R.id.al_fajr_text_view)
        val textViewAlDuhur = view.findViewById<TextView>(R.id.al_duhur_text_view)
        val textViewAlAsr = view.findViewById<TextView>(R.id.al_asr_text_view)
        val textViewAlMugrub = view.findViewById<TextView>(R.id.al_mughrub_text_view)
        val textViewAlIsha = view.findViewById<TextView>(R.id.al_isha_text_view)
        val fajrTimeContainer = view.findViewById<LinearLayout>(R.id.al_fajr_container)
        val duhurTimeContainer = view.findViewById<LinearLayout>(R.id.al_duhur_container)
        val asrTimeContainer = view.findViewById<LinearLayout>(R.id.al_asr_container)
        val mugribTimeContainer = view.findViewById<LinearLayout>(R.id.al_mughrib_container)
        val ishaTimeContainer = view.findViewById<LinearLayout>(R.id.al_isha_container)

        // If getPrayerTimes returns null, no observer is attached and this block never runs. Each
        // emission overwrites prayerTimings and calls setupAlarmToggle again.
        viewModel.getPrayerTimes()?.observe(viewLifecycleOwner) {
            // The alarm icon stays as the layout inflates it until the first timings arrive.
            val menuToolBar = requireView().findViewById<ImageView>(ViewIds.menu_tool_bar)
            menuToolBar.visibility = View.VISIBLE
            prayerTimings = it.timings

            // Uses the stored language preference, falling back to LanguageHelper's value at index
            // 0.
            val language = preferences.getString(
                "list_pref_language_key", LanguageHelper.getLanguageValueAt0(requireContext())
            )
            val date: String = TimeUtils.convertTimeStampToDate(it.date.timestamp, language)

            val title = getString(R.string.prayer_time_day_text)
            // The string resource is a format pattern whose placeholder receives the converted
            // date.
            prayerTimeDayText.text = String.format(title, date)

            prayerTimesContainer.visibility = View.VISIBLE

            // Keeps the first five characters of each timing, so a value such as "05:12 (+03)"
            // becomes "05:12". Each value needs at least five characters for substring to succeed.
            textViewAlFajr.text = prayerTimings?.fajr?.substring(0, 5)
            textViewAlDuhur.text = prayerTimings?.dhuhr?.substring(0, 5)
            textViewAlAsr.text = prayerTimings?.asr?.substring(0, 5)
            textViewAlMugrub.text = prayerTimings?.maghrib?.substring(0, 5)
            textViewAlIsha.text = prayerTimings?.isha?.substring(0, 5)

            // Sunrise and sunset views are looked up on every emission, unlike the prayer views
            // found once above.
            val textViewAlSunRise = view.findViewById<TextView>(R.id.al_sun_rise_text_view)
            textViewAlSunRise.text = prayerTimings?.sunrise?.substring(0, 5)
            val textViewAlSunSet = view.findViewById<TextView>(R.id.al_sun_set_text_view)
            textViewAlSunSet.text = prayerTimings?.sunset?.substring(0, 5)

            // Runs after the texts are set, so each new timings value re-applies the saved alarm
            // state and replaces the icon's click listener.
            setupAlarmToggle()
        }

        val internetErrorText = view.findViewById<View>(R.id.error_network_message)

        // False shows the network error banner and true hides it.
        requireMainActivity().getConnectivityLiveData().observe(viewLifecycleOwner) {

            if (!it) {
                internetErrorText.visibility = View.VISIBLE
            } else {
                internetErrorText.visibility = View.GONE
            }
        }

        internetErrorText.setOnClickListener {

            // API 29 and later open the connectivity settings panel with request code 545. Older
            // versions open wireless settings without asking for a result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivityForResult(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), 545)
            } else {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }

        }

        requireMainActivity().locationLiveData.observe(viewLifecycleOwner) {
            val longitude = it.location.longitude
            val latitude = it.location.latitude

            // Any position but 0, 0 counts as a fix. Otherwise the message is chosen
            // by cause: missing permission first, then disabled location settings, then a zero
            // longitude shown as loading. If none applies, visibilities stay as they were.
            if (latitude != 0.0 || longitude != 0.0) {
                // A fix hides the error, but the timings container is shown again only if timings
                // already arrived. Otherwise the timings observer shows it later.
                errorContainer.visibility = View.GONE

                if (prayerTimings != null) {
                    prayerTimesContainer.visibility = View.VISIBLE
                }
            } else {
                if (!it.locationPermissionGranted) {
                    errorText.text = (getString(R.string.ask_location_permission_msg))
                    errorContainer.visibility = View.VISIBLE
                    prayerTimesContainer.visibility = View.GONE
                } else {
                    if (!it.locationSettingsEnabled) {
                        errorText.text = (getString(R.string.enable_location_settings_prayer_time_based_in_your_country_time_zone))
                        errorContainer.visibility = View.VISIBLE
                        prayerTimesContainer.visibility = View.GONE
                    } else if ((longitude == 0.0 || latitude == 0.0)) {
                        errorText.text = (getString(R.string.loading_position))
                        errorContainer.visibility = View.VISIBLE
                        prayerTimesContainer.visibility = View.GONE
                    }
                }
            }
        }

        // Asks the main activity for a new location. The result comes back through the
        // locationLiveData observer above.
        errorBtn.setOnClickListener {
            requireMainActivity().refreshLocation()
        }

        // Sets the highlight background on the container for the emitted prayer type. Nothing here
        // resets the other containers, so an earlier highlight keeps its background. A null value
        // changes nothing.
        viewModel.getNextPrayer()?.observe(viewLifecycleOwner) {
            when (it?.prayerType) {
                PrayerType.FAJR -> fajrTimeContainer.setBackgroundResource(R.drawable.bg_next_prayer_time)
                PrayerType.DUHUR -> duhurTimeContainer.setBackgroundResource(R.drawable.bg_next_prayer_time)
                PrayerType.ASR -> asrTimeContainer.setBackgroundResource(R.drawable.bg_next_prayer_time)
                PrayerType.MUGRIB -> mugribTimeContainer.setBackgroundResource(R.drawable.bg_next_prayer_time)
                PrayerType.ISHA -> ishaTimeContainer.setBackgroundResource(R.drawable.bg_next_prayer_time)
                null -> {}
            }
        }

        return view
    }

    /**
     * Last timings received, null until the first emission of the timings observer.
     */
    var prayerTimings: Timings? = null
    /**
     * Mirrors the icon state. It is loaded from the view model in setupAlarmToggle and flipped on
     * each tap.
     */
    private var alarmEnabled = false

    @SuppressLint("RestrictedApi")
    private fun setupAlarmToggle() {
        // Re-applies the saved flag on every call, so scheduled alarms match it. The icon shows
        // the action the next tap performs, which is why enabled alarms get the deactivate icon.
        alarmEnabled = viewModel.isAlarmEnabled()
        if (alarmEnabled) {
            requireView().findViewById<ImageView>(ViewIds.menu_tool_bar)
                .setImageResource(R.drawable.ic_deactivate_alarm_prayer)
            viewModel.activateAlarms()
        } else {
            requireView().findViewById<ImageView>(ViewIds.menu_tool_bar)
                .setImageResource(R.drawable.ic_activate_alarm_prayer)
            viewModel.deactivateAlarms()
        }

        // Each tap flips icon, alarms and flag together and shows a confirmation. The new value is
        // persisted only after the branch has run.
        requireView().findViewById<ImageView>(ViewIds.menu_tool_bar).setOnClickListener {
            alarmEnabled = if (alarmEnabled) {
                requireView().findViewById<ImageView>(ViewIds.menu_tool_bar)
                    .setImageResource(R.drawable.ic_activate_alarm_prayer)
                viewModel.deactivateAlarms()
                displaySnackbar(getString(R.string.deactivate_alarm_prayer_message))
                false
            } else {
                requireView().findViewById<ImageView>(ViewIds.menu_tool_bar)
                    .setImageResource(R.drawable.ic_deactivate_alarm_prayer)
                viewModel.activateAlarms()
                displaySnackbar(getString(R.string.activate_alarm_prayer_message))
                true
            }

            viewModel.saveAlarmState(alarmEnabled)
        }
    }

    /**
     * The message is parsed as legacy-mode HTML, so markup in the string resource is rendered
     * rather than shown as text. The snackbar is anchored on the prayer_time_view
     * CoordinatorLayout.
     */
    private fun displaySnackbar(message: String) {
        val snackbar = Snackbar.make(
            (requireView().findViewById<CoordinatorLayout>(ViewIds.prayer_time_view)),
            HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY),
            Snackbar.LENGTH_LONG
        )
        // Sets the same LENGTH_LONG already passed to make.
        snackbar.duration = Snackbar.LENGTH_LONG
        val snackbarView: View = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                requireMainActivity(),
                R.color.lightGrey
            )
        )
        snackbar.setTextColor(Color.YELLOW)

        // Queued rather than shown directly, so it joins the dismissal chain.
        enqueueSnackbar(snackbar)
    }

    // Once a snackbar is dismissed, the most recently queued remaining one is shown again.
    private fun enqueueSnackbar(snackbar: Snackbar) {
        // On dismissal the snackbar removes itself from the list and shows the newest remaining
        // one.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                snackbars -= snackbar

                if (snackbars.isNotEmpty()) {

                    snackbars.last().show()
                }

            }
        })

        // Added before show, so it is the last element while it is on screen.
        snackbars += snackbar
        snackbar.show()
    }

    /**
     * Only delegates to the base class. The snackbar list and alarm state are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
