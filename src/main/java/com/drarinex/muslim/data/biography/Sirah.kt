/*
 * One biography entry, pairing a title with its description text.
 */
package com.drarinex.muslim.data.biography

data class Sirah(
        val title: String,
        val description: String
)
