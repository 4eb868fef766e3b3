/*
 * Builds a year's calendar as nested ordered maps: annual walks every date of each month in turn,
 * and day builds one entry from Adhan library times, a Gregorian block, a Hijri block from
 * java.time's HijrahDate and fixed metadata. Each day also computes the next day's times, because
 * midnight needs the following sunrise. Times are formatted in the given zone as hour and minute
 * followed by the zone id in brackets. Holidays are found by joining the Hijri month and day
 * without zero padding, such as "9-1". map pairs alternating name and value arguments into a
 * LinkedHashMap, so an odd count of arguments throws.
 */
package app.server;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the Aladhan annual calendar (api.aladhan.com/v1/calendar?method=2&annual=true):
 * every day of one Gregorian year with its prayer times, computed by the Adhan library with the
 * ISNA method (Aladhan's method 2), and its Hijri date (java.time umm al-qura calendar) with the
 * holidays PrayerManager names. Times are written "HH:mm (zone)" in the given time zone.
 */
final class PrayerCalendar {

    private static final String[] WEEKDAY_EN = {
            "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    private static final String[] WEEKDAY_AR = {
            "الإثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت", "الأحد"};
    private static final String[] HIJRI_WEEKDAY_EN = {
            "Al Athnayn", "Al Thalaata", "Al Arba'a", "Al Khamees", "Al Juma'a", "Al Sabt", "Al Ahad"};
    private static final String[] MONTH_EN = {
            "January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};
    private static final String[] MONTH_AR = {
            "يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو", "يوليو", "أغسطس",
            "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر"};
    private static final String[] HIJRI_MONTH_EN = {
            "Muḥarram", "Ṣafar", "Rabīʿ al-awwal", "Rabīʿ al-thānī", "Jumādá al-ūlá",
            "Jumādá al-ākhirah", "Rajab", "Shaʿbān", "Ramaḍān", "Shawwāl", "Dhū al-Qaʿdah",
            "Dhū al-Ḥijjah"};
    private static final String[] HIJRI_MONTH_AR = {
            "مُحَرَّم", "صَفَر", "رَبيع الأوَّل", "رَبيع الثاني", "جُمادى الأولى", "جُمادى الآخرة",
            "رَجَب", "شَعْبان", "رَمَضان", "شَوّال", "ذوالقعدة", "ذوالحجة"};

    /** Hijri "month-day" to the holiday name, as PrayerManager.holidayNames keys them; one a day. */
    private static final Map<String, String> HOLIDAYS = Map.of(
            "1-10", "Ashura",
            "3-12", "Mawlid al-Nabi",
            "7-27", "Lailat-ul-Miraj",
            "8-15", "Lailat-ul-Bara'at",
            "9-1", "1st Day of Ramadan",
            "9-27", "Lailat-ul-Qadr",
            "10-1", "Eid-ul-Fitr",
            "12-8", "Hajj",
            "12-9", "Arafa",
            "12-10", "Eid-ul-Adha");

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter READABLE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm");

    private PrayerCalendar() {
    }

    /** The AnnualPrayers body: data keyed "1".."12", each month a list of all its days. */
    static Map<String, Object> annual(int year, double latitude, double longitude, ZoneId zone) {
        Map<String, Object> months = new LinkedHashMap<>();
        for (int month = 1; month <= 12; month++) {
            List<Object> days = new ArrayList<>();
            LocalDate date = LocalDate.of(year, month, 1);
            while (date.getMonthValue() == month) {
                days.add(day(date, latitude, longitude, zone));
                date = date.plusDays(1);
            }
            months.put(String.valueOf(month), days);
        }
        return map("code", 200, "status", "OK", "data", months);
    }

    private static Map<String, Object> day(LocalDate date, double latitude, double longitude, ZoneId zone) {
        Coordinates coordinates = new Coordinates(latitude, longitude);
        CalculationParameters parameters = CalculationMethod.NORTH_AMERICA.getParameters();
        // Aladhan's default latitude adjustment, "ANGLE_BASED", as meta says.
        parameters.highLatitudeRule = HighLatitudeRule.TWILIGHT_ANGLE;
        PrayerTimes times = prayerTimes(coordinates, date, parameters);
        PrayerTimes next = prayerTimes(coordinates, date.plusDays(1), parameters);
        // Maghrib is sunset in this method; imsak is 10 minutes before fajr; midnight is halfway
        // from sunset to the next sunrise (Aladhan's "standard" midnight).
        Date imsak = new Date(times.fajr.getTime() - Duration.ofMinutes(10).toMillis());
        Date midnight = new Date((times.maghrib.getTime() + next.sunrise.getTime()) / 2);

        Map<String, Object> timings = map(
                "Fajr", time(times.fajr, zone), "Sunrise", time(times.sunrise, zone),
                "Dhuhr", time(times.dhuhr, zone), "Asr", time(times.asr, zone),
                "Sunset", time(times.maghrib, zone), "Maghrib", time(times.maghrib, zone),
                "Isha", time(times.isha, zone), "Imsak", time(imsak, zone),
                "Midnight", time(midnight, zone));

        int weekday = date.getDayOfWeek().getValue() - 1;
        Map<String, Object> gregorian = map(
                "date", date.format(DATE), "format", "DD-MM-YYYY",
                "day", String.format("%02d", date.getDayOfMonth()),
                "weekday", map("en", WEEKDAY_EN[weekday], "ar", WEEKDAY_AR[weekday]),
                "month", map("number", date.getMonthValue(),
                        "en", MONTH_EN[date.getMonthValue() - 1], "ar", MONTH_AR[date.getMonthValue() - 1]),
                "year", String.valueOf(date.getYear()));

        HijrahDate hijrah = HijrahDate.from(date);
        int hijriDay = hijrah.get(ChronoField.DAY_OF_MONTH);
        int hijriMonth = hijrah.get(ChronoField.MONTH_OF_YEAR);
        int hijriYear = hijrah.get(ChronoField.YEAR);
        String holiday = HOLIDAYS.get(hijriMonth + "-" + hijriDay);
        Map<String, Object> hijri = map(
                "date", String.format("%02d-%02d-%d", hijriDay, hijriMonth, hijriYear),
                "format", "DD-MM-YYYY",
                "day", String.format("%02d", hijriDay),
                "weekday", map("en", HIJRI_WEEKDAY_EN[weekday], "ar", WEEKDAY_AR[weekday]),
                "month", map("number", hijriMonth,
                        "en", HIJRI_MONTH_EN[hijriMonth - 1], "ar", HIJRI_MONTH_AR[hijriMonth - 1]),
                "year", String.valueOf(hijriYear),
                "holidays", holiday == null ? List.of() : List.of(holiday));

        // Noon of the day, so the timestamp reads as the same date in any nearby time zone.
        long timestamp = date.atTime(LocalTime.NOON).atZone(zone).toEpochSecond();
        Map<String, Object> dataDate = map(
                "readable", date.format(READABLE), "timestamp", String.valueOf(timestamp),
                "gregorian", gregorian, "hijri", hijri);

        Map<String, Object> offset = map("Imsak", 0, "Fajr", 0, "Sunrise", 0, "Dhuhr", 0, "Asr", 0,
                "Maghrib", 0, "Sunset", 0, "Isha", 0, "Midnight", 0);
        Map<String, Object> meta = map(
                "latitude", latitude, "longitude", longitude, "timezone", zone.getId(),
                "method", map("id", 2, "name", "Islamic Society of North America (ISNA)",
                        "params", map("Fajr", (int) parameters.fajrAngle, "Isha", (int) parameters.ishaAngle)),
                "latitudeAdjustmentMethod", "ANGLE_BASED", "midnightMode", "STANDARD",
                "school", "STANDARD", "offset", offset);

        return map("timings", timings, "date", dataDate, "meta", meta);
    }

    private static PrayerTimes prayerTimes(Coordinates coordinates, LocalDate date, CalculationParameters parameters) {
        return new PrayerTimes(coordinates,
                new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()), parameters);
    }

    private static String time(Date instant, ZoneId zone) {
        return instant.toInstant().atZone(zone).format(HOUR_MINUTE) + " (" + zone.getId() + ")";
    }

    /** An ordered JSON object from name, value pairs. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }
}
