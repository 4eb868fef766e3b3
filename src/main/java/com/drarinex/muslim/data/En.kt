package com.drarinex.muslim.data

import com.squareup.moshi.Json

/**
 * Json is given the name "meaning", the same name Fr uses.
 */
data class En(

    @Json(name = "meaning")
    val meaningEn : String

){
    var idEnKey : Int = 0
}
