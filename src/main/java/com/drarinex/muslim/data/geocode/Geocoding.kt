/*
 * Flat record of one place's names, address parts and identifiers, with an Admin nested inside;
 * place_id is its only numeric field and the rest are strings.
 */
package com.drarinex.muslim.data.geocode

data class Geocoding(
        val accuracy: String,
        val admin: Admin,
        val city: String,
        val country: String,
        val county: String,
        val label: String,
        val name: String,
        val osm_id: String,
        val osm_type: String,
        val place_id: Int,
        val postcode: String,
        val state: String,
        val type: String
)
