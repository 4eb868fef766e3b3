/*
 * Forwards geocode reads and writes to GeocodeDao, rejecting a null argument first; the getter
 * hands back the DAO's LiveData as-is, so observers see whatever the DAO publishes after an
 * update.
 */
package app.location;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.dao.GeocodeDao;
import com.drarinex.muslim.data.geocode.GeoCode;

import kotlin.jvm.internal.Intrinsics;

public final class GeocodeRepository {
    public final GeocodeDao geocodeDao;

    public GeocodeRepository(GeocodeDao geoCodeDao) {
        Intrinsics.checkParameterIsNotNull(geoCodeDao, "geoCodeDao");
        this.geocodeDao = geoCodeDao;
    }

    public final void updateGeocodeData(GeoCode geoCode) {
        Intrinsics.checkParameterIsNotNull(geoCode, "geoCode");
        this.geocodeDao.updateGeocodeData(geoCode);
    }


    public final LiveData<GeoCode> getGeocodeData(){
        return geocodeDao.getGeocodeData();
    }
}
