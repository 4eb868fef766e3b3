/*
 * Turns accelerometer and magnetometer readings into azimuth, pitch and roll and passes them to an
 * OrientationListener while the observed lifecycle is started. ON_START reports whether both
 * sensors exist and registers one shared listener for each sensor present; ON_STOP unregisters it.
 * Each event updates the stored reading for its sensor, builds a rotation matrix from both stored
 * readings, remaps it to the current screen rotation and derives the angles. The instance has to
 * be added as an observer of a Lifecycle for these callbacks to run.
 */
package com.drarinex.muslim.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.sensors.OrientationListener
import kotlin.math.abs

class OrientationReporter(
    private val context: Context,
    val onOrientation: OrientationListener
) : LifecycleObserver {

    /**
     * On API 30 and later the display comes from the context itself, and the !! requires that
     * context to have one. Older versions use the window manager's default display.
     */
    private val display: Display = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display!!
        } else {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay
        }
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Values obtained from the accelerometer */
    private var accelerometerValues = FloatArray(3)

    /** Values obtained from the magnetometer */
    private var magnetometerValues = FloatArray(3)

    /** Relevant sensors for orientation measurement */
    private val accelerometerSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometerSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * Orientation needs both readings, so events are ignored unless both sensors exist.
     */
    private var sensorsAvailable = accelerometerSensor != null && magnetometerSensor != null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        // Availability is reported again on every start, before any listener is registered.
        onOrientation.onAvailabilityChanged(sensorsAvailable)

        // The same listener is registered for both sensors and tells their events apart by sensor
        // type.
        accelerometerSensor?.let {
            sensorManager.registerListener(
                sensorListener,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        magnetometerSensor?.let {
            sensorManager.registerListener(
                sensorListener,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        // Unregisters the listener from every sensor it was registered for.
        sensorManager.unregisterListener(sensorListener)
    }

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            if (!sensorsAvailable) return
            when (sensorEvent.sensor.type) {
                // Only the sensor that fired replaces its stored copy. The other sensor's copy
                // keeps its last value, or zeros until that sensor first reports.
                Sensor.TYPE_ACCELEROMETER -> accelerometerValues = sensorEvent.values.clone()
                Sensor.TYPE_MAGNETIC_FIELD -> magnetometerValues = sensorEvent.values.clone()
                else -> return
            }

            val rotationMatrix = FloatArray(9)

            // A false result means no usable matrix was built. The orientation array then stays
            // all zeros, and 0, 0, 0 is still reported.
            val isRotationValid = SensorManager.getRotationMatrix(
                rotationMatrix,
                null,
                accelerometerValues,
                magnetometerValues
            )

            val rotationMatrixAdjusted = FloatArray(9)
            // Remaps the matrix so the angles follow the screen's current axes. For example, at
            // ROTATION_90 the screen's X axis is the device's Y axis and the screen's Y axis is
            // the device's negative X axis.
            when (display.rotation) {
                Surface.ROTATION_0 -> rotationMatrix.copyInto(rotationMatrixAdjusted)
                Surface.ROTATION_90 -> SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    SensorManager.AXIS_Y,
                    SensorManager.AXIS_MINUS_X,
                    rotationMatrixAdjusted
                )
                Surface.ROTATION_180 -> SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    SensorManager.AXIS_MINUS_X,
                    SensorManager.AXIS_MINUS_Y,
                    rotationMatrixAdjusted
                )
                Surface.ROTATION_270 -> SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    SensorManager.AXIS_MINUS_Y,
                    SensorManager.AXIS_X,
                    rotationMatrixAdjusted
                )
            }

            val orientation = FloatArray(3)
            if (isRotationValid)
                SensorManager.getOrientation(rotationMatrixAdjusted, orientation)

            val azimuth = orientation[0]
            var pitch = orientation[1]
            var roll = orientation[2]

            // Angles are in radians. Pitch and roll within 0.05 of zero snap to exactly 0, so a
            // pitch of 0.03 is reported as 0 while 0.06 passes unchanged.
            if (abs(pitch) < 0.05f) pitch = 0f
            if (abs(roll) < 0.05f) roll = 0f

            onOrientation.onOrientationChanged(azimuth, pitch, roll)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    }

    companion object
}
