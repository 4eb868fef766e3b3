/*
 * Holds one surah's verses with its names, number and revelation type.
 */
package com.drarinex.muslim.data.quran

data class Surah(
    val ayahs: List<Ayah>,
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val revelationType: String
)
