/*
 * onCreate starts Koin with appModule, then passes the language stored in the default
 * SharedPreferences to LocaleUpdater.init. In appModule one ApiClient supplies four service
 * objects and one Room database supplies four DAOs; repositories, managers and view models receive
 * them through get(), resolved by each parameter's type. Singles are built on first request and
 * then shared, while the LocationTracker factory builds one per request.
 */
package com.drarinex.muslim

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.locale.LocaleUpdater
import app.location.DailyMuslimRepository
import app.location.GeocodeRepository
import app.location.LocationTracker
import app.location.NearbyMosqueRepository
import app.location.PrayerManager
import app.location.PrayerNotificationManager
import app.location.QuranManager
import app.network.ApiClient
import app.util.LanguageHelper
import com.drarinex.muslim.app.AppDatabase
import com.drarinex.muslim.ui.fragment.biography.BiographyProphetViewModel
import com.drarinex.muslim.ui.fragment.calender.HijriCalenderViewModel
import com.drarinex.muslim.ui.fragment.coran.QuranKarimViewModel
import com.drarinex.muslim.ui.fragment.home.HomeViewModel
import com.drarinex.muslim.ui.fragment.prayer.PrayerTimeViewModel
import com.drarinex.muslim.ui.fragment.settings.MuslimGuideSettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin with every definition the screens, managers and receivers resolve, then applies the
 * stored app language.
 */
class MuslimGuideApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers the application as the context that androidContext() returns inside the
            // definitions below.
            androidContext(this@MuslimGuideApplication)
            modules(appModule)
        }
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // LanguageHelper.getLanguageValueAt0 supplies the language when list_pref_language_key is
        // unset.
        LocaleUpdater.init(
            this,
            preferences.getString("list_pref_language_key", LanguageHelper.getLanguageValueAt0(this))!!
        )
    }

    /**
     * Initialised in the constructor, so it is ready when onCreate passes it to startKoin;
     * definitions are only recorded here.
     */
    private val appModule = module {
        single { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
        // Takes the Activity as definition parameter, as MainActivityLocationTrackerProvider
        // supplies it; the second argument is resolved by type.
        factory { (activity: Activity) -> LocationTracker(activity, get()) }

        single { ApiClient() }
        // These four take their service object from the same ApiClient instance.
        single { get<ApiClient>().aladhanApi }
        single { get<ApiClient>().nominatimApi }
        single { get<ApiClient>().hereApi }
        single { get<ApiClient>().firebaseApi }

        single {
            // allowMainThreadQueries lets synchronous reads such as AnnualPrayersDao.allPrayers
            // run on the main thread without Room throwing.
            Room.databaseBuilder(androidContext(), AppDatabase::class.java, "muslim_guide_database")
                .allowMainThreadQueries()
                .build()
        }
        single { get<AppDatabase>().annualPrayersDao() }
        single { get<AppDatabase>().dailyMuslimDao() }
        single { get<AppDatabase>().geocodeDao() }
        single { get<AppDatabase>().nearByMosqueDao() }
        single { DailyMuslimRepository(get()) }
        single { GeocodeRepository(get()) }
        single { NearbyMosqueRepository(get()) }

        single { PrayerManager(get(), androidContext()) }
        single { PrayerNotificationManager(get(), androidContext(), get()) }
        single { QuranManager(androidContext(), get()) }

        viewModel {
            HomeViewModel(
                androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        viewModel { PrayerTimeViewModel(get(), get()) }
        viewModel { HijriCalenderViewModel(get()) }
        viewModel { QuranKarimViewModel(get()) }
        viewModel { BiographyProphetViewModel(androidContext(), get()) }
        viewModel { MuslimGuideSettingsViewModel(get()) }
    }
}
