/*
 * Handles two broadcasts: after boot it only reschedules the call-to-prayer alarms, and on the
 * app's own prayer action it posts a notification and then reschedules. NotificationHelper
 * resolves PrayerNotificationManager and SharedPreferences from Koin on first use. For the prayer
 * action it reads the id, time and prayer-type extras, builds a notification whose channel is
 * keyed by the id and the sound and vibration preferences, and posts it. Every path that does
 * anything ends in scheduleDelayedRefresh, so the next prayer is queued only after the current
 * broadcast is handled.
 */
package com.drarinex.muslim.ui.broadcast

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import app.location.PrayerNotificationManager

import com.drarinex.muslim.R
import com.drarinex.muslim.data.PrayerType
import com.drarinex.muslim.ui.activities.MainActivity

import org.koin.core.KoinComponent

/**
 * Dispatches on the intent action; any other action falls through the when and does nothing.
 */
class NotificationPrayerCallBroadcastReceiver : BroadcastReceiver() {
    /**
     * Built on first use, so a broadcast with an unmatched action never creates a helper or
     * touches Koin.
     */
    val helper: NotificationHelper by lazy { NotificationHelper() }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_BOOT_COMPLETED -> {
                Log.d("NotificationManager : ", "ACTION_BOOT_COMPLETED")
                helper.scheduleDelayedRefresh()
            }
            ACTION_NOTIFICATION_CALL_TO_PRAYER_BROADCAST -> {
                helper.showPrayerNotification(context, intent)
            }
        }
    }

    /**
     * KoinComponent supplies getKoin(), so both dependencies come from the global Koin container
     * rather than from the constructor.
     */
    class NotificationHelper : KoinComponent {
        /**
         * NONE skips locking; onReceive and the Handler callback both run on the main thread, so
         * the lazy is not shared across threads.
         */
        private val prayerNotificationManager: PrayerNotificationManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PrayerNotificationManager>() }
        private val preferences: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SharedPreferences>() }

        /**
         * Only decides which small icon resource the notification uses.
         */
        fun isLollipopOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        fun scheduleDelayedRefresh() {
            // Reschedules the call-to-prayer alarms three seconds later, only when notifications are enabled.
            if (prayerNotificationManager.isNotificationsEnabled()) {
                // The callback is posted to the main looper and runs after onReceive has already
                // returned.
                Handler(Looper.getMainLooper()).postDelayed({ prayerNotificationManager.scheduleAlarmCallToPrayerNotification() }, 3_000)
            }
        }

        /**
         * Build a notification and display.
         */
        fun showPrayerNotification(context: Context, intent: Intent) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id also starts the channel id below, so each distinct id gets its own channels.
            // 110 is used when the sender omits it.
            val notificationId = intent.getIntExtra("notification_id", 110)
                // If the time or the type is missing, nothing is shown, but the refresh below
                // still runs.
                val prayerTime = intent.getStringExtra("prayer_time")
                // The extra carries the enum ordinal, and -1 marks it as absent; the ordinal
                // indexes enumConstants, so it must match the enum's declaration order.
                val prayerType = intent.getIntExtra(PrayerType::class.java.name, -1).takeIf { it != -1 }?.let {
                    PrayerType::class.java.enumConstants[it]
                }
                if (prayerTime != null && prayerType != null) {
                    notificationManager.notify(
                        notificationId,
                        buildNotification(context, notificationId.toString(), prayerType, prayerTime)
                    )
                }
                // Runs whether or not a notification was posted, so the following prayer still
                // gets scheduled.
                scheduleDelayedRefresh()
        }

        /**
         * Creates or reuses the channel as a side effect on O and later before returning the
         * notification, so the channel exists by the time notify uses it.
         */
        fun buildNotification(
            context: Context,
            notificationId: String,
            type: PrayerType,
            prayerTime: String,
        ): Notification {
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Points at the raw adhan_mekka resource bundled in this app's own package.
            val soundUri = Uri.parse("android.resource://" + context.packageName + "/raw/adhan_mekka")

            // Both switches default to false, so until the user turns them on the channel has no
            // vibration and no adhan sound.
            val enableVibration = preferences.getBoolean("switch_pref_vibrate_notifications_key", false)
            val enableSound = preferences.getBoolean("switch_pref_sound_notifications_key", false)


            // On O and later, sound and vibration come from the channel. An existing channel keeps
            // its first settings, so each setting of the two switches gets a channel of its own.
            val channelId = "$notificationId-$enableSound-$enableVibration"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Used only by the channel; USAGE_ALARM has the sound played as an alarm rather
                // than as a plain notification.
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()

                val notificationChannel =
                    NotificationChannel(channelId, context.getString(type.prayerNameResId), NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(enableVibration)
                // The pattern is set only when vibration is on, because a disabled channel has no
                // use for it.
                if (enableVibration) {
                    notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
                }
                notificationChannel.setShowBadge(true)
                // The adhan is attached only when the sound switch is on; otherwise setSound is
                // never called on the channel.
                if (enableSound) {
                    notificationChannel.setSound(soundUri, audioAttributes)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val intent = Intent(context, MainActivity::class.java)
            // Back stack with MainActivity's parents for the content intent
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntent(intent)

            // Request code 0 with FLAG_UPDATE_CURRENT means every prayer notification shares one
            // PendingIntent, which is updated each time.
            val resultPendingIntent: PendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

            // The expanded view repeats the collapsed text in full, under the same title.
            val style = NotificationCompat.BigTextStyle()
                .setBigContentTitle(context.getString(R.string.call_to_prayer_citation))
            style.bigText(getNotificationText(context, type, prayerTime))
            // The channel id only takes effect on O and later; earlier versions ignore it.
            val builder = NotificationCompat.Builder(context, channelId)
                .setContentText(getNotificationText(context, type, prayerTime))
                .setContentTitle(context.getString(R.string.call_to_prayer_citation))
                .setStyle(style)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        getNotificationIcon(type)
                    )
                )
                .setSmallIcon(
                    if (isLollipopOrLater()) R.drawable.ic_launcher_round_transparent else R.mipmap.ic_launcher
                )
                .setDefaults(0)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.colorGreen))

            // Sound on the builder only matters before O; from O onward the channel's sound is
            // used instead.
            if (enableSound) {
                builder.setSound(soundUri)
            }
            return builder.build()
        }

        /**
         * The when has no else, so it must list every PrayerType; a new constant will not compile
         * until it is given an icon here.
         */
        fun getNotificationIcon(type: PrayerType): Int {
            return when (type) {
                PrayerType.FAJR -> R.drawable.ic_notification_fajr_prayer
                PrayerType.DUHUR -> R.drawable.ic_notification_dhuhr_prayer
                PrayerType.ASR -> R.drawable.ic_notification_al_asr_prayer
                PrayerType.MUGRIB -> R.drawable.ic_notification_al_mughrib_prayer
                PrayerType.ISHA -> R.drawable.ic_notification_al_isha_prayer

            }
        }

        /**
         * Each branch formats that prayer's string resource with prayerTime as its only argument,
         * using the default locale.
         */
        fun getNotificationText(context: Context, type: PrayerType, prayerTime: String): String {
            return when (type) {
                PrayerType.FAJR -> String.format(
                    context.getString(R.string.call_to_prayer_fajr_text),
                    prayerTime
                )
                PrayerType.DUHUR -> String.format(
                    context.getString(R.string.call_to_prayer_dhuhr_text),
                    prayerTime
                )
                PrayerType.ASR -> String.format(
                    context.getString(R.string.call_to_prayer_asr_text),
                    prayerTime
                )
                PrayerType.MUGRIB -> String.format(
                    context.getString(R.string.call_to_prayer_mughrib_text),
                    prayerTime
                )
                PrayerType.ISHA -> String.format(
                    context.getString(R.string.call_to_prayer_isha_text),
                    prayerTime
                )

            }
        }
    }

    companion object {
        /**
         * Matches the platform's boot-completed action string, so this receiver can react to a
         * device restart.
         */
        private const val ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED"
        /**
         * The action string that senders of the prayer broadcast must set on their intent.
         */
        private const val ACTION_NOTIFICATION_CALL_TO_PRAYER_BROADCAST = "action_notification_call_to_prayer_broadcast"
    }
}
