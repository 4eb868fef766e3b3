// Stands in for the Vungle mediation adapter's VungleExtrasBuilder (obfuscated e.j.a.d_2, not
// served): builds the extras Bundle from the values given.
package e.j.a;

import android.os.Bundle;

public final class d_2 {

    private final Bundle bundle = new Bundle();

    // The placements the ads may play in; null for all.
    public d_2(String[] placements) {
        bundle.putStringArray("placements", placements);
    }

    // setBannerUniqueRequestID
    public d_2 a(String requestId) {
        bundle.putString("unique_request_id", requestId);
        return this;
    }

    // setStartMuted
    public d_2 a(boolean startMuted) {
        bundle.putBoolean("start_muted", startMuted);
        return this;
    }

    // setUserId
    public d_2 b(String userId) {
        bundle.putString("user_id", userId);
        return this;
    }

    public Bundle a() {
        return new Bundle(bundle);
    }
}
