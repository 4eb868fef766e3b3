/*
 * Connects the home screen to remote content, prayer, geocoding and mosque services, and to the
 * managers that hold their results. Each load method launches a coroutine on a private scope,
 * awaits the service's deferred result and hands it to a manager. The read-only properties return
 * that manager's LiveData, so observers see new data once a coroutine finishes. Failures in any
 * launched coroutine go to CoroutineErrorHandler, which logs them and posts them to errorLiveData.
 * Shared preferences hold the chosen language and the last time coordinates were saved;
 * isCoordinateStale depends on saveCoordinateTime having written that time.
 */
package com.drarinex.muslim.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarinex.muslim.R
import com.drarinex.muslim.data.Asma
import com.drarinex.muslim.data.Dua
import com.drarinex.muslim.data.Hadith
import com.drarinex.muslim.data.Hijri
import com.drarinex.muslim.data.PrayerData
import com.drarinex.muslim.data.geocode.GeoCode
import com.drarinex.muslim.data.place.Place
import app.location.DailyMuslimRepository
import app.location.GeocodeRepository
import app.location.NearbyMosqueRepository
import app.location.PrayerManager
import app.location.QuranManager
import app.network.api.GeoCodeService
import app.network.api.IslamicContentService
import app.network.api.PlaceService
import app.network.api.PrayerCalendarService
import app.util.LanguageHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HomeViewModel(
    private val context: Context,
    private val remoteMuslimApi: IslamicContentService,
    private val remoteAdhanApi: PrayerCalendarService,
    private val placesHereApi: PlaceService,
    private val geoCodeOpenStreetMapApi: GeoCodeService,
    private val prayerManager: PrayerManager,
    private val muslimDailyManager: DailyMuslimRepository,
    private val nearbyMosqueManager: NearbyMosqueRepository,
    private val geocodeManager: GeocodeRepository,
    private val quranManager: QuranManager,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Receives every exception that reaches CoroutineErrorHandler; it is filled with postValue
     * because the handler can run off the main thread.
     */
    private val errorLiveData: MutableLiveData<Exception> = MutableLiveData()

    @SuppressLint("LongLogTag")
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(this)
    /**
     * SupervisorJob keeps one failed load from cancelling the other loads or the scope, so
     * uncaught failures reach exceptionHandler instead.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + exceptionHandler)

    val hijriDate: MutableLiveData<Hijri> get() = prayerManager.hijriData

    fun saveCoordinateTime() {
        // Stores the current time in milliseconds since the epoch, the value isCoordinateStale
        // later subtracts from the clock.
        sharedPreferences.edit {
            putLong(LAST_KNOWN_COORDINATE_TIME_KEY, Date().time)
        }
    }

    fun refreshPrayers() {
        // Re-publishes currentPrayer into prayerData, so observers of prayerDataLiveData are
        // notified again.
        prayerManager.prayerData.value = prayerManager.currentPrayer
    }

    fun loadQuran() {
        quranManager.loadLocalQuran()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope's job, which stops every load still running; coroutines launched after
        // this are cancelled at once.
        coroutineScope.coroutineContext.cancel()
    }

    fun loadAsmaAllahHusna(index: Int) {
        coroutineScope.launch {
            val asmaAllahAsync = remoteMuslimApi.fetchAsma(index)
            // await suspends until the request completes; if it throws, the manager update below
            // is skipped and the exception goes to CoroutineErrorHandler, the same pattern every
            // load method follows.
            val asmaAllah = asmaAllahAsync.await()
            muslimDailyManager.updateAsmaAllah(asmaAllah)
        }
    }

    fun loadDua(index: Int) {
        coroutineScope.launch {
            val duaAsync = remoteMuslimApi.fetchDua(index)
            val dua = duaAsync.await()
            muslimDailyManager.updateDua(dua)
        }
    }

    fun getContext() = context

    val duaLiveData: LiveData<Dua> get() = muslimDailyManager.todayDua

    val geoCodeLiveData: LiveData<GeoCode> get() = geocodeManager.geocodeData

    val hadithLiveData: LiveData<Hadith> get() = muslimDailyManager.todayHadith

    val language: String? get() {
        // When no language is stored, falls back to the first language value from LanguageHelper.
        return sharedPreferences.getString(LIST_PREF_LANGUAGE_KEY, LanguageHelper.getLanguageValueAt0(context))
    }

    val placeLiveData: LiveData<Place> get() =
        nearbyMosqueManager.nearbyMosqueData

    val prayerStatusLiveData: MutableLiveData<Pair<Int, String>?> get() = prayerManager.holidayInfo

    val prayerDataLiveData: MutableLiveData<PrayerData> get() = prayerManager.prayerData

    /**
     * getSurahHeader is called again on every read of this property.
     */
    val quranText: MutableLiveData<SpannableStringBuilder> get() = quranManager.getSurahHeader()

    val asmaLiveData: LiveData<Asma> get() = muslimDailyManager.getAsmaAllah()

    fun loadGeocodeInfo(longitude: Double, latitude: Double) {
        coroutineScope.launch {
            val geoCodeAsync = geoCodeOpenStreetMapApi.reverseGeocode(longitude, latitude)
            val geoCode = geoCodeAsync.await()
            geocodeManager.updateGeocodeData(geoCode)
        }
    }

    fun loadHadith(index: Int) {
        coroutineScope.launch {
            val hadithAsync = remoteMuslimApi.fetchHadith(index)
            val hadith = hadithAsync.await()
            muslimDailyManager.updateTodayHadith(hadith)
        }
    }

    fun loadAnnualPrayerTimes(
        longitude: Double,
        latitude: Double
    ) {
        coroutineScope.launch {
            val annualAsync = remoteAdhanApi.fetchAnnualPrayers(longitude, latitude)
            val annualPrayerMonths = annualAsync.await()
            prayerManager.updatePrayers(annualPrayerMonths)
        }
    }

    /**
     * With no saved time the default of 0 makes the difference the whole epoch time, so the
     * coordinate counts as stale. Example: saved at 12:00:00, read at 12:10:01 gives 601,000 ms >
     * 600,000, so stale; at exactly 10 minutes it is not.
     */
    val isCoordinateStale get() = sharedPreferences.getLong(LAST_KNOWN_COORDINATE_TIME_KEY, 0)
        .let { Date().time - it } > 1000 * 60 * 10  // 10 minutes

    fun loadNearbyMosques(longitude: Double, latitude: Double) {
        coroutineScope.launch {
            // The default here is read straight from the first entry of
            // list_language_preference_entry_values instead of through LanguageHelper.
            val language = sharedPreferences.getString(
                LIST_PREF_LANGUAGE_KEY,
                getContext().resources.getStringArray(R.array.list_language_preference_entry_values)[0]
            )
            // The location is sent as "latitude,longitude", in that order.
            val placeAsync = PlaceService.PlaceServiceDefaults.getNearbyMosqueAsync(placesHereApi, language, "$latitude,$longitude", null, 4, null)
            val place = placeAsync.await()
            // firstOrNull keeps an empty result list from throwing; the log then shows null and
            // the empty place is still passed on.
            Log.e("Mosque", "Near Mosque  " + place.results.firstOrNull()?.title)
            nearbyMosqueManager.updateNearbyMosqueData(place)
        }
    }

    fun setLanguage(language: String) {
        sharedPreferences.edit {
            // The edit block from core-ktx applies the changes itself once the block ends.
            putString(LIST_PREF_LANGUAGE_KEY, language).apply()
        }
    }
    /**
     * Installed in the scope's context, so it handles uncaught exceptions from every coroutine
     * this view model launches.
     */
    private class CoroutineErrorHandler(private val viewModel: HomeViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // These two branches log under their own tag and then fall through, so such exceptions
            // are also logged by the generic line below.
            if (exception is UnknownHostException) {
                Log.e("UnknownHostException", "Unknown Host Exception", exception)
            } else if (exception is IllegalArgumentException) {
                Log.e("IllegalArgumentException", "Illegal Argument Exception", exception)
            }
            Log.e("Exception", "Exception", exception)
            viewModel.errorLiveData.postValue(exception as Exception)

        }
    }

    companion object {
        const val LAST_KNOWN_COORDINATE_TIME_KEY = "last_known_coordinate_time_key"
        const val LIST_PREF_LANGUAGE_KEY = "list_pref_language_key"
    }

}
