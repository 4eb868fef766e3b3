/*
 * Formats a Date as dash-separated two-digit day, two-digit month and four-digit year, using
 * Locale.US digits, through one shared instance.
 */
package app.remote.converter;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Converter;

public final class DateToStringConverter<F, T> implements Converter<Date, String> {
    public static final DateToStringConverter INSTANCE;

    @Override
    public final String convert(Date date) {
        // A null date throws here instead of reaching the formatter.
        Intrinsics.checkParameterIsNotNull(date, "date");
        // Each call builds its own formatter, so the shared INSTANCE keeps no formatter state
        // between calls.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date);
    }

    static {
        INSTANCE = new DateToStringConverter();
    }

}
