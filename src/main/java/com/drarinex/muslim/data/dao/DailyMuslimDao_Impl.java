/*
 * Stores one hadith, dua, asma_allah entry and surah in Room tables and exposes each as LiveData
 * that refreshes when its table changes. The constructor builds one insertion adapter per entity,
 * which flattens the entity and any embedded objects into positional parameters of an INSERT OR
 * REPLACE. It also builds one shared DELETE statement per table. Each reader hands the
 * invalidation tracker a Callable that re-queries its table and maps only the first row back into
 * an entity, nulls included. The update methods run DailyMuslimDao.DefaultImpls inside a
 * transaction.
 */
package com.drarinex.muslim.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drarinex.muslim.data.Ar;
import com.drarinex.muslim.data.Asma;
import com.drarinex.muslim.data.Ayah;
import com.drarinex.muslim.data.Dua;
import com.drarinex.muslim.data.Edition;
import com.drarinex.muslim.data.En;
import com.drarinex.muslim.data.Fr;
import com.drarinex.muslim.data.Hadith;
import com.drarinex.muslim.data.Surah;
import com.drarinex.muslim.data.SurahData;
import com.drarinex.muslim.data.dao.converter.ListAyahConverter;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation over the hadith, dua, asma_allah and surah tables. Every write runs
 * in a transaction, marked successful only if the write returns normally; endTransaction() runs
 * on every path.
 */
@SuppressWarnings("unchecked")
public final class DailyMuslimDao_Impl implements DailyMuslimDao {
  /**
   * Database that every statement, transaction and LiveData query here runs against; all adapters
   * and shared statements are bound to it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Insertion adapter for hadith_table; it is built once and reused by every insertHadith call.
   */
  public final EntityInsertionAdapter<Hadith> __insertionAdapterOfHadith;

  public final EntityInsertionAdapter<Dua> __insertionAdapterOfDua;

  public final EntityInsertionAdapter<Asma> __insertionAdapterOfAsma;

  public final EntityInsertionAdapter<Surah> __insertionAdapterOfSurah;

  /**
   * Converts a surah's List<Ayah> to one string column and back; the surah insert and getSurah
   * both use it, so both sides keep one format.
   */
  public final ListAyahConverter __listAyahConverter = new ListAyahConverter();

  /**
   * Shared DELETE statement for hadith_table; deleteHadith acquires and releases it on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteHadith;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDua;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAsmaAllah;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSurah;

  public DailyMuslimDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs an SQL text with a bind method whose parameter indices must follow the
    // column order of that text.
    this.__insertionAdapterOfHadith = new EntityInsertionAdapter<Hadith>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity gets a key from the database,
        // while any other id makes OR REPLACE overwrite the row with that id. For example, id 0
        // inserts a new row and id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `hadith_table` (`id`,`ar`,`en`,`fr`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hadith value) {
        // Parameters are 1-based: 1 is id, 2 is ar, 3 is en and 4 is fr, matching the column list
        // above.
        stmt.bindLong(1, value.getId());
        // A null string has to go through bindNull, because bindString does not accept null, so
        // every nullable text field is branched like this.
        if (value.getAr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2,value.getAr());
        }
        if (value.getEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3,value.getEn());
        }
        if (value.getFr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4,value.getFr());
        }
      }
    };
    this.__insertionAdapterOfDua = new EntityInsertionAdapter<Dua>(__db) {
      @Override
      public String createQuery() {
        // Same column layout and id rule as hadith_table.
        return "INSERT OR REPLACE INTO `dua_table` (`id`,`ar`,`en`,`fr`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dua value) {
        stmt.bindLong(1, value.getId());
        if (value.getAr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2,value.getAr());
        }
        if (value.getEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3,value.getEn());
        }
        if (value.getFr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4,value.getFr());
        }
      }
    };
    this.__insertionAdapterOfAsma = new EntityInsertionAdapter<Asma>(__db) {
      @Override
      public String createQuery() {
        // The En, Fr and Ar objects of an Asma are flattened into pairs of columns:
        // idEnKey/meaningEn, idFrKey/meaningFr and idArKey/meaningAr.
        return "INSERT OR REPLACE INTO `asma_allah_table` (`id`,`name`,`number`,`transliteration`,`idEnKey`,`meaningEn`,`idFrKey`,`meaningFr`,`idArKey`,`meaningAr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asma value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2,value.getName());
        }
        // number is a primitive int, so it is bound without a null check and is never NULL when
        // written from here.
        stmt.bindLong(3, value.getNumber());
        if (value.getTransliteration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4,value.getTransliteration());
        }
        // A null En binds NULL to both of its columns; getAsmaAllah turns a pair in which both
        // values are NULL back into a null En, so a null survives a write and read.
        final En _tmpEn = value.getEn();
        if (_tmpEn != null) {
          stmt.bindLong(5, _tmpEn.getIdEnKey());
          if (_tmpEn.getMeaningEn() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6,_tmpEn.getMeaningEn());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Same rule for Fr, using parameters 7 and 8.
        final Fr _tmpFr = value.getFr();
        if (_tmpFr != null) {
          stmt.bindLong(7, _tmpFr.getIdFrKey());
          if (_tmpFr.getMeaningFr() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8,_tmpFr.getMeaningFr());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Same rule for Ar, using parameters 9 and 10.
        final Ar _tmpAr = value.getAr();
        if (_tmpAr != null) {
          stmt.bindLong(9, _tmpAr.getIdArKey());
          if (_tmpAr.getMeaningAr() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10,_tmpAr.getMeaningAr());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfSurah = new EntityInsertionAdapter<Surah>(__db) {
      @Override
      public String createQuery() {
        // There are 19 parameters: 1–3 are the Surah fields, 4–11 are SurahData and 12–19 are its
        // Edition. The two englishName and name pairs are stored as surah_english_name/name and
        // englishName/edition_name so that their columns do not collide.
        return "INSERT OR REPLACE INTO `surah_table` (`idSurah`,`code`,`status`,`idSurahData`,`ayahs`,`surah_english_name`,`englishNameTranslation`,`name`,`number`,`numberOfAyahs`,`revelationType`,`idEdition`,`direction`,`englishName`,`format`,`identifier`,`language`,`edition_name`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Surah value) {
        // idSurah goes through the same nullif rule as the other ids, so 0 means a new row.
        stmt.bindLong(1, value.getIdSurah());
        stmt.bindLong(2, value.getCode());
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3,value.getStatus());
        }
        // SurahData and its nested Edition are embedded objects. A null SurahData nulls columns
        // 4–19; a SurahData without an Edition nulls only columns 12–19.
        final SurahData _tmpData = value.getData();
        if (_tmpData != null) {
          stmt.bindLong(4, _tmpData.getIdSurahData());
          // ayahs are stored as a single JSON column
          final String _tmp = __listAyahConverter.listAyahToJson(_tmpData.getAyahs());
          // The converter's output is null-checked, so a null result is stored as NULL rather than
          // passed to bindString.
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5,_tmp);
          }
          if (_tmpData.getEnglishName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6,_tmpData.getEnglishName());
          }
          if (_tmpData.getEnglishNameTranslation() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7,_tmpData.getEnglishNameTranslation());
          }
          if (_tmpData.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8,_tmpData.getName());
          }
          // number and numberOfAyahs are primitive ints and are bound directly.
          stmt.bindLong(9, _tmpData.getNumber());
          stmt.bindLong(10, _tmpData.getNumberOfAyahs());
          if (_tmpData.getRevelationType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11,_tmpData.getRevelationType());
          }
          // The Edition columns are bound only when the edition exists; otherwise all eight of
          // them are NULL.
          final Edition _tmpEdition = _tmpData.getEdition();
          if (_tmpEdition != null) {
            stmt.bindLong(12, _tmpEdition.getIdEdition());
            if (_tmpEdition.getDirection() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13,_tmpEdition.getDirection());
            }
            if (_tmpEdition.getEnglishName() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14,_tmpEdition.getEnglishName());
            }
            if (_tmpEdition.getFormat() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15,_tmpEdition.getFormat());
            }
            if (_tmpEdition.getIdentifier() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16,_tmpEdition.getIdentifier());
            }
            if (_tmpEdition.getLanguage() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17,_tmpEdition.getLanguage());
            }
            if (_tmpEdition.getName() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18,_tmpEdition.getName());
            }
            if (_tmpEdition.getType() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19,_tmpEdition.getType());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          // Every SurahData and Edition column is set to NULL here. This matches the all-null test
          // in getSurah, which reads such a row back with a null SurahData.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // None of the four DELETE statements has a WHERE clause, so each one empties its whole table.
    this.__preparedStmtOfDeleteHadith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hadith_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDua = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dua_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAsmaAllah = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asma_allah_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSurah = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM surah_table";
        return _query;
      }
    };
  }

  /**
   * Returns the row id from insertAndReturnId. If the insert throws, setTransactionSuccessful() is
   * skipped but endTransaction() still runs in the finally block.
   */
  @Override
  public long insertHadith(final Hadith hadith) {
    // Room check before opening a blocking transaction on this thread; it runs before
    // beginTransaction, so a failed check leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the inserted or replacing row; for a new entity with
      // id 0 this is the key the database assigned.
      long _result = __insertionAdapterOfHadith.insertAndReturnId(hadith);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertDua(final Dua dua) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like insertHadith, with the Dua adapter.
      long _result = __insertionAdapterOfDua.insertAndReturnId(dua);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAsmaAllah(final Asma asma) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like insertHadith; the Asma adapter also writes the three embedded meaning pairs.
      long _result = __insertionAdapterOfAsma.insertAndReturnId(asma);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSurah(final Surah surah) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like insertHadith; the Surah adapter writes all 19 columns, including the ayahs
      // JSON.
      long _result = __insertionAdapterOfSurah.insertAndReturnId(surah);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHadith() {
    // The statement is acquired before beginTransaction() and released after endTransaction(), so
    // it is handed back even when the delete throws. The DELETE has no WHERE clause, so every row
    // of hadith_table is removed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHadith.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHadith.release(_stmt);
    }
  }

  @Override
  public void deleteDua() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteHadith, applied to dua_table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDua.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDua.release(_stmt);
    }
  }

  @Override
  public void deleteAsmaAllah() {
    __db.assertNotSuspendingTransaction();
    // Same order as deleteHadith, applied to asma_allah_table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsmaAllah.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAsmaAllah.release(_stmt);
    }
  }

  @Override
  public void deleteSurah() {
    __db.assertNotSuspendingTransaction();
    // Same order as deleteHadith, applied to surah_table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurah.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSurah.release(_stmt);
    }
  }

  @Override
  public LiveData<Dua> getTodayDua() {
    // The query has no ORDER BY or LIMIT; if the table holds several rows, call() maps only the
    // first row the cursor returns.
    final String _sql = "SELECT * FROM dua_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // _statement is acquired once per getter call and reused by every run of call(), so it is not
    // given back inside call(); finalize releases it only when the callable is garbage
    // collected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dua_table"}, false, new Callable<Dua>() {
      @Override
      public Dua call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, and the lookup throws if a column is missing
          // from the SELECT * result, so renaming a column breaks the read rather than mixing up
          // fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final Dua _result;
          // An empty table, for example right after deleteDua, gives the LiveData a null value
          // rather than throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpAr = _cursor.getString(_cursorIndexOfAr);
            final String _tmpEn = _cursor.getString(_cursorIndexOfEn);
            final String _tmpFr = _cursor.getString(_cursorIndexOfFr);
            // The id is not a constructor argument, so it is set after construction from the id
            // column.
            _result = new Dua(_tmpAr,_tmpEn,_tmpFr);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Surah> getSurah() {
    // As in getTodayDua, only the first row of surah_table is mapped, and the query is re-run
    // whenever surah_table changes.
    final String _sql = "SELECT * FROM surah_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"surah_table"}, false, new Callable<Surah>() {
      @Override
      public Surah call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The _1 suffixed indices refer to the Edition's englishName and edition_name columns;
          // the unsuffixed ones refer to SurahData's surah_english_name and name.
          final int _cursorIndexOfIdSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "idSurah");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIdSurahData = CursorUtil.getColumnIndexOrThrow(_cursor, "idSurahData");
          final int _cursorIndexOfAyahs = CursorUtil.getColumnIndexOrThrow(_cursor, "ayahs");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_english_name");
          final int _cursorIndexOfEnglishNameTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "englishNameTranslation");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfNumberOfAyahs = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAyahs");
          final int _cursorIndexOfRevelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "revelationType");
          final int _cursorIndexOfIdEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdition");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final Surah _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            // the embedded SurahData is null only when all of its columns are null
            final SurahData _tmpData;
            if (!(_cursor.isNull(_cursorIndexOfIdSurahData) && _cursor.isNull(_cursorIndexOfAyahs) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfEnglishNameTranslation) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfNumberOfAyahs) && _cursor.isNull(_cursorIndexOfRevelationType) && _cursor.isNull(_cursorIndexOfIdEdition) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType))) {
              final List<Ayah> _tmpAyahs;
              // The converter gets the raw ayahs column, which is NULL when that column was stored
              // as NULL but other SurahData columns are set.
              final String _tmp = _cursor.getString(_cursorIndexOfAyahs);
              _tmpAyahs = __listAyahConverter.jsonToListAyah(_tmp);
              final String _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
              final String _tmpEnglishNameTranslation = _cursor.getString(_cursorIndexOfEnglishNameTranslation);
              final String _tmpName_1 = _cursor.getString(_cursorIndexOfName);
              final int _tmpNumber;
              // getInt reads a NULL column as 0, so a SurahData rebuilt from a partly-null row
              // gets 0 for number and numberOfAyahs.
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              final int _tmpNumberOfAyahs;
              _tmpNumberOfAyahs = _cursor.getInt(_cursorIndexOfNumberOfAyahs);
              final String _tmpRevelationType = _cursor.getString(_cursorIndexOfRevelationType);
              final Edition _tmpEdition;
              // The Edition is rebuilt when any of its eight columns is non-null. For example, a
              // row with only direction set still yields an Edition whose idEdition reads as 0.
              if (!(_cursor.isNull(_cursorIndexOfIdEdition) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType))) {
                final String _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
                final String _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
                final String _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                final String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                final String _tmpName_2 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpType = _cursor.getString(_cursorIndexOfType);
                // The Edition constructor takes all fields except the id, which is set on the next
                // line.
                _tmpEdition = new Edition(_tmpDirection,_tmpEnglishName_1,_tmpFormat,_tmpIdentifier,_tmpLanguage,_tmpName_2,_tmpType);
                _tmpEdition.setIdEdition(_cursor.getInt(_cursorIndexOfIdEdition));
              } else {
                _tmpEdition = null;
              }
              _tmpData = new SurahData(_tmpAyahs,_tmpEdition,_tmpEnglishName,_tmpEnglishNameTranslation,_tmpName_1,_tmpNumber,_tmpNumberOfAyahs,_tmpRevelationType);
              // idSurahData is set after construction, in the same way as the other ids.
              _tmpData.setIdSurahData(_cursor.getInt(_cursorIndexOfIdSurahData));
            } else {
              _tmpData = null;
            }
            // code and status are read outside the embedded checks, so a Surah is always built
            // when a row exists, even if its data is null.
            _result = new Surah(_tmpCode,_tmpData,_tmpStatus);
            _result.setIdSurah(_cursor.getInt(_cursorIndexOfIdSurah));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Hadith> getTodayHadith() {
    // Same single-row mapping as getTodayDua, applied to hadith_table.
    final String _sql = "SELECT * FROM hadith_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"hadith_table"}, false, new Callable<Hadith>() {
      @Override
      public Hadith call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final Hadith _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAr = _cursor.getString(_cursorIndexOfAr);
            final String _tmpEn = _cursor.getString(_cursorIndexOfEn);
            final String _tmpFr = _cursor.getString(_cursorIndexOfFr);
            _result = new Hadith(_tmpAr,_tmpEn,_tmpFr);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Asma> getAsmaAllah() {
    // Only the first row of asma_allah_table is mapped, and the query is re-run whenever that
    // table changes.
    final String _sql = "SELECT * FROM asma_allah_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"asma_allah_table"}, false, new Callable<Asma>() {
      @Override
      public Asma call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
          final int _cursorIndexOfIdEnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idEnKey");
          final int _cursorIndexOfMeaningEn = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningEn");
          final int _cursorIndexOfIdFrKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idFrKey");
          final int _cursorIndexOfMeaningFr = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningFr");
          final int _cursorIndexOfIdArKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idArKey");
          final int _cursorIndexOfMeaningAr = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningAr");
          final Asma _result;
          if(_cursor.moveToFirst()) {
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
            final En _tmpEn;
            // A meaning object is rebuilt unless both of its columns are NULL. For example,
            // idEnKey 3 with meaningEn NULL gives an En with key 3 and a null meaning.
            if (_cursor.isNull(_cursorIndexOfIdEnKey) && _cursor.isNull(_cursorIndexOfMeaningEn)) {
              _tmpEn = null;
            } else {
              final String _tmpMeaningEn = _cursor.getString(_cursorIndexOfMeaningEn);
              _tmpEn = new En(_tmpMeaningEn);
              _tmpEn.setIdEnKey(_cursor.getInt(_cursorIndexOfIdEnKey));
            }
            final Fr _tmpFr;
            // Same both-NULL rule for the French pair.
            if (_cursor.isNull(_cursorIndexOfIdFrKey) && _cursor.isNull(_cursorIndexOfMeaningFr)) {
              _tmpFr = null;
            } else {
              final String _tmpMeaningFr = _cursor.getString(_cursorIndexOfMeaningFr);
              _tmpFr = new Fr(_tmpMeaningFr);
              _tmpFr.setIdFrKey(_cursor.getInt(_cursorIndexOfIdFrKey));
            }
            final Ar _tmpAr;
            // Same both-NULL rule for the Arabic pair.
            if (_cursor.isNull(_cursorIndexOfIdArKey) && _cursor.isNull(_cursorIndexOfMeaningAr)) {
              _tmpAr = null;
            } else {
              final String _tmpMeaningAr = _cursor.getString(_cursorIndexOfMeaningAr);
              _tmpAr = new Ar(_tmpMeaningAr);
              _tmpAr.setIdArKey(_cursor.getInt(_cursorIndexOfIdArKey));
            }
            // The meaning objects and scalar fields go through the constructor, while the id is
            // set afterward like the other entities.
            _result = new Asma(_tmpEn,_tmpFr,_tmpAr,_tmpName,_tmpNumber,_tmpTransliteration);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The delegated default implementation runs inside one transaction, marked successful only if
   * it returns without throwing.
   */
  @Override
  public void updateAsmaAllah(final Asma asma) {
    __db.beginTransaction();
    try {
      // The delegate receives this DAO as its receiver, so any DAO calls it makes go through the
      // methods above on the same __db, inside this open transaction.
      DailyMuslimDao.DefaultImpls.updateAsmaAllah(this, asma);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDua(final Dua dua) {
    // As in updateAsmaAllah: setTransactionSuccessful() runs only if the delegate returns normally.
    __db.beginTransaction();
    try {
      // The dua is passed to the DefaultImpls update unchanged.
      DailyMuslimDao.DefaultImpls.updateDua(this, dua);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSurah(final Surah surah) {
    // As in updateAsmaAllah: setTransactionSuccessful() runs only if the delegate returns normally.
    __db.beginTransaction();
    try {
      // The surah is passed to the DefaultImpls update unchanged.
      DailyMuslimDao.DefaultImpls.updateSurah(this, surah);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTodayHadith(final Hadith hadith) {
    // As in updateAsmaAllah: setTransactionSuccessful() runs only if the delegate returns normally.
    __db.beginTransaction();
    try {
      // The hadith is passed to the DefaultImpls update unchanged.
      DailyMuslimDao.DefaultImpls.updateTodayHadith(this, hadith);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
