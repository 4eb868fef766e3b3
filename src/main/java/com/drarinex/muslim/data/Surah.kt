/*
 * Code, status and nullable surah data; equals and copy ignore idSurah.
 */
package com.drarinex.muslim.data

data class Surah(
    val code: Int,
    val data: SurahData?,
    val status: String
) {
    var idSurah: Int = 0
}
