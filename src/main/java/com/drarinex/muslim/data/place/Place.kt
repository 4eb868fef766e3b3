/*
 * Holds a list of Result entries plus a mutable table id.
 */
package com.drarinex.muslim.data.place

data class Place(
    val results: List<Result>
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var placeTableId:Int = 0
}
