/*
 * Declares the storage operations for nearby-mosque data held as a single Place. Its default
 * update replaces the stored value by deleting everything and then inserting the new place. The
 * implementation runs that default inside one transaction.
 */
package com.drarinex.muslim.data.dao;

public abstract interface NearByMosqueDao {
    
    public abstract long insertNearbyMosqueData(com.drarinex.muslim.data.place.Place place);
    
    public abstract androidx.lifecycle.LiveData<com.drarinex.muslim.data.place.Place> getNearbyMosqueData();
    
    public abstract void deleteNearbyMosqueData();
    
    public abstract void updateNearbyMosqueData(com.drarinex.muslim.data.place.Place place);
    
    public static final class DefaultImpls {
        
        // Replaces the stored data: clears the table, then inserts the new place.
        public static void updateNearbyMosqueData(NearByMosqueDao $this, com.drarinex.muslim.data.place.Place place) {
            $this.deleteNearbyMosqueData();
            $this.insertNearbyMosqueData(place);
        }
    }
}
