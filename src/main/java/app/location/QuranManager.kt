/*
 * Loads a Quran text from a language-specific JSON asset on a background coroutine and exposes
 * lookups over it as LiveData. loadLocalQuran parses the asset and posts the surah list to
 * surahsLiveData. Each query method returns a new MediatorLiveData that recomputes its answer
 * whenever that list is posted, so a query made before loading finishes still gets a value once
 * the list arrives. The bookmark and the language choice are read from and written to the shared
 * SharedPreferences. Exceptions in the loading coroutine go to the exception handler, which posts
 * them to errorLiveData.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarinex.muslim.R
import com.drarinex.muslim.data.quran.Ayah
import com.drarinex.muslim.data.quran.Quran
import com.drarinex.muslim.data.quran.Surah
import app.ui.AyahNumberSpan
import app.util.AssetReader
import app.util.LanguageHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class QuranManager(private val context: Context, private val preferences: SharedPreferences) {

    /**
     * Source for every derived LiveData below; each new list posted here makes all attached
     * mediators recompute.
     */
    private val surahsLiveData = MutableLiveData<List<Surah>>()
    /**
     * Set on a background thread by the loading coroutine and null until the first parse
     * completes.
     */
    private var surahs: List<Surah>? = null
    /**
     * Falls back to the helper's first language value when the preference is unset; each
     * loadLocalQuran call refreshes it.
     */
    private var languageTag = preferences.getString("list_pref_language_key", LanguageHelper.getLanguageValueAt0(context))

    @SuppressLint("LongLogTag")
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // UnknownHostException and IllegalArgumentException get an extra tagged log entry besides
        // the generic one; every exception is then posted to errorLiveData.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is UnknownHostException) {
                Log.e("UnknownHostException", "Unknown Host Exception", exception)
            } else if (exception is IllegalArgumentException) {
                Log.e("IllegalArgumentException", "Illegal Argument Exception", exception)
            }
            Log.e("Exception", "Exception", exception)
            errorLiveData.postValue(exception as Exception?)
        }
    }
    /**
     * With SupervisorJob, a failed load does not cancel the scope, so later loadLocalQuran calls
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + exceptionHandler)

    private val errorLiveData = MutableLiveData<Exception>()

    init {
        // Loading starts at construction, and callers receive the data asynchronously through the
        // LiveData getters.
        loadLocalQuran()
    }

    /**
     * It can be called again after the language preference changes; the new parse replaces surahs
     * and reposts the list, so every existing mediator recomputes.
     */
    fun loadLocalQuran() {
        languageTag = preferences.getString("list_pref_language_key", LanguageHelper.getLanguageValueAt0(context))
        Log.e("language", "given $languageTag local$languageTag")
        // Runs on Dispatchers.Default, off the main thread, which is why results are delivered
        // with postValue.
        scope.launch(Dispatchers.Default) {
            // Unknown languages fall back to the English asset
            val quranJson = when (languageTag) {
                LanguageHelper.getLanguageValueAt0(context) -> AssetReader.readJsonAsset(context, context.getString(R.string.quran_file_name_assets_en))
                LanguageHelper.getLanguageValueAt2(context) -> AssetReader.readJsonAsset(context, context.getString(R.string.quran_file_name_assets_fr))
                LanguageHelper.getLanguageValueAt1(context) -> AssetReader.readJsonAsset(context, context.getString(R.string.quran_file_name_assets_ar))
                else -> AssetReader.readJsonAsset(context, context.getString(R.string.quran_file_name_assets_en))
            }
            // TypeToken captures the Quran type so Gson can parse the JSON reflectively.
            val quranType = object : TypeToken<Quran>() {}.type
            val quran: Quran = Gson().fromJson(quranJson, quranType)
            surahs = quran.surahs
            surahsLiveData.postValue(surahs)
        }
    }

    fun getContextValue(): Context {
        return context
    }

    /**
     * Names follow isArabicLanguage at the moment each list arrives: the name field for Arabic,
     * englishName otherwise.
     */
    fun getSurahNames(): MutableLiveData<List<String>> {
        val data = MediatorLiveData<List<String>>()
        data.addSource(surahsLiveData, object : Observer<List<Surah>> {
            override fun onChanged(surahs: List<Surah>) {
                val surahNames = ArrayList<String>(surahs.size)
                for (surah in surahs) {
                    if (isArabicLanguage()) {
                        surahNames.add(surah.name)
                    } else {
                        surahNames.add(surah.englishName)
                    }
                }
                data.postValue(surahNames)
            }
        })
        return data
    }

    fun getSurahHeader(): MutableLiveData<SpannableStringBuilder> {
        val data = MediatorLiveData<SpannableStringBuilder>()
        data.addSource(surahsLiveData, object : Observer<List<Surah>> {
            override fun onChanged(surahs: List<Surah>) {
                // Assumes the list holds at least 114 surahs, and that the chosen surah has at
                // least three ayahs.
                val surahNumber = (0..113).random()
                val surahName: String
                if (isArabicLanguage()) {
                    surahName = surahs[surahNumber].name
                } else {
                    surahName = surahs[surahNumber].englishName
                }
                // Example: a surah with 7 ayahs gives upperBound 7, so ayahNumber is drawn from
                // 0..4, and the loop reads indices up to ayahNumber + 2, at most 6.
                val upperBound = surahs[surahNumber].ayahs.size
                // Three consecutive random verses of a random surah, followed by the bold surah name
                val ayahNumber = (0..upperBound.minus(3)).random()
                val surahHeaderBuilder = SpannableStringBuilder()
                for (i in ayahNumber..(ayahNumber + 2)) {
                    // Each verse is followed by its number in parentheses, with no separator
                    // between verses.
                    surahHeaderBuilder.append(surahs[surahNumber].ayahs[i].text).append("(").append(surahs[surahNumber].ayahs[i].numberInSurah.toString()).append(")")
                }
                // Kotlin evaluates arguments left to right, so the start is the length before the
                // name is appended and the end is the length after. With length 120 and a
                // 9-character name, the bold span covers 120 to 130, including the newline.
                surahHeaderBuilder.setSpan(StyleSpan(Typeface.BOLD), surahHeaderBuilder.length, surahHeaderBuilder.append("\n$surahName").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                data.postValue(surahHeaderBuilder)
            }
        })
        return data
    }

    /**
     * Reads the preference again on each call instead of using languageTag, so it reflects the
     * current setting even if the loaded asset belongs to an earlier one.
     */
    fun isArabicLanguage(): Boolean {
        val languageArabic = LanguageHelper.getLanguageValueAt1(context)
        val language = preferences.getString("list_pref_language_key", LanguageHelper.getLanguageValueAt0(context))
        return language == languageArabic
    }

    fun isLastAyahOnPage(surahNumber: Int, pageNumber: Int): MutableLiveData<Boolean> {
        val data = MediatorLiveData<Boolean>()
        data.addSource(surahsLiveData, object : Observer<List<Surah>> {
            override fun onChanged(surahs: List<Surah>) {
                // Each surah list emission adds another page source while the data is observed.
                data.addSource(getPageAyahs(pageNumber), object : Observer<List<Ayah>> {
                    override fun onChanged(ayahs: List<Ayah>) {
                        // surahNumber is 1-based; the result is true when the surah's final verse
                        // text matches the page's final verse text, meaning the surah ends on this
                        // page.
                        data.postValue(surahs[surahNumber - 1].ayahs.last().text == ayahs.last().text)
                    }
                })
            }
        })
        return data
    }

    fun isFirstAyahOnPage(surahNumber: Int, pageNumber: Int): MutableLiveData<Boolean> {
        val data = MediatorLiveData<Boolean>()
        data.addSource(surahsLiveData, object : Observer<List<Surah>> {
            override fun onChanged(surahs: List<Surah>) {
                data.addSource(getPageAyahs(pageNumber), object : Observer<List<Ayah>> {
                    override fun onChanged(ayahs: List<Ayah>) {
                        // True when the page opens with the surah's first verse, matched by text.
                        data.postValue(surahs[surahNumber - 1].ayahs.first().text == ayahs.first().text)
                    }
                })
            }
        })
        return data
    }

    /**
     * Verses are collected in surah-list order and then in each surah's ayah order; a page with no
     * matching ayahs yields an empty list.
     */
    fun getPageAyahs(pageNumber: Int): MutableLiveData<List<Ayah>> {
        val data = MediatorLiveData<List<Ayah>>()
        data.addSource(surahsLiveData, object : Observer<List<Surah>> {
            override fun onChanged(surahs: List<Surah>) {
                val ayahs = ArrayList<Ayah>()
                for (surah in surahs) {
                    ayahs.addAll(surah.ayahs.filter { ayah -> ayah.page == pageNumber })
                }
                data.postValue(ayahs)
            }
        })
        return data
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getBookmark call right afterwards already sees the new page.
     */
    fun saveBookmark(page: Int) {
        val editor = preferences.edit()
        editor.putInt("bookmark_quran", page)
        editor.apply()
    }

    fun getSurahPage(surahNumber: Int): MutableLiveData<Int> {
        val data = MediatorLiveData<Int>()
        data.addSource(surahsLiveData, object : Observer<List<Surah>> {
            override fun onChanged(surahs: List<Surah>) {
                // surahNumber is 1-based; the result is the page that holds the surah's first
                // ayah.
                data.postValue(surahs[surahNumber - 1].ayahs[0].page)
            }
        })
        return data
    }

    fun getSurahOfPage(pageNumber: Int): MutableLiveData<Int> {
        val data = MediatorLiveData<Int>()
        var surahNumber = 1
        data.addSource(surahsLiveData, object : Observer<List<Surah>> {
            override fun onChanged(surahs: List<Surah>) {
                for ((index, surah) in surahs.withIndex()) {
                    surahNumber = index + 1
                    for (ayah in surah.ayahs) {
                        if (ayah.page == pageNumber) {
                            // postValue can fire once per matching ayah. Values posted before the
                            // main thread runs collapse to the latest one, so observers get the
                            // highest-numbered surah with an ayah on the page. If no ayah matches,
                            // nothing is posted.
                            data.postValue(surahNumber)
                        }
                    }
                }
            }
        })
        return data
    }

    /**
     * Concatenates a page's verses and marks each verse number with an AyahNumberSpan.
     */
    fun buildPageText(pageAyahsList: List<Ayah>): SpannableStringBuilder {
        val pageString = SpannableStringBuilder()
        for (i in pageAyahsList.indices) {
            // A verse that is only the basmala is skipped; the basmala is removed from the others
            if (pageAyahsList[i].text != "\uFEFF\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064E\u0647\u0650 \u0671\u0644\u0631\u0651\u064E\u062D\u0652\u0645\u064E\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064E\u062D\u0650\u064A\u0645\u0650") {
                pageString.append(pageAyahsList[i].text.replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064E\u0647\u0650 \u0671\u0644\u0631\u0651\u064E\u062D\u0652\u0645\u064E\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064E\u062D\u0650\u064A\u0645\u0650", ""))
                // Padding around the verse number depends on the verse's position on the page
                var offset = 4
                // The padding branch is chosen by the verse's position on the page (i + 1), not by
                // its number in the surah. For positions 10..99, the appended text " N   " is the
                // digit count plus 4 characters long, so the span starts at its leading space.
                // Past position 999, no number is appended and offset is 0.
                when (i + 1) {
                    in 1..9 -> {
                        pageString.append("  ${pageAyahsList[i].numberInSurah.toString()}  ")
                    }
                    in 10..99 -> {
                        pageString.append(" ${pageAyahsList[i].numberInSurah.toString()}   ")
                    }
                    in 100..999 -> {
                        pageString.append("${pageAyahsList[i].numberInSurah.toString()} ")
                        offset = 2
                    }
                    else -> offset = 0
                }
                // Worked example: at zero-based position i = 4 the text "  7  " is appended, so
                // the span starts 1 + 4 = 5 characters before the end and stops one short of it,
                // leaving out the last trailing space. The start is sized from the verse number's
                // digit count.
                pageString.setSpan(AyahNumberSpan(), pageString.length - (pageAyahsList[i].numberInSurah.toString().length + offset), pageString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return pageString
    }

    /**
     * Returns 0 when no bookmark has been saved.
     */
    fun getBookmark(): Int {
        return preferences.getInt("bookmark_quran", 0)
    }
}
