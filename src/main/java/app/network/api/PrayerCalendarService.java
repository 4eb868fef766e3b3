package app.network.api;

import com.drarinex.muslim.data.AnnualPrayers;

import g.a.o0;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Method and annual are fixed in the path; only the coordinates vary per call.
 */
public interface PrayerCalendarService {

    @GET("calendar?method=2&annual=true")
    o0<AnnualPrayers> fetchAnnualPrayers(@Query("longitude") Double longitude, @Query("latitude") Double latitude);
}
