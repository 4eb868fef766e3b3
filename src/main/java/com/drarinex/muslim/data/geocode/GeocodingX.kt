/*
 * Immutable holder for a query string with its attribution, licence and version text.
 */
package com.drarinex.muslim.data.geocode

data class GeocodingX(
    val attribution: String,
    val licence: String,
    val query: String,
    val version: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var geoCodingXId:Int = 0
}
