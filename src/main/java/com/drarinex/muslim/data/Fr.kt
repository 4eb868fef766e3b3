/*
 * Wraps the meaningFr string, which Moshi reads from the JSON key "meaning".
 */
package com.drarinex.muslim.data

import com.squareup.moshi.Json

data class Fr(

    @Json(name = "meaning")
    val meaningFr : String

){
    /**
     * Body property, so equals and copy ignore it; starts at 0.
     */
    var idFrKey : Int = 0
}
