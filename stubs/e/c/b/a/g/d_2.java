// Stands in for Play services location's FusedLocationProviderClient (obfuscated e.c.b.a.g.d_2,
// not served): it hands on to Android's LocationManager.
package e.c.b.a.g;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;

import e.c.b.a.l.Task;

@SuppressLint("MissingPermission")
public class d_2 {

    private final LocationManager manager;

    public d_2(Activity activity) {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    // requestLocationUpdates: every enabled provider is asked (GPS only for high accuracy, never
    // the passive one), and each fix goes to the callback until numUpdates fixes were delivered.
    public void a(final LocationRequest request, final g_2 callback, Looper looper) {
        LocationListener listener = new LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                if (delivered == request.getNumUpdates())
                    return;
                if (++delivered == request.getNumUpdates())
                    manager.removeUpdates(this);
                callback.a(LocationResult.create(Collections.singletonList(location)));
            }
        };
        for (String provider : manager.getProviders(true)) {
            if (provider.equals(LocationManager.PASSIVE_PROVIDER) || (provider.equals(LocationManager.GPS_PROVIDER)
                    && request.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY))
                continue;
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
        }
    }

    // getLastLocation: the newest last known fix of the enabled providers (the more accurate on a
    // tie), or null if none has one.
    public Task<Location> a() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime()
                    || location.getTime() == best.getTime() && location.getAccuracy() < best.getAccuracy()))
                best = location;
        }
        return new Task<>(best);
    }
}
