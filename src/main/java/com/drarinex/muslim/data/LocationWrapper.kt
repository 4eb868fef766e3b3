/*
 * Bundles a Location with two flags that default to false; the default Location starts at zero
 * coordinates.
 */
package com.drarinex.muslim.data

import android.location.Location

data class LocationWrapper(
    val locationSettingsEnabled: Boolean = false,
    val locationPermissionGranted: Boolean = false,
    val location: Location = Location("service Provider")
)
