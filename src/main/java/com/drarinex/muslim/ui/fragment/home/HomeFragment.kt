/*
 * Runs the home screen: it shows the network and location banners, the daily hadith, dua, name and
 * Quran text, the Hijri date, a countdown to the next prayer, the nearest mosque and the current
 * place. Location updates from the main activity drive the view model loads, while the view
 * model's live data drives every text view here. observeNetworkAndLocation and observeContent both
 * run from onViewCreated, and observeContent runs again each time connectivity reports true. A
 * single CountDownTimer field is shared between the prayer observer, which replaces it, and
 * onDestroyView, which cancels it.
 */
package com.drarinex.muslim.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.drarinex.muslim.R
import com.drarinex.muslim.data.LocationWrapper
import com.drarinex.muslim.data.PrayerData
import com.drarinex.muslim.widget.ExpandableTextView

import app.ids.ViewIds
import app.location.LocationHelper
import app.ui.adapter.ImagePagerAdapter
import app.ui.base.BaseDrawerFragment
import app.util.LanguageHelper
import app.util.TimeUtils
import app.util.ViewUtils

import androidx.appcompat.widget.PopupMenu
import app.locale.LocaleUpdater

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.util.Locale
import java.util.concurrent.TimeUnit

class HomeFragment : BaseDrawerFragment() {

    /**
     * Built on first access without locking, which is enough because every access here is on the
     * main thread from lifecycle callbacks and observers.
     */
    private val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(HomeViewModel::class, null, null)
    }

    /**
     * Holds the running next-prayer countdown so it can be cancelled when new prayer data arrives
     * or the view is destroyed; null until the first prayer time is observed.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Registers three activity-level observers tied to the view lifecycle, plus click handlers for
     * the network and location banners.
     */
    private fun observeNetworkAndLocation() {
        requireMainActivity().connectivityLiveData.observe(viewLifecycleOwner, Observer {
            // A true value reloads the random content and registers its observers again, then
            // hides the offline banner; false shows it and leaves the current content in place.
            if (it) {
                observeContent()
                requireView().findViewById<View>(ViewIds.error_network_message).visibility =
                    View.GONE
            } else {
                requireView().findViewById<View>(ViewIds.error_network_message).visibility =
                    View.VISIBLE
            }
        })

        requireMainActivity()
            .combinedLiveData
            .observe(
                viewLifecycleOwner,
                Observer { combinedLocation ->
                    val locationWrapper: LocationWrapper = if (combinedLocation is LocationWrapper) {
                        combinedLocation
                    } else {
                        LocationWrapper()
                    }

                    // With location services off, nothing is loaded from this source; the banner
                    // logic in the locationLiveData observer handles that case.
                    if (!LocationHelper.isEnabled(requireMainActivity())
                    ) {
                        return@Observer
                    }

                    // Both coordinates at 0.0 count as no fix, so (0, 0) is skipped, while for
                    // example latitude 36.8 and longitude 10.1 passes. The staleness flag keeps
                    // repeated emissions from reloading the same data.
                    if ((locationWrapper.location.latitude != 0.0 ||
                        locationWrapper.location.longitude != 0.0) &&
                        viewModel.isCoordinateStale
                    ) {
                        // Every loader takes longitude first and latitude second, the reverse of
                        // the usual latitude/longitude order.
                        viewModel.loadAnnualPrayerTimes(
                            locationWrapper.location.longitude,
                            locationWrapper.location.latitude
                        )
                        viewModel.loadNearbyMosques(
                            locationWrapper.location.longitude,
                            locationWrapper.location.latitude
                        )
                        viewModel.loadGeocodeInfo(
                            locationWrapper.location.longitude,
                            locationWrapper.location.latitude
                        )
                        // Recording the time last marks the coordinates as fresh, so the next
                        // emission skips these loads until the view model considers them stale
                        // again.
                        viewModel.saveCoordinateTime()
                    }
                }
            )

        // The same load-and-mark step as the combined observer, fed from the raw location stream;
        // whichever emits first while the coordinates are stale does the loading.
        requireMainActivity().locationLiveData.observe(viewLifecycleOwner, Observer {
            val longitude = it.location.longitude
            val latitude = it.location.latitude

            if ((longitude != 0.0 || latitude != 0.0) && viewModel.isCoordinateStale
            ) {
                viewModel.loadAnnualPrayerTimes(longitude, latitude)
                viewModel.loadGeocodeInfo(longitude, latitude)
                viewModel.loadNearbyMosques(longitude, latitude)
                viewModel.saveCoordinateTime()
            }

            // Finds the fragment on top: the first fragment of the activity is taken as the host,
            // and the last of its child fragments as the one shown.
            val host =
                requireMainActivity().supportFragmentManager.fragments.firstOrNull()
            val currentFragment = host?.childFragmentManager?.fragments?.lastOrNull()

            // Only touches the banner while Home is the visible child, so updates arriving while
            // another screen is shown change nothing.
            if (currentFragment is HomeFragment) {

                // Branch order sets the priority: a real fix hides the banner, then a missing
                // permission, then disabled settings, and finally the grey loading message while
                // no fix has arrived.
                if (longitude != 0.0 || latitude != 0.0) {
                    requireView().findViewById<LinearLayout>(ViewIds.location_error_message_container).visibility =
                        View.GONE
                } else if (!it.locationPermissionGranted) {
                    requireView().findViewById<TextView>(ViewIds.location_error_message_text).text =
                        getString(R.string.ask_location_permission_msg)
                    requireView().findViewById<LinearLayout>(ViewIds.location_error_message_container).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.today_hijri_text_view).visibility =
                        View.GONE
                } else if (!it.locationSettingsEnabled) {
                    requireView().findViewById<TextView>(ViewIds.location_error_message_text).text =
                        getString(R.string.enable_location_settings_prayer_time_based_in_your_country_time_zone)
                    requireView().findViewById<LinearLayout>(ViewIds.location_error_message_container).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.today_hijri_text_view).visibility =
                        View.GONE
                } else if (longitude == 0.0 && latitude == 0.0
                ) {
                    requireView().findViewById<TextView>(ViewIds.location_error_message_text).text =
                        getString(R.string.loading_position)
                    requireView().findViewById<TextView>(ViewIds.location_error_message_text)
                        .setTextColor(
                            Color.GRAY
                        )
                    requireView().findViewById<LinearLayout>(ViewIds.location_error_message_container).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.today_hijri_text_view).visibility =
                        View.GONE
                }
            }
        })

        requireView().findViewById<View>(ViewIds.error_network_message).setOnClickListener {

            // From Android 10 the inline connectivity panel is opened as a result request with
            // request code 545; older versions open the full wireless settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivityForResult(
                    Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY),
                    545
                )
            } else {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }

        requireView().findViewById<Button>(ViewIds.location_error_button).setOnClickListener {
            // The banner button asks again for the permission or for the location settings.
            requireMainActivity().refreshLocation()
        }
    }

    /**
     * Turns the toolbar menu icon into a language picker whose popup lists Arabic, English and
     * French.
     */
    private fun setupLanguageMenu() {
        requireView().findViewById<ImageView>(ViewIds.menu_tool_bar)
            .setImageResource(R.drawable.ic_change_language)
        requireView().findViewById<ImageView>(ViewIds.menu_tool_bar).setOnClickListener { view ->
            val wrapper = ContextThemeWrapper(requireContext(), R.style.menuStyle)
            val popup = PopupMenu(wrapper, view)

            (popup.menu as MenuBuilder).setOptionalIconsVisible(true)

            popup.inflate(R.menu.menu_item_device_language_options)

            popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // Each branch applies the locale, stores the same language value in the view
                    // model, then recreates the activity so every string is loaded again in the
                    // new language. The recreate must come last, after both writes.
                    when (item.itemId) {
                        R.id.arabic_action -> {
                            LocaleUpdater.get().setLanguage(
                                requireContext(),
                                LanguageHelper.getLanguageValueAt1(requireContext())
                            )
                            viewModel.setLanguage(
                                LanguageHelper.getLanguageValueAt1(
                                    requireContext()
                                )
                            )
                            androidx.core.app.ActivityCompat.recreate(requireActivity())
                        }
                        R.id.english_action -> {
                            LocaleUpdater.get().setLanguage(
                                requireContext(),
                                LanguageHelper.getLanguageValueAt0(requireContext())
                            )
                            viewModel.setLanguage(
                                LanguageHelper.getLanguageValueAt0(
                                    requireContext()
                                )
                            )
                            androidx.core.app.ActivityCompat.recreate(requireActivity())

                        }
                        R.id.french_action -> {
                            LocaleUpdater.get().setLanguage(
                                requireContext(),
                                LanguageHelper.getLanguageValueAt2(requireContext())
                            )
                            viewModel.setLanguage(
                                LanguageHelper.getLanguageValueAt2(
                                    requireContext()
                                )
                            )
                            androidx.core.app.ActivityCompat.recreate(requireActivity())

                        }
                        else -> return false
                    }

                    return true
                }
            })
            popup.show()
        }
    }

    /**
     * Loads one random item of each kind and binds every content observer; its callbacks use
     * requireView, so it must run only while the view exists.
     */
    private fun observeContent() {

        (0..30).random().let { idx -> viewModel.loadHadith(idx) }

        viewModel.hadithLiveData?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The current_language string resource picks the translation; any other value
                // falls back to English.
                when (getString(R.string.current_language)) {
                    "ENGLISH" -> {
                        requireView().findViewById<ExpandableTextView>(ViewIds.text_view_hadith).text =
                            it.en
                    }

                    "ARABIC" -> {
                        requireView().findViewById<ExpandableTextView>(ViewIds.text_view_hadith).text =
                            it.ar
                    }

                    "FRENCH" -> {
                        requireView().findViewById<ExpandableTextView>(ViewIds.text_view_hadith).text =
                            it.fr
                    }

                    else -> requireView().findViewById<ExpandableTextView>(ViewIds.text_view_hadith).text =
                        it.en
                }
            }
        })

        (0..9).random().let { idx -> viewModel.loadDua(idx) }

        viewModel.duaLiveData?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (getString(R.string.current_language)) {
                    "ENGLISH" -> {
                        requireView().findViewById<ExpandableTextView>(ViewIds.text_view_dua).text =
                            it.en
                    }

                    "ARABIC" -> {
                        requireView().findViewById<ExpandableTextView>(ViewIds.text_view_dua).text =
                            it.ar
                    }

                    "FRENCH" -> {
                        requireView().findViewById<ExpandableTextView>(ViewIds.text_view_dua).text =
                            it.fr
                    }

                    else -> requireView().findViewById<ExpandableTextView>(ViewIds.text_view_dua).text =
                        it.en
                }
            }
        })

        (0..98).random().let { idx -> viewModel.loadAsmaAllahHusna(idx) }

        viewModel.asmaLiveData?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                requireView().findViewById<TextView>(ViewIds.text_view_asma_allah_husna).text =
                    it.name

                // Arabic pairs the name with its Arabic meaning; the other languages pair the
                // transliteration with their translated meaning.
                val translateText: String = when (getString(R.string.current_language)) {
                    "ENGLISH" -> {
                        getString(
                            R.string.asma_allah_husna_translator, it.transliteration,
                            it.en.meaningEn
                        )
                    }

                    "ARABIC" -> {
                        getString(
                            R.string.asma_allah_husna_translator, it.name,
                            it.ar.meaningAr
                        )
                    }

                    "FRENCH" -> {
                        getString(
                            R.string.asma_allah_husna_translator, it.transliteration,
                            it.fr.meaningFr
                        )
                    }

                    else -> getString(
                        R.string.asma_allah_husna_translator, it.transliteration,
                        it.en.meaningEn
                    )
                }

                requireView().findViewById<TextView>(ViewIds.text_view_translate_asma_allah_husna).text =
                    translateText

                ViewUtils.colorize(
                    requireView().findViewById(ViewIds.text_view_translate_asma_allah_husna),
                    it.transliteration, R.color.colorPrimary
                )
            }
        })

        viewModel.loadQuran()

        viewModel.quranText.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ExpandableTextView>(ViewIds.text_view_quran).text = it
        })

        // In right-to-left languages the Arabic weekday and month names are used, otherwise the
        // English ones; showing the line here undoes the hiding done by the location banner.
        viewModel.hijriDate?.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(ViewIds.today_hijri_text_view).text =
                String.format(
                    getString(R.string.today_hijri_text), if (LanguageHelper.isRtl(requireContext()))
                        it?.weekday?.ar else it?.weekday?.en, it?.day,
                    if (LanguageHelper.isRtl(requireContext())) it?.month?.ar else it?.month?.en, it?.year
                )

            requireView().findViewById<TextView>(ViewIds.today_hijri_text_view).visibility =
                View.VISIBLE
        })

        // The pair fills the two placeholders of the holiday message, formatted with a locale
        // built from the stored language, which decides how its numbers are written.
        viewModel.prayerStatusLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<TextView>(ViewIds.next_holiday_remaining_text_view).text =
                    String.format(
                        Locale(viewModel.language, "TN"),
                        getString(R.string.next_holiday_hijri_text), it.first, it.second
                    )

                requireView().findViewById<TextView>(ViewIds.next_holiday_remaining_text_view).visibility =
                    View.VISIBLE
            }
        })

        // Each new prayer value shows the button, points it at the prayer-times screen and
        // restarts the countdown to that prayer.
        viewModel.prayerDataLiveData?.observe(viewLifecycleOwner, Observer<PrayerData> { data ->
            requireView().findViewById<ExtendedFloatingActionButton>(ViewIds.next_prayer_floating_action_button).visibility =
                View.VISIBLE

            requireView().findViewById<ExtendedFloatingActionButton>(ViewIds.next_prayer_floating_action_button)
                .setOnClickListener {
                    requireMainActivity().navView.menu.performIdentifierAction(R.id.nav_prayer_time, 0)
                }

            val prayerName = data?.prayerType?.prayerNameResId?.let { getString(it) }

            val prayerTime = data?.time

            // The time is treated as a minute of the day and turned into milliseconds from now by
            // TimeUtils; with no time, the old timer keeps running.
            prayerTime?.let { minuteOfDay ->
                val millisInFuture = TimeUtils.millisUntilMinute(minuteOfDay)
                // Cancelling first keeps only one timer updating the button.
                countDownTimer?.cancel()

                countDownTimer = object :
                    CountDownTimer(millisInFuture, 30000) {

                    override fun onTick(millisUntilFinished: Long) {
                        // For example, 5,400,000 ms left gives 1 hour, and 90 minutes modulo 60
                        // gives 30 minutes, shown as 1 h 30 min.
                        val hours: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60

                        // The view may already be gone while the timer keeps ticking
                        view?.findViewById<ExtendedFloatingActionButton>(ViewIds.next_prayer_floating_action_button)?.run {

                            // Locale.ENGLISH keeps the hour and minute digits Western whatever the
                            // app language is.
                            text = String.format(
                                Locale.ENGLISH,
                                getString(R.string.next_prayer_time_msg),
                                prayerName,
                                hours, minutes
                            )
                        }
                    }

                    override fun onFinish() {
                        // When the countdown ends, the view model is asked for fresh prayers; if
                        // prayerDataLiveData then emits a new value, this observer starts the next
                        // countdown.
                        viewModel.refreshPrayers()
                    }
                }.start()
            }
        })

        viewModel.placeLiveData.observe(viewLifecycleOwner, Observer {
            // Results without a distance are dropped and the rest sorted in ascending order, so
            // the first one is the closest mosque; with none left the result is null.
            val result = it?.results
                ?.filter {
                    it.distance != null
                }
                ?.sortedBy { it.distance }
                ?.toList()
                ?.getOrNull(0)

            // The text is set whenever a response arrives, even when no mosque qualified.
            it?.let {
                requireView().findViewById<TextView>(ViewIds.tv_nearby_mosque).text = String.format(
                    getString(R.string.nearby_mosque_info), result?.title
                )
            }
        })

        viewModel.geoCodeLiveData.observe(viewLifecycleOwner, Observer {
            // Only the first geocoding feature is used, shown as the city above the country; a
            // response without one leaves the old text in place.
            it?.features?.getOrNull(0)?.properties?.geocoding?.let { geocoding ->
                requireView().findViewById<TextView>(ViewIds.tv_localisation)?.text =
                    geocoding.city + "\n" + geocoding.country
            }
        })

        requireView().findViewById<TextView>(ViewIds.tv_nearby_mosque).setOnClickListener {
            requireMainActivity().navView.menu.performIdentifierAction(R.id.nav_nearby_mosque, 0)
        }
    }

    /**
     * The layout is inflated without attaching it, since the fragment manager adds the returned
     * view to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observer groups are registered before the pager is set up, so data that already
        // exists is bound as the view appears.
        observeNetworkAndLocation()
        observeContent()

        // Ten fixed remote images fill the quote pager, in this order.
        val images = ArrayList<String>()
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F1.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F2.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F3.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F4.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F5.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F6.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F7.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F8.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F9.png?alt=media")
        images.add("https://firebasestorage.googleapis.com/v0/b/project-bucket.example/o/quotes%2F10.png?alt=media")

        val adapter = ImagePagerAdapter(context, images)
        // The same pager is looked up for each setting: it gets the adapter, scrolls itself every
        // 10000 units to the right, animates at the ends, and then starts scrolling.
        requireView().findViewById<AutoScrollViewPager>(ViewIds.view_pager).adapter = adapter
        requireView().findViewById<AutoScrollViewPager>(ViewIds.view_pager).setInterval(10000)
        requireView().findViewById<AutoScrollViewPager>(ViewIds.view_pager)
            .setDirection(AutoScrollViewPager.Direction.RIGHT)
        requireView().findViewById<AutoScrollViewPager>(ViewIds.view_pager).setBorderAnimation(true)
        requireView().findViewById<AutoScrollViewPager>(ViewIds.view_pager).setSlideBorderMode(
            AutoScrollViewPager.SlideBorderMode.TO_PARENT
        )
        requireView().findViewById<AutoScrollViewPager>(ViewIds.view_pager).startAutoScroll()
        // The true flag keeps the tab dots in sync when the adapter's content changes.
        requireView().findViewById<TabLayout>(ViewIds.tabs)
            .setupWithViewPager(requireView().findViewById<AutoScrollViewPager>(ViewIds.view_pager), true)

        // Switches the toolbar title with the app bar's collapse state.
        requireView().findViewById<AppBarLayout>(ViewIds.appbar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                var isHomeTitleShown = true
                // Minus one means not measured yet; the range is read on the first callback, once
                // layout has happened.
                var scrollRange = -1

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange()
                    }

                    // The bar is fully collapsed when the offset cancels the range, for example a
                    // range of 300 with an offset of -300 shows the home title. With an offset of
                    // -120 the sum is 180, so the title is blanked, and the flag makes sure it is
                    // blanked only once per expansion.
                    if (scrollRange + verticalOffset == 0) {
                        requireView().findViewById<TextView>(ViewIds.common_toolbar_title).text =
                            getString(R.string.home)
                        isHomeTitleShown = true
                    } else if (isHomeTitleShown) {
                        requireView().findViewById<TextView>(ViewIds.common_toolbar_title).text =
                            " "
                        isHomeTitleShown = false
                    }
                }
            })
        // The options callback must be enabled so onCreateOptionsMenu runs and can clear the
        // inherited toolbar items.
        setHasOptionsMenu(true)
        setupLanguageMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing drops any items added by the activity or base class, and the language icon and
        // listener are then set again on the toolbar image.
        menu.clear()
        setupLanguageMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view's prayer observer starts a new countdown.
        countDownTimer?.cancel()
    }
}
