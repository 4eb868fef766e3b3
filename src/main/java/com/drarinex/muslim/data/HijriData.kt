/*
 * Pairs one Gregorian value with one Hijri value in a single immutable record.
 */
package com.drarinex.muslim.data

data class HijriData(
    val gregorian: Gregorian,
    val hijri: Hijri
)
