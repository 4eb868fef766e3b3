/*
 * Three Retrofit GETs, each loading one JSON item by integer id from its own path folder and
 * returning it as a coroutine Deferred of the matching data type.
 */
package app.network.api;

import com.drarinex.muslim.data.Asma;
import com.drarinex.muslim.data.Dua;
import com.drarinex.muslim.data.Hadith;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IslamicContentService {

    @GET("asma-al-husna/{id}.json")
    Deferred<Asma> fetchAsma(@Path("id") int id);

    @GET("hadith/{id}.json")
    Deferred<Hadith> fetchHadith(@Path("id") int id);

    @GET("duas/{id}.json")
    Deferred<Dua> fetchDua(@Path("id") int id);
}
