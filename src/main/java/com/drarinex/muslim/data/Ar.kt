/*
 * Holds one Arabic meaning, read from the JSON key "meaning".
 */
package com.drarinex.muslim.data

import com.squareup.moshi.Json

data class Ar (
    @Json(name = "meaning")
    val meaningAr: String
) {
    /**
     * Declared in the body, idArKey is left out of data-class equality.
     */
    var idArKey:Int =0
}
