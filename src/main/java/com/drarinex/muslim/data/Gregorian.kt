/*
 * Holds a Gregorian date as strings plus month and weekday objects.
 */
package com.drarinex.muslim.data

data class Gregorian(
    val date: String,
    val day: String,
    val format: String,
    val month: MonthGeorgian,
    val weekday: WeekdayGregorian,
    val year: String
) {
    /**
     * Not part of equals, hashCode or copy; defaults to 0.
     */
    var gregorianId: Int = 0
}
