/*
 * Holds a Hijri date as strings, month and weekday objects, and a holidays list.
 */
package com.drarinex.muslim.data

data class Hijri(
    val date: String,
    val day: String,
    val format: String,
    val holidays: List<String>,
    val month: MonthHijri,
    val weekday: WeekdayHijri,
    val year: String
) {
    /**
     * Declared in the body, so equality and copy ignore it; starts at 0.
     */
    var hijriId: Int = 0
}
