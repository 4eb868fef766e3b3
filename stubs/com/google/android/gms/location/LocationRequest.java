// Stands in for Play services location's LocationRequest (not served): the settings of a request
// for location updates, which e.c.b.a.g.d_2 hands on to Android's LocationManager.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // Balanced power accuracy (102), one hour and no limit are the defaults.
    private int priority = 102;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int numUpdates = Integer.MAX_VALUE;

    // setPriority: only PRIORITY_HIGH_ACCURACY lets the GPS provider in.
    public LocationRequest d(int priority) {
        this.priority = priority;
        return this;
    }

    // setInterval: the minimum time between updates asked of each provider, in ms.
    public LocationRequest b(long millis) {
        this.interval = millis;
        return this;
    }

    // setFastestInterval: kept only; it limits fixes requested by other apps, and none reach
    // this client.
    public LocationRequest a(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    // setNumUpdates: updates stop after this many fixes.
    public LocationRequest c(int numUpdates) {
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
