/*
 * Holds one verse's text with its position counters and sajda flag. Each property name doubles as
 * its JSON key.
 */
package com.drarinex.muslim.data

data class Ayah (
    val hizbQuarter: Int,
    val juz: Int,
    val manzil: Int,
    val number: Int,
    val numberInSurah: Int,
    val page: Int,
    val ruku: Int,
    val sajda: Boolean,
    val text: String
)
