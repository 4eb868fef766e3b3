/*
 * Holds one surah's names, number, ayahs and nullable edition.
 */
package com.drarinex.muslim.data

data class SurahData(
    val ayahs: List<Ayah>,
    val edition: Edition?,
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: Int,
    val revelationType: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy skip it.
     */
    var idSurahData: Int = 0
}
