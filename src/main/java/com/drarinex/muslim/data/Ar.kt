package com.drarinex.muslim.data

import e.i.a.e_2

data class Ar (
    @e_2(name = "meaning")
    val meaningAr: String
) {
    /**
     * As a body property it is left out of equals and hashCode, and copy starts it at 0.
     */
    var idArKey:Int =0
}
