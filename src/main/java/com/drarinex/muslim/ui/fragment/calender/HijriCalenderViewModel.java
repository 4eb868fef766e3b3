/*
 * View model that passes the Hijri calendar's requests through to a PrayerManager. The months
 * LiveData comes straight from it, and each page's holiday string is built by its joinHolidays for
 * that page index.
 */
package com.drarinex.muslim.ui.fragment.calender;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drarinex.muslim.data.Data;

import app.location.PrayerManager;

import java.util.List;

public final class HijriCalenderViewModel extends ViewModel {
    public final PrayerManager prayerManager;

    public HijriCalenderViewModel(PrayerManager prayerManager) {
        this.prayerManager = prayerManager;
    }

    public final MutableLiveData<List<List<Data>>> getMonthsLiveData() {
        return prayerManager.getMonthsData();
    }

    public final String getMonthHolidays(List<? extends List<Data>> hijriMonthsCalenderData, int position) {
        return prayerManager.joinHolidays(hijriMonthsCalenderData, position);
    }
}
