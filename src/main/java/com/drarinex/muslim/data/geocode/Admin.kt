/*
 * Groups five string fields for one place, named level3 through level8 with no level5.
 */
package com.drarinex.muslim.data.geocode

data class Admin(
        val level3: String,
        val level4: String,
        val level6: String,
        val level7: String,
        val level8: String
)
