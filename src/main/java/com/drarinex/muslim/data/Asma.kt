/*
 * Groups a name's number and transliteration with its English, French and Arabic entries.
 */
package com.drarinex.muslim.data

data class Asma (
    val en: En,
    val fr: Fr,
    val ar: Ar,
    val name: String,
    val number: Int,
    val transliteration: String

){
    var id:Int =0
}
