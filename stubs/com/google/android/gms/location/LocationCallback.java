// Stands in for Play services location's LocationCallback, as the stand-in
// FusedLocationProviderClient delivers to it.
package com.google.android.gms.location;

public abstract class LocationCallback {

    // Called with each update.
    public void onLocationResult(LocationResult locationResult) {
    }
}
