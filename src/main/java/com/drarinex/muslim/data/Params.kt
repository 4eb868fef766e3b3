/*
 * Moshi maps the capitalised Fajr and Isha JSON keys to these fields.
 */
package com.drarinex.muslim.data

import com.squareup.moshi.Json

data class Params(
    @Json(name = "Fajr")
    val fajr: Int,
    @Json(name = "Isha")
    val isha: Int
) {
    var paramsId: Int = 0
}
