/*
 * Schedules and cancels one exact wake-up alarm that broadcasts to
 * NotificationPrayerCallBroadcastReceiver at the time of the prayer manager's current prayer. It
 * also stores the notifications on/off flag in shared preferences. Scheduling and cancelling build
 * intents with the same action, receiver and request code, so a cancel finds the pending intent
 * that a schedule registered. Both methods do their work in coroutines on the main dispatcher, so
 * they return before the alarm is set or cancelled.
 */
package app.location

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import app.util.TimeUtils
import com.drarinex.muslim.data.PrayerData
import com.drarinex.muslim.data.PrayerType
import com.drarinex.muslim.ui.broadcast.NotificationPrayerCallBroadcastReceiver
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * requestCode picks out the single pending intent, so each new schedule replaces the earlier alarm
 * instead of adding another; notificationId only travels to the receiver as an extra.
 */
class PrayerNotificationManager(
    private val prayerManager: PrayerManager,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val notificationId: Int = 110,
    private val requestCode: Int = 554) {



    /**
     * Returns false when the key was never written; neither this pair nor the flag schedules or
     * cancels alarms by itself.
     */
    fun isNotificationsEnabled():Boolean{
        return preferences.getBoolean("switch_pref_notifications_key",false)
    }
    fun setNotificationsEnabled(enabled: Boolean){
        val editor = preferences.edit()
        editor.putBoolean("switch_pref_notifications_key", enabled)
        editor.apply()
    }


    /**
     * Schedule an alarm that will show the prayer notification
     * for the current prayer
     */
    fun scheduleAlarmCallToPrayerNotification() {
        GlobalScope.launch(Dispatchers.Main) {
            val currentPrayer = prayerManager.currentPrayer
            // The current prayer must be non-null here. The target is the start of the current
            // minute plus the time until the prayer minute, so the alarm lands on a whole minute.
            val timeInMillis = currentMinuteMillis() + TimeUtils.millisUntilMinute(currentPrayer!!.time)
            val alarmIntent = Intent(context, NotificationPrayerCallBroadcastReceiver::class.java)
            alarmIntent.action = "action_notification_call_to_prayer_broadcast"
            // The prayer type is sent as its ordinal, keyed by the PrayerType class name.
            alarmIntent.putExtra(PrayerType::class.java.name, currentPrayer.prayerType.ordinal)
            alarmIntent.putExtra("prayer_time", formatTime(currentPrayer))
            alarmIntent.putExtra(
                "notification_id",
                notificationId
            )
            val pendingIntent =
                PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Uses the exact, idle-allowed alarm from API 23, the exact alarm from API 19, and the
            // plain set call below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                manager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            } else {
                manager[AlarmManager.RTC_WAKEUP, timeInMillis] = pendingIntent
            }
            Log.d("NotificationManager", "Alarm Set on : " + currentPrayer.prayerType + " At : " + currentPrayer.time)
        }
    }

    /**
     * Unschedule the alarm that calls the prayer notification
     */
    fun unscheduledAlarmCallToPrayerNotification() {
        GlobalScope.launch(Dispatchers.Main) {
            val currentPrayer = prayerManager.currentPrayer
            // With no current prayer nothing is cancelled.
            if (currentPrayer != null) {
                val alarmIntent = Intent(context, NotificationPrayerCallBroadcastReceiver::class.java)
                alarmIntent.action = "action_notification_call_to_prayer_broadcast"
                alarmIntent.putExtra(PrayerType::class.java.name, currentPrayer.prayerType.ordinal)
                alarmIntent.putExtra(
                    "notification_id",
                    notificationId
                )
                alarmIntent.putExtra("prayer_time", formatTime(currentPrayer))
                // Pending intent matching ignores extras, so the shared action, receiver and
                // request code are what locate the scheduled alarm.
                val pendingIntent =
                    PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                manager.cancel(pendingIntent)
                pendingIntent.cancel()
                Log.d("NotificationManager : ", "Alarm canceled: " + currentPrayer.prayerType + " At : " + currentPrayer.time)
            }
        }
    }

    private fun formatTime(prayerData: PrayerData): String {
        // A prayer time of 1500 minutes that is not today is formatted as 60.
        return if (prayerData.isToday) {
            TimeUtils.formatMinutes(prayerData.time)
        } else {
            // not today: shift the time back by one day (1440 minutes)
            TimeUtils.formatMinutes(prayerData.time - 1440)
        }
    }

    // current time truncated to the whole minute
    private fun currentMinuteMillis(): Long {
        val time = Date().time
        val minuteMillis: Long = 60000
        // For example, 125000 ms becomes 125000 - 5000 = 120000.
        val minutePrecisionTime = time - time % minuteMillis
        Log.e("time", "" + minutePrecisionTime)
        return minutePrecisionTime
    }
}
