package app.location

import android.content.Context
import android.location.LocationManager

object LocationHelper {

    /**
     * Whether location services are on, through GPS or the network provider.
     */
    fun isEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
