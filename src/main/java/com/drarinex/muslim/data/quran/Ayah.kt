/*
 * Holds one verse's text and audio strings, with its numbering in the text and its place in each
 * division it belongs to.
 */
package com.drarinex.muslim.data.quran

data class Ayah(
    val audio: String,
    val audioSecondary: List<String>,
    val hizbQuarter: Int,
    val juz: Int,
    val manzil: Int,
    val number: Int,
    val numberInSurah: Int,
    val page: Int,
    val ruku: Int,
    val sajda: Any,
    val text: String
)
