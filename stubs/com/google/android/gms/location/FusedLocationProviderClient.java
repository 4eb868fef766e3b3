// Stands in for Play services location's FusedLocationProviderClient, which needs Google Play
// services on the device: it hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {

    private final LocationManager manager;

    public FusedLocationProviderClient(Activity activity) {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    // Every enabled provider is asked (GPS only for high accuracy, never
    // the passive one), and each fix goes to the callback until numUpdates fixes were delivered.
    public void requestLocationUpdates(final LocationRequest request, final LocationCallback callback,
                                       Looper looper) {
        LocationListener listener = new LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                if (delivered == request.getNumUpdates())
                    return;
                if (++delivered == request.getNumUpdates())
                    manager.removeUpdates(this);
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        for (String provider : manager.getProviders(true)) {
            if (provider.equals(LocationManager.PASSIVE_PROVIDER) || (provider.equals(LocationManager.GPS_PROVIDER)
                    && request.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY))
                continue;
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
        }
    }

    // The newest last known fix of the enabled providers (the more accurate on a
    // tie), or null if none has one, as a task already complete.
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime()
                    || location.getTime() == best.getTime() && location.getAccuracy() < best.getAccuracy()))
                best = location;
        }
        return Tasks.forResult(best);
    }
}
