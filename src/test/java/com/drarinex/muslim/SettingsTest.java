/*
 * Robolectric tests of the settings screen, which each test reaches through openSettings and then
 * drives by preference key with performClick. Results are read from the alarm and notification
 * shadows, the default shared preferences and the visible texts. The second test follows a
 * recreation through the same ActivityController, and the third raises the call-to-prayer
 * broadcast itself instead of waiting for an alarm. tearDown calls Device.reset and clears the
 * default time zone after every test.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.drarinex.muslim.data.PrayerType;
import com.drarinex.muslim.ui.activities.MainActivity;
import com.drarinex.muslim.ui.broadcast.NotificationPrayerCallBroadcastReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Settings screen (issue 14): its four preferences below the toolbar, the call-to-prayer
 * switch scheduling and cancelling the alarm, the sound and vibrate switches, and the language
 * list.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        Device.reset();
        // A null default makes the JVM return to its original zone, undoing the UTC zone that the
        // alarm test sets.
        TimeZone.setDefault(null);
    }

    @Test
    public void notificationsSwitchSchedulesTheNextPrayersAlarmAndCancelsIt() throws Exception {
        // No daylight-saving change can come between now and the prayer.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        Device.givePosition(36.8065, 10.1815);
        Device.settle(2000);
        PreferenceFragmentCompat settings = openSettings(main);
        View screen = settings.requireView();
        List<String> texts = Device.visibleTexts(screen);
        for (int title : new int[]{R.string.pref_language_title, R.string.pref_notifications_title,
                R.string.pref_sound_notifications_title, R.string.pref_vibrate_notifications_title}) {
            assertTrue(texts.contains(main.getString(title)));
        }
        // The top must be positive and equal to the toolbar height, so the list starts right under
        // the toolbar and not behind it; the positive check stops the equality passing when both
        // are zero.
        assertTrue(screen.getTop() > 0);
        assertEquals(main.getToolbar().getHeight(), screen.getTop());

        ShadowAlarmManager alarms = shadowOf(Device.app().getSystemService(AlarmManager.class));
        // The switch has to start off: this click turns it on, as the stored true value checked
        // below shows, and the second click later turns it off.
        settings.findPreference("switch_pref_notifications_key").performClick();
        Device.settle(200);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        long now = System.currentTimeMillis();
        // The next prayer is at most a day away, so 25 hours, 90,000,000 ms, bounds the trigger
        // with an hour to spare.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime < now + 25 * 3600_000L);
        // A zero remainder means the trigger falls on a whole minute, hh:mm:00.000, with no
        // seconds carried over from the current time.
        assertEquals(0, alarm.triggerAtTime % 60_000);
        // With the default zone set to UTC, the formatter below writes the trigger as, for
        // example, "15h50", the same pattern as the prayer_time extra that callToPrayer sends.
        Intent call = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("action_notification_call_to_prayer_broadcast", call.getAction());
        // The alarm goes off at the very minute of the prayer it announces.
        assertEquals(new SimpleDateFormat("HH'h'mm", Locale.ROOT).format(new Date(alarm.triggerAtTime)),
                call.getStringExtra("prayer_time"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main)
                .getBoolean("switch_pref_notifications_key", false));

        // The second click turns the switch off, and a null next alarm shows the earlier alarm was
        // cancelled.
        settings.findPreference("switch_pref_notifications_key").performClick();
        Device.settle(200);
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void choosingFrenchRecreatesTheSettingsScreenInFrench() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        ActivityController<MainActivity> controller = Device.launch();
        MainActivity main = controller.get();
        openSettings(main).findPreference("list_pref_language_key").performClick();
        Device.settle(200);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A list preference's entries and values are parallel arrays, so the position of "fr"
        // among the values is also the row of the French entry in the dialog.
        int french = Arrays.asList(main.getResources().getStringArray(R.array.list_language_preference_entry_values))
                .indexOf("fr");
        Device.recreateBy(() -> choices.performItemClick(choices.getAdapter().getView(french, null, choices),
                french, french));
        MainActivity recreated = controller.get();
        // controller.get() now returns a different instance, which proves the activity was
        // recreated and not just relabelled.
        assertNotEquals(main, recreated);
        assertEquals("FRENCH", recreated.getString(R.string.current_language));
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(recreated)
                .getString("list_pref_language_key", null));
        // After recreation the navigation host must still show the settings destination.
        assertEquals(R.id.nav_settings, ((NavHostFragment) recreated.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController().getCurrentDestination().getId());
        Device.settle(200);
        // The language title reads "Langue" only once the recreated settings fragment is laid out
        // in French, hence the settle first.
        assertTrue(Device.visibleTexts(recreated.getWindow().getDecorView()).contains("Langue"));
    }

    @Test
    public void soundAndVibrateSwitchesShapeTheNextCallToPrayer() throws Exception {
        // No location is granted or given, since the notification comes from sending the alarm's
        // broadcast directly.
        Device.serveWebServices();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        PreferenceFragmentCompat settings = openSettings(main);
        NotificationManager notifications = Device.app().getSystemService(NotificationManager.class);

        settings.findPreference("switch_pref_sound_notifications_key").performClick();
        settings.findPreference("switch_pref_vibrate_notifications_key").performClick();
        callToPrayer();
        NotificationChannel channel = channelOfLatestCall(notifications);
        Uri adhan = Uri.parse("android.resource://" + main.getPackageName() + "/raw/adhan_mekka");
        assertEquals(adhan, channel.getSound());
        assertTrue(channel.shouldVibrate());

        // Clicking both again turns them off; a channel's sound and vibration cannot change once
        // it is created, so these checks pass only if this call posts on another channel.
        settings.findPreference("switch_pref_sound_notifications_key").performClick();
        settings.findPreference("switch_pref_vibrate_notifications_key").performClick();
        callToPrayer();
        channel = channelOfLatestCall(notifications);
        assertNotEquals(adhan, channel.getSound());
        assertFalse(channel.shouldVibrate());
    }

    /**
     * Takes the last posted notification as the newest and looks up its channel by id; if nothing
     * was posted, get(-1) throws and the test fails.
     */
    private static NotificationChannel channelOfLatestCall(NotificationManager notifications) {
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        return notifications.getNotificationChannel(posted.get(posted.size() - 1).getChannelId());
    }

    /** The alarm's broadcast, as PrayerNotificationManager schedules it. */
    private static void callToPrayer() {
        // The prayer type is keyed by PrayerType's class name and sent as ASR's ordinal, next to a
        // fixed time and notification id.
        Device.app().sendBroadcast(new Intent(Device.app(), NotificationPrayerCallBroadcastReceiver.class)
                .setAction("action_notification_call_to_prayer_broadcast")
                .putExtra(PrayerType.class.getName(), PrayerType.ASR.ordinal())
                .putExtra("prayer_time", "15h50")
                .putExtra("notification_id", 110));
        Device.settle(100);
    }

    private static PreferenceFragmentCompat openSettings(MainActivity main) {
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Device.settle(500);
        // The navigation host makes its current destination the primary navigation fragment of its
        // child manager; the cast fails if that destination is not a preference screen.
        return (PreferenceFragmentCompat) ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
