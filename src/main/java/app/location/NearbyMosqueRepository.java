/*
 * Passes nearby-mosque Place data to and from NearByMosqueDao: updates are null-checked and then
 * forwarded, and the getter returns the DAO's LiveData directly, so the repository keeps no copy
 * of its own.
 */
package app.location;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.dao.NearByMosqueDao;
import com.drarinex.muslim.data.place.Place;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyMosqueRepository {
    public final NearByMosqueDao nearByMosqueDao;

    public NearbyMosqueRepository(NearByMosqueDao nearByMosqueDao) {
        Intrinsics.checkParameterIsNotNull(nearByMosqueDao, "nearByMosqueDao");
        this.nearByMosqueDao = nearByMosqueDao;
    }

    public final void updateNearbyMosqueData(Place place) {
        Intrinsics.checkParameterIsNotNull(place, "place");
        nearByMosqueDao.updateNearbyMosqueData(place);
    }

    public final LiveData<Place> getNearbyMosqueData() {
        return nearByMosqueDao.getNearbyMosqueData();
    }
}
