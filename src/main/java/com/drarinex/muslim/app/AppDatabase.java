package com.drarinex.muslim.app;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.drarinex.muslim.data.dao.AnnualPrayersDao;
import com.drarinex.muslim.data.dao.DailyMuslimDao;
import com.drarinex.muslim.data.dao.GeocodeDao;
import com.drarinex.muslim.data.dao.NearByMosqueDao;

import d.t.RoomDatabase;

/**
 * The app's Room database, schema version 10: the 23 tables that AppDatabase_Impl creates and
 * checks, reached through four DAOs. Room.databaseBuilder(context, AppDatabase.class, name) builds
 * AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract AnnualPrayersDao annualPrayersDao();

    public abstract DailyMuslimDao dailyMuslimDao();

    public abstract GeocodeDao geocodeDao();

    public abstract NearByMosqueDao nearByMosqueDao();

    // The tables of AppDatabase_Impl, in its order.
    private static final String[] TABLES = {"annual_prayers_table", "data_table", "data_date_table",
            "timings_table", "meta_table", "method_table", "data_gregorian_table", "data_hijri_table",
            "data_month_hijri_table", "offset_table", "data_month_georgian_table",
            "data_weekday_hijri_table", "data_weekday_gregorian_table", "hadith_table",
            "asma_allah_table", "dua_table", "surah_table", "asma_english_meaning_table",
            "surah_data_table", "surah_edition_table", "place_table", "geo_code_table",
            "geocoding_table"};

    /**
     * Deletes every row of every table in one transaction, then checkpoints the log and, outside
     * a transaction, compacts the file.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
