/*
 * Stores one Place in place_table and exposes it as LiveData. The insert binds the table id and
 * the JSON-encoded result list. The query decodes the first row back into a Place. Insert and
 * delete each run in their own transaction. The update runs the interface's delete-then-insert
 * default inside an outer transaction, so a failed insert also rolls back the delete.
 */
package com.drarinex.muslim.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.dao.converter.ListPlaceResultConverter;
import com.drarinex.muslim.data.place.Place;
import com.drarinex.muslim.data.place.Result;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

public final class NearByMosqueDao_Impl implements NearByMosqueDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  public final SharedSQLiteStatement __preparedStmtOfDeleteNearbyMosqueData;

  public NearByMosqueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key. A nonzero id
        // replaces the conflicting row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `place_table` (`placeTableId`,`results`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        stmt.bindLong(1, value.getPlaceTableId());
        final String _tmp;
        // The result list is stored as one JSON text column. A null JSON result is bound as SQL
        // NULL.
        _tmp = __listPlaceResultConverter.nearbyResultToJson(value.getResults());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // This DELETE is compiled once and shared across calls through acquire and release.
    this.__preparedStmtOfDeleteNearbyMosqueData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM place_table";
        return _query;
      }
    };
  }

  /**
   * The binder and the query both use this converter. It is initialized before the constructor
   * body runs.
   */
  public final ListPlaceResultConverter __listPlaceResultConverter = new ListPlaceResultConverter();

  @Override
  public long insertNearbyMosqueData(final Place place) {
    // Room rejects this blocking call inside a coroutine transaction. The method returns the row
    // id of the inserted or replaced row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Marked successful only if the insert does not throw; endTransaction() runs either way.
      long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNearbyMosqueData() {
    __db.assertNotSuspendingTransaction();
    // Acquiring outside the try and releasing after endTransaction returns the statement even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNearbyMosqueData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNearbyMosqueData.release(_stmt);
    }
  }

  @Override
  public LiveData<Place> getNearbyMosqueData() {
    final String _sql = "SELECT * FROM place_table";
    // The query has no bind arguments. It stays alive for as long as the LiveData may rerun it and
    // is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to place_table invalidates the LiveData and reruns this callable, so observers get
    // the replacement value after updateNearbyMosqueData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_table"}, false, new Callable<Place>() {
      @Override
      public Place call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaceTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeTableId");
          final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
          final Place _result;
          // Only the first row is read. An empty table yields null.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfResults);
            final List<Result> _tmpResults;
            _tmpResults = __listPlaceResultConverter.jsonToListNearbyResult(_tmp);
            _result = new Place(_tmpResults);
            // The id is not a constructor argument, so it is copied in after construction.
            _result.setPlaceTableId(_cursor.getInt(_cursorIndexOfPlaceTableId));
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
  public void updateNearbyMosqueData(final Place place) {
    // Transactions begun by the delete and the insert nest inside this one and commit only when it
    // ends successfully.
    __db.beginTransaction();
    try {
      // Runs delete then insert, marked successful only if both return without throwing.
      NearByMosqueDao.DefaultImpls.updateNearbyMosqueData(this, place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
