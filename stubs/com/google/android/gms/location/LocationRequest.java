// Stands in for Play services location's LocationRequest: the settings of a request for location
// updates, which the stand-in FusedLocationProviderClient hands on to Android's LocationManager.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // Balanced power accuracy (102), one hour and no limit are the defaults.
    private int priority = 102;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int numUpdates = Integer.MAX_VALUE;

    // Only PRIORITY_HIGH_ACCURACY lets the GPS provider in.
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    // The minimum time between updates asked of each provider, in ms.
    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    // Kept only; it limits fixes requested by other apps, and none reach
    // this client.
    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    // Updates stop after this many fixes.
    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public int getNumUpdates() {
        return numUpdates;
    }
}
