/*
 * Groups Data entries into a list of inner lists, with no ordering or size enforced.
 */
package com.drarinex.muslim.data

data class HijriCalenderData(
    val monthHijriCalenderData: List<List<Data>>
)
