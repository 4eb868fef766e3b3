// Stands in for the Vungle interstitial mediation adapter class (not served); named only as the key
// of its extras.
package com.vungle.mediation;

public class VungleInterstitialAdapter {
}
