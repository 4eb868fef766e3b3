/*
 * Wraps a single Geocoding value; equality compares only that value.
 */
package com.drarinex.muslim.data.geocode

data class Properties(
    val geocoding: Geocoding
)
