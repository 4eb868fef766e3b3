/*
 * Pairs a Geometry with its Properties and a type string.
 */
package com.drarinex.muslim.data.geocode

data class Feature(
        val geometry: Geometry,
        val properties: Properties,
        val type: String
)
