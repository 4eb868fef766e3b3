package com.drarinex.muslim.ui.fragment.settings

import androidx.lifecycle.ViewModel
import app.location.PrayerNotificationManager

/**
 * The notifications switch stores its own value; this only schedules or cancels the alarm.
 */
class MuslimGuideSettingsViewModel(
    private val prayerNotificationManager: PrayerNotificationManager
) : ViewModel() {

    fun enableNotifications() = prayerNotificationManager.scheduleAlarmCallToPrayerNotification()

    fun disableNotifications() = prayerNotificationManager.unscheduledAlarmCallToPrayerNotification()
}
