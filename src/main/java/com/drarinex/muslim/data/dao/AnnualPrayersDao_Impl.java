/*
 * Stores one AnnualPrayers row in annual_prayers_table and reads its months back. Writes fill the
 * entity in through bind(), both reads share readAnnualMonthsData, and the one ListDataConverter
 * instance turns each month into text on write and back into a list on read. The insert and the
 * delete each run in their own transaction; updateAllAnnualPrayers opens an outer transaction
 * around the interface's delete-then-insert. getAllPrayers runs once on the calling thread, while
 * getAllPrayersObserver re-runs the same query after each invalidation. insertAllAnnualPrayers,
 * deleteAllAnnualPrayers and getAllPrayers first assert that no suspending transaction is open.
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

import com.drarinex.muslim.data.AnnualMonthsData;
import com.drarinex.muslim.data.AnnualPrayers;
import com.drarinex.muslim.data.Data;
import com.drarinex.muslim.data.dao.converter.ListDataConverter;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for annual_prayers_table. An AnnualPrayers is stored as one row: code and status,
 * and its AnnualMonthsData spread over annualMonthsDataId and data1 to data12, each month's day
 * list as JSON text. Both reads map those 13 columns of the first row back to an AnnualMonthsData.
 */
public final class AnnualPrayersDao_Impl implements AnnualPrayersDao {
  /**
   * The database that every statement, transaction and invalidation query in this class goes
   * through.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor; each insert takes its query from createQuery and fills it
   * through bind().
   */
  public final EntityInsertionAdapter<AnnualPrayers> __insertionAdapterOfAnnualPrayers;

  /**
   * One converter for both directions, so the JSON that convertDataArr writes is the form that
   * convertArrData parses on read.
   */
  public final ListDataConverter __listDataConverter = new ListDataConverter();

  /**
   * Holds the DELETE of every row, acquired and released around each call to
   * deleteAllAnnualPrayers.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAnnualPrayers;

  public AnnualPrayersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnualPrayers = new EntityInsertionAdapter<AnnualPrayers>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL so the database assigns the key.
        return "INSERT OR REPLACE INTO `annual_prayers_table` (`id`,`code`,`status`,`annualMonthsDataId`,`data1`,`data2`,`data3`,`data4`,`data5`,`data6`,`data7`,`data8`,`data9`,`data10`,`data11`,`data12`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnualPrayers value) {
        // Placeholders are 1-based and follow the column list: an id of 0 becomes NULL and gets a
        // new key, while an existing id such as 5 makes INSERT OR REPLACE overwrite row 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCode());
        // A null status is stored as SQL NULL rather than passed to bindString.
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        final AnnualMonthsData _tmpAnnualMonthsData = value.getAnnualMonthsData();
        // With no AnnualMonthsData, columns 4 to 16 (the id and the twelve months) are all bound
        // NULL in the else branch.
        if (_tmpAnnualMonthsData != null) {
          // The id is a boxed Integer, so null is bound as NULL instead of being unboxed.
          if (_tmpAnnualMonthsData.getAnnualMonthsDataId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpAnnualMonthsData.getAnnualMonthsDataId());
          }
          // Each month goes into its own column as one JSON string; Gson writes a missing month
          // as "null", which reads back as null.
          stmt.bindString(5, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData1()));
          stmt.bindString(6, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData2()));
          stmt.bindString(7, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData3()));
          stmt.bindString(8, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData4()));
          stmt.bindString(9, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData5()));
          stmt.bindString(10, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData6()));
          stmt.bindString(11, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData7()));
          stmt.bindString(12, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData8()));
          stmt.bindString(13, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData9()));
          stmt.bindString(14, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData10()));
          stmt.bindString(15, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData11()));
          stmt.bindString(16, __listDataConverter.convertDataArr(_tmpAnnualMonthsData.getData12()));
        } else {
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
        }
      }
    };
    this.__preparedStmtOfDeleteAllAnnualPrayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM annual_prayers_table";
        return _query;
      }
    };
  }

  @Override
  public long insertAllAnnualPrayers(final AnnualPrayers annualPrayers) {
    // Throws if called inside a suspending transaction; otherwise the insert runs in its own
    // transaction and returns the row id of the written row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAnnualPrayers.insertAndReturnId(annualPrayers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAnnualPrayers() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is given back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnnualPrayers.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an empty table deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAnnualPrayers.release(_stmt);
    }
  }

  /**
   * The query is built once here and reused by every run of call(); it is released only in
   * finalize, not after each read.
   */
  @Override
  public LiveData<AnnualMonthsData> getAllPrayersObserver() {
    final String _sql = "SELECT * FROM annual_prayers_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Writes to annual_prayers_table make the LiveData run call() again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"annual_prayers_table"}, false, new Callable<AnnualMonthsData>() {
      @Override
      public AnnualMonthsData call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, so repeated invalidations leave
        // no cursor open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAnnualMonthsData(_cursor);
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
  public AnnualMonthsData getAllPrayers() {
    final String _sql = "SELECT * FROM annual_prayers_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readAnnualMonthsData(_cursor);
    } finally {
      _cursor.close();
      // Released here because this query serves a single read, unlike the observer's, which lives
      // as long as its callable.
      _statement.release();
    }
  }

  // Only the first row is read, and an empty table yields null.
  private AnnualMonthsData readAnnualMonthsData(Cursor _cursor) {
    // Every index is looked up before moveToFirst, so a missing column throws even on an empty
    // table; the id, code and status columns are never read.
    final int _cursorIndexOfAnnualMonthsDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "annualMonthsDataId");
    final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
    final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
    final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
    final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
    final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
    final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
    final int _cursorIndexOfData7 = CursorUtil.getColumnIndexOrThrow(_cursor, "data7");
    final int _cursorIndexOfData8 = CursorUtil.getColumnIndexOrThrow(_cursor, "data8");
    final int _cursorIndexOfData9 = CursorUtil.getColumnIndexOrThrow(_cursor, "data9");
    final int _cursorIndexOfData10 = CursorUtil.getColumnIndexOrThrow(_cursor, "data10");
    final int _cursorIndexOfData11 = CursorUtil.getColumnIndexOrThrow(_cursor, "data11");
    final int _cursorIndexOfData12 = CursorUtil.getColumnIndexOrThrow(_cursor, "data12");
    final AnnualMonthsData _result;
    if(_cursor.moveToFirst()) {
      final Integer _tmpAnnualMonthsDataId;
      // getInt cannot return null, so the NULL check keeps a stored NULL id as null instead of a
      // number.
      if (_cursor.isNull(_cursorIndexOfAnnualMonthsDataId)) {
        _tmpAnnualMonthsDataId = null;
      } else {
        _tmpAnnualMonthsDataId = _cursor.getInt(_cursorIndexOfAnnualMonthsDataId);
      }
      // Each column's JSON text goes back through the converter; data1 maps to the first month
      // argument and data12 to the last.
      final List<Data> _tmpData1 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData1));
      final List<Data> _tmpData2 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData2));
      final List<Data> _tmpData3 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData3));
      final List<Data> _tmpData4 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData4));
      final List<Data> _tmpData5 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData5));
      final List<Data> _tmpData6 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData6));
      final List<Data> _tmpData7 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData7));
      final List<Data> _tmpData8 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData8));
      final List<Data> _tmpData9 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData9));
      final List<Data> _tmpData10 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData10));
      final List<Data> _tmpData11 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData11));
      final List<Data> _tmpData12 = __listDataConverter.convertArrData(_cursor.getString(_cursorIndexOfData12));
      // Arguments follow the constructor order: the id, then months one to twelve.
      _result = new AnnualMonthsData(_tmpAnnualMonthsDataId,_tmpData1,_tmpData2,_tmpData3,_tmpData4,_tmpData5,_tmpData6,_tmpData7,_tmpData8,_tmpData9,_tmpData10,_tmpData11,_tmpData12);
    } else {
      _result = null;
    }
    return _result;
  }

  @Override
  public void updateAllAnnualPrayers(final AnnualPrayers annualPrayers) {
    // The outer transaction makes the nested delete and insert commit together: if the insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the delete back too.
    __db.beginTransaction();
    try {
      // Runs delete then insert in one transaction, so readers never see the table empty.
      AnnualPrayersDao.DefaultImpls.updateAllAnnualPrayers(this, annualPrayers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
