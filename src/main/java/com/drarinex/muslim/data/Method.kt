/*
 * Holds id, name and Params; methodId is declared in the body, so equals, hashCode and copy ignore
 * it.
 */
package com.drarinex.muslim.data

data class Method(
    val id: Int,
    val name: String,
    val params: Params
){
    var methodId: Int = 0
}
