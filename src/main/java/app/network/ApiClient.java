package app.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.network.api.GeoCodeService;
import app.network.api.IslamicContentService;
import app.network.api.PlaceService;
import app.network.api.PrayerCalendarService;

import app.remote.converter.DateConverterFactory;

import f.u.d.Intrinsics;
import f.u.d.g_2;

import h.x;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * One Retrofit.Builder is configured in the constructor and shared by every getter. Each getter
 * sets its own base URL and then builds, so all services share converters and the HTTP client, and
 * every call creates a new Retrofit and service instance.
 */
public final class ApiClient {

    public Retrofit.Builder retrofitBuilder;

    static {
        new Companion(null);
    }

    public ApiClient() {
        initRetrofit();
    }

    public final PrayerCalendarService getAladhanApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.d("retrofitBuilder");
            throw null;
        }
        // Retrofit rejects a base URL that does not end in "/", and relative endpoint paths
        // resolve against it.
        Object create = retrofitBuilder.baseUrl(
                "https://api.aladhan.com/v1/"
        ).build().create(PrayerCalendarService.class);
        Intrinsics.a(create, "retrofitBuilder.baseUrl(…anNetworkApi::class.java)");
        return (PrayerCalendarService) create;
    }


    public final GeoCodeService getNominatimApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.d("retrofitBuilder");
            throw null;
        }
        Object create = retrofitBuilder.baseUrl(
                "https://nominatim.openstreetmap.org/"
        ).build().create(GeoCodeService.class);
        Intrinsics.a(create, "retrofitBuilder.baseUrl(…StreetMapApi::class.java)");
        return (GeoCodeService) create;
    }


    public final PlaceService getHereApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.d("retrofitBuilder");
            throw null;
        }
        Object create = retrofitBuilder.baseUrl(
               "https://places.ls.hereapi.com/places/v1/"
        ).build().create(PlaceService.class);
        Intrinsics.a(create, "retrofitBuilder.baseUrl(…lacesHereApi::class.java)");
        return (PlaceService) create;
    }




    public final IslamicContentService getFirebaseApi() {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        if (retrofitBuilder == null) {
            Intrinsics.d("retrofitBuilder");
            throw null;
        }
        Object create = retrofitBuilder.baseUrl(
                "https://realtime-database.example/"
        ).build().create(IslamicContentService.class);
        Intrinsics.a(create, "retrofitBuilder.baseUrl(…imNetworkApi::class.java)");
        return (IslamicContentService) create;
    }

    public final h.i0.a createLoggingInterceptor() {
        h.i0.a interceptor = new h.i0.a();
        interceptor.a(h.i0.a.a_2.BODY);
        return interceptor;
    }

    /**
     * Created once per ApiClient in initRetrofit. It sets three timeouts of 10, 10 and 30 seconds
     * and checks hostnames with PlatformHostnameVerifier.
     */
    public final x createHttpClient() {
        x build = new x.b().a(createLoggingInterceptor()).b(new StethoInterceptor()).a(PlatformHostnameVerifier.INSTANCE)
                .a(10L, TimeUnit.SECONDS)
                .c(10L, TimeUnit.SECONDS)
                .b(30L, TimeUnit.SECONDS)
                .a();
        Intrinsics.a(build, "OkHttpClient.Builder()\n …NDS)\n            .build()");
        return build;
    }

    public final void initRetrofit() {
        // Retrofit consults converter factories in the order they were added, so Moshi gets the
        // first chance at every type. Moving DateConverterFactory earlier changes which converter
        // handles a type.
        Retrofit.Builder addConverterFactory =
                new Retrofit.Builder()
                        .addConverterFactory(MoshiConverterFactory.create())
                        .addCallAdapterFactory(e.g.a.a.a.a.a.a.a())
                        .addConverterFactory(DateConverterFactory.Companion.create());

        addConverterFactory.client(createHttpClient());
        Intrinsics.a(addConverterFactory, "Retrofit.Builder()\n     …    .client(okHttpClient)");
        // Assigned last; every getter depends on this field being set before it runs.
        retrofitBuilder = addConverterFactory;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }
    }
}
