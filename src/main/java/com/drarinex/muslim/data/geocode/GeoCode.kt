/*
 * Top-level result holding a list of Feature records and one GeocodingX; geoCodeId sits in the
 * body, so equals and hashCode ignore it.
 */
package com.drarinex.muslim.data.geocode

data class GeoCode(
        val features: List<Feature>,
        val geocoding: GeocodingX,
        val type: String
) {
    var geoCodeId: Int = 0
}
