package com.drarinex.muslim.data.dao

import androidx.lifecycle.LiveData
import com.drarinex.muslim.data.AnnualMonthsData
import com.drarinex.muslim.data.AnnualPrayers

interface AnnualPrayersDao {
    fun insertAllAnnualPrayers(annualPrayers: AnnualPrayers): Long

    fun deleteAllAnnualPrayers()

    val allPrayersObserver: LiveData<AnnualMonthsData>

    /**
     * Read on the calling thread. As with any generated Room read of one row, it gives null while
     * the table is empty.
     */
    val allPrayers: AnnualMonthsData

    /**
     * deleteAllAnnualPrayers runs before insertAllAnnualPrayers, so the table keeps only the year
     * just given; the returned id is discarded.
     */
    fun updateAllAnnualPrayers(annualPrayers: AnnualPrayers) {
        deleteAllAnnualPrayers()
        insertAllAnnualPrayers(annualPrayers)
    }
}
