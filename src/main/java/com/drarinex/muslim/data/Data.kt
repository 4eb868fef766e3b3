/*
 * Combines one day's date, meta and timings. dataId sits outside equals and hashCode.
 */
package com.drarinex.muslim.data

data class Data(
    val date: DataDate,
    val meta: Meta,
    val timings: Timings
) {
    var dataId: Int? = 0
}
