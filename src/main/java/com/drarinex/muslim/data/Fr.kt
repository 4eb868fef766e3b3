package com.drarinex.muslim.data

import e.i.a.e_2

data class Fr(

    @field:e_2(name = "meaning")
    val meaningFr : String

){
    /**
     * Body property, so equals and hashCode ignore it and copy() resets it to 0.
     */
    var idFrKey : Int = 0
}
