package com.drarinex.muslim.data

/**
 * time is in minutes from today's midnight. Tomorrow's fajr counts on past 1440 and has isToday
 * false.
 */
data class PrayerData(
    val prayerType: PrayerType,
    val time: Int,
    val isToday: Boolean
)
