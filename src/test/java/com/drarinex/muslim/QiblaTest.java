/*
 * Robolectric tests of the Qibla screen. start() adds the fake sensors to SensorManager's shadow
 * after launch but before the screen opens, so the screen finds them when it registers;
 * start(false) adds no magnetometer. read() sends one accelerometer event and then one
 * magnetometer event to the listeners. The expected azimuth is then worked out with
 * SensorManager's own rotation-matrix functions and compared with the rotations of the compass and
 * needle views.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.view.View;

import com.drarinex.muslim.ui.activities.MainActivity;
import com.drarinex.muslim.widget.SlideTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The Qibla compass (issue 13): the compass turns against the device's azimuth from its
 * accelerometer and magnetometer, the needle adds the bearing from the stored position to the
 * Kaaba, a tilted device gets the "place it flat" warning, and without a magnetometer the
 * unsupported message shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class QiblaTest {

    /**
     * Gravity along z only: the device lies flat, screen up.
     */
    private static final float[] FLAT = {0f, 0f, 9.81f};

    private MainActivity main;
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @After
    public void tearDown() {
        Device.reset();
    }

    @Test
    public void compassAndNeedleFollowTheReadingsAndATiltShowsTheWarning() throws Exception {
        start(true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_layout_compass_container).getVisibility());
        Location here = new Location("test");
        here.setLatitude(36.8065);
        here.setLongitude(10.1815);
        Location kaaba = new Location("test");
        kaaba.setLatitude(21.422487);
        kaaba.setLongitude(39.826206);
        // bearingTo returns the initial bearing in degrees east of true north, in the range -180
        // to 180.
        float bearing = here.bearingTo(kaaba);

        // The two fields have different horizontal parts and so different azimuths. The rotation
        // must follow each reading rather than keep the first.
        for (float[] field : new float[][] {{0f, 30f, -40f}, {25f, 15f, -40f}}) {
            read(FLAT, field);
            // The compass turns by minus the azimuth, and the needle adds the bearing to it. An
            // azimuth of 30° gives a compass at -30° and a needle at -30° plus the bearing.
            float compass = (float) -Math.toDegrees(azimuth(FLAT, field));
            assertEquals(compass, main.findViewById(R.id.compassImg).getRotation(), 0.01f);
            assertEquals(compass + bearing, main.findViewById(R.id.qiblaImg).getRotation(), 0.01f);
            assertEquals(View.INVISIBLE, warning().getVisibility());
        }
        // The rotation must differ from 0 by more than 1°, which shows the readings were applied
        // at all.
        assertNotEquals(0f, main.findViewById(R.id.compassImg).getRotation(), 1f);

        // Gravity split 4 on y and 9 on z tilts the device by about atan(4/9), or 24°, and this
        // reading must raise the warning.
        read(new float[] {0f, 4f, 9f}, new float[] {25f, 15f, -40f});
        assertEquals(View.VISIBLE, warning().getVisibility());
        assertEquals(main.getString(R.string.place_your_device_on_a_flat_surface_msg), warningText());
    }

    @Test
    public void aPositionWestOfGreenwichShowsTheCompass() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.introSeen();
        main = Device.<MainActivity>launch().get();
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_qibla_direction, 0);
        Device.settle(300);
        // The position arrives only after the screen is open, and it replaces the error message.
        Device.givePosition(40.7128, -74.0060);
        Device.settle(1000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_layout_compass_container).getVisibility());
        // This screen hides the message as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.location_error_message_container).getVisibility());
    }

    @Test
    public void withoutAMagnetometerTheUnsupportedMessageShows() throws Exception {
        start(false);
        assertEquals(View.VISIBLE, warning().getVisibility());
        assertEquals(main.getString(R.string.unsupported_magnitude_sensor_device), warningText());
    }

    /** Starts the app with the device's sensors and position, and opens the Qibla screen. */
    private void start(boolean withMagnetometer) throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.givePosition(36.8065, 10.1815);
        Device.introSeen();
        main = Device.<MainActivity>launch().get();
        // Sensors are added after launch but before the Qibla screen opens, so the screen finds
        // them when it registers.
        sensors = shadowOf(main.getSystemService(SensorManager.class));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        if (withMagnetometer) {
            magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
            sensors.addSensor(magnetometer);
        }
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_qibla_direction, 0);
        Device.settle(1000);
    }

    private void read(float[] gravity, float[] field) {
        // Each event gets a copy, so the shared static FLAT array is never handed to the app's
        // listener.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, gravity.clone()).build());
        // read() is called only when start(true) has set the magnetometer.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field.clone()).build());
        Device.settle(100);
    }

    private static float azimuth(float[] gravity, float[] field) {
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        // No inclination matrix is needed. getOrientation puts the azimuth in radians at index 0.
        SensorManager.getRotationMatrix(rotation, null, gravity, field);
        SensorManager.getOrientation(rotation, orientation);
        return orientation[0];
    }

    private View warning() {
        return main.findViewById(R.id.text_view_warning_place_phone_container);
    }

    private String warningText() {
        return ((SlideTextView) main.findViewById(R.id.text_view_warning_place_phone)).getText();
    }
}
