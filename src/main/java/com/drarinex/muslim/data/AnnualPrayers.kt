package com.drarinex.muslim.data

import e.i.a.e_2

data class AnnualPrayers (
    val code: Int,
    val status: String,
    @e_2(name = "data")
    val annualMonthsData: AnnualMonthsData
) {
    /**
     * Declared outside the constructor, so equality ignores it and copy resets it to 0.
     */
    var id:Int = 0
}
