/*
 * Wraps a response's code and status around its "data" object of month lists.
 */
package com.drarinex.muslim.data

import com.squareup.moshi.Json

data class AnnualPrayers (
    val code: Int,
    val status: String,
    @Json(name = "data")
    val annualMonthsData: AnnualMonthsData
) {
    /**
     * Declared in the body, id is left out of equals, hashCode and copy.
     */
    var id:Int = 0
}
