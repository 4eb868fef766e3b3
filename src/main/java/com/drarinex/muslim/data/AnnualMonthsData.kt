/*
 * Moshi reads a JSON object keyed by the strings "1" to "12" into twelve nullable lists of Data,
 * one per key, in the same order.
 */
package com.drarinex.muslim.data

import com.squareup.moshi.Json

/**
 * Each list is nullable, so a key missing from the JSON leaves that list null. annualMonthsDataId
 * is a var with a default of 0, so it can be set after parsing.
 */
data class AnnualMonthsData(
   var annualMonthsDataId: Int? = 0,
    @Json(name = "1")
    val data1: List<Data>?,
    @Json(name = "2")
    val data2: List<Data>?,
    @Json(name = "3")
    val data3: List<Data>?,
    @Json(name = "4")
    val data4: List<Data>?,
    @Json(name = "5")
    val data5: List<Data>?,
    @Json(name = "6")
    val data6: List<Data>?,
    @Json(name = "7")
    val data7: List<Data>?,
    @Json(name = "8")
    val data8: List<Data>?,
    @Json(name = "9")
    val data9: List<Data>?,
    @Json(name = "10")
    val data10: List<Data>?,
    @Json(name = "11")
    val data11: List<Data>?,
    @Json(name = "12")
    val data12: List<Data>?
)
