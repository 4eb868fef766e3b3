package com.drarinex.muslim.data

/**
 * Minutes added to each time; the names are the service's own, capitalised.
 */
data class Offset(
    val Asr: Int,
    val Dhuhr: Int,
    val Fajr: Int,
    val Imsak: Int,
    val Isha: Int,
    val Maghrib: Int,
    val Midnight: Int,
    val Sunrise: Int,
    val Sunset: Int
) {
    /**
     * Body property: equals, hashCode and toString ignore it, and copy resets it to 0.
     */
    var offsetId: Int = 0
}
