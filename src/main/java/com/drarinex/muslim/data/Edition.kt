/*
 * Describes one edition with seven string fields and a separate integer id.
 */
package com.drarinex.muslim.data

data class Edition (
    val direction: String,
    val englishName: String,
    val format: String,
    val identifier: String,
    val language: String,
    val name: String,
    val type: String
) {
    /**
     * Outside the primary constructor, so two editions with different ids still compare equal.
     */
    var idEdition: Int = 0
}
