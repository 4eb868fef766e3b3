/*
 * Declares storage for one geocode record, read as LiveData, where an update deletes the stored
 * data and then inserts the new record.
 */
package com.drarinex.muslim.data.dao;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.geocode.GeoCode;

import kotlin.jvm.internal.Intrinsics;

public interface GeocodeDao {
   void deleteGeocodeData();

   LiveData<GeoCode> getGeocodeData();

   long insertGeocodeData(GeoCode geoCode);

   void updateGeocodeData(GeoCode geoCode);

   public static final class DefaultImpls {
      // replaces the stored geocode data with the given one
      public static void updateGeocodeData(GeocodeDao $this, GeoCode geoCode) {
         // A null geoCode fails here before the delete, so the table is not emptied.
         Intrinsics.checkParameterIsNotNull(geoCode, "geoCode");
         $this.deleteGeocodeData();
         $this.insertGeocodeData(geoCode);
      }
   }
}
