// Stands in for the Vungle mediation adapter class (not served); named only as the key of its extras.
package com.vungle.mediation;

public class VungleAdapter {
}
