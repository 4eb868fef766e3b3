/*
 * Robolectric tests of prayer times. Some drive the UI after a launch; others fetch PrayerManager
 * from Koin and feed it a year from AppParts.everyDay, the same five times on each day plus a map
 * of holidays, while AppParts.clockAt moves the clock. getCurrentPrayer answers the next prayer as
 * a PrayerData: its type, its minutes counted from today's midnight, and whether it falls today.
 * Alarms are read through ShadowAlarmManager, and the receivers are reached with broadcasts.
 * tearDown restores the clock and resets Device, so no faked time or state carries into the next
 * test.
 */
package com.drarinex.muslim;

import static com.drarinex.muslim.AppParts.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drarinex.muslim.data.AnnualMonthsData;
import com.drarinex.muslim.data.AnnualPrayers;
import com.drarinex.muslim.data.Data;
import com.drarinex.muslim.data.PrayerData;
import com.drarinex.muslim.data.PrayerType;
import com.drarinex.muslim.data.Timings;
import com.drarinex.muslim.data.dao.AnnualPrayersDao;
import com.drarinex.muslim.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import app.ids.ViewIds;
import app.location.PrayerManager;
import kotlin.Pair;

/**
 * Job: the Prayer times screen, the call-to-prayer alarm and its notification, the boot and
 * time-zone receivers, and PrayerManager's rules for the next prayer and the next holiday.
 */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest {

    /**
     * The loop below indexes this by PrayerType.ordinal(), so the rows must follow the enum's
     * declaration order.
     */
    private static final int[] ROWS = {R.id.al_fajr_container, R.id.al_duhur_container, R.id.al_asr_container,
            R.id.al_mughrib_container, R.id.al_isha_container};

    @After
    public void tearDown() {
        // Undoes any clockAt call, so later tests see the real time.
        AppParts.restoreClock();
        Device.reset();
    }

    @Test
    public void prayerTimesShowTheDayAndTheToggleSetsTheCallToPrayer() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.givePosition(36.8065, 10.1815);
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        // The long settle lets the year's calendar be fetched and stored before the screen is
        // opened.
        Device.settle(5000);
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_prayer_time, 0);
        Device.settle(1000);

        // The day shown is today, or tomorrow once today's Isha has passed.
        AnnualMonthsData year = koin(AnnualPrayersDao.class).getAllPrayers();
        LocalDate day = LocalDate.now();
        // months() is zero-based on both levels. For 5 March the entry is months.get(2).get(4).
        Timings timings = AppParts.months(year).get(day.getMonthValue() - 1).get(day.getDayOfMonth() - 1).getTimings();
        // After Isha on 31 December the stored year has no next day, and the day stays.
        if (!LocalTime.now().isBefore(LocalTime.parse(timings.getIsha().substring(0, 5)))
                && day.getDayOfYear() != day.lengthOfYear()) {
            day = day.plusDays(1);
            timings = AppParts.months(year).get(day.getMonthValue() - 1).get(day.getDayOfMonth() - 1).getTimings();
        }
        // Seven times in the order of the seven text views below. Only the first five characters
        // are compared because stored times carry a suffix: "04:40 (GMT)" shows as "04:40".
        String[] expected = {timings.getFajr(), timings.getSunrise(), timings.getDhuhr(), timings.getAsr(),
                timings.getSunset(), timings.getMaghrib(), timings.getIsha()};
        int[] shown = {R.id.al_fajr_text_view, R.id.al_sun_rise_text_view, R.id.al_duhur_text_view,
                R.id.al_asr_text_view, R.id.al_sun_set_text_view, R.id.al_mughrub_text_view, R.id.al_isha_text_view};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(expected[i].substring(0, 5), ((TextView) main.findViewById(shown[i])).getText().toString());
        }
        PrayerData next = koin(PrayerManager.class).getPrayerData().getValue();
        // Exactly the next prayer's row must have the bg_next_prayer_time background. Every other
        // row must have none, or a different one.
        for (PrayerType type : PrayerType.values()) {
            Drawable background = main.findViewById(ROWS[type.ordinal()]).getBackground();
            assertEquals(type == next.getPrayerType(), background != null
                    && shadowOf(background).getCreatedFromResId() == R.drawable.bg_next_prayer_time);
        }

        // On: an exact alarm at the next prayer's minute.
        main.findViewById(ViewIds.menu_tool_bar).performClick();
        Device.settle(300);
        // Alarm checks go through Robolectric's shadow, which records what the app schedules
        // instead of firing it.
        ShadowAlarmManager alarms = shadowOf(Device.app().getSystemService(AlarmManager.class));
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        PrayerData due = koin(PrayerManager.class).getCurrentPrayer();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.getTriggerAtMs()), ZoneId.systemDefault());
        // getTime() counts minutes from today's midnight, so 760 gives 12:40. A next-day Fajr is
        // above 1440, and plusMinutes then rolls into tomorrow.
        assertEquals(LocalDate.now().atStartOfDay().plusMinutes(due.getTime()), at);

        // The alarm goes off: the call to prayer is shown and, 3 s later, the next alarm is set.
        alarms.fireAlarm(alarm);
        Device.settle(100);
        Notification shownCall = shadowOf(Device.app().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(main.getString(R.string.call_to_prayer_citation), shownCall.extras.getString(Notification.EXTRA_TITLE));
        String text = shownCall.extras.getString(Notification.EXTRA_TEXT);
        // The text must hold the time as "HHhMM", for example "12h40", and the prayer's localized
        // name.
        assertTrue(text, text.contains(String.format("%02dh%02d", at.getHour(), at.getMinute()))
                && text.contains(main.getString(due.getPrayerType().getPrayerNameResId())));
        // Firing removes the alarm from the shadow, and nothing new may be set before the delay
        // runs out.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Four seconds of main-looper time passes the 3 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The clock has not moved, so the next prayer is worked out the same way and the new alarm
        // carries the same trigger time.
        assertEquals(alarm.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // Off: no alarm.
        main.findViewById(ViewIds.menu_tool_bar).performClick();
        Device.settle(300);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void aPositionWestOfGreenwichReplacesTheLoadingMessage() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        MainActivity main = Device.<MainActivity>launch().get();
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_prayer_time, 0);
        Device.settle(300);
        // Before any position arrives, the loading message is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.location_error_message_container).getVisibility());
        Device.givePosition(40.7128, -74.0060);
        Device.settle(3000);
        assertEquals(View.GONE, main.findViewById(R.id.location_error_message_container).getVisibility());
    }

    @Test
    public void afterABootTheCallToPrayerIsSetAgainOnlyWhenNotificationsAreOn() throws Exception {
        Device.serveWebServices();
        // At 12:20 with the times below, the next prayer is Dhuhr at 12:40 today.
        AppParts.clockAt(12, 20);
        // The five times are Fajr, Dhuhr, Asr, Maghrib and Isha, as the checks in
        // theNextPrayerFollowsTheWindowOfTheTimeOfDay show.
        koin(PrayerManager.class).updatePrayers(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10", Map.of()));
        ShadowAlarmManager alarms = shadowOf(Device.app().getSystemService(AlarmManager.class));

        // The notifications preference is not set yet, so a boot must schedule nothing.
        boot();
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // commit() writes synchronously, so the receiver sees the value on the next boot.
        koin(SharedPreferences.class).edit().putBoolean("switch_pref_notifications_key", true).commit();
        boot();
        assertEquals(LocalDate.now().atTime(12, 40), LocalDateTime.ofInstant(
                Instant.ofEpochMilli(alarms.peekNextScheduledAlarm().getTriggerAtMs()), ZoneId.systemDefault()));
    }

    @Test
    public void aTimeZoneChangeIsReceivedAndLogged() {
        // setPackage limits the broadcast to this app's own receivers.
        Device.app().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).setPackage(Device.app().getPackageName()));
        Device.settle(100);

        // The tag must match the receiver's log tag exactly, trailing " : " included.
        assertTrue(ShadowLog.getLogsForTag("TimeChangedReceiver : ").stream()
                .anyMatch(log -> log.msg.equals(Intent.ACTION_TIMEZONE_CHANGED)));
    }

    @Test
    public void theNextPrayerFollowsTheWindowOfTheTimeOfDay() throws Exception {
        Device.serveWebServices();
        PrayerManager prayers = koin(PrayerManager.class);
        prayers.updatePrayers(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10", Map.of()));

        // A time equal to a prayer counts that prayer as passed. At 12:40 the answer is Asr at
        // 950, and at 20:10 it is the next day's Fajr: 1440 + 270 = 1710, with today false.
        assertNextAt(prayers, 3, 0, PrayerType.FAJR, 4 * 60 + 30, true);
        assertNextAt(prayers, 4, 10, PrayerType.FAJR, 4 * 60 + 30, true);
        assertNextAt(prayers, 9, 15, PrayerType.DUHUR, 12 * 60 + 40, true);
        assertNextAt(prayers, 12, 40, PrayerType.ASR, 15 * 60 + 50, true);
        assertNextAt(prayers, 14, 0, PrayerType.ASR, 15 * 60 + 50, true);
        assertNextAt(prayers, 17, 5, PrayerType.MUGRIB, 18 * 60 + 30, true);
        assertNextAt(prayers, 19, 0, PrayerType.ISHA, 20 * 60 + 10, true);
        assertNextAt(prayers, 20, 10, PrayerType.FAJR, 24 * 60 + 4 * 60 + 30, false);
        assertNextAt(prayers, 23, 30, PrayerType.FAJR, 24 * 60 + 4 * 60 + 30, false);
    }

    @Test
    public void theDayFollowsTheClockAndAMonthsLastEveningLooksToTheNextMonth() throws Exception {
        Device.serveWebServices();
        PrayerManager prayers = koin(PrayerManager.class);
        // The nearer last day of a month: a zone can move the clock by up to 24 days.
        LocalDate today = LocalDate.now();
        // Days up to half the month pick the previous month's end, later days pick this month's.
        // With 31 days the half is 15, so the 10th looks back and the 20th looks forward.
        LocalDate monthEnd = today.getDayOfMonth() <= today.lengthOfMonth() / 2
                ? today.withDayOfMonth(1).minusDays(1) : today.withDayOfMonth(today.lengthOfMonth());
        AnnualPrayers year = AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10", Map.of());
        List<List<Data>> months = AppParts.months(year.getAnnualMonthsData());
        // Gives the first of monthEnd's month a distinct Fajr. Reading that day instead of the
        // next month's first would show 04:40 rather than 05:05.
        fajrOnTheFirst(months.get(monthEnd.getMonthValue() - 1), "04:40");
        // In December there is no next month in the stored year, and months.get(12) would be out
        // of range.
        boolean december = monthEnd.getMonthValue() == 12;
        if (!december) {
            fajrOnTheFirst(months.get(monthEnd.getMonthValue()), "05:05");
        }

        // Noon on the day before monthEnd: the shown day is that day, and the next prayer is its
        // Dhuhr at 760.
        AppParts.clockAt(monthEnd.minusDays(1).atTime(12, 0));
        prayers.updatePrayers(year);
        assertShownDay(prayers, monthEnd.minusDays(1));
        assertEquals(new PrayerData(PrayerType.DUHUR, 12 * 60 + 40, true), prayers.getCurrentPrayer());

        // After Isha on 31 December the stored year has no next day: the day and its Fajr stand in.
        AppParts.clockAt(monthEnd.atTime(21, 0));
        // At 21:00, after Isha at 20:10, the next Fajr is the next month's 05:05: 1440 + 305 =
        // 1745, with today false. In December it is 04:30, so 1440 + 270.
        prayers.updatePrayers(year);
        assertShownDay(prayers, december ? monthEnd : monthEnd.plusDays(1));
        assertEquals(new PrayerData(PrayerType.FAJR, 24 * 60 + (december ? 4 * 60 + 30 : 5 * 60 + 5), false),
                prayers.getCurrentPrayer());
    }

    @Test
    public void theHolidayCountIncludesTodayAndRunsOnIntoTheNextMonths() throws Exception {
        Device.serveWebServices();
        PrayerManager prayers = koin(PrayerManager.class);
        LocalDate today = LocalDate.now();
        prayers.updatePrayers(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10",
                Map.of(today, "Ashura", today.plusDays(2), "Hajj")));
        // Today counts as one day, so Ashura today gives 1. The later Hajj is ignored because the
        // nearest holiday wins. The name comes back localized as R.string.achoura.
        assertEquals(new Pair<>(1, Device.app().getString(R.string.achoura)), AppParts.observed(prayers.getHolidayInfo()));

        LocalDate nextMonth = today.withDayOfMonth(1).plusMonths(1);
        prayers.updatePrayers(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10", Map.of(nextMonth, "Hajj")));
        Device.settle(500);
        if (nextMonth.getYear() == today.getYear()) {
            // The count is the days between plus one: from 20 March to 1 April is 12 days, so 13
            // is shown.
            assertEquals(new Pair<>((int) ChronoUnit.DAYS.between(today, nextMonth) + 1,
                    Device.app().getString(R.string.hajj)), prayers.getHolidayInfo().getValue());
        } else {
            // The count stops at the end of the stored year.
            assertNull(prayers.getHolidayInfo().getValue());
        }
    }

    /**
     * Sets the clock first, then compares. The message "h:m", for example "4:10", names the case
     * that failed.
     */
    private static void assertNextAt(PrayerManager prayers, int hour, int minute, PrayerType type, int time,
                                     boolean today) {
        AppParts.clockAt(hour, minute);
        assertEquals(hour + ":" + minute, new PrayerData(type, time, today), prayers.getCurrentPrayer());
    }

    private static void fajrOnTheFirst(List<Data> month, String fajr) {
        Data first = month.get(0);
        Timings t = first.getTimings();
        // copy keeps the date and meta of the first day. The Timings constructor takes asr, dhuhr,
        // fajr, imsak, isha, maghrib, midnight, sunrise, sunset, so fajr is third. The " (GMT)"
        // suffix matches the stored shape, which the five-character parsing relies on.
        month.set(0, first.copy(first.getDate(), first.getMeta(), new Timings(t.getAsr(), t.getDhuhr(),
                fajr + " (GMT)", t.getImsak(), t.getIsha(), t.getMaghrib(), t.getMidnight(), t.getSunrise(),
                t.getSunset())));
    }

    /** The day the Prayer times screen is given, once the stored calendar has come back. */
    private static void assertShownDay(PrayerManager prayers, LocalDate date) {
        // The stored Gregorian date starts with the day and month, so its first five characters
        // compare with "dd-MM": 31 January gives "31-01".
        String expected = String.format("%02d-%02d", date.getDayOfMonth(), date.getMonthValue());
        String shown = null;
        // Polls up to 20 times at 200 ms until the shown day matches. A null day counts as no
        // match yet.
        for (int i = 0; i < 20 && !expected.equals(shown); i++) {
            Device.settle(200);
            Data day = prayers.getTodayData().getValue();
            shown = day == null ? null : day.getDate().getGregorian().getDate().substring(0, 5);
        }
        assertEquals(expected, shown);
    }

    private static void boot() {
        Device.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(Device.app().getPackageName()));
        // Four seconds of main-looper time run any delayed work the receiver posted, then settle
        // lets the rest finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Device.settle(100);
    }
}
