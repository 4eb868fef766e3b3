/*
 * Retrofit GET for reverse geocoding that sends longitude and latitude as query values and returns
 * a coroutine Deferred of the geocodejson result.
 */
package app.network.api;

import com.drarinex.muslim.data.geocode.GeoCode;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoCodeService {

    @GET("reverse?format=geocodejson")
    Deferred<GeoCode> reverseGeocode(@Query("lon") Double longitude, @Query("lat") Double latitude);
}
