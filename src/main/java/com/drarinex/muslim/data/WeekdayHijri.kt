/*
 * Holds the Arabic and English name of a Hijri weekday; weekdayHijriId is declared in the body, so
 * equals, hashCode and copy ignore it.
 */
package com.drarinex.muslim.data

data class WeekdayHijri(
        val ar: String,
        val en: String) {
    var weekdayHijriId: Int = 0
}
