// Stands in for Google Mobile Ads' AdMobAdapter (not served); named only as the key of its extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
