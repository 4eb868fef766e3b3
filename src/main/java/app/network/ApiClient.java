/*
 * Builds one shared Retrofit.Builder at construction, carrying the Moshi and date converters, a
 * coroutine call adapter and a configured OkHttp client, then stamps a base URL onto it for each
 * remote service. Each getter sets its base URL on that same builder and calls build(), so every
 * call yields a new Retrofit instance and service proxy while sharing one HTTP client.
 * initRetrofit must run before any getter, and the constructor does this.
 */
package app.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.network.api.GeoCodeService;
import app.network.api.IslamicContentService;
import app.network.api.PlaceService;
import app.network.api.PrayerCalendarService;

import app.remote.converter.DateConverterFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiClient {

    /**
     * Public and mutable; the getters overwrite its base URL on each call, so it holds whichever
     * URL was set last.
     */
    public Retrofit.Builder retrofitBuilder;

    static {
        new Companion(null);
    }

    public ApiClient() {
        initRetrofit();
    }

    public final PrayerCalendarService getAladhanApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        // Null only if the field was cleared after construction; the Kotlin helper then throws,
        // and the `throw null` below is never reached but ends the branch.
        if (retrofitBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofitBuilder");
            throw null;
        }
        Object create = retrofitBuilder.baseUrl(
                "https://api.aladhan.com/v1/"
        ).build().create(PrayerCalendarService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofitBuilder.baseUrl(…anNetworkApi::class.java)");
        return (PrayerCalendarService) create;
    }


    public final GeoCodeService getNominatimApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofitBuilder");
            throw null;
        }
        Object create = retrofitBuilder.baseUrl(
                "https://nominatim.openstreetmap.org/"
        ).build().create(GeoCodeService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofitBuilder.baseUrl(…StreetMapApi::class.java)");
        return (GeoCodeService) create;
    }


    public final PlaceService getHereApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofitBuilder");
            throw null;
        }
        Object create = retrofitBuilder.baseUrl(
               "https://places.ls.hereapi.com/places/v1/"
        ).build().create(PlaceService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofitBuilder.baseUrl(…lacesHereApi::class.java)");
        return (PlaceService) create;
    }




    public final IslamicContentService getFirebaseApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofitBuilder");
            throw null;
        }
        Object create = retrofitBuilder.baseUrl(
                "https://realtime-database.example/"
        ).build().create(IslamicContentService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofitBuilder.baseUrl(…imNetworkApi::class.java)");
        return (IslamicContentService) create;
    }

    public final okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // BODY logs the headers and the full request and response bodies of every call made
        // through this client.
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public final OkHttpClient createHttpClient() {
        // Application interceptors run in the order added, so BaseUrlOverride sees each request
        // before the logger does; Stetho is added as a network interceptor and sees the request as
        // it goes out on the connection.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseUrlOverride()).addInterceptor(createLoggingInterceptor()).addNetworkInterceptor(new StethoInterceptor()).hostnameVerifier(PlatformHostnameVerifier.INSTANCE)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n …NDS)\n            .build()");
        return client;
    }

    public final void initRetrofit() {
        // Retrofit asks converter factories in the order they were added, so the Moshi factory is
        // consulted before DateConverterFactory.
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(MoshiConverterFactory.create(new com.squareup.moshi.Moshi.Builder().add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()))
                        .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create())
                        .addConverterFactory(DateConverterFactory.companion.createFactory());

        builder.client(createHttpClient());
        Intrinsics.checkExpressionValueIsNotNull(builder, "Retrofit.Builder()\n     …    .client(okHttpClient)");
        retrofitBuilder = builder;
    }

    /**
     * Holds no state or members; both constructors build the same empty object, and the second
     * ignores its marker argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
