/*
 * Moshi fills each lowercase String field from its capitalised JSON key; the constructor takes
 * them alphabetically, Asr first, not in the order of the day.
 */
package com.drarinex.muslim.data

import com.squareup.moshi.Json

/**
 * Each time reads "HH:mm (zone)", as the calendar service sends it.
 */
data class Timings(
    @Json(name = "Asr")
    val asr: String,
    @Json(name = "Dhuhr")
    val dhuhr: String,
    @Json(name = "Fajr")
    val fajr: String,
    @Json(name = "Imsak")
    val imsak: String,
    @Json(name = "Isha")
    val isha: String,
    @Json(name = "Maghrib")
    val maghrib: String,
    @Json(name = "Midnight")
    val midnight: String,
    @Json(name = "Sunrise")
    val sunrise: String,
    @Json(name = "Sunset")
    val sunset: String
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var timingsId: Int? = 0
}
