package com.drarinex.muslim.data

import e.i.a.e_2

/**
 * Twelve nullable lists keyed "1" to "12", and any may be null. The id is a constructor property,
 * so equals and copy include it.
 */
data class AnnualMonthsData(
   var annualMonthsDataId: Int? = 0,
    @e_2(name = "1")
    val data1: List<Data>?,
    @e_2(name = "2")
    val data2: List<Data>?,
    @e_2(name = "3")
    val data3: List<Data>?,
    @e_2(name = "4")
    val data4: List<Data>?,
    @e_2(name = "5")
    val data5: List<Data>?,
    @e_2(name = "6")
    val data6: List<Data>?,
    @e_2(name = "7")
    val data7: List<Data>?,
    @e_2(name = "8")
    val data8: List<Data>?,
    @e_2(name = "9")
    val data9: List<Data>?,
    @e_2(name = "10")
    val data10: List<Data>?,
    @e_2(name = "11")
    val data11: List<Data>?,
    @e_2(name = "12")
    val data12: List<Data>?
)
