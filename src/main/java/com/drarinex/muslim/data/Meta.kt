/*
 * Groups coordinates, a Method, an Offset and string settings; only metaId is mutable and may be
 * null.
 */
package com.drarinex.muslim.data

data class Meta(
    var metaId: Int?,

    val latitude: Double,
    val latitudeAdjustmentMethod: String,
    val longitude: Double,
    val method: Method,
    val midnightMode: String,
    val offset: Offset,
    val school: String,
    val timezone: String
)
