package com.drarinex.muslim.data

import androidx.annotation.StringRes
import com.drarinex.muslim.R

/**
 * The alarm sends the ordinal to the receiver, so the order is shared by both.
 */
enum class PrayerType(@StringRes val prayerNameResId: Int) {
    FAJR(R.string.prayer_fajr),
    DUHUR(R.string.prayer_dhuhr),
    ASR(R.string.prayer_asr),
    MUGRIB(R.string.prayer_maghrib),
    ISHA(R.string.prayer_isha)
}
