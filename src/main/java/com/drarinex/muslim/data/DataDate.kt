/*
 * Pairs a Gregorian and a Hijri date with readable and timestamp strings.
 */
package com.drarinex.muslim.data

data class DataDate(
    val gregorian: Gregorian,
    val hijri: Hijri,
    val readable: String,
    val timestamp: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts at 0.
     */
    var dataDateId: Int = 0
}
