/*
 * Keeps the last known device coordinates in SharedPreferences as the strings "longitude" and
 * "latitude", and publishes them through LiveData as a LocationWrapper that also carries the
 * provider-enabled and permission flags. Construction at once asks for fine location permission
 * through Dexter. When permission is granted, it either requests a single high-accuracy fix plus
 * the cached last location, or, if providers are off and nothing is stored, offers the system
 * location settings. Each store, permission result, dialog close and provider-change broadcast
 * posts a fresh wrapper. observeLocation registers the provider receiver and stopListening
 * unregisters it, so calls to the two must be paired.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnSuccessListener
import com.drarinex.muslim.R
import com.drarinex.muslim.data.LocationWrapper
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.util.ViewUtils

class LocationTracker(private val activity: Activity, private val sharedPreferences: SharedPreferences) :
    PermissionListener {
    private var permissionGranted = false
    /**
     * Stops a second settings dialog from stacking while one is open; the dialog callback clears
     * it.
     */
    private var settingsDialogShown = false

    private val locationClient: FusedLocationProviderClient = FusedLocationProviderClient(activity)
    private var locationLiveData: MutableLiveData<LocationWrapper> = MutableLiveData()
    private var providerReceiver: LocationProviderReceiver = LocationProviderReceiver()
    /**
     * Read once at construction; after that only LocationProviderReceiver updates it.
     */
    private var locationEnabled = isLocationProviderEnabled()
    /**
     * A 1 ms interval with one update asks for a single fix as soon as possible, after which the
     * request ends.
     */
    private val locationRequest: LocationRequest = LocationRequest().apply {
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        setInterval(1L)
        setFastestInterval(1L)
        setNumUpdates(1)
    }
    /**
     * Runs after the field initializers, so the client and request exist before any permission
     * callback reaches them.
     */
    init {
        requestPermission()
    }

    fun isLocationUnset(): Boolean {
        val location=getLocationWrapper()
        // Exactly 0,0 means unset: with nothing stored, getLocationWrapper reads the defaults "0"
        // and "0", which give 0.0 and 0.0, so a fresh install reports unset.
        return location.location.longitude == 0.0 && location.location.latitude ==0.0
    }

    fun isLocationProviderEnabled(): Boolean {
        val locationManager: LocationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    fun notifyLocationChanged() {
        // postValue may be called off the main thread; several posts made before the main thread
        // runs are merged, so observers see only the latest.
        locationLiveData.postValue(getLocationWrapper())
    }

    fun requestPermission() {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(this)
            .check()
    }

    /**
     * Within this class it is reached only from promptLocationSettings after permissionGranted is
     * true.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        locationClient.requestLocationUpdates(
            locationRequest, object : LocationCallback() {

                override fun onLocationResult(locationResult: LocationResult) {
                    storeLocation(locationResult.lastLocation)
                }
            }, Looper.myLooper()
        )
    }

    fun stopListening() {
        // Android throws IllegalArgumentException if the receiver is not registered, so this must
        // follow observeLocation.
        activity.unregisterReceiver(providerReceiver)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        permissionGranted = false;
        notifyLocationChanged()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        permissionGranted = true;
        notifyLocationChanged()
        // Observers get the granted flag before any fix is requested or any dialog appears.
        promptLocationSettings()
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continues straight to the system permission prompt without showing a custom rationale.
        token!!.continuePermissionRequest()
    }

    fun getLocationWrapper(): LocationWrapper {
        val longitude: String = sharedPreferences.getString("longitude", "0")!!
        val latitude = sharedPreferences.getString("latitude", "0")!!
        val oldLocation: Location = Location("service Provider")
        oldLocation.longitude = longitude.toDouble()
        oldLocation.latitude = latitude.toDouble()
        // The two flags are read at call time, so each post reflects the current state.
        return LocationWrapper(locationEnabled, permissionGranted, oldLocation)
    }

    fun fetchLastLocation() {
        locationClient.lastLocation
            .addOnSuccessListener(object : OnSuccessListener<Location?> {
                override fun onSuccess(location: Location?) {
                    // A null result means no cached fix, and the stored value stays as it was.
                    if (location != null) storeLocation(location)
                }
            })
    }

    fun observeLocation(locationObserver: MutableLiveData<LocationWrapper>) {
        // Replaces the LiveData, so observers of the previous instance stop getting updates.
        locationLiveData = locationObserver
        activity.registerReceiver(
            providerReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        notifyLocationChanged()
    }

    fun promptLocationSettings() {
        if (permissionGranted) {
            if (locationEnabled) {
                requestLocationUpdates()
                fetchLastLocation()
            } else if (!settingsDialogShown&&isLocationUnset()) {
                ViewUtils.showConfirmDialog(
                    activity,
                    activity.getString(R.string.location_settings_info),
                    activity.getString(R.string.location_settings_info_msg),
                    activity.getString(R.string.ok),
                    activity.getString(R.string.cancel)
                ) { confirm ->
                    if (confirm) {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(intent);
                    }
                    // Cleared on either answer, so a later call can show the dialog again.
                    settingsDialogShown = false
                    notifyLocationChanged()
                }
                // Set right after showing; the callback runs later, when the user answers.
                settingsDialogShown = true
            }
        }
    }

    private fun storeLocation(location: Location) {
        val editor = sharedPreferences.edit()
        // 0,0 is the "unset" value, so it is not stored
        if (location.longitude != 0.0 || location.latitude != 0.0) {
            editor.putString("longitude", location.longitude.toString())
            editor.putString("latitude", location.latitude.toString())
        }
        // apply writes to disk in the background but updates the in-memory values at once, so the
        // notify below reads the new coordinates.
        editor.apply()
        notifyLocationChanged()
    }

    inner class LocationProviderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                val locationManager: LocationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ) {
                    // Only a change from off to on restarts the request, so repeated broadcasts
                    // while providers stay on do not start more updates.
                    if (!locationEnabled) {
                        locationEnabled = true
                        promptLocationSettings()
                    }
                } else
                    locationEnabled = false
                // Sent for every provider-change broadcast, including a switch to off.
                notifyLocationChanged()
            }
        }
    }
}
