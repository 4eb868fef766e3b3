// Stands in for the AppLovin mediation adapter class (not served); named only as the key of its extras.
package com.applovin.mediation;

public class ApplovinAdapter {
}
