// Stands in for Play services location's LocationCallback (obfuscated e.c.b.a.g.g_2, not served).
package e.c.b.a.g;

import com.google.android.gms.location.LocationResult;

public abstract class g_2 {

    // onLocationResult: called with each update.
    public void a(LocationResult locationResult) {
    }
}
