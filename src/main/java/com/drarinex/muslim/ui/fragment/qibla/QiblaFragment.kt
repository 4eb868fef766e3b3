/*
 * Shows a Qibla compass: a compass image counter-rotated by the device azimuth, and a Qibla arrow
 * turned further by the bearing from the current location to fixed Kaaba coordinates. Location
 * updates from the main activity's live data feed two observers. One stores that bearing in a
 * shared field, and the other switches between the compass and a location error panel. Each
 * orientation callback reads the stored bearing, so until a first location arrives the arrow turns
 * with the compass alone. A connectivity observer shows a network error view that opens system
 * settings.
 */
package com.drarinex.muslim.ui.fragment.qibla

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ids.ViewIds
import app.sensors.OrientationListener
import app.ui.base.BaseDrawerFragment
import com.drarinex.muslim.R
import com.drarinex.muslim.data.LocationWrapper
import com.drarinex.muslim.utils.OrientationReporter
import com.drarinex.muslim.widget.SlideTextView

class QiblaFragment : BaseDrawerFragment() {
    private lateinit var compassImage: ImageView
    /**
     * Degrees from the device's location to the Kaaba, as returned by Location.bearingTo (east of
     * true north, -180 to 180). The location observer writes it and the orientation callback reads
     * it; it stays 0 before any location arrives.
     */
    var bearing = 0f
    private lateinit var qiblaImage: ImageView
    private lateinit var warningText: SlideTextView
    private lateinit var warningContainer: LinearLayout
    /**
     * Fixed target in decimal degrees, copied into a new Location on every position update.
     */
    val kaabaLatitude = 21.422487
    val kaabaLongitude = 39.826206

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Binds the views that the orientation and location callbacks write to later; those
        // lateinit fields must be set here before onViewCreated registers the callbacks.
        val rootView: View = inflater.inflate(R.layout.fragment_qibla_compass, container, false)
        compassImage = rootView.findViewById(R.id.compassImg)
        qiblaImage = rootView.findViewById(R.id.qiblaImg)

        warningText = rootView.findViewById(R.id.text_view_warning_place_phone)
        warningContainer = rootView.findViewById(R.id.text_view_warning_place_phone_container)
        // The flat-surface text is the default; onAvailabilityChanged replaces it when the sensor
        // is unavailable.
        warningText.text = getString(R.string.place_your_device_on_a_flat_surface_msg)
        warningText.setTextSize(15f)

        val errorMessage = rootView.findViewById<View>(R.id.error_network_message)
        // Bound to viewLifecycleOwner, so updates to the error view stop when the view is
        // destroyed.
        requireMainActivity().connectivityLiveData
                .observe(viewLifecycleOwner, NetworkStateObserver(errorMessage))

        // Settings.Panel exists from Android 10 (API 29), so older versions fall back to the
        // wireless settings screen.
        errorMessage.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                startActivityForResult(intent, 545)
            } else {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireMainActivity().locationLiveData.observe(viewLifecycleOwner, object : Observer<LocationWrapper> {
            override fun onChanged(locationWrapper: LocationWrapper) {
                val kaabaPlace = Location("service Provider")
                kaabaPlace.latitude = kaabaLatitude
                kaabaPlace.longitude = kaabaLongitude
                // For example, a result of 60 means the Kaaba lies 60° east of true north from
                // this position.
                bearing = locationWrapper.location.bearingTo(kaabaPlace)
            }
        })

        // Registered on the view's lifecycle, so each view has one reporter.
        viewLifecycleOwner.lifecycle.addObserver(OrientationReporter(requireMainActivity(), object : OrientationListener {
            override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
                // azimuth is in radians; convert to degrees and negate to counter-rotate the compass
                val azimuthInDegrees = (azimuth * 360 / (2 * 3.14159f)) * -1
                compassImage.rotation = azimuthInDegrees
                // Worked example: azimuth π/2 rad gives 90°, negated to -90; with bearing 60 the
                // compass rotates to -90 and the arrow to -30, which is 60° clockwise from the
                // compass's north.
                qiblaImage.rotation = azimuthInDegrees + bearing

                Log.e("roll", "" + roll)
                Log.e("pitch", "" + pitch)

                // The warning hides only when roll and pitch are both exactly 0; any other reading
                // shows it.
                if (roll == 0f && pitch == 0f) {
                    warningContainer.visibility = View.INVISIBLE
                } else {
                    warningContainer.visibility = View.VISIBLE
                }
            }

            // Only the unavailable case acts: it shows the container with the unsupported-sensor
            // text. A true value changes nothing and does not restore the flat-surface text.
            override fun onAvailabilityChanged(available: Boolean) {
                if (!available) {
                    warningContainer.visibility = View.VISIBLE
                    warningText.text = getString(R.string.unsupported_magnitude_sensor_device)
                    warningText.setTextSize(15f)
                }
            }
        }))

        // The compass shows for any position but 0, 0. Otherwise the first
        // matching reason below picks the message. If none matches, both containers keep their
        // current visibility.
        requireMainActivity().locationLiveData.observe(viewLifecycleOwner, object : Observer<LocationWrapper> {
            override fun onChanged(locationWrapper: LocationWrapper) {
                val location = locationWrapper.location
                val longitude = location.longitude

                // Any nonzero coordinate counts as a fix. For example, 0.0, 12.5 shows the compass
                // without checking permission or settings.
                if (location.latitude != 0.0 || longitude != 0.0) {
                    requireView()
                            .findViewById<LinearLayout>(ViewIds.location_error_message_container)
                            .visibility = View.INVISIBLE
                    requireView()
                            .findViewById<RelativeLayout>(ViewIds.relative_layout_compass_container)
                            .visibility = View.VISIBLE

                } else if (!locationWrapper.locationPermissionGranted) {
                    // A missing permission takes priority over disabled location settings when
                    // both apply.
                    requireView()
                            .findViewById<TextView>(ViewIds.location_error_message_text)
                            .text = getString(R.string.ask_location_permission_msg)
                    requireView()
                            .findViewById<LinearLayout>(ViewIds.location_error_message_container)
                            .visibility = View.VISIBLE
                    requireView()
                            .findViewById<RelativeLayout>(ViewIds.relative_layout_compass_container)
                            .visibility = View.INVISIBLE

                } else if (!locationWrapper.locationSettingsEnabled) {
                    requireView()
                            .findViewById<TextView>(ViewIds.location_error_message_text)
                            .text = getString(R.string.enable_location_settings_prayer_time_based_in_your_country_time_zone)
                    requireView()
                            .findViewById<LinearLayout>(ViewIds.location_error_message_container)
                            .visibility = View.VISIBLE
                    requireView()
                            .findViewById<RelativeLayout>(ViewIds.relative_layout_compass_container)
                            .visibility = View.INVISIBLE

                } else if (location.latitude == 0.0 && longitude == 0.0) {
                    // Reached only when permission and settings are fine but no fix has arrived
                    // yet, so a loading message is shown.
                    requireView()
                            .findViewById<TextView>(ViewIds.location_error_message_text)
                            .text = getString(R.string.loading_position)
                    requireView()
                            .findViewById<LinearLayout>(ViewIds.location_error_message_container)
                            .visibility = View.VISIBLE
                    requireView()
                            .findViewById<RelativeLayout>(ViewIds.relative_layout_compass_container)
                            .visibility = View.INVISIBLE
                }
            }
        })

        requireView()
                .findViewById<Button>(ViewIds.location_error_button)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // This button asks again for the permission or for the location settings.
                        requireMainActivity().refreshLocation()
                    }
                })
    }

    /**
     * Only defers to the base class; the LiveData observers above are tied to viewLifecycleOwner
     * and are removed with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/**
 * Maps each connectivity value to visibility: GONE while connected, VISIBLE otherwise.
 */
internal class NetworkStateObserver
(private val view: View) : Observer<Boolean> {
    override fun onChanged(connected: Boolean?) {
        if (connected!!) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
