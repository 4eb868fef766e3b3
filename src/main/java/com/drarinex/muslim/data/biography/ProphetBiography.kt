/*
 * Wraps an ordered list of Sirah entries as one biography.
 */
package com.drarinex.muslim.data.biography

data class ProphetBiography(
        val sirah: List<Sirah>
)
