/*
 * Shows a swipeable pager of Hijri calendar months with a coloured Hijri month-name header, the
 * Gregorian month name and a numbered holiday list for the selected page. onCreateView ties the
 * main activity's connectivity and location LiveData to error overlays. onViewCreated observes the
 * view model's month data, installs the pager adapter and page callback, and binds the arrow
 * buttons. calenderData is shared state: the location observer reads it to decide whether the
 * calendar may be shown again. Child views come through findCachedView, whose cache onDestroyView
 * empties.
 */
package com.drarinex.muslim.ui.fragment.calender;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.widget.ViewPager2;

import com.drarinex.muslim.R;
import com.drarinex.muslim.data.Data;
import com.drarinex.muslim.data.LocationWrapper;

import app.ids.ViewIds;
import app.ui.adapter.HijriMonthsAdapter;
import app.ui.base.BaseDrawerFragment;
import app.util.LanguageHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class HijriCalenderFragment extends BaseDrawerFragment {

    /**
     * Set in onCreateView from the layout direction. It picks Arabic or English Hijri month names
     * and swaps the arrow icons.
     */
    public boolean isArabic;
    /**
     * Stays null until the first month data arrives. Until then the location observer leaves the
     * calendar container hidden.
     */
    public List<? extends List<Data>> calenderData;
    /**
     * Maps view ids to views found under the fragment's root. It is created on first lookup and
     * cleared when the view is destroyed.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Resolved through Koin on the first getViewModel call. NONE mode does no locking, so the
     * first access must come from a single thread.
     */
    public final Lazy<ViewModel> viewModel =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new HijriCalenderViewModelProvider(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_hijri_calender, container, false);

        final View errorContainer = v.findViewById(R.id.error_network_message);

        final View locationErrorMessageOverlay =
                v.findViewById(R.id.location_error_message_container);
        final TextView locationErrorMessageText =
                (TextView) v.findViewById(R.id.location_error_message_text);
        Button locationErrorMessageButton =
                (Button) v.findViewById(R.id.location_error_button);

        // Computed here, before onViewCreated runs, so the icon swap and the month-name choice
        // there can rely on it.
        isArabic = LanguageHelper.isRtl(requireContext());

        // The network banner is hidden while connected and shown otherwise. Because the view
        // lifecycle owner is used, updates stop once the view is destroyed.
        requireMainActivity().getConnectivityLiveData().observe(getViewLifecycleOwner(), new NetworkStatusObserver<>(
                errorContainer
        ));

        errorContainer.setOnClickListener(view -> {
            // On Android 10 and later this opens the inline connectivity panel; older versions
            // open the full wireless settings screen instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent panelIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                startActivityForResult(panelIntent, 545);
            } else {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });

        requireMainActivity().getLocationLiveData().observe(getViewLifecycleOwner(),
                (Observer<LocationWrapper>) locationWrapper -> {

                    double longitude = locationWrapper.getLocation().getLongitude();
                    double latitude = locationWrapper.getLocation().getLatitude();

                    // A non-zero coordinate means a position is known, so the overlay is hidden.
                    // The calendar is re-shown only if months have loaded; before that, the month
                    // observer shows it.
                    if (longitude != 0.0 || latitude != 0.0) {
                        locationErrorMessageOverlay.setVisibility(View.GONE);
                        if (calenderData != null) {
                            LinearLayout container1 = (LinearLayout) findCachedView(ViewIds.hijri_calender_container);
                            container1.setVisibility(View.VISIBLE);
                        }
                    } else if (!locationWrapper.getLocationPermissionGranted()) {
                        locationErrorMessageText.setText(
                                getString(R.string.ask_location_permission_msg));
                        locationErrorMessageOverlay.setVisibility(View.VISIBLE);
                        LinearLayout container1 = (LinearLayout) findCachedView(ViewIds.hijri_calender_container);
                        container1.setVisibility(View.INVISIBLE);
                    } else if (!locationWrapper.getLocationSettingsEnabled()) {
                        locationErrorMessageText.setText(
                                getString(R.string.enable_location_settings_prayer_time_based_in_your_country_time_zone));
                        locationErrorMessageOverlay.setVisibility(View.VISIBLE);
                        LinearLayout container1 = (LinearLayout) findCachedView(ViewIds.hijri_calender_container);
                        container1.setVisibility(View.INVISIBLE);
                    } else if (longitude == 0.0 && latitude == 0.0) {
                        locationErrorMessageText.setText(
                                getString(R.string.loading_position));
                        locationErrorMessageOverlay.setVisibility(View.VISIBLE);
                        LinearLayout container1 = (LinearLayout) findCachedView(ViewIds.hijri_calender_container);
                        container1.setVisibility(View.INVISIBLE);
                    }
                });

        // The retry button asks the main activity to refresh the location.
        locationErrorMessageButton.setOnClickListener(view ->
                requireMainActivity().refreshLocation()
        );

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In right-to-left layouts the icons are swapped, so "previous" points right and "next"
        // points left.
        if (isArabic) {
            ((ImageView) findCachedView(ViewIds.previous_month_hijri_calender))
                    .setImageResource(R.drawable.ic_arrow_go_right);
            ((ImageView) findCachedView(ViewIds.next_month_hijri_calender))
                    .setImageResource(R.drawable.ic_arrow_go_left);
        }

        LiveData<List<List<Data>>> monthsLiveData = getViewModel().getMonthsLiveData();
        // The months LiveData comes from the prayer manager. When it is null, no pager is set up,
        // but the arrow listeners below are still bound.
        if (monthsLiveData != null) {
            monthsLiveData.observe(getViewLifecycleOwner(), new Observer<List<List<Data>>>() {
                @Override
                public void onChanged(final List<List<Data>> hijriCalenderData) {

                    // Stored so the location observer can tell that months have loaded.
                    calenderData = hijriCalenderData;

                    LinearLayout container1 = (LinearLayout) findCachedView(ViewIds.hijri_calender_container);
                    container1.setVisibility(View.VISIBLE);

                    ViewPager2 pager = (ViewPager2) findCachedView(ViewIds.view_pager_2_hijri_calender);
                    // Each emission sets a new adapter built from the latest month lists.
                    pager.setAdapter(new HijriMonthsAdapter(
                            requireMainActivity(),
                            hijriCalenderData
                    ));

                    ((ViewPager2) findCachedView(ViewIds.view_pager_2_hijri_calender)).registerOnPageChangeCallback(
                            new ViewPager2.OnPageChangeCallback() {
                                // Runs for every selected page, including the one chosen by
                                // setCurrentItem below. It refreshes both month names and the
                                // holiday list for that page index.
                                @Override
                                public void onPageSelected(int position) {
                                    TextView currentMonthArabic = (TextView) findCachedView(ViewIds.current_month_arabic);
                                    currentMonthArabic.setText(getMonthNamesSpan(hijriCalenderData, position));

                                    TextView currentMonthEnglish = (TextView) findCachedView(ViewIds.current_month_english);
                                    currentMonthEnglish.setText(getMonthName(position));

                                    // The holiday text arrives as one comma-separated string for
                                    // the page, or null.
                                    String holidays =
                                            getViewModel().getMonthHolidays(
                                                    hijriCalenderData,
                                                    position
                                            );
                                    StringBuilder separated = new StringBuilder();

                                    // Numbered list, one holiday per line
                                    if (holidays != null) {
                                        // Limit -1 keeps trailing empty parts. "A,B" gives "1 - A
                                        // \n2 - B \n", while "A," gives "1 - A \n2 -  \n".
                                        String[] parts = holidays.split(",", -1);
                                        for (int index = 0; index < parts.length; index++) {
                                            separated.append((index + 1) + " - " + parts[index] + " \n");
                                        }
                                    }

                                    LinearLayout holidayContainer = (LinearLayout) findCachedView(ViewIds.current_holiday_month_arabic_container);
                                    // A null or empty string hides the holiday box with INVISIBLE,
                                    // keeping its space; otherwise the numbered list is shown.
                                    if (holidays != null && holidays.length() != 0) {
                                        holidayContainer.setVisibility(View.VISIBLE);
                                        TextView holidayText = (TextView) findCachedView(ViewIds.current_holiday_month_arabic);
                                        holidayText.setText(separated);
                                    } else {
                                        holidayContainer.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });

                    ViewPager2 currentPager = (ViewPager2) findCachedView(ViewIds.view_pager_2_hijri_calender);
                    // Calendar.MONTH is zero-based, so in March this selects page 2. The page
                    // index is the Gregorian month of the device's default calendar.
                    currentPager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));
                }
            });
        }

        ((ImageView) findCachedView(ViewIds.next_month_hijri_calender)).setOnClickListener(v -> {
            // ViewPager2 clamps the requested item to the adapter's range, so "next" on the last
            // page stays put, and nothing moves before an adapter is set.
            ViewPager2 pager = (ViewPager2) findCachedView(ViewIds.view_pager_2_hijri_calender);
            ViewPager2 currentPager = (ViewPager2) findCachedView(ViewIds.view_pager_2_hijri_calender);
            pager.setCurrentItem(
                    currentPager.getCurrentItem() + 1,
                    true
            );
        });

        ((ImageView) findCachedView(ViewIds.previous_month_hijri_calender)).setOnClickListener(v -> {
            // On the first page, 0 - 1 is clamped to 0, so "previous" does nothing there.
            ViewPager2 pager = (ViewPager2) findCachedView(ViewIds.view_pager_2_hijri_calender);
            ViewPager2 currentPager = (ViewPager2) findCachedView(ViewIds.view_pager_2_hijri_calender);
            pager.setCurrentItem(
                    currentPager.getCurrentItem() - 1,
                    true
            );
        });
    }

    /**
     * Takes Gregorian month names for the configuration locale from DateFormatSymbols. The array
     * has 13 entries, so position 12 yields an empty name and anything higher throws.
     */
    public final String getMonthName(int position) {
        Context context = requireContext();
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        String name = new DateFormatSymbols(locale).getMonths()[position];
        // Upper-case the first letter when it is lower case
        if (name.length() > 0 && Character.isLowerCase(name.charAt(0))) {
            // For example, a locale giving "mars" returns "Mars". toUpperCase here uses the
            // default locale.
            return name.substring(0, 1).toUpperCase() + name.substring(1);
        }
        return name;
    }

    /**
     * Gathers each day's Hijri month name for the page, removes repeats, joins the names with " -
     * " and colours the result. Throws if position is outside the list.
     */
    public final SpannableString getMonthNamesSpan(
            List<? extends List<Data>> hijriMonthsCalenderData,
            int position
    ) {
        List<Data> calenderList = hijriMonthsCalenderData.get(position);
        String monthData;
        if (calenderList != null) {
            List<String> monthNames = new ArrayList<>(calenderList.size());
            for (Data data : calenderList) {
                monthNames.add(isArabic ? data.getDate().getHijri().getMonth().getAr()
                        : data.getDate().getHijri().getMonth().getEn());
            }
            // LinkedHashSet drops repeats but keeps first-seen day order, so days named A, A, B, B
            // give "A - B".
            monthData = TextUtils.join(" - ", new ArrayList<>(new LinkedHashSet<>(monthNames)));
        } else {
            monthData = "";
        }

        SpannableString spannableString = new SpannableString(monthData);

        // For "Rajab - Sha'ban" the separator is at index 5. Blue covers 0–5 ("Rajab") and red
        // covers 6 to the end ("- Sha'ban"). A page inside one Hijri month has no separator and is
        // all blue.
        int splitPoint = monthData.indexOf(" - ");

        spannableString.setSpan(
                new ForegroundColorSpan(Color.BLUE),
                0,
                splitPoint < 0 ? monthData.length() : splitPoint,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // With three names, only the first is blue and everything after the first separator is
        // red.
        if (splitPoint >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    splitPoint + 1,
                    monthData.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannableString;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing them makes the next view's
        // lookups start fresh.
        clearViewCache();
    }

    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * The lazy's value is typed as ViewModel, and the provider always builds a
     * HijriCalenderViewModel, so the cast holds.
     */
    public final HijriCalenderViewModel getViewModel() {
        return (HijriCalenderViewModel) viewModel.getValue();
    }
}
