/*
 * Retrofit GET for a whole year's prayer-time calendar at a point, with method and annual fixed in
 * the URL and coordinates passed as query values.
 */
package app.network.api;

import com.drarinex.muslim.data.AnnualPrayers;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PrayerCalendarService {

    @GET("calendar?method=2&annual=true")
    Deferred<AnnualPrayers> fetchAnnualPrayers(@Query("longitude") Double longitude, @Query("latitude") Double latitude);
}
