/*
 * Holds a type string together with its list of coordinate values as doubles.
 */
package com.drarinex.muslim.data.geocode

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
