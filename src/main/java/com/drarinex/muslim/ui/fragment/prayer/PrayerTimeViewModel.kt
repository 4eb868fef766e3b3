package com.drarinex.muslim.ui.fragment.prayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.location.PrayerManager
import app.location.PrayerNotificationManager
import com.drarinex.muslim.data.Data
import com.drarinex.muslim.data.PrayerData

/**
 * Today's timings and the next prayer come from [PrayerManager]; the alarm state is the
 * notifications preference that the settings screen and the boot receiver read too.
 */
class PrayerTimeViewModel(
    private val prayerManager: PrayerManager,
    private val prayerNotificationManager: PrayerNotificationManager
) : ViewModel() {

    fun getPrayerTimes(): LiveData<Data>? = prayerManager.todayData

    fun getNextPrayer(): LiveData<PrayerData>? = prayerManager.prayerData

    fun isAlarmEnabled(): Boolean = prayerNotificationManager.isNotificationsEnabled()

    fun activateAlarms() = prayerNotificationManager.scheduleAlarmCallToPrayerNotification()

    fun deactivateAlarms() = prayerNotificationManager.unscheduledAlarmCallToPrayerNotification()

    fun saveAlarmState(enabled: Boolean) = prayerNotificationManager.setNotificationsEnabled(enabled)
}
