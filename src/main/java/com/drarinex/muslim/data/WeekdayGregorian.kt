/*
 * Holds the Arabic and English name of a Gregorian weekday; weekdayGregorianId is declared in the
 * body, so equals, hashCode and copy ignore it.
 */
package com.drarinex.muslim.data

data class WeekdayGregorian(
        val ar: String,
        val en: String) {
    var weekdayGregorianId: Int = 0
}
