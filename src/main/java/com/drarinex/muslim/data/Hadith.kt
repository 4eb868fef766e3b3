/*
 * Holds one hadith as three strings, ar, en and fr, with an id.
 */
package com.drarinex.muslim.data

data class Hadith(
    val ar: String,
    val en: String,
    val fr: String
) {
    /**
     * Kept out of equals, hashCode and copy; defaults to 0.
     */
    var id: Int = 0
}
