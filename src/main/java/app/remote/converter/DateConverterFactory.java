/*
 * Lets Retrofit turn Date parameters in request URLs and headers into text. The factory hands out
 * the shared date formatter, and the companion builds the factory through the marker constructor.
 */
package app.remote.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** Retrofit converter factory that supplies a string converter for Date parameters in API calls. */

public final class DateConverterFactory extends Converter.Factory {
    public static final Companion companion = new Companion(null);

    public DateConverterFactory() {}

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotationArray, Retrofit retrofit) {
        // The identity check matches only exactly Date, not its subclasses. Returning null makes
        // Retrofit try other factories or fall back to toString.
        return type == Date.class ? DateToStringConverter.INSTANCE : null;
    }

    public DateConverterFactory(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public Companion() {}

        public final DateConverterFactory createFactory() {
            return new DateConverterFactory(null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
