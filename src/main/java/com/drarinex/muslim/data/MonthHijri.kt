/*
 * Holds ar, en and number like MonthGeorgian; monthHijriId starts at zero and copy does not carry
 * it over.
 */
package com.drarinex.muslim.data

data class MonthHijri(
    val ar: String,
    val en: String,
    val number: Int
){
    var monthHijriId: Int = 0
}
