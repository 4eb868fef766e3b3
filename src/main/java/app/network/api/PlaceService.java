/*
 * Retrofit query for mosque suggestions near a point, sending an Accept-Language header, the
 * coordinates string as "at" and the key as "apiKey". The nested helper lets callers leave out the
 * key, with a mask choosing which arguments are omitted.
 */
package app.network.api;

import com.drarinex.muslim.data.place.Place;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PlaceService {

    @GET("autosuggest?q=mosquee")
    Deferred<Place> getNearbyMosqueAsync(@Header("Accept-Language") String language, @Query("at") String coordinates, @Query("apiKey") String apiKey);

    /** Default-argument bridge: supplies the default API key when bit 2 of the mask is set. */
    public final class PlaceServiceDefaults {
        public static Deferred<Place> getNearbyMosqueAsync(PlaceService placeService, String language, String coordinates, String apiKey, int mask, Object superMarker) {
            // A non-null marker means a super call, which this bridge rejects rather than
            // forwarding.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNearbyMosqueAsync");
            }
            // Mask value 4 marks the third argument, apiKey, as omitted, so the passed value is
            // replaced. Values 1 and 2 change nothing, because language and coordinates have no
            // defaults.
            if ((mask & 4) != 0) {
                apiKey = "YOUR_API_KEY";
            }
            return placeService.getNearbyMosqueAsync(language, coordinates, apiKey);
        }
    }
}
