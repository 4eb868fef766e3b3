// Stands in for Google Mobile Ads' InitializationStatus (play-services-ads, not served).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    // The state of each adapter, by class name.
    Map<String, AdapterStatus> getAdapterStatusMap();
}
