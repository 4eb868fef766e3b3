/*
 * Describes one place hit: its category, titles, position, link and vicinity text.
 */
package com.drarinex.muslim.data.place

data class Result(
    val category: String,
    val categoryTitle: String,
    val distance: Int?,
    val highlightedTitle: String,
    val highlightedVicinity: String,
    val href: String,
    val id: String,
    val position: List<Double>,
    val resultType: String,
    val title: String,
    val type: String,
    val vicinity: String
)
