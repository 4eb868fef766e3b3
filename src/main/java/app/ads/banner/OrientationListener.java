package app.ads.banner;

public interface OrientationListener {
	/**
	 * Parameter order is azimuth, roll, pitch, not azimuth, pitch, roll.
	 */
	void onLayoutChanged(float azimuth, float roll, float pitch);
	void onVisibilityChanged(boolean visible);
}
