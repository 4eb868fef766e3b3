/*
 * Holds the whole text as an ordered list of surahs.
 */
package com.drarinex.muslim.data.quran

data class Quran(
    val surahs: List<Surah>
)
