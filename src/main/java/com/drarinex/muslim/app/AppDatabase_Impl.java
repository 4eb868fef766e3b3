/*
 * Creates, drops and checks the on-disk schema for twenty-three app tables plus room_master_table,
 * and lazily hands out four DAO implementations bound to this database object. a(config) wraps an
 * anonymous k_2.a subclass in a k_2 and passes it, with values taken from config, into the helper
 * builder whose product it returns. Inside that subclass, a issues the CREATE statements, b issues
 * the DROP statements, g compares an expected description of every table with what d.t.s.f_2.a
 * returns, and c, d and f forward the handle to the inherited list h, to the field a_4 and to
 * d.t.s.c_2.a. Several tables repeat the columns of smaller tables inline, so a column change in a
 * small table has to be repeated in every table that copies it, both in its CREATE text and in its
 * column map in g. The DROP list in b, the check order in g and the name list in d() all follow
 * the order of the CREATE statements.
 */
package com.drarinex.muslim.app;

import com.drarinex.muslim.data.dao.AnnualPrayersDao;
import com.drarinex.muslim.data.dao.AnnualPrayersDao_Impl;
import com.drarinex.muslim.data.dao.DailyMuslimDao;
import com.drarinex.muslim.data.dao.DailyMuslimDao_Impl;
import com.drarinex.muslim.data.dao.GeocodeDao;
import com.drarinex.muslim.data.dao.GeocodeDao_Impl;
import com.drarinex.muslim.data.dao.NearByMosqueDao;
import com.drarinex.muslim.data.dao.NearByMosqueDao_Impl;

import d.t.f_2;
import d.t.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final subclass of AppDatabase whose four volatile DAO fields start as null and are filled by
 * their getters while holding the lock on this instance. Each getter passes this very object to
 * the DAO constructor, so every DAO it returns is tied to the database instance it came from.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for annualPrayersDao(). It is volatile, so a thread that reads it without taking the
   * lock sees either null or a fully constructed AnnualPrayersDao_Impl, never one whose
   * construction is still under way.
   */
  public volatile AnnualPrayersDao _annualPrayersDao;

  /**
   * Cache for dailyMuslimDao(), filled on first request under the lock on this instance; volatile
   * for the same lock-free read as the other three DAO fields.
   */
  public volatile DailyMuslimDao _dailyMuslimDao;

  /**
   * Cache for geocodeDao(); stays null until that getter is first called, then keeps the one
   * GeocodeDao_Impl created for this database.
   */
  public volatile GeocodeDao _geocodeDao;

  /**
   * Cache for nearByMosqueDao(); like the other DAO fields it is written inside synchronized(this)
   * and read outside it on the fast path, which the volatile modifier allows.
   */
  public volatile NearByMosqueDao _nearByMosqueDao;

  /**
   * Builds the open helper for this database. It wraps the schema callback below in a k_2 together
   * with config and two fixed strings, then feeds config.b, config.c and that wrapper into the
   * builder from d.v.a.c_2.b.a and passes the built object to config.a.a, returning that call's
   * result unchanged. Each call creates a fresh callback and helper; nothing here is stored on the
   * instance.
   */
  @Override
  public d.v.a.c_2 a(d.t.a config) {
    // The anonymous subclass holds every schema step as its methods a to g. The first string
    // literal passed to k_2 after the subclass is the same text that a inserts into
    // room_master_table, so editing one of the two copies means editing the other to keep them
    // equal.
    final k_2 _openCallback = new k_2(config, new k_2.a(10) {
      // Creates the whole schema on the given handle: twenty-three app tables, ten non-unique
      // indexes and room_master_table, each statement handed to _db.b in turn. Every CREATE uses
      // IF NOT EXISTS, so running this against a handle that already holds some of these tables or
      // indexes skips those objects instead of failing, and an existing table keeps whatever
      // columns it already has.
      @Override
      public void a(d.v.a.b _db) {
        // id is the only primary key and autoincrements; code and status are required, while
        // annualMonthsDataId and the twelve TEXT columns data1 to data12 may hold NULL. The map
        // for this table in g lists the same sixteen columns with matching nullability.
        _db.b("CREATE TABLE IF NOT EXISTS `annual_prayers_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` INTEGER NOT NULL, `status` TEXT NOT NULL, `annualMonthsDataId` INTEGER, `data1` TEXT, `data2` TEXT, `data3` TEXT, `data4` TEXT, `data5` TEXT, `data6` TEXT, `data7` TEXT, `data8` TEXT, `data9` TEXT, `data10` TEXT, `data11` TEXT, `data12` TEXT)");
        // Non-unique index on the primary-key column. g expects exactly this index name, this
        // single column and no UNIQUE, so any rename or added column has to be made in both
        // places.
        _db.b("CREATE INDEX IF NOT EXISTS `index_annual_prayers_table_id` ON `annual_prayers_table` (`id`)");
        // Widest table, 62 columns: after its own key dataId it repeats in order the 28 columns of
        // data_date_table, the 23 of meta_table and the 10 of timings_table, keeping the copied
        // keys dataDateId, metaId and timingsId as ordinary columns. Unlike most keys here dataId
        // has no NOT NULL; metaId and timingsId are the only other columns declared without it.
        _db.b("CREATE TABLE IF NOT EXISTS `data_table` (`dataId` INTEGER PRIMARY KEY AUTOINCREMENT, `dataDateId` INTEGER NOT NULL, `readable` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `gregorianId` INTEGER NOT NULL, `date_gregorian` TEXT NOT NULL, `day_gregorian` TEXT NOT NULL, `format_gregorian` TEXT NOT NULL, `year_gregorian` TEXT NOT NULL, `monthGeorgianId` INTEGER NOT NULL, `month_georgian_arabic` TEXT NOT NULL, `month_georgian_english` TEXT NOT NULL, `month_georgian_number` INTEGER NOT NULL, `weekdayGregorianId` INTEGER NOT NULL, `weekday_gregorian_arabic` TEXT NOT NULL, `weekday_gregorian_english` TEXT NOT NULL, `hijriId` INTEGER NOT NULL, `date_hijri` TEXT NOT NULL, `day_hijri` TEXT NOT NULL, `format_hijri` TEXT NOT NULL, `holidays` TEXT NOT NULL, `year_hijri` TEXT NOT NULL, `monthHijriId` INTEGER NOT NULL, `month_hijri_arabic` TEXT NOT NULL, `month_hijri_english` TEXT NOT NULL, `month_hijri_number` INTEGER NOT NULL, `weekdayHijriId` INTEGER NOT NULL, `weekday_hijri_arabic` TEXT NOT NULL, `weekday_hijri_english` TEXT NOT NULL, `metaId` INTEGER, `latitude` REAL NOT NULL, `latitudeAdjustmentMethod` TEXT NOT NULL, `longitude` REAL NOT NULL, `midnightMode` TEXT NOT NULL, `school` TEXT NOT NULL, `timezone` TEXT NOT NULL, `methodId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `paramsId` INTEGER NOT NULL, `fajr_params` INTEGER NOT NULL, `isha_params` INTEGER NOT NULL, `offsetId` INTEGER NOT NULL, `Asr` INTEGER NOT NULL, `Dhuhr` INTEGER NOT NULL, `Fajr` INTEGER NOT NULL, `Imsak` INTEGER NOT NULL, `Isha` INTEGER NOT NULL, `Maghrib` INTEGER NOT NULL, `Midnight` INTEGER NOT NULL, `Sunrise` INTEGER NOT NULL, `Sunset` INTEGER NOT NULL, `timingsId` INTEGER, `asr_timings` TEXT NOT NULL, `dhuhr_timings` TEXT NOT NULL, `fajr_timings` TEXT NOT NULL, `imsak_timings` TEXT NOT NULL, `isha_timings` TEXT NOT NULL, `maghrib_timings` TEXT NOT NULL, `midnight_timings` TEXT NOT NULL, `sunrise_timings` TEXT NOT NULL, `sunset_timings` TEXT NOT NULL)");
        // 28 columns: the key dataDateId, then readable and timestamp, then the 12 columns of
        // data_gregorian_table followed by the 13 of data_hijri_table, all declared NOT NULL. The
        // same 28 names reappear unchanged near the start of data_table.
        _db.b("CREATE TABLE IF NOT EXISTS `data_date_table` (`dataDateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `readable` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `gregorianId` INTEGER NOT NULL, `date_gregorian` TEXT NOT NULL, `day_gregorian` TEXT NOT NULL, `format_gregorian` TEXT NOT NULL, `year_gregorian` TEXT NOT NULL, `monthGeorgianId` INTEGER NOT NULL, `month_georgian_arabic` TEXT NOT NULL, `month_georgian_english` TEXT NOT NULL, `month_georgian_number` INTEGER NOT NULL, `weekdayGregorianId` INTEGER NOT NULL, `weekday_gregorian_arabic` TEXT NOT NULL, `weekday_gregorian_english` TEXT NOT NULL, `hijriId` INTEGER NOT NULL, `date_hijri` TEXT NOT NULL, `day_hijri` TEXT NOT NULL, `format_hijri` TEXT NOT NULL, `holidays` TEXT NOT NULL, `year_hijri` TEXT NOT NULL, `monthHijriId` INTEGER NOT NULL, `month_hijri_arabic` TEXT NOT NULL, `month_hijri_english` TEXT NOT NULL, `month_hijri_number` INTEGER NOT NULL, `weekdayHijriId` INTEGER NOT NULL, `weekday_hijri_arabic` TEXT NOT NULL, `weekday_hijri_english` TEXT NOT NULL)");
        // Ten columns: the key timingsId, declared without NOT NULL, and nine required TEXT
        // columns whose names end in _timings; the same nine appear verbatim at the end of
        // data_table.
        _db.b("CREATE TABLE IF NOT EXISTS `timings_table` (`timingsId` INTEGER PRIMARY KEY AUTOINCREMENT, `asr_timings` TEXT NOT NULL, `dhuhr_timings` TEXT NOT NULL, `fajr_timings` TEXT NOT NULL, `imsak_timings` TEXT NOT NULL, `isha_timings` TEXT NOT NULL, `maghrib_timings` TEXT NOT NULL, `midnight_timings` TEXT NOT NULL, `sunrise_timings` TEXT NOT NULL, `sunset_timings` TEXT NOT NULL)");
        // 23 columns: the nullable key metaId, latitude and longitude as REAL, four required TEXT
        // settings, then the six method_table columns and the ten offset_table columns copied
        // inline. The whole set is repeated inside data_table between weekday_hijri_english and
        // timingsId.
        _db.b("CREATE TABLE IF NOT EXISTS `meta_table` (`metaId` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL NOT NULL, `latitudeAdjustmentMethod` TEXT NOT NULL, `longitude` REAL NOT NULL, `midnightMode` TEXT NOT NULL, `school` TEXT NOT NULL, `timezone` TEXT NOT NULL, `methodId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `paramsId` INTEGER NOT NULL, `fajr_params` INTEGER NOT NULL, `isha_params` INTEGER NOT NULL, `offsetId` INTEGER NOT NULL, `Asr` INTEGER NOT NULL, `Dhuhr` INTEGER NOT NULL, `Fajr` INTEGER NOT NULL, `Imsak` INTEGER NOT NULL, `Isha` INTEGER NOT NULL, `Maghrib` INTEGER NOT NULL, `Midnight` INTEGER NOT NULL, `Sunrise` INTEGER NOT NULL, `Sunset` INTEGER NOT NULL)");
        // Key methodId plus id, name, paramsId and two INTEGER _params columns. Because this table
        // has both methodId and id, its inline copies inside meta_table and data_table carry an id
        // column that is an ordinary required column there, not a key.
        _db.b("CREATE TABLE IF NOT EXISTS `method_table` (`methodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `paramsId` INTEGER NOT NULL, `fajr_params` INTEGER NOT NULL, `isha_params` INTEGER NOT NULL)");
        // 12 columns: the key gregorianId, the date, day, format and year TEXT columns, then the
        // four data_month_georgian_table columns and the three data_weekday_gregorian_table
        // columns copied inline.
        _db.b("CREATE TABLE IF NOT EXISTS `data_gregorian_table` (`gregorianId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_gregorian` TEXT NOT NULL, `day_gregorian` TEXT NOT NULL, `format_gregorian` TEXT NOT NULL, `year_gregorian` TEXT NOT NULL, `monthGeorgianId` INTEGER NOT NULL, `month_georgian_arabic` TEXT NOT NULL, `month_georgian_english` TEXT NOT NULL, `month_georgian_number` INTEGER NOT NULL, `weekdayGregorianId` INTEGER NOT NULL, `weekday_gregorian_arabic` TEXT NOT NULL, `weekday_gregorian_english` TEXT NOT NULL)");
        // 13 columns: the key hijriId, date_hijri, day_hijri, format_hijri, holidays and
        // year_hijri, then the four month and three weekday columns of the two hijri lookup tables
        // below.
        _db.b("CREATE TABLE IF NOT EXISTS `data_hijri_table` (`hijriId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_hijri` TEXT NOT NULL, `day_hijri` TEXT NOT NULL, `format_hijri` TEXT NOT NULL, `holidays` TEXT NOT NULL, `year_hijri` TEXT NOT NULL, `monthHijriId` INTEGER NOT NULL, `month_hijri_arabic` TEXT NOT NULL, `month_hijri_english` TEXT NOT NULL, `month_hijri_number` INTEGER NOT NULL, `weekdayHijriId` INTEGER NOT NULL, `weekday_hijri_arabic` TEXT NOT NULL, `weekday_hijri_english` TEXT NOT NULL)");
        // Key plus Arabic and English month names and an INTEGER month number; these same four
        // names recur in data_hijri_table, data_date_table and data_table, so a change here
        // spreads to all three.
        _db.b("CREATE TABLE IF NOT EXISTS `data_month_hijri_table` (`monthHijriId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `month_hijri_arabic` TEXT NOT NULL, `month_hijri_english` TEXT NOT NULL, `month_hijri_number` INTEGER NOT NULL)");
        // Key plus nine required INTEGER columns named with a capital first letter, one per named
        // time; the same nine names are copied into meta_table and data_table.
        _db.b("CREATE TABLE IF NOT EXISTS `offset_table` (`offsetId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Asr` INTEGER NOT NULL, `Dhuhr` INTEGER NOT NULL, `Fajr` INTEGER NOT NULL, `Imsak` INTEGER NOT NULL, `Isha` INTEGER NOT NULL, `Maghrib` INTEGER NOT NULL, `Midnight` INTEGER NOT NULL, `Sunrise` INTEGER NOT NULL, `Sunset` INTEGER NOT NULL)");
        // Four columns laid out like data_month_hijri_table but with the georgian spelling; they
        // are repeated inside data_gregorian_table, data_date_table and data_table.
        _db.b("CREATE TABLE IF NOT EXISTS `data_month_georgian_table` (`monthGeorgianId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `month_georgian_arabic` TEXT NOT NULL, `month_georgian_english` TEXT NOT NULL, `month_georgian_number` INTEGER NOT NULL)");
        // Three columns: key and the Arabic and English weekday names, copied inline into
        // data_hijri_table and every table that in turn copies that one.
        _db.b("CREATE TABLE IF NOT EXISTS `data_weekday_hijri_table` (`weekdayHijriId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weekday_hijri_arabic` TEXT NOT NULL, `weekday_hijri_english` TEXT NOT NULL)");
        // Same three-column layout as data_weekday_hijri_table with gregorian names; it is copied
        // into data_gregorian_table and onward.
        _db.b("CREATE TABLE IF NOT EXISTS `data_weekday_gregorian_table` (`weekdayGregorianId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weekday_gregorian_arabic` TEXT NOT NULL, `weekday_gregorian_english` TEXT NOT NULL)");
        // Key id with three required TEXT columns ar, en and fr; dua_table uses exactly the same
        // column layout and an index of the same shape.
        _db.b("CREATE TABLE IF NOT EXISTS `hadith_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ar` TEXT NOT NULL, `en` TEXT NOT NULL, `fr` TEXT NOT NULL)");
        // Non-unique index on id, matched by the single entry in the hadith index set in g.
        _db.b("CREATE INDEX IF NOT EXISTS `index_hadith_table_id` ON `hadith_table` (`id`)");
        // name, number and transliteration, then three key and meaning pairs for English, French
        // and Arabic. Only the English pair has a table of its own, asma_english_meaning_table,
        // whose two columns appear here as idEnKey and meaningEn with identical names.
        _db.b("CREATE TABLE IF NOT EXISTS `asma_allah_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `transliteration` TEXT NOT NULL, `idEnKey` INTEGER NOT NULL, `meaningEn` TEXT NOT NULL, `idFrKey` INTEGER NOT NULL, `meaningFr` TEXT NOT NULL, `idArKey` INTEGER NOT NULL, `meaningAr` TEXT NOT NULL)");
        // Non-unique index on id; g expects it under exactly this name.
        _db.b("CREATE INDEX IF NOT EXISTS `index_asma_allah_table_id` ON `asma_allah_table` (`id`)");
        // Same four columns as hadith_table: the autoincrement key id and three required TEXT
        // columns ar, en and fr.
        _db.b("CREATE TABLE IF NOT EXISTS `dua_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ar` TEXT NOT NULL, `en` TEXT NOT NULL, `fr` TEXT NOT NULL)");
        // Non-unique index on id, paired with the index entry built for dua_table in g.
        _db.b("CREATE INDEX IF NOT EXISTS `index_dua_table_id` ON `dua_table` (`id`)");
        // 19 columns: the key idSurah, code and status, then all 16 surah_data_table columns,
        // including idSurahData as a plain required column rather than a key.
        _db.b("CREATE TABLE IF NOT EXISTS `surah_table` (`idSurah` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` INTEGER NOT NULL, `status` TEXT NOT NULL, `idSurahData` INTEGER NOT NULL, `ayahs` TEXT NOT NULL, `surah_english_name` TEXT NOT NULL, `englishNameTranslation` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `numberOfAyahs` INTEGER NOT NULL, `revelationType` TEXT NOT NULL, `idEdition` INTEGER NOT NULL, `direction` TEXT NOT NULL, `englishName` TEXT NOT NULL, `format` TEXT NOT NULL, `identifier` TEXT NOT NULL, `language` TEXT NOT NULL, `edition_name` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Non-unique index on idSurah, whose name g repeats verbatim.
        _db.b("CREATE INDEX IF NOT EXISTS `index_surah_table_idSurah` ON `surah_table` (`idSurah`)");
        // Two columns only, whose names and types match the idEnKey and meaningEn pair inside
        // asma_allah_table.
        _db.b("CREATE TABLE IF NOT EXISTS `asma_english_meaning_table` (`idEnKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `meaningEn` TEXT NOT NULL)");
        // Non-unique index on idEnKey, matched by name and column in g.
        _db.b("CREATE INDEX IF NOT EXISTS `index_asma_english_meaning_table_idEnKey` ON `asma_english_meaning_table` (`idEnKey`)");
        // 16 columns: eight of its own, then the eight surah_edition_table columns copied inline.
        // The surah columns use surah_english_name and name while the edition columns use
        // englishName and edition_name, which keeps every column name in this table and in
        // surah_table distinct.
        _db.b("CREATE TABLE IF NOT EXISTS `surah_data_table` (`idSurahData` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ayahs` TEXT NOT NULL, `surah_english_name` TEXT NOT NULL, `englishNameTranslation` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `numberOfAyahs` INTEGER NOT NULL, `revelationType` TEXT NOT NULL, `idEdition` INTEGER NOT NULL, `direction` TEXT NOT NULL, `englishName` TEXT NOT NULL, `format` TEXT NOT NULL, `identifier` TEXT NOT NULL, `language` TEXT NOT NULL, `edition_name` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Non-unique index on idSurahData; g checks it under this name.
        _db.b("CREATE INDEX IF NOT EXISTS `index_surah_data_table_idSurahData` ON `surah_data_table` (`idSurahData`)");
        // Key idEdition and seven required TEXT columns; the same eight columns appear inside
        // surah_data_table and surah_table.
        _db.b("CREATE TABLE IF NOT EXISTS `surah_edition_table` (`idEdition` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `direction` TEXT NOT NULL, `englishName` TEXT NOT NULL, `format` TEXT NOT NULL, `identifier` TEXT NOT NULL, `language` TEXT NOT NULL, `edition_name` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Non-unique index on idEdition, expected in g under exactly this name.
        _db.b("CREATE INDEX IF NOT EXISTS `index_surah_edition_table_idEdition` ON `surah_edition_table` (`idEdition`)");
        // Only a key and one required TEXT column named results; no index is created for it,
        // unlike geo_code_table and geocoding_table.
        _db.b("CREATE TABLE IF NOT EXISTS `place_table` (`placeTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `results` TEXT NOT NULL)");
        // 8 columns: key geoCodeId, features and type, then the five geocoding_table columns with
        // geoCodingXId kept as a plain required column.
        _db.b("CREATE TABLE IF NOT EXISTS `geo_code_table` (`geoCodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `features` TEXT NOT NULL, `type` TEXT NOT NULL, `geoCodingXId` INTEGER NOT NULL, `attribution` TEXT NOT NULL, `licence` TEXT NOT NULL, `query` TEXT NOT NULL, `version` TEXT NOT NULL)");
        // Non-unique index on geoCodeId, mirrored in g's index set for this table.
        _db.b("CREATE INDEX IF NOT EXISTS `index_geo_code_table_geoCodeId` ON `geo_code_table` (`geoCodeId`)");
        // Five columns: key geoCodingXId and four required TEXT columns, the same five that
        // geo_code_table repeats after its own three.
        _db.b("CREATE TABLE IF NOT EXISTS `geocoding_table` (`geoCodingXId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attribution` TEXT NOT NULL, `licence` TEXT NOT NULL, `query` TEXT NOT NULL, `version` TEXT NOT NULL)");
        // Last index; it is on geoCodingXId and is not UNIQUE, as g expects.
        _db.b("CREATE INDEX IF NOT EXISTS `index_geocoding_table_geoCodingXId` ON `geocoding_table` (`geoCodingXId`)");
        // The only table created here that b does not drop, that g does not check and that d()
        // does not list; its column names are written without backticks, unlike every other
        // statement.
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps this table to a single row: running a again
        // overwrites that row instead of adding a second one.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '769ddae8c9783f1df59dd52976c4c380')");
      }

      // Drops each of the twenty-three app tables by name, in the same order they are created,
      // then lets each entry of the inherited list h run its b step on the same handle. The
      // indexes go away with their tables, so no DROP INDEX is needed, and room_master_table with
      // its row is left in place.
      @Override
      public void b(d.v.a.b _db) {
        // IF EXISTS lets every drop succeed on a handle where some tables were never created, so
        // this method can run against a partial schema.
        _db.b("DROP TABLE IF EXISTS `annual_prayers_table`");
        _db.b("DROP TABLE IF EXISTS `data_table`");
        _db.b("DROP TABLE IF EXISTS `data_date_table`");
        _db.b("DROP TABLE IF EXISTS `timings_table`");
        _db.b("DROP TABLE IF EXISTS `meta_table`");
        _db.b("DROP TABLE IF EXISTS `method_table`");
        _db.b("DROP TABLE IF EXISTS `data_gregorian_table`");
        _db.b("DROP TABLE IF EXISTS `data_hijri_table`");
        _db.b("DROP TABLE IF EXISTS `data_month_hijri_table`");
        _db.b("DROP TABLE IF EXISTS `offset_table`");
        _db.b("DROP TABLE IF EXISTS `data_month_georgian_table`");
        _db.b("DROP TABLE IF EXISTS `data_weekday_hijri_table`");
        _db.b("DROP TABLE IF EXISTS `data_weekday_gregorian_table`");
        _db.b("DROP TABLE IF EXISTS `hadith_table`");
        _db.b("DROP TABLE IF EXISTS `asma_allah_table`");
        _db.b("DROP TABLE IF EXISTS `dua_table`");
        _db.b("DROP TABLE IF EXISTS `surah_table`");
        _db.b("DROP TABLE IF EXISTS `asma_english_meaning_table`");
        _db.b("DROP TABLE IF EXISTS `surah_data_table`");
        _db.b("DROP TABLE IF EXISTS `surah_edition_table`");
        _db.b("DROP TABLE IF EXISTS `place_table`");
        _db.b("DROP TABLE IF EXISTS `geo_code_table`");
        _db.b("DROP TABLE IF EXISTS `geocoding_table`");
        // h may be null, and then the loop is skipped. The size is read once before the loop, so
        // it visits the entries present when it starts, by index, calling b on each with the same
        // handle after every table is gone.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Runs no SQL of its own: it only calls a on each entry of h, in list order, with the same
      // handle, and does nothing at all when h is null.
      @Override
      public void c(d.v.a.b _db) {
        // Same null guard and index loop as in b, but calling the entries' a instead of their b.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Records the handle in a_4, then calls this database's own a with it, and only after both
      // does it call c on each entry of h. Because of this order, any code the h entries reach
      // already finds a_4 set to this handle.
      @Override
      public void d(d.v.a.b _db) {
        // Assigned before anything else in this method, so the later call to a and the h loop run
        // with a_4 already pointing at the handle passed in.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.a(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Empty body: calling e with a handle has no effect in this class.
      @Override
      public void e(d.v.a.b _db) {
      }

      // Passes the handle to d.t.s.c_2.a and does nothing else.
      @Override
      public void f(d.v.a.b _db) {
        d.t.s.c_2.a(_db);
      }

      // Checks each of the twenty-three tables in CREATE order by building its expected
      // description (column map, empty foreign-key set, index set) and comparing it with equals to
      // what d.t.s.f_2.a returns for the handle and table name. The first mismatch returns a k_2.b
      // holding false and a message naming the table, a class name, and both values under Expected
      // and Found, so later tables are not checked. Only when all twenty-three compare equal does
      // it return true with a null message.
      @Override
      public k_2.b g(d.v.a.b _db) {
        // Each d.t.s.f_2.a entry gives, in order, the column name, its SQL type, a flag that is
        // true exactly where the CREATE text says NOT NULL, a position that is 1 for the PRIMARY
        // KEY column and 0 elsewhere, null, and 1. The map's initial capacity equals the column
        // count, 16 here, and because entries are keyed by name a duplicated column name would
        // leave only the last put.
        final HashMap<String, d.t.s.f_2.a> _columnsAnnualPrayersTable = new HashMap<String, d.t.s.f_2.a>(16);
        _columnsAnnualPrayersTable.put("id", new d.t.s.f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAnnualPrayersTable.put("code", new d.t.s.f_2.a("code", "INTEGER", true, 0, null, 1));
        _columnsAnnualPrayersTable.put("status", new d.t.s.f_2.a("status", "TEXT", true, 0, null, 1));
        // false because annualMonthsDataId, like data1 to data12 below it, is declared without NOT
        // NULL in the CREATE text.
        _columnsAnnualPrayersTable.put("annualMonthsDataId", new d.t.s.f_2.a("annualMonthsDataId", "INTEGER", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data1", new d.t.s.f_2.a("data1", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data2", new d.t.s.f_2.a("data2", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data3", new d.t.s.f_2.a("data3", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data4", new d.t.s.f_2.a("data4", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data5", new d.t.s.f_2.a("data5", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data6", new d.t.s.f_2.a("data6", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data7", new d.t.s.f_2.a("data7", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data8", new d.t.s.f_2.a("data8", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data9", new d.t.s.f_2.a("data9", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data10", new d.t.s.f_2.a("data10", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data11", new d.t.s.f_2.a("data11", "TEXT", false, 0, null, 1));
        _columnsAnnualPrayersTable.put("data12", new d.t.s.f_2.a("data12", "TEXT", false, 0, null, 1));
        // No table in this schema declares foreign keys, so every foreign-key set in this method
        // is created empty; a REFERENCES clause added to a CREATE statement has to be mirrored by
        // an entry in the matching set.
        final HashSet<d.t.s.f_2.b> _foreignKeysAnnualPrayersTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesAnnualPrayersTable = new HashSet<d.t.s.f_2.d_2>(1);
        // Repeats the CREATE INDEX from a: the same name, false for the absence of UNIQUE, and the
        // single column id.
        _indicesAnnualPrayersTable.add(new d.t.s.f_2.d_2("index_annual_prayers_table_id", false, Arrays.asList("id")));
        final d.t.s.f_2 _infoAnnualPrayersTable = new d.t.s.f_2("annual_prayers_table", _columnsAnnualPrayersTable, _foreignKeysAnnualPrayersTable, _indicesAnnualPrayersTable);
        // Value returned by d.t.s.f_2.a for this handle and table name; the failure text below
        // prints it under Found.
        final d.t.s.f_2 _existingAnnualPrayersTable = d.t.s.f_2.a(_db, "annual_prayers_table");
        // Any inequality returns immediately, so a mismatch here stops the check before data_table
        // and every later table are examined. The message starts with the table name followed by a
        // class name in parentheses.
        if (! _infoAnnualPrayersTable.equals(_existingAnnualPrayersTable)) {
          return new k_2.b(false, "annual_prayers_table(com.drarinex.muslim.data.AnnualPrayers).\n"
                  + " Expected:\n" + _infoAnnualPrayersTable + "\n"
                  + " Found:\n" + _existingAnnualPrayersTable);
        }
        // Expected map for data_table, capacity 62 to match its 62 columns. It has to list every
        // inline copy from data_date_table, meta_table and timings_table, so changing a column in
        // any of those smaller tables also means changing this map and the data_table CREATE text.
        final HashMap<String, d.t.s.f_2.a> _columnsDataTable = new HashMap<String, d.t.s.f_2.a>(62);
        // false with position 1: dataId is the primary key but is declared without NOT NULL,
        // exactly as in the CREATE text.
        _columnsDataTable.put("dataId", new d.t.s.f_2.a("dataId", "INTEGER", false, 1, null, 1));
        // dataDateId is a required plain column here, position 0, even though it is the key of
        // data_date_table.
        _columnsDataTable.put("dataDateId", new d.t.s.f_2.a("dataDateId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("readable", new d.t.s.f_2.a("readable", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("timestamp", new d.t.s.f_2.a("timestamp", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("gregorianId", new d.t.s.f_2.a("gregorianId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("date_gregorian", new d.t.s.f_2.a("date_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("day_gregorian", new d.t.s.f_2.a("day_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("format_gregorian", new d.t.s.f_2.a("format_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("year_gregorian", new d.t.s.f_2.a("year_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("monthGeorgianId", new d.t.s.f_2.a("monthGeorgianId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("month_georgian_arabic", new d.t.s.f_2.a("month_georgian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("month_georgian_english", new d.t.s.f_2.a("month_georgian_english", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("month_georgian_number", new d.t.s.f_2.a("month_georgian_number", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("weekdayGregorianId", new d.t.s.f_2.a("weekdayGregorianId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("weekday_gregorian_arabic", new d.t.s.f_2.a("weekday_gregorian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("weekday_gregorian_english", new d.t.s.f_2.a("weekday_gregorian_english", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("hijriId", new d.t.s.f_2.a("hijriId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("date_hijri", new d.t.s.f_2.a("date_hijri", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("day_hijri", new d.t.s.f_2.a("day_hijri", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("format_hijri", new d.t.s.f_2.a("format_hijri", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("holidays", new d.t.s.f_2.a("holidays", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("year_hijri", new d.t.s.f_2.a("year_hijri", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("monthHijriId", new d.t.s.f_2.a("monthHijriId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("month_hijri_arabic", new d.t.s.f_2.a("month_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("month_hijri_english", new d.t.s.f_2.a("month_hijri_english", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("month_hijri_number", new d.t.s.f_2.a("month_hijri_number", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("weekdayHijriId", new d.t.s.f_2.a("weekdayHijriId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("weekday_hijri_arabic", new d.t.s.f_2.a("weekday_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("weekday_hijri_english", new d.t.s.f_2.a("weekday_hijri_english", "TEXT", true, 0, null, 1));
        // metaId and, further down, timingsId are the only entries besides dataId flagged false,
        // matching the lack of NOT NULL on those columns.
        _columnsDataTable.put("metaId", new d.t.s.f_2.a("metaId", "INTEGER", false, 0, null, 1));
        _columnsDataTable.put("latitude", new d.t.s.f_2.a("latitude", "REAL", true, 0, null, 1));
        _columnsDataTable.put("latitudeAdjustmentMethod", new d.t.s.f_2.a("latitudeAdjustmentMethod", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("longitude", new d.t.s.f_2.a("longitude", "REAL", true, 0, null, 1));
        _columnsDataTable.put("midnightMode", new d.t.s.f_2.a("midnightMode", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("school", new d.t.s.f_2.a("school", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("timezone", new d.t.s.f_2.a("timezone", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("methodId", new d.t.s.f_2.a("methodId", "INTEGER", true, 0, null, 1));
        // This id is the copied method_table column, not a key, so its position is 0 like every
        // column after dataId.
        _columnsDataTable.put("id", new d.t.s.f_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("name", new d.t.s.f_2.a("name", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("paramsId", new d.t.s.f_2.a("paramsId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("fajr_params", new d.t.s.f_2.a("fajr_params", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("isha_params", new d.t.s.f_2.a("isha_params", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("offsetId", new d.t.s.f_2.a("offsetId", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Asr", new d.t.s.f_2.a("Asr", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Dhuhr", new d.t.s.f_2.a("Dhuhr", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Fajr", new d.t.s.f_2.a("Fajr", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Imsak", new d.t.s.f_2.a("Imsak", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Isha", new d.t.s.f_2.a("Isha", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Maghrib", new d.t.s.f_2.a("Maghrib", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Midnight", new d.t.s.f_2.a("Midnight", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Sunrise", new d.t.s.f_2.a("Sunrise", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("Sunset", new d.t.s.f_2.a("Sunset", "INTEGER", true, 0, null, 1));
        _columnsDataTable.put("timingsId", new d.t.s.f_2.a("timingsId", "INTEGER", false, 0, null, 1));
        _columnsDataTable.put("asr_timings", new d.t.s.f_2.a("asr_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("dhuhr_timings", new d.t.s.f_2.a("dhuhr_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("fajr_timings", new d.t.s.f_2.a("fajr_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("imsak_timings", new d.t.s.f_2.a("imsak_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("isha_timings", new d.t.s.f_2.a("isha_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("maghrib_timings", new d.t.s.f_2.a("maghrib_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("midnight_timings", new d.t.s.f_2.a("midnight_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("sunrise_timings", new d.t.s.f_2.a("sunrise_timings", "TEXT", true, 0, null, 1));
        _columnsDataTable.put("sunset_timings", new d.t.s.f_2.a("sunset_timings", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataTable = new HashSet<d.t.s.f_2.b>(0);
        // data_table has no index, so its expected index set stays empty; an index created for it
        // in a would need a matching entry here.
        final HashSet<d.t.s.f_2.d_2> _indicesDataTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataTable = new d.t.s.f_2("data_table", _columnsDataTable, _foreignKeysDataTable, _indicesDataTable);
        final d.t.s.f_2 _existingDataTable = d.t.s.f_2.a(_db, "data_table");
        if (! _infoDataTable.equals(_existingDataTable)) {
          return new k_2.b(false, "data_table(com.drarinex.muslim.data.Data).\n"
                  + " Expected:\n" + _infoDataTable + "\n"
                  + " Found:\n" + _existingDataTable);
        }
        // Expected map for data_date_table: 28 entries, its key first with true and position 1,
        // then readable, timestamp and the gregorian and hijri columns, all flagged true.
        final HashMap<String, d.t.s.f_2.a> _columnsDataDateTable = new HashMap<String, d.t.s.f_2.a>(28);
        _columnsDataDateTable.put("dataDateId", new d.t.s.f_2.a("dataDateId", "INTEGER", true, 1, null, 1));
        _columnsDataDateTable.put("readable", new d.t.s.f_2.a("readable", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("timestamp", new d.t.s.f_2.a("timestamp", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("gregorianId", new d.t.s.f_2.a("gregorianId", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("date_gregorian", new d.t.s.f_2.a("date_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("day_gregorian", new d.t.s.f_2.a("day_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("format_gregorian", new d.t.s.f_2.a("format_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("year_gregorian", new d.t.s.f_2.a("year_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("monthGeorgianId", new d.t.s.f_2.a("monthGeorgianId", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("month_georgian_arabic", new d.t.s.f_2.a("month_georgian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("month_georgian_english", new d.t.s.f_2.a("month_georgian_english", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("month_georgian_number", new d.t.s.f_2.a("month_georgian_number", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("weekdayGregorianId", new d.t.s.f_2.a("weekdayGregorianId", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("weekday_gregorian_arabic", new d.t.s.f_2.a("weekday_gregorian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("weekday_gregorian_english", new d.t.s.f_2.a("weekday_gregorian_english", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("hijriId", new d.t.s.f_2.a("hijriId", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("date_hijri", new d.t.s.f_2.a("date_hijri", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("day_hijri", new d.t.s.f_2.a("day_hijri", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("format_hijri", new d.t.s.f_2.a("format_hijri", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("holidays", new d.t.s.f_2.a("holidays", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("year_hijri", new d.t.s.f_2.a("year_hijri", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("monthHijriId", new d.t.s.f_2.a("monthHijriId", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("month_hijri_arabic", new d.t.s.f_2.a("month_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("month_hijri_english", new d.t.s.f_2.a("month_hijri_english", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("month_hijri_number", new d.t.s.f_2.a("month_hijri_number", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("weekdayHijriId", new d.t.s.f_2.a("weekdayHijriId", "INTEGER", true, 0, null, 1));
        _columnsDataDateTable.put("weekday_hijri_arabic", new d.t.s.f_2.a("weekday_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataDateTable.put("weekday_hijri_english", new d.t.s.f_2.a("weekday_hijri_english", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataDateTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDataDateTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataDateTable = new d.t.s.f_2("data_date_table", _columnsDataDateTable, _foreignKeysDataDateTable, _indicesDataDateTable);
        final d.t.s.f_2 _existingDataDateTable = d.t.s.f_2.a(_db, "data_date_table");
        if (! _infoDataDateTable.equals(_existingDataDateTable)) {
          return new k_2.b(false, "data_date_table(com.drarinex.muslim.data.DataDate).\n"
                  + " Expected:\n" + _infoDataDateTable + "\n"
                  + " Found:\n" + _existingDataDateTable);
        }
        // Ten entries; the key is flagged false, like dataId and metaId, matching its CREATE text
        // without NOT NULL.
        final HashMap<String, d.t.s.f_2.a> _columnsTimingsTable = new HashMap<String, d.t.s.f_2.a>(10);
        _columnsTimingsTable.put("timingsId", new d.t.s.f_2.a("timingsId", "INTEGER", false, 1, null, 1));
        _columnsTimingsTable.put("asr_timings", new d.t.s.f_2.a("asr_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("dhuhr_timings", new d.t.s.f_2.a("dhuhr_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("fajr_timings", new d.t.s.f_2.a("fajr_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("imsak_timings", new d.t.s.f_2.a("imsak_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("isha_timings", new d.t.s.f_2.a("isha_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("maghrib_timings", new d.t.s.f_2.a("maghrib_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("midnight_timings", new d.t.s.f_2.a("midnight_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("sunrise_timings", new d.t.s.f_2.a("sunrise_timings", "TEXT", true, 0, null, 1));
        _columnsTimingsTable.put("sunset_timings", new d.t.s.f_2.a("sunset_timings", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysTimingsTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesTimingsTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoTimingsTable = new d.t.s.f_2("timings_table", _columnsTimingsTable, _foreignKeysTimingsTable, _indicesTimingsTable);
        final d.t.s.f_2 _existingTimingsTable = d.t.s.f_2.a(_db, "timings_table");
        if (! _infoTimingsTable.equals(_existingTimingsTable)) {
          return new k_2.b(false, "timings_table(com.drarinex.muslim.data.Timings).\n"
                  + " Expected:\n" + _infoTimingsTable + "\n"
                  + " Found:\n" + _existingTimingsTable);
        }
        // 23 entries: location and settings first, then the method and offset columns; metaId is
        // the only one flagged false and the only one with position 1.
        final HashMap<String, d.t.s.f_2.a> _columnsMetaTable = new HashMap<String, d.t.s.f_2.a>(23);
        _columnsMetaTable.put("metaId", new d.t.s.f_2.a("metaId", "INTEGER", false, 1, null, 1));
        _columnsMetaTable.put("latitude", new d.t.s.f_2.a("latitude", "REAL", true, 0, null, 1));
        _columnsMetaTable.put("latitudeAdjustmentMethod", new d.t.s.f_2.a("latitudeAdjustmentMethod", "TEXT", true, 0, null, 1));
        _columnsMetaTable.put("longitude", new d.t.s.f_2.a("longitude", "REAL", true, 0, null, 1));
        _columnsMetaTable.put("midnightMode", new d.t.s.f_2.a("midnightMode", "TEXT", true, 0, null, 1));
        _columnsMetaTable.put("school", new d.t.s.f_2.a("school", "TEXT", true, 0, null, 1));
        _columnsMetaTable.put("timezone", new d.t.s.f_2.a("timezone", "TEXT", true, 0, null, 1));
        _columnsMetaTable.put("methodId", new d.t.s.f_2.a("methodId", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("id", new d.t.s.f_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("name", new d.t.s.f_2.a("name", "TEXT", true, 0, null, 1));
        _columnsMetaTable.put("paramsId", new d.t.s.f_2.a("paramsId", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("fajr_params", new d.t.s.f_2.a("fajr_params", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("isha_params", new d.t.s.f_2.a("isha_params", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("offsetId", new d.t.s.f_2.a("offsetId", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Asr", new d.t.s.f_2.a("Asr", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Dhuhr", new d.t.s.f_2.a("Dhuhr", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Fajr", new d.t.s.f_2.a("Fajr", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Imsak", new d.t.s.f_2.a("Imsak", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Isha", new d.t.s.f_2.a("Isha", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Maghrib", new d.t.s.f_2.a("Maghrib", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Midnight", new d.t.s.f_2.a("Midnight", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Sunrise", new d.t.s.f_2.a("Sunrise", "INTEGER", true, 0, null, 1));
        _columnsMetaTable.put("Sunset", new d.t.s.f_2.a("Sunset", "INTEGER", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysMetaTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesMetaTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoMetaTable = new d.t.s.f_2("meta_table", _columnsMetaTable, _foreignKeysMetaTable, _indicesMetaTable);
        final d.t.s.f_2 _existingMetaTable = d.t.s.f_2.a(_db, "meta_table");
        if (! _infoMetaTable.equals(_existingMetaTable)) {
          return new k_2.b(false, "meta_table(com.drarinex.muslim.data.Meta).\n"
                  + " Expected:\n" + _infoMetaTable + "\n"
                  + " Found:\n" + _existingMetaTable);
        }
        // Six entries; unlike the copy inside meta_table, methodId is the key here with position
        // 1, while id stays an ordinary required column.
        final HashMap<String, d.t.s.f_2.a> _columnsMethodTable = new HashMap<String, d.t.s.f_2.a>(6);
        _columnsMethodTable.put("methodId", new d.t.s.f_2.a("methodId", "INTEGER", true, 1, null, 1));
        _columnsMethodTable.put("id", new d.t.s.f_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsMethodTable.put("name", new d.t.s.f_2.a("name", "TEXT", true, 0, null, 1));
        _columnsMethodTable.put("paramsId", new d.t.s.f_2.a("paramsId", "INTEGER", true, 0, null, 1));
        _columnsMethodTable.put("fajr_params", new d.t.s.f_2.a("fajr_params", "INTEGER", true, 0, null, 1));
        _columnsMethodTable.put("isha_params", new d.t.s.f_2.a("isha_params", "INTEGER", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysMethodTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesMethodTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoMethodTable = new d.t.s.f_2("method_table", _columnsMethodTable, _foreignKeysMethodTable, _indicesMethodTable);
        final d.t.s.f_2 _existingMethodTable = d.t.s.f_2.a(_db, "method_table");
        if (! _infoMethodTable.equals(_existingMethodTable)) {
          return new k_2.b(false, "method_table(com.drarinex.muslim.data.Method).\n"
                  + " Expected:\n" + _infoMethodTable + "\n"
                  + " Found:\n" + _existingMethodTable);
        }
        // Twelve entries: gregorianId as key, then the date fields and the copied month and
        // weekday columns, all required.
        final HashMap<String, d.t.s.f_2.a> _columnsDataGregorianTable = new HashMap<String, d.t.s.f_2.a>(12);
        _columnsDataGregorianTable.put("gregorianId", new d.t.s.f_2.a("gregorianId", "INTEGER", true, 1, null, 1));
        _columnsDataGregorianTable.put("date_gregorian", new d.t.s.f_2.a("date_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataGregorianTable.put("day_gregorian", new d.t.s.f_2.a("day_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataGregorianTable.put("format_gregorian", new d.t.s.f_2.a("format_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataGregorianTable.put("year_gregorian", new d.t.s.f_2.a("year_gregorian", "TEXT", true, 0, null, 1));
        _columnsDataGregorianTable.put("monthGeorgianId", new d.t.s.f_2.a("monthGeorgianId", "INTEGER", true, 0, null, 1));
        _columnsDataGregorianTable.put("month_georgian_arabic", new d.t.s.f_2.a("month_georgian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataGregorianTable.put("month_georgian_english", new d.t.s.f_2.a("month_georgian_english", "TEXT", true, 0, null, 1));
        _columnsDataGregorianTable.put("month_georgian_number", new d.t.s.f_2.a("month_georgian_number", "INTEGER", true, 0, null, 1));
        _columnsDataGregorianTable.put("weekdayGregorianId", new d.t.s.f_2.a("weekdayGregorianId", "INTEGER", true, 0, null, 1));
        _columnsDataGregorianTable.put("weekday_gregorian_arabic", new d.t.s.f_2.a("weekday_gregorian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataGregorianTable.put("weekday_gregorian_english", new d.t.s.f_2.a("weekday_gregorian_english", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataGregorianTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDataGregorianTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataGregorianTable = new d.t.s.f_2("data_gregorian_table", _columnsDataGregorianTable, _foreignKeysDataGregorianTable, _indicesDataGregorianTable);
        final d.t.s.f_2 _existingDataGregorianTable = d.t.s.f_2.a(_db, "data_gregorian_table");
        if (! _infoDataGregorianTable.equals(_existingDataGregorianTable)) {
          return new k_2.b(false, "data_gregorian_table(com.drarinex.muslim.data.Gregorian).\n"
                  + " Expected:\n" + _infoDataGregorianTable + "\n"
                  + " Found:\n" + _existingDataGregorianTable);
        }
        // Thirteen entries, holidays included as a required TEXT column; hijriId is the key.
        final HashMap<String, d.t.s.f_2.a> _columnsDataHijriTable = new HashMap<String, d.t.s.f_2.a>(13);
        _columnsDataHijriTable.put("hijriId", new d.t.s.f_2.a("hijriId", "INTEGER", true, 1, null, 1));
        _columnsDataHijriTable.put("date_hijri", new d.t.s.f_2.a("date_hijri", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("day_hijri", new d.t.s.f_2.a("day_hijri", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("format_hijri", new d.t.s.f_2.a("format_hijri", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("holidays", new d.t.s.f_2.a("holidays", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("year_hijri", new d.t.s.f_2.a("year_hijri", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("monthHijriId", new d.t.s.f_2.a("monthHijriId", "INTEGER", true, 0, null, 1));
        _columnsDataHijriTable.put("month_hijri_arabic", new d.t.s.f_2.a("month_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("month_hijri_english", new d.t.s.f_2.a("month_hijri_english", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("month_hijri_number", new d.t.s.f_2.a("month_hijri_number", "INTEGER", true, 0, null, 1));
        _columnsDataHijriTable.put("weekdayHijriId", new d.t.s.f_2.a("weekdayHijriId", "INTEGER", true, 0, null, 1));
        _columnsDataHijriTable.put("weekday_hijri_arabic", new d.t.s.f_2.a("weekday_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataHijriTable.put("weekday_hijri_english", new d.t.s.f_2.a("weekday_hijri_english", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataHijriTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDataHijriTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataHijriTable = new d.t.s.f_2("data_hijri_table", _columnsDataHijriTable, _foreignKeysDataHijriTable, _indicesDataHijriTable);
        final d.t.s.f_2 _existingDataHijriTable = d.t.s.f_2.a(_db, "data_hijri_table");
        if (! _infoDataHijriTable.equals(_existingDataHijriTable)) {
          return new k_2.b(false, "data_hijri_table(com.drarinex.muslim.data.Hijri).\n"
                  + " Expected:\n" + _infoDataHijriTable + "\n"
                  + " Found:\n" + _existingDataHijriTable);
        }
        // Four entries for the hijri month lookup; the same names recur in the three larger tables
        // that copy them.
        final HashMap<String, d.t.s.f_2.a> _columnsDataMonthHijriTable = new HashMap<String, d.t.s.f_2.a>(4);
        _columnsDataMonthHijriTable.put("monthHijriId", new d.t.s.f_2.a("monthHijriId", "INTEGER", true, 1, null, 1));
        _columnsDataMonthHijriTable.put("month_hijri_arabic", new d.t.s.f_2.a("month_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataMonthHijriTable.put("month_hijri_english", new d.t.s.f_2.a("month_hijri_english", "TEXT", true, 0, null, 1));
        _columnsDataMonthHijriTable.put("month_hijri_number", new d.t.s.f_2.a("month_hijri_number", "INTEGER", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataMonthHijriTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDataMonthHijriTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataMonthHijriTable = new d.t.s.f_2("data_month_hijri_table", _columnsDataMonthHijriTable, _foreignKeysDataMonthHijriTable, _indicesDataMonthHijriTable);
        final d.t.s.f_2 _existingDataMonthHijriTable = d.t.s.f_2.a(_db, "data_month_hijri_table");
        if (! _infoDataMonthHijriTable.equals(_existingDataMonthHijriTable)) {
          return new k_2.b(false, "data_month_hijri_table(com.drarinex.muslim.data.MonthHijri).\n"
                  + " Expected:\n" + _infoDataMonthHijriTable + "\n"
                  + " Found:\n" + _existingDataMonthHijriTable);
        }
        // Ten entries: the key offsetId and the nine INTEGER time columns, all required.
        final HashMap<String, d.t.s.f_2.a> _columnsOffsetTable = new HashMap<String, d.t.s.f_2.a>(10);
        _columnsOffsetTable.put("offsetId", new d.t.s.f_2.a("offsetId", "INTEGER", true, 1, null, 1));
        _columnsOffsetTable.put("Asr", new d.t.s.f_2.a("Asr", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Dhuhr", new d.t.s.f_2.a("Dhuhr", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Fajr", new d.t.s.f_2.a("Fajr", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Imsak", new d.t.s.f_2.a("Imsak", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Isha", new d.t.s.f_2.a("Isha", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Maghrib", new d.t.s.f_2.a("Maghrib", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Midnight", new d.t.s.f_2.a("Midnight", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Sunrise", new d.t.s.f_2.a("Sunrise", "INTEGER", true, 0, null, 1));
        _columnsOffsetTable.put("Sunset", new d.t.s.f_2.a("Sunset", "INTEGER", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysOffsetTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesOffsetTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoOffsetTable = new d.t.s.f_2("offset_table", _columnsOffsetTable, _foreignKeysOffsetTable, _indicesOffsetTable);
        final d.t.s.f_2 _existingOffsetTable = d.t.s.f_2.a(_db, "offset_table");
        if (! _infoOffsetTable.equals(_existingOffsetTable)) {
          return new k_2.b(false, "offset_table(com.drarinex.muslim.data.Offset).\n"
                  + " Expected:\n" + _infoOffsetTable + "\n"
                  + " Found:\n" + _existingOffsetTable);
        }
        // Four entries, same shape as the hijri month map but with the georgian column names.
        final HashMap<String, d.t.s.f_2.a> _columnsDataMonthGeorgianTable = new HashMap<String, d.t.s.f_2.a>(4);
        _columnsDataMonthGeorgianTable.put("monthGeorgianId", new d.t.s.f_2.a("monthGeorgianId", "INTEGER", true, 1, null, 1));
        _columnsDataMonthGeorgianTable.put("month_georgian_arabic", new d.t.s.f_2.a("month_georgian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataMonthGeorgianTable.put("month_georgian_english", new d.t.s.f_2.a("month_georgian_english", "TEXT", true, 0, null, 1));
        _columnsDataMonthGeorgianTable.put("month_georgian_number", new d.t.s.f_2.a("month_georgian_number", "INTEGER", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataMonthGeorgianTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDataMonthGeorgianTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataMonthGeorgianTable = new d.t.s.f_2("data_month_georgian_table", _columnsDataMonthGeorgianTable, _foreignKeysDataMonthGeorgianTable, _indicesDataMonthGeorgianTable);
        final d.t.s.f_2 _existingDataMonthGeorgianTable = d.t.s.f_2.a(_db, "data_month_georgian_table");
        if (! _infoDataMonthGeorgianTable.equals(_existingDataMonthGeorgianTable)) {
          return new k_2.b(false, "data_month_georgian_table(com.drarinex.muslim.data.MonthGeorgian).\n"
                  + " Expected:\n" + _infoDataMonthGeorgianTable + "\n"
                  + " Found:\n" + _existingDataMonthGeorgianTable);
        }
        // Three entries for the hijri weekday lookup, key first.
        final HashMap<String, d.t.s.f_2.a> _columnsDataWeekdayHijriTable = new HashMap<String, d.t.s.f_2.a>(3);
        _columnsDataWeekdayHijriTable.put("weekdayHijriId", new d.t.s.f_2.a("weekdayHijriId", "INTEGER", true, 1, null, 1));
        _columnsDataWeekdayHijriTable.put("weekday_hijri_arabic", new d.t.s.f_2.a("weekday_hijri_arabic", "TEXT", true, 0, null, 1));
        _columnsDataWeekdayHijriTable.put("weekday_hijri_english", new d.t.s.f_2.a("weekday_hijri_english", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataWeekdayHijriTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDataWeekdayHijriTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataWeekdayHijriTable = new d.t.s.f_2("data_weekday_hijri_table", _columnsDataWeekdayHijriTable, _foreignKeysDataWeekdayHijriTable, _indicesDataWeekdayHijriTable);
        final d.t.s.f_2 _existingDataWeekdayHijriTable = d.t.s.f_2.a(_db, "data_weekday_hijri_table");
        if (! _infoDataWeekdayHijriTable.equals(_existingDataWeekdayHijriTable)) {
          return new k_2.b(false, "data_weekday_hijri_table(com.drarinex.muslim.data.WeekdayHijri).\n"
                  + " Expected:\n" + _infoDataWeekdayHijriTable + "\n"
                  + " Found:\n" + _existingDataWeekdayHijriTable);
        }
        // Three entries for the gregorian weekday lookup; this is the last of the calendar tables
        // checked.
        final HashMap<String, d.t.s.f_2.a> _columnsDataWeekdayGregorianTable = new HashMap<String, d.t.s.f_2.a>(3);
        _columnsDataWeekdayGregorianTable.put("weekdayGregorianId", new d.t.s.f_2.a("weekdayGregorianId", "INTEGER", true, 1, null, 1));
        _columnsDataWeekdayGregorianTable.put("weekday_gregorian_arabic", new d.t.s.f_2.a("weekday_gregorian_arabic", "TEXT", true, 0, null, 1));
        _columnsDataWeekdayGregorianTable.put("weekday_gregorian_english", new d.t.s.f_2.a("weekday_gregorian_english", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDataWeekdayGregorianTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDataWeekdayGregorianTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoDataWeekdayGregorianTable = new d.t.s.f_2("data_weekday_gregorian_table", _columnsDataWeekdayGregorianTable, _foreignKeysDataWeekdayGregorianTable, _indicesDataWeekdayGregorianTable);
        final d.t.s.f_2 _existingDataWeekdayGregorianTable = d.t.s.f_2.a(_db, "data_weekday_gregorian_table");
        if (! _infoDataWeekdayGregorianTable.equals(_existingDataWeekdayGregorianTable)) {
          return new k_2.b(false, "data_weekday_gregorian_table(com.drarinex.muslim.data.WeekdayGregorian).\n"
                  + " Expected:\n" + _infoDataWeekdayGregorianTable + "\n"
                  + " Found:\n" + _existingDataWeekdayGregorianTable);
        }
        // Four entries: key id and the ar, en and fr text columns.
        final HashMap<String, d.t.s.f_2.a> _columnsHadithTable = new HashMap<String, d.t.s.f_2.a>(4);
        _columnsHadithTable.put("id", new d.t.s.f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsHadithTable.put("ar", new d.t.s.f_2.a("ar", "TEXT", true, 0, null, 1));
        _columnsHadithTable.put("en", new d.t.s.f_2.a("en", "TEXT", true, 0, null, 1));
        _columnsHadithTable.put("fr", new d.t.s.f_2.a("fr", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysHadithTable = new HashSet<d.t.s.f_2.b>(0);
        // Capacity 1, sized to the single index this table is expected to have.
        final HashSet<d.t.s.f_2.d_2> _indicesHadithTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesHadithTable.add(new d.t.s.f_2.d_2("index_hadith_table_id", false, Arrays.asList("id")));
        final d.t.s.f_2 _infoHadithTable = new d.t.s.f_2("hadith_table", _columnsHadithTable, _foreignKeysHadithTable, _indicesHadithTable);
        final d.t.s.f_2 _existingHadithTable = d.t.s.f_2.a(_db, "hadith_table");
        if (! _infoHadithTable.equals(_existingHadithTable)) {
          return new k_2.b(false, "hadith_table(com.drarinex.muslim.data.Hadith).\n"
                  + " Expected:\n" + _infoHadithTable + "\n"
                  + " Found:\n" + _existingHadithTable);
        }
        // Ten entries covering name, number, transliteration and the three key and meaning pairs;
        // only id has position 1.
        final HashMap<String, d.t.s.f_2.a> _columnsAsmaAllahTable = new HashMap<String, d.t.s.f_2.a>(10);
        _columnsAsmaAllahTable.put("id", new d.t.s.f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAsmaAllahTable.put("name", new d.t.s.f_2.a("name", "TEXT", true, 0, null, 1));
        _columnsAsmaAllahTable.put("number", new d.t.s.f_2.a("number", "INTEGER", true, 0, null, 1));
        _columnsAsmaAllahTable.put("transliteration", new d.t.s.f_2.a("transliteration", "TEXT", true, 0, null, 1));
        _columnsAsmaAllahTable.put("idEnKey", new d.t.s.f_2.a("idEnKey", "INTEGER", true, 0, null, 1));
        _columnsAsmaAllahTable.put("meaningEn", new d.t.s.f_2.a("meaningEn", "TEXT", true, 0, null, 1));
        _columnsAsmaAllahTable.put("idFrKey", new d.t.s.f_2.a("idFrKey", "INTEGER", true, 0, null, 1));
        _columnsAsmaAllahTable.put("meaningFr", new d.t.s.f_2.a("meaningFr", "TEXT", true, 0, null, 1));
        _columnsAsmaAllahTable.put("idArKey", new d.t.s.f_2.a("idArKey", "INTEGER", true, 0, null, 1));
        _columnsAsmaAllahTable.put("meaningAr", new d.t.s.f_2.a("meaningAr", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysAsmaAllahTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesAsmaAllahTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesAsmaAllahTable.add(new d.t.s.f_2.d_2("index_asma_allah_table_id", false, Arrays.asList("id")));
        final d.t.s.f_2 _infoAsmaAllahTable = new d.t.s.f_2("asma_allah_table", _columnsAsmaAllahTable, _foreignKeysAsmaAllahTable, _indicesAsmaAllahTable);
        final d.t.s.f_2 _existingAsmaAllahTable = d.t.s.f_2.a(_db, "asma_allah_table");
        if (! _infoAsmaAllahTable.equals(_existingAsmaAllahTable)) {
          return new k_2.b(false, "asma_allah_table(com.drarinex.muslim.data.Asma).\n"
                  + " Expected:\n" + _infoAsmaAllahTable + "\n"
                  + " Found:\n" + _existingAsmaAllahTable);
        }
        // Same four entries as hadith_table, under dua_table's own name.
        final HashMap<String, d.t.s.f_2.a> _columnsDuaTable = new HashMap<String, d.t.s.f_2.a>(4);
        _columnsDuaTable.put("id", new d.t.s.f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDuaTable.put("ar", new d.t.s.f_2.a("ar", "TEXT", true, 0, null, 1));
        _columnsDuaTable.put("en", new d.t.s.f_2.a("en", "TEXT", true, 0, null, 1));
        _columnsDuaTable.put("fr", new d.t.s.f_2.a("fr", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysDuaTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesDuaTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesDuaTable.add(new d.t.s.f_2.d_2("index_dua_table_id", false, Arrays.asList("id")));
        final d.t.s.f_2 _infoDuaTable = new d.t.s.f_2("dua_table", _columnsDuaTable, _foreignKeysDuaTable, _indicesDuaTable);
        final d.t.s.f_2 _existingDuaTable = d.t.s.f_2.a(_db, "dua_table");
        if (! _infoDuaTable.equals(_existingDuaTable)) {
          return new k_2.b(false, "dua_table(com.drarinex.muslim.data.Dua).\n"
                  + " Expected:\n" + _infoDuaTable + "\n"
                  + " Found:\n" + _existingDuaTable);
        }
        // Nineteen entries: idSurah as key, then code, status and the sixteen surah_data_table
        // columns.
        final HashMap<String, d.t.s.f_2.a> _columnsSurahTable = new HashMap<String, d.t.s.f_2.a>(19);
        _columnsSurahTable.put("idSurah", new d.t.s.f_2.a("idSurah", "INTEGER", true, 1, null, 1));
        _columnsSurahTable.put("code", new d.t.s.f_2.a("code", "INTEGER", true, 0, null, 1));
        _columnsSurahTable.put("status", new d.t.s.f_2.a("status", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("idSurahData", new d.t.s.f_2.a("idSurahData", "INTEGER", true, 0, null, 1));
        _columnsSurahTable.put("ayahs", new d.t.s.f_2.a("ayahs", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("surah_english_name", new d.t.s.f_2.a("surah_english_name", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("englishNameTranslation", new d.t.s.f_2.a("englishNameTranslation", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("name", new d.t.s.f_2.a("name", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("number", new d.t.s.f_2.a("number", "INTEGER", true, 0, null, 1));
        _columnsSurahTable.put("numberOfAyahs", new d.t.s.f_2.a("numberOfAyahs", "INTEGER", true, 0, null, 1));
        _columnsSurahTable.put("revelationType", new d.t.s.f_2.a("revelationType", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("idEdition", new d.t.s.f_2.a("idEdition", "INTEGER", true, 0, null, 1));
        _columnsSurahTable.put("direction", new d.t.s.f_2.a("direction", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("englishName", new d.t.s.f_2.a("englishName", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("format", new d.t.s.f_2.a("format", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("identifier", new d.t.s.f_2.a("identifier", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("language", new d.t.s.f_2.a("language", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("edition_name", new d.t.s.f_2.a("edition_name", "TEXT", true, 0, null, 1));
        _columnsSurahTable.put("type", new d.t.s.f_2.a("type", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysSurahTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesSurahTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesSurahTable.add(new d.t.s.f_2.d_2("index_surah_table_idSurah", false, Arrays.asList("idSurah")));
        final d.t.s.f_2 _infoSurahTable = new d.t.s.f_2("surah_table", _columnsSurahTable, _foreignKeysSurahTable, _indicesSurahTable);
        final d.t.s.f_2 _existingSurahTable = d.t.s.f_2.a(_db, "surah_table");
        if (! _infoSurahTable.equals(_existingSurahTable)) {
          return new k_2.b(false, "surah_table(com.drarinex.muslim.data.Surah).\n"
                  + " Expected:\n" + _infoSurahTable + "\n"
                  + " Found:\n" + _existingSurahTable);
        }
        // Two entries whose names match the English pair inside asma_allah_table.
        final HashMap<String, d.t.s.f_2.a> _columnsAsmaEnglishMeaningTable = new HashMap<String, d.t.s.f_2.a>(2);
        _columnsAsmaEnglishMeaningTable.put("idEnKey", new d.t.s.f_2.a("idEnKey", "INTEGER", true, 1, null, 1));
        _columnsAsmaEnglishMeaningTable.put("meaningEn", new d.t.s.f_2.a("meaningEn", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysAsmaEnglishMeaningTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesAsmaEnglishMeaningTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesAsmaEnglishMeaningTable.add(new d.t.s.f_2.d_2("index_asma_english_meaning_table_idEnKey", false, Arrays.asList("idEnKey")));
        final d.t.s.f_2 _infoAsmaEnglishMeaningTable = new d.t.s.f_2("asma_english_meaning_table", _columnsAsmaEnglishMeaningTable, _foreignKeysAsmaEnglishMeaningTable, _indicesAsmaEnglishMeaningTable);
        final d.t.s.f_2 _existingAsmaEnglishMeaningTable = d.t.s.f_2.a(_db, "asma_english_meaning_table");
        if (! _infoAsmaEnglishMeaningTable.equals(_existingAsmaEnglishMeaningTable)) {
          return new k_2.b(false, "asma_english_meaning_table(com.drarinex.muslim.data.En).\n"
                  + " Expected:\n" + _infoAsmaEnglishMeaningTable + "\n"
                  + " Found:\n" + _existingAsmaEnglishMeaningTable);
        }
        // Sixteen entries: the surah fields followed by the eight copied edition columns.
        final HashMap<String, d.t.s.f_2.a> _columnsSurahDataTable = new HashMap<String, d.t.s.f_2.a>(16);
        _columnsSurahDataTable.put("idSurahData", new d.t.s.f_2.a("idSurahData", "INTEGER", true, 1, null, 1));
        _columnsSurahDataTable.put("ayahs", new d.t.s.f_2.a("ayahs", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("surah_english_name", new d.t.s.f_2.a("surah_english_name", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("englishNameTranslation", new d.t.s.f_2.a("englishNameTranslation", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("name", new d.t.s.f_2.a("name", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("number", new d.t.s.f_2.a("number", "INTEGER", true, 0, null, 1));
        _columnsSurahDataTable.put("numberOfAyahs", new d.t.s.f_2.a("numberOfAyahs", "INTEGER", true, 0, null, 1));
        _columnsSurahDataTable.put("revelationType", new d.t.s.f_2.a("revelationType", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("idEdition", new d.t.s.f_2.a("idEdition", "INTEGER", true, 0, null, 1));
        _columnsSurahDataTable.put("direction", new d.t.s.f_2.a("direction", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("englishName", new d.t.s.f_2.a("englishName", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("format", new d.t.s.f_2.a("format", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("identifier", new d.t.s.f_2.a("identifier", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("language", new d.t.s.f_2.a("language", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("edition_name", new d.t.s.f_2.a("edition_name", "TEXT", true, 0, null, 1));
        _columnsSurahDataTable.put("type", new d.t.s.f_2.a("type", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysSurahDataTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesSurahDataTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesSurahDataTable.add(new d.t.s.f_2.d_2("index_surah_data_table_idSurahData", false, Arrays.asList("idSurahData")));
        final d.t.s.f_2 _infoSurahDataTable = new d.t.s.f_2("surah_data_table", _columnsSurahDataTable, _foreignKeysSurahDataTable, _indicesSurahDataTable);
        final d.t.s.f_2 _existingSurahDataTable = d.t.s.f_2.a(_db, "surah_data_table");
        if (! _infoSurahDataTable.equals(_existingSurahDataTable)) {
          return new k_2.b(false, "surah_data_table(com.drarinex.muslim.data.SurahData).\n"
                  + " Expected:\n" + _infoSurahDataTable + "\n"
                  + " Found:\n" + _existingSurahDataTable);
        }
        // Eight entries with idEdition as key; these same columns also appear in both surah maps
        // above.
        final HashMap<String, d.t.s.f_2.a> _columnsSurahEditionTable = new HashMap<String, d.t.s.f_2.a>(8);
        _columnsSurahEditionTable.put("idEdition", new d.t.s.f_2.a("idEdition", "INTEGER", true, 1, null, 1));
        _columnsSurahEditionTable.put("direction", new d.t.s.f_2.a("direction", "TEXT", true, 0, null, 1));
        _columnsSurahEditionTable.put("englishName", new d.t.s.f_2.a("englishName", "TEXT", true, 0, null, 1));
        _columnsSurahEditionTable.put("format", new d.t.s.f_2.a("format", "TEXT", true, 0, null, 1));
        _columnsSurahEditionTable.put("identifier", new d.t.s.f_2.a("identifier", "TEXT", true, 0, null, 1));
        _columnsSurahEditionTable.put("language", new d.t.s.f_2.a("language", "TEXT", true, 0, null, 1));
        _columnsSurahEditionTable.put("edition_name", new d.t.s.f_2.a("edition_name", "TEXT", true, 0, null, 1));
        _columnsSurahEditionTable.put("type", new d.t.s.f_2.a("type", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysSurahEditionTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesSurahEditionTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesSurahEditionTable.add(new d.t.s.f_2.d_2("index_surah_edition_table_idEdition", false, Arrays.asList("idEdition")));
        final d.t.s.f_2 _infoSurahEditionTable = new d.t.s.f_2("surah_edition_table", _columnsSurahEditionTable, _foreignKeysSurahEditionTable, _indicesSurahEditionTable);
        final d.t.s.f_2 _existingSurahEditionTable = d.t.s.f_2.a(_db, "surah_edition_table");
        if (! _infoSurahEditionTable.equals(_existingSurahEditionTable)) {
          return new k_2.b(false, "surah_edition_table(com.drarinex.muslim.data.Edition).\n"
                  + " Expected:\n" + _infoSurahEditionTable + "\n"
                  + " Found:\n" + _existingSurahEditionTable);
        }
        // Two entries and, unlike its geocode neighbours, an empty index set, since a creates no
        // index on place_table.
        final HashMap<String, d.t.s.f_2.a> _columnsPlaceTable = new HashMap<String, d.t.s.f_2.a>(2);
        _columnsPlaceTable.put("placeTableId", new d.t.s.f_2.a("placeTableId", "INTEGER", true, 1, null, 1));
        _columnsPlaceTable.put("results", new d.t.s.f_2.a("results", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysPlaceTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesPlaceTable = new HashSet<d.t.s.f_2.d_2>(0);
        final d.t.s.f_2 _infoPlaceTable = new d.t.s.f_2("place_table", _columnsPlaceTable, _foreignKeysPlaceTable, _indicesPlaceTable);
        final d.t.s.f_2 _existingPlaceTable = d.t.s.f_2.a(_db, "place_table");
        if (! _infoPlaceTable.equals(_existingPlaceTable)) {
          return new k_2.b(false, "place_table(com.drarinex.muslim.data.place.Place).\n"
                  + " Expected:\n" + _infoPlaceTable + "\n"
                  + " Found:\n" + _existingPlaceTable);
        }
        // Eight entries: geoCodeId as key, then features, type and the five geocoding_table
        // columns.
        final HashMap<String, d.t.s.f_2.a> _columnsGeoCodeTable = new HashMap<String, d.t.s.f_2.a>(8);
        _columnsGeoCodeTable.put("geoCodeId", new d.t.s.f_2.a("geoCodeId", "INTEGER", true, 1, null, 1));
        _columnsGeoCodeTable.put("features", new d.t.s.f_2.a("features", "TEXT", true, 0, null, 1));
        _columnsGeoCodeTable.put("type", new d.t.s.f_2.a("type", "TEXT", true, 0, null, 1));
        _columnsGeoCodeTable.put("geoCodingXId", new d.t.s.f_2.a("geoCodingXId", "INTEGER", true, 0, null, 1));
        _columnsGeoCodeTable.put("attribution", new d.t.s.f_2.a("attribution", "TEXT", true, 0, null, 1));
        _columnsGeoCodeTable.put("licence", new d.t.s.f_2.a("licence", "TEXT", true, 0, null, 1));
        _columnsGeoCodeTable.put("query", new d.t.s.f_2.a("query", "TEXT", true, 0, null, 1));
        _columnsGeoCodeTable.put("version", new d.t.s.f_2.a("version", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysGeoCodeTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesGeoCodeTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesGeoCodeTable.add(new d.t.s.f_2.d_2("index_geo_code_table_geoCodeId", false, Arrays.asList("geoCodeId")));
        final d.t.s.f_2 _infoGeoCodeTable = new d.t.s.f_2("geo_code_table", _columnsGeoCodeTable, _foreignKeysGeoCodeTable, _indicesGeoCodeTable);
        final d.t.s.f_2 _existingGeoCodeTable = d.t.s.f_2.a(_db, "geo_code_table");
        if (! _infoGeoCodeTable.equals(_existingGeoCodeTable)) {
          return new k_2.b(false, "geo_code_table(com.drarinex.muslim.data.geocode.GeoCode).\n"
                  + " Expected:\n" + _infoGeoCodeTable + "\n"
                  + " Found:\n" + _existingGeoCodeTable);
        }
        // Last table checked: five entries with geoCodingXId as key and one index on it.
        final HashMap<String, d.t.s.f_2.a> _columnsGeocodingTable = new HashMap<String, d.t.s.f_2.a>(5);
        _columnsGeocodingTable.put("geoCodingXId", new d.t.s.f_2.a("geoCodingXId", "INTEGER", true, 1, null, 1));
        _columnsGeocodingTable.put("attribution", new d.t.s.f_2.a("attribution", "TEXT", true, 0, null, 1));
        _columnsGeocodingTable.put("licence", new d.t.s.f_2.a("licence", "TEXT", true, 0, null, 1));
        _columnsGeocodingTable.put("query", new d.t.s.f_2.a("query", "TEXT", true, 0, null, 1));
        _columnsGeocodingTable.put("version", new d.t.s.f_2.a("version", "TEXT", true, 0, null, 1));
        final HashSet<d.t.s.f_2.b> _foreignKeysGeocodingTable = new HashSet<d.t.s.f_2.b>(0);
        final HashSet<d.t.s.f_2.d_2> _indicesGeocodingTable = new HashSet<d.t.s.f_2.d_2>(1);
        _indicesGeocodingTable.add(new d.t.s.f_2.d_2("index_geocoding_table_geoCodingXId", false, Arrays.asList("geoCodingXId")));
        final d.t.s.f_2 _infoGeocodingTable = new d.t.s.f_2("geocoding_table", _columnsGeocodingTable, _foreignKeysGeocodingTable, _indicesGeocodingTable);
        final d.t.s.f_2 _existingGeocodingTable = d.t.s.f_2.a(_db, "geocoding_table");
        if (! _infoGeocodingTable.equals(_existingGeocodingTable)) {
          return new k_2.b(false, "geocoding_table(com.drarinex.muslim.data.geocode.GeocodingX).\n"
                  + " Expected:\n" + _infoGeocodingTable + "\n"
                  + " Found:\n" + _existingGeocodingTable);
        }
        // Reached only when all twenty-three comparisons above were equal; true is paired with a
        // null message.
        return new k_2.b(true, null);
      }
    }, "769ddae8c9783f1df59dd52976c4c380", "e5c3b5edbcf32325021162524ac5daca");
    // The builder is started from config.b; config.c and the k_2 wrapper holding the callback are
    // then set on it.
    final d.v.a.c_2.b.a _sqliteConfigBuilder = d.v.a.c_2.b.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    // Building happens only after all three inputs are set; the result goes to config.a.a, whose
    // return value becomes this method's result.
    final d.v.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final d.v.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Passes this instance, two empty maps and the twenty-three app table names to a new f_2. The
   * names follow the CREATE order and leave out room_master_table, so a table added in a, b and g
   * also has to be added to this list to appear in it.
   */
  @Override
  public f_2 d() {
    // Both maps start empty with initial capacity 0 and nothing is put into them before they are
    // passed on.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "annual_prayers_table","data_table","data_date_table","timings_table","meta_table","method_table","data_gregorian_table","data_hijri_table","data_month_hijri_table","offset_table","data_month_georgian_table","data_weekday_hijri_table","data_weekday_gregorian_table","hadith_table","asma_allah_table","dua_table","surah_table","asma_english_meaning_table","surah_data_table","surah_edition_table","place_table","geo_code_table","geocoding_table");
  }

  /**
   * Double-checked lazy creation: once the field is set, the read outside the lock is the fast
   * path. Otherwise the thread locks this instance and checks again, so two threads racing past
   * the first check still create only one AnnualPrayersDao_Impl, and the field is returned while
   * the lock is held.
   */
  @Override
  public AnnualPrayersDao annualPrayersDao() {
    if (_annualPrayersDao != null) {
      return _annualPrayersDao;
    } else {
      synchronized(this) {
        if(_annualPrayersDao == null) {
          // The new DAO receives this database instance, the same object the other three getters
          // pass to their DAOs.
          _annualPrayersDao = new AnnualPrayersDao_Impl(this);
        }
        return _annualPrayersDao;
      }
    }
  }

  /**
   * Same double-checked pattern as annualPrayersDao. All four getters lock the same object, this,
   * so their slow paths wait on one another while their fast paths never take the lock.
   */
  @Override
  public DailyMuslimDao dailyMuslimDao() {
    if (_dailyMuslimDao != null) {
      return _dailyMuslimDao;
    } else {
      synchronized(this) {
        if(_dailyMuslimDao == null) {
          _dailyMuslimDao = new DailyMuslimDao_Impl(this);
        }
        return _dailyMuslimDao;
      }
    }
  }

  /**
   * Same lazy creation as the other getters; the inner null check keeps a second GeocodeDao_Impl
   * from being created when two threads arrive before the field is set.
   */
  @Override
  public GeocodeDao geocodeDao() {
    if (_geocodeDao != null) {
      return _geocodeDao;
    } else {
      synchronized(this) {
        if(_geocodeDao == null) {
          _geocodeDao = new GeocodeDao_Impl(this);
        }
        return _geocodeDao;
      }
    }
  }

  /**
   * Last of the four getters; after the first call it always returns the same NearByMosqueDao_Impl
   * for this database instance.
   */
  @Override
  public NearByMosqueDao nearByMosqueDao() {
    if (_nearByMosqueDao != null) {
      return _nearByMosqueDao;
    } else {
      synchronized(this) {
        if(_nearByMosqueDao == null) {
          _nearByMosqueDao = new NearByMosqueDao_Impl(this);
        }
        return _nearByMosqueDao;
      }
    }
  }
}
