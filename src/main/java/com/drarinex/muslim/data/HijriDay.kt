/*
 * Wraps one HijriData together with an integer code and a status string.
 */
package com.drarinex.muslim.data

data class HijriDay(
    val code: Int,
    val data: HijriData,
    val status: String
)
