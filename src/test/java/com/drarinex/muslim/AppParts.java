package com.drarinex.muslim;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.AnnualMonthsData;
import com.drarinex.muslim.data.AnnualPrayers;
import com.drarinex.muslim.data.Data;
import com.drarinex.muslim.data.DataDate;
import com.drarinex.muslim.data.Hijri;
import com.drarinex.muslim.data.Timings;

import org.koin.core.context.KoinContextHandler;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.network.api.PrayerCalendarService;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.Deferred;

/**
 * Parts of the running app that tests reach besides its screens: Koin's objects, the answers of
 * its web services, LiveData values as an observer gets them, the device clock, and a calendar
 * with chosen prayer times and holidays.
 */
final class AppParts {

    private static final TimeZone DEVICE_ZONE = TimeZone.getDefault();

    private AppParts() {
    }

    static <T> T koin(Class<T> type) {
        return KoinContextHandler.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** The answer of one of the app's web service calls. */
    static <T> T await(Deferred<T> call) throws InterruptedException {
        for (int i = 0; i < 1000 && !call.isCompleted(); i++) {
            Thread.sleep(10);
        }
        return call.getCompleted();
    }

    /** The value an observer of the LiveData gets once the app has had time to load it. */
    static <T> T observed(LiveData<T> live) {
        live.observeForever(value -> { });
        Device.settle(500);
        return live.getValue();
    }

    /**
     * Puts the device in the time zone where its clock reads the given time of day now, so that
     * what depends on the time of day is known.
     */
    static void clockAt(int hour, int minute) {
        long utcMinute = System.currentTimeMillis() / 60_000 % 1440;
        int offset = (int) Math.floorMod(hour * 60 + minute - utcMinute + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)));
    }

    /**
     * Moves the device clock to the given day and time through a zone of that offset, up to 24
     * days away. Calendar follows it; java.time reads the zone as GMT.
     */
    static void clockAt(LocalDateTime at) {
        long offset = Duration.between(LocalDateTime.now(ZoneOffset.UTC), at).toMillis();
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "GMT"));
    }

    static void restoreClock() {
        TimeZone.setDefault(DEVICE_ZONE);
    }

    /**
     * The stand-in server's calendar of this year with the same prayer times ("HH:mm") on every
     * day, and holidays on the given days only.
     */
    static AnnualPrayers everyDay(String fajr, String dhuhr, String asr, String maghrib, String isha,
                                  Map<LocalDate, String> holidays) throws InterruptedException {
        AnnualPrayers year = await(koin(PrayerCalendarService.class).fetchAnnualPrayers(10.1815, 36.8065));
        Timings timings = new Timings(asr + " (GMT)", dhuhr + " (GMT)", fajr + " (GMT)", fajr + " (GMT)",
                isha + " (GMT)", maghrib + " (GMT)", "23:50 (GMT)", fajr + " (GMT)", maghrib + " (GMT)");
        for (List<Data> month : months(year.getAnnualMonthsData())) {
            for (int i = 0; i < month.size(); i++) {
                Data day = month.get(i);
                DataDate date = day.getDate();
                Hijri hijri = date.getHijri();
                String holiday = holidays.get(LocalDate.parse(date.getGregorian().getDate(),
                        DateTimeFormatter.ofPattern("dd-MM-yyyy")));
                hijri = hijri.copy(hijri.getDate(), hijri.getDay(), hijri.getFormat(),
                        holiday == null ? List.of() : List.of(holiday), hijri.getMonth(), hijri.getWeekday(),
                        hijri.getYear());
                date = date.copy(date.getGregorian(), hijri, date.getReadable(), date.getTimestamp());
                month.set(i, day.copy(date, day.getMeta(), timings));
            }
        }
        return year;
    }

    static List<List<Data>> months(AnnualMonthsData data) {
        return Arrays.asList(data.getData1(), data.getData2(), data.getData3(), data.getData4(), data.getData5(),
                data.getData6(), data.getData7(), data.getData8(), data.getData9(), data.getData10(),
                data.getData11(), data.getData12());
    }
}
