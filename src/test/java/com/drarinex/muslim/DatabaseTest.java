/*
 * Checks the Room database and the repositories that store into it. The schema test opens
 * check.db, expects every name in TABLES among its tables, then edits the file outside Room. With
 * room_master_table dropped alone the file still opens; with hadith_table also replaced by another
 * layout, opening must fail with an IllegalStateException naming that table. The repository test
 * fetches content through Koin's services from the local web services, stores it through each
 * repository and reads it back through that repository's LiveData. The calendar test stores a year
 * through PrayerManager and expects all twelve months and today's Hijri date back.
 */
package com.drarinex.muslim;

import static com.drarinex.muslim.AppParts.await;
import static com.drarinex.muslim.AppParts.koin;
import static com.drarinex.muslim.AppParts.observed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.drarinex.muslim.app.AppDatabase;
import com.drarinex.muslim.data.AnnualPrayers;
import com.drarinex.muslim.data.Asma;
import com.drarinex.muslim.data.Data;
import com.drarinex.muslim.data.Dua;
import com.drarinex.muslim.data.Hadith;
import com.drarinex.muslim.data.geocode.GeoCode;
import com.drarinex.muslim.data.place.Place;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.location.DailyMuslimRepository;
import app.location.GeocodeRepository;
import app.location.NearbyMosqueRepository;
import app.location.PrayerManager;
import app.network.api.GeoCodeService;
import app.network.api.IslamicContentService;
import app.network.api.PlaceService;
import app.network.api.PrayerCalendarService;

/**
 * Job: the Room database: AppDatabase_Impl creates and checks its schema in the host, and what
 * the repositories and PrayerManager store comes back through their LiveData.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Only presence is checked, so extra tables in sqlite_master, such as room_master_table, do
     * not fail the test.
     */
    private static final List<String> TABLES = List.of("annual_prayers_table", "data_table", "data_date_table",
            "timings_table", "meta_table", "method_table", "data_gregorian_table", "data_hijri_table",
            "data_month_hijri_table", "offset_table", "data_month_georgian_table", "data_weekday_hijri_table",
            "data_weekday_gregorian_table", "hadith_table", "asma_allah_table", "dua_table", "surah_table",
            "asma_english_meaning_table", "surah_data_table", "surah_edition_table", "place_table",
            "geo_code_table", "geocoding_table");

    @After
    public void tearDown() {
        Device.reset();
    }

    @Test
    public void theSchemaIsCreatedAndCheckedAgainstTheFileOnOpening() {
        AppDatabase database = open();
        // Room opens and creates the file only on this first getWritableDatabase, not at build.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertTrue(tables.toString(), tables.containsAll(TABLES));
        // Closed before the file is edited outside Room, so the two connections do not overlap.
        database.close();

        // Without Room's identity record, opening compares every table with the file.
        change("DROP TABLE room_master_table");
        database = open();
        database.getOpenHelper().getWritableDatabase();
        database.close();

        // This layout has two columns and must not match the entity's schema, so the check has a
        // mismatch to report.
        change("DROP TABLE room_master_table", "DROP TABLE hadith_table",
                "CREATE TABLE hadith_table (id INTEGER PRIMARY KEY, text TEXT)");
        try {
            open().getOpenHelper().getWritableDatabase();
            fail("a hadith_table of another layout was accepted");
        } catch (IllegalStateException expected) {
            // Room's message names the table that differs after "invalid schema: ".
            assertTrue(expected.getMessage(), expected.getMessage().contains("invalid schema: hadith_table"));
        }
    }

    @Test
    public void rowsWrittenByTheRepositoriesComeBackThroughTheirLiveData() throws Exception {
        Device.serveWebServices();
        IslamicContentService content = koin(IslamicContentService.class);
        DailyMuslimRepository daily = koin(DailyMuslimRepository.class);

        Hadith hadith = await(content.fetchHadith(4));
        // Two updates in a row: the LiveData must give the later hadith, number 4, not 3.
        daily.updateTodayHadith(await(content.fetchHadith(3)));
        daily.updateTodayHadith(hadith);
        // observed keeps an observer attached for half a second, since Room's LiveData loads its
        // query only while observed.
        assertEquals(hadith, observed(daily.getTodayHadith()));
        Dua dua = await(content.fetchDua(2));
        daily.updateDua(dua);
        assertEquals(dua, observed(daily.getTodayDua()));
        Asma asma = await(content.fetchAsma(5));
        daily.updateAsmaAllah(asma);
        assertEquals(asma, observed(daily.getAsmaAllah()));
        // Emptying the surah table leaves the stored name of Allah.
        koin(AppDatabase.class).dailyMuslimDao().deleteSurah();
        assertEquals(asma, observed(daily.getAsmaAllah()));

        GeocodeRepository geocodes = koin(GeocodeRepository.class);
        GeoCode geoCode = await(koin(GeoCodeService.class).reverseGeocode(10.1815, 36.8065));
        geocodes.updateGeocodeData(geoCode);
        assertEquals(geoCode, observed(geocodes.getGeocodeData()));

        NearbyMosqueRepository mosques = koin(NearbyMosqueRepository.class);
        // This call takes the position as one "36.8065,10.1815" string, while the geocode and
        // calendar calls pass the same two numbers in the other order.
        Place place = await(PlaceService.PlaceServiceDefaults.getNearbyMosqueAsync(koin(PlaceService.class),
                "en", "36.8065,10.1815", null, 4, null));
        mosques.updateNearbyMosqueData(place);
        assertEquals(place, observed(mosques.getNearbyMosqueData()));
    }

    @Test
    public void aStoredCalendarComesBackThroughThePrayerManager() throws Exception {
        Device.serveWebServices();
        AnnualPrayers year = await(koin(PrayerCalendarService.class).fetchAnnualPrayers(10.1815, 36.8065));
        PrayerManager prayers = koin(PrayerManager.class);
        prayers.updatePrayers(year);

        List<List<Data>> months = AppParts.months(year.getAnnualMonthsData());
        assertEquals(months, observed(prayers.getMonthsData()));
        LocalDate today = LocalDate.now();
        // Months and days are zero-based in the list: for 15 March the Hijri date is read at
        // months.get(2).get(14).
        assertEquals(months.get(today.getMonthValue() - 1).get(today.getDayOfMonth() - 1).getDate().getHijri(),
                observed(prayers.getHijriData()));
    }

    private static AppDatabase open() {
        // Main-thread queries are allowed so the test can open and query on its own thread.
        return Room.databaseBuilder(Device.app(), AppDatabase.class, "check.db").allowMainThreadQueries().build();
    }

    /** Changes the database file outside Room. */
    private static void change(String... statements) {
        // The file is opened read-write directly and closed by try-with-resources before Room
        // opens it again.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(Device.app().getDatabasePath("check.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String statement : statements) {
                db.execSQL(statement);
            }
        }
    }
}
