// Stands in for Google Mobile Ads' AdapterStatus (play-services-ads, not served).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    enum State { NOT_READY, READY }

    State getInitializationState();

    // The time the adapter took to start, in ms.
    int getLatency();
}
