// Stands in for the Vungle mediation adapter's VungleExtrasBuilder (not served): builds the extras
// Bundle from the values given.
package com.vungle.mediation;

import android.os.Bundle;

public final class VungleExtrasBuilder {

    private final Bundle bundle = new Bundle();

    // The placements the ads may play in; null for all.
    public VungleExtrasBuilder(String[] placements) {
        bundle.putStringArray("placements", placements);
    }

    public VungleExtrasBuilder setBannerUniqueRequestID(String requestId) {
        bundle.putString("unique_request_id", requestId);
        return this;
    }

    public VungleExtrasBuilder setStartMuted(boolean startMuted) {
        bundle.putBoolean("start_muted", startMuted);
        return this;
    }

    public VungleExtrasBuilder setUserId(String userId) {
        bundle.putString("user_id", userId);
        return this;
    }

    public Bundle build() {
        return new Bundle(bundle);
    }
}
