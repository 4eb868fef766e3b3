package com.drarinex.muslim.data

import e.i.a.e_2

/**
 * e_2 is given the name "meaning", the same name Fr uses.
 */
data class En(

    @field:e_2(name = "meaning")
    val meaningEn : String

){
    var idEnKey : Int = 0
}
