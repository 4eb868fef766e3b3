package app.sensors;

public interface OrientationListener {
	/**
	 * Parameter order is azimuth, pitch, roll.
	 */
	void onOrientationChanged(float azimuth, float pitch, float roll);
	void onAvailabilityChanged(boolean available);
}
