/*
 * Small time helpers: formatting a minute count as hours and minutes, measuring the gap to a given
 * minute of the day, and rendering a Unix timestamp in seconds as a localized date.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    public static final String formatMinutes(int minutes) {
        // There is no wrap at 24 hours: 125 gives "02h05" and 1500 gives "25h00".
        int hour = minutes / 60;
        int minute = minutes % 60;
        Object[] args = {Integer.valueOf(hour), Integer.valueOf(minute)};
        String format = String.format("%02dh%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        return format;
    }


    // Milliseconds from now until the given minute of the day.
    public static final long millisUntilMinute(int minutes) {
        Calendar currentTime = Calendar.getInstance();
        int currentHourInMinutes = currentTime.get(Calendar.HOUR_OF_DAY) * 60;
        int currentMinutes = currentTime.get(Calendar.MINUTE);
        int currentTimeInMinutes = currentHourInMinutes + currentMinutes;
        // Seconds are ignored and no day rollover is applied: at 09:30, minutes 600 gives 30 ×
        // 60000 = 1,800,000, and a time already past gives a negative value.
        return (minutes - currentTimeInMinutes) * 60000L;
    }


    public static final String convertTimeStampToDate(String timestamp, String language) {
        Intrinsics.checkParameterIsNotNull(timestamp, "$this$convertTimeStampToDate");
        // Converts seconds to milliseconds; a non-numeric string throws NumberFormatException. The
        // date is formatted in the default time zone.
        long timeMillis = Long.parseLong(timestamp) * 1000;
        Date date = new Date(timeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale(language, "TN"));
        String format = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(\"dd MMM…ge , \"TN\" )).format(date)");
        return format;
    }
}
