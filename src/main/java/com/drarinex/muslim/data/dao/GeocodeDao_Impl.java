/*
 * Stores one geocoding result in geo_code_table and reads it back as observable data. Writes use
 * an INSERT OR REPLACE statement whose binder flattens a GeoCode into one row: its feature list as
 * JSON text and its nested GeocodingX as five more columns. The query reverses that mapping. Each
 * write runs in its own transaction. The update wraps the interface's delete-then-insert default
 * in an outer transaction, so both steps commit or roll back together.
 */
package com.drarinex.muslim.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.dao.converter.ListGeoCodeFeatureConverter;
import com.drarinex.muslim.data.geocode.Feature;
import com.drarinex.muslim.data.geocode.GeoCode;
import com.drarinex.muslim.data.geocode.GeocodingX;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

public final class GeocodeDao_Impl implements GeocodeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GeoCode> __insertionAdapterOfGeoCode;

  public final SharedSQLiteStatement __preparedStmtOfDeleteGeocodeData;

  public GeocodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoCode = new EntityInsertionAdapter<GeoCode>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, which lets the database generate the key. With OR
        // REPLACE, a nonzero id overwrites any conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `geo_code_table` (`geoCodeId`,`features`,`type`,`geoCodingXId`,`attribution`,`licence`,`query`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoCode value) {
        // Bind indexes 1 to 8 follow the column order in the INSERT text above, so a change to
        // either must be made in both.
        stmt.bindLong(1, value.getGeoCodeId());
        final String _tmp;
        // The whole feature list goes into one text column as JSON. A null result from the
        // converter is bound as SQL NULL.
        _tmp = __listGeoCodeFeatureConverter.featureToJson(value.getFeatures());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final GeocodingX _tmpGeocoding = value.getGeocoding();
        // GeocodingX is embedded in the same row as columns 4 to 8. When it is absent, all five
        // are bound NULL, and the query treats that all-NULL case as no GeocodingX.
        if (_tmpGeocoding != null) {
          stmt.bindLong(4, _tmpGeocoding.getGeoCodingXId());
          if (_tmpGeocoding.getAttribution() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpGeocoding.getAttribution());
          }
          if (_tmpGeocoding.getLicence() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpGeocoding.getLicence());
          }
          if (_tmpGeocoding.getQuery() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpGeocoding.getQuery());
          }
          if (_tmpGeocoding.getVersion() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpGeocoding.getVersion());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // This DELETE is compiled once and reused across deleteGeocodeData calls through acquire and
    // release.
    this.__preparedStmtOfDeleteGeocodeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geo_code_table";
        return _query;
      }
    };
  }

  /**
   * The insert binder and the query both use this converter. Field initializers run before the
   * constructor body, so it is set before any bind happens.
   */
  public final ListGeoCodeFeatureConverter __listGeoCodeFeatureConverter = new ListGeoCodeFeatureConverter();

  @Override
  public long insertGeocodeData(final GeoCode geoCode) {
    // Room refuses this blocking call from inside a coroutine (suspending) transaction. The method
    // returns the row id produced by insertAndReturnId.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Marked successful only if the insert does not throw; endTransaction() runs either way.
      long _result = __insertionAdapterOfGeoCode.insertAndReturnId(geoCode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGeocodeData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeocodeData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeocodeData.release(_stmt);
    }
  }

  @Override
  public LiveData<GeoCode> getGeocodeData() {
    final String _sql = "SELECT * FROM geo_code_table";
    // The query takes zero bind arguments. The callable keeps it and reruns it many times, so it
    // is released only in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever a write invalidates geo_code_table, for example after
    // updateGeocodeData. The false argument means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"geo_code_table"}, false, new Callable<GeoCode>() {
      @Override
      public GeoCode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGeoCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodeId");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGeoCodingXId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingXId");
          final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
          final int _cursorIndexOfLicence = CursorUtil.getColumnIndexOrThrow(_cursor, "licence");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final GeoCode _result;
          // Only the first row is mapped. When the table is empty, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeatures);
            final List<Feature> _tmpFeatures;
            _tmpFeatures = __listGeoCodeFeatureConverter.jsonToListFeature(_tmp);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final GeocodingX _tmpGeocoding;
            // GeocodingX is rebuilt if any of its five columns is non-null. When all five are
            // NULL, as the binder writes for a missing GeocodingX, the field stays null.
            if (!_cursor.isNull(_cursorIndexOfGeoCodingXId) || !_cursor.isNull(_cursorIndexOfAttribution) || !_cursor.isNull(_cursorIndexOfLicence) || !_cursor.isNull(_cursorIndexOfQuery) || !_cursor.isNull(_cursorIndexOfVersion)) {
              final String _tmpAttribution;
              _tmpAttribution = _cursor.getString(_cursorIndexOfAttribution);
              final String _tmpLicence;
              _tmpLicence = _cursor.getString(_cursorIndexOfLicence);
              final String _tmpQuery;
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
              final String _tmpVersion;
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              _tmpGeocoding = new GeocodingX(_tmpAttribution,_tmpLicence,_tmpQuery,_tmpVersion);
              _tmpGeocoding.setGeoCodingXId(_cursor.getInt(_cursorIndexOfGeoCodingXId));
            } else {
              _tmpGeocoding = null;
            }
            _result = new GeoCode(_tmpFeatures,_tmpGeocoding,_tmpType);
            // The id is not a constructor argument, so it is set after the object is built.
            _result.setGeoCodeId(_cursor.getInt(_cursorIndexOfGeoCodeId));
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
        // The pooled query is returned when the callable is finalized, not when a single query
        // finishes.
        _statement.release();
      }
    });
  }

  @Override
  public void updateGeocodeData(final GeoCode geoCode) {
    // With the outer transaction open first, the transactions begun by the delete and the insert
    // nest inside it. If the insert throws, this one is never marked successful and the delete is
    // undone too.
    __db.beginTransaction();
    try {
      // Runs delete then insert, marked successful only if both return without throwing,
      // and endTransaction() runs in every case.
      GeocodeDao.DefaultImpls.updateGeocodeData(this, geoCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
