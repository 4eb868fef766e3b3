package com.drarinex.muslim.ui.fragment.coran

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.location.QuranManager
import com.drarinex.muslim.data.quran.Ayah

/**
 * Hands the Quran reader's calls on to [QuranManager].
 */
class QuranKarimViewModel(private val quranManager: QuranManager) : ViewModel() {

    val surahNames: LiveData<List<String>> = quranManager.getSurahNames()

    /**
     * The bookmarked page, 0 when none is saved.
     */
    val bookmarkedPage: Int
        get() = quranManager.getBookmark()

    /**
     * The one-based number of the surah shown on the page.
     */
    fun getSurahOfPage(page: Int): LiveData<Int> = quranManager.getSurahOfPage(page)

    /**
     * The page the one-based surah starts on.
     */
    fun getSurahStartPage(surahNumber: Int): LiveData<Int> = quranManager.getSurahPage(surahNumber)

    fun getPageAyahs(page: Int): LiveData<List<Ayah>> = quranManager.getPageAyahs(page)

    fun formatAyahs(ayahs: List<Ayah>): CharSequence = quranManager.buildPageText(ayahs)

    /**
     * True when the surah's first ayah is on the page.
     */
    fun isFirstAyahOnPage(surahNumber: Int, page: Int): LiveData<Boolean> =
        quranManager.isFirstAyahOnPage(surahNumber, page)

    /**
     * True when the surah's last ayah is on the page.
     */
    fun isLastAyahOnPage(surahNumber: Int, page: Int): LiveData<Boolean> =
        quranManager.isLastAyahOnPage(surahNumber, page)

    fun saveBookmark(page: Int) = quranManager.saveBookmark(page)

    fun reload() = quranManager.loadLocalQuran()
}
