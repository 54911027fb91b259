/*
 * Stores and reads TemperatureSummary rows in the temperature_summaries table through a
 * RoomDatabase. Each summary's three WeatherReading values are stored as nullable doubles and its
 * ViewTypes as an integer, using the two converter fields in both directions, so writes and reads
 * must agree on that mapping. Each write method runs its prepared statement inside a transaction
 * that commits only if the statement finishes without throwing. The two queries map each cursor
 * row back into a new TemperatureSummary in the same way and free the cursor and query afterwards.
 */
package coop.nisc.android.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.database.type_converter.ViewTypeIntTypeConverter;
import coop.nisc.android.core.database.type_converter.WeatherReadingDoubleTypeConverter;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.pojo.weather.TemperatureSummary;
import coop.nisc.android.core.pojo.weather.WeatherReading;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the OldTemperatureSummaryDAO interface; every statement it runs goes through the single
 * database passed to the constructor.
 */
public final class OldTemperatureSummaryDAO_Impl implements OldTemperatureSummaryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemperatureSummary> __insertionAdapterOfTemperatureSummary;

  /**
   * Turns a WeatherReading into a Double for binding and back again when reading, so the avg, low
   * and high columns all follow one rule.
   */
  private final WeatherReadingDoubleTypeConverter __weatherReadingDoubleTypeConverter = new WeatherReadingDoubleTypeConverter();

  /**
   * Maps ViewTypes to the integer held in view_type and back; the bind code and both queries share
   * this one instance.
   */
  private final ViewTypeIntTypeConverter __viewTypeIntTypeConverter = new ViewTypeIntTypeConverter();

  private final EntityDeletionOrUpdateAdapter<TemperatureSummary> __deletionAdapterOfTemperatureSummary;

  private final EntityDeletionOrUpdateAdapter<TemperatureSummary> __updateAdapterOfTemperatureSummary;

  /**
   * Holds the reusable delete-all statement, which clear acquires before its transaction and
   * releases when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the insert, delete and update adapters and the clear statement once, with their SQL
   * fixed here.
   */
  public OldTemperatureSummaryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperatureSummary = new EntityInsertionAdapter<TemperatureSummary>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE swaps out an existing row when a key or unique conflict occurs, and
        // nullif stores an id of 0 as NULL instead of 0.
        return "INSERT OR REPLACE INTO `temperature_summaries` (`date_time`,`avg_tmp`,`low_tmp`,`high_tmp`,`zip_code`,`view_type`,`request_date_time`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemperatureSummary value) {
        // Binding order must match the column list above: 1 date_time, 2 to 4 the three readings,
        // 5 zip_code, 6 view_type, 7 request_date_time, 8 _id.
        statement.bindLong(1, value.getDateTime());
        final Double _tmp = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getAvgRead());
        // A reading the converter turns into null is bound as SQL NULL, since bindDouble cannot
        // take a missing value.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        final Double _tmp_1 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getLowRead());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getHighRead());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        if (value.getZipCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getZipCode());
        }
        // view_type is bound straight from the converter with no null branch, unlike zip_code
        // above.
        statement.bindLong(6, __viewTypeIntTypeConverter.fromIndustry(value.getViewTypes()));
        statement.bindLong(7, value.getRequestDateTime());
        // Binds the raw id; an id of 0 reaches nullif and is stored as NULL.
        statement.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfTemperatureSummary = new EntityDeletionOrUpdateAdapter<TemperatureSummary>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the key only, so the other fields of the passed summary have no effect on
        // which row goes.
        return "DELETE FROM `temperature_summaries` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemperatureSummary value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTemperatureSummary = new EntityDeletionOrUpdateAdapter<TemperatureSummary>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement rather than replace another
        // row.
        return "UPDATE OR ABORT `temperature_summaries` SET `date_time` = ?,`avg_tmp` = ?,`low_tmp` = ?,`high_tmp` = ?,`zip_code` = ?,`view_type` = ?,`request_date_time` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemperatureSummary value) {
        statement.bindLong(1, value.getDateTime());
        final Double _tmp = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getAvgRead());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        final Double _tmp_1 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getLowRead());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getHighRead());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        if (value.getZipCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getZipCode());
        }
        statement.bindLong(6, __viewTypeIntTypeConverter.fromIndustry(value.getViewTypes()));
        statement.bindLong(7, value.getRequestDateTime());
        // The id is bound twice: placeholder 8 rewrites _id to the value it already has, and
        // placeholder 9 picks the row in the WHERE clause.
        statement.bindLong(8, value.getId());
        statement.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM temperature_summaries";
        return _query;
      }
    };
  }

  @Override
  public void insertTemperatureSummary(final TemperatureSummary widgets) {
    // If the statement throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperatureSummary.insert(widgets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTemperatureSummaies(final List<TemperatureSummary> temperatureSummaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any element fails, none of the list
      // stays written.
      __insertionAdapterOfTemperatureSummary.insert(temperatureSummaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTemperatureSummary(final TemperatureSummary widgets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is not returned; a summary with no matching _id just leaves the
      // table as it was.
      __deletionAdapterOfTemperatureSummary.handle(widgets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemperatureSummary(final TemperatureSummary widgets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a summary whose _id matches no row changes nothing, and the row count is
      // discarded.
      __updateAdapterOfTemperatureSummary.handle(widgets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back in the finally
    // block, after endTransaction, so it can be reused on the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in the table regardless of zip code, view type or date.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<TemperatureSummary> getTemperatureSummaries() {
    // Reads the whole table with no order or filter, so callers get rows in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM temperature_summaries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two false and null arguments ask for no cancellation signal and no copy of the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, so the column order of SELECT * does not matter; a
      // missing column throws here before any row is read.
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfAvgRead = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_tmp");
      final int _cursorIndexOfLowRead = CursorUtil.getColumnIndexOrThrow(_cursor, "low_tmp");
      final int _cursorIndexOfHighRead = CursorUtil.getColumnIndexOrThrow(_cursor, "high_tmp");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfViewTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfRequestDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_date_time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<TemperatureSummary> _result = new ArrayList<TemperatureSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureSummary _item;
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final WeatherReading _tmpAvgRead;
        final Double _tmp;
        // isNull is checked first so a NULL reading reaches the converter as null, not as a number
        // read from the column.
        if (_cursor.isNull(_cursorIndexOfAvgRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfAvgRead);
        }
        _tmpAvgRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp);
        final WeatherReading _tmpLowRead;
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLowRead)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfLowRead);
        }
        _tmpLowRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_1);
        final WeatherReading _tmpHighRead;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHighRead)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfHighRead);
        }
        _tmpHighRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_2);
        final String _tmpZipCode;
        // getString returns null for a NULL zip_code, so no separate check is needed.
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final ViewTypes _tmpViewTypes;
        final int _tmp_3;
        // view_type is read with getInt and no null check before it goes to the converter.
        _tmp_3 = _cursor.getInt(_cursorIndexOfViewTypes);
        _tmpViewTypes = __viewTypeIntTypeConverter.toIndustry(_tmp_3);
        final long _tmpRequestDateTime;
        _tmpRequestDateTime = _cursor.getLong(_cursorIndexOfRequestDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new TemperatureSummary(_tmpDateTime,_tmpAvgRead,_tmpLowRead,_tmpHighRead,_tmpZipCode,_tmpViewTypes,_tmpRequestDateTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TemperatureSummary> getWeatherForRequest(final String zipCode, final int viewType,
      final long dateTimeStart, final long dateTimeEnd) {
    // BETWEEN includes both ends: with dateTimeStart 100 and dateTimeEnd 200, rows at 100 and 200
    // match but 201 does not, and a start after the end matches nothing.
    final String _sql = "SELECT * FROM temperature_summaries WHERE zip_code = ? AND view_type = ? AND date_time BETWEEN ? AND ? and request_date_time == ?";
    // The 5 is the number of placeholders, which must equal the count of ? in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null zipCode is bound as NULL, and in SQL zip_code = NULL is never true, so such a call
    // returns an empty list.
    if (zipCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zipCode);
    }
    _argIndex = 2;
    // The int view type is widened to long; it must be the same integer the converter writes into
    // view_type.
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateTimeStart);
    _argIndex = 4;
    _statement.bindLong(_argIndex, dateTimeEnd);
    _argIndex = 5;
    // The fifth placeholder, compared with request_date_time, takes dateTimeStart, so only rows
    // whose request time equals the range start come back.
    _statement.bindLong(_argIndex, dateTimeStart);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfAvgRead = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_tmp");
      final int _cursorIndexOfLowRead = CursorUtil.getColumnIndexOrThrow(_cursor, "low_tmp");
      final int _cursorIndexOfHighRead = CursorUtil.getColumnIndexOrThrow(_cursor, "high_tmp");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfViewTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfRequestDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_date_time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // The loop below maps each row to a new summary in the same way as getTemperatureSummaries.
      final List<TemperatureSummary> _result = new ArrayList<TemperatureSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureSummary _item;
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final WeatherReading _tmpAvgRead;
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfAvgRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfAvgRead);
        }
        _tmpAvgRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp);
        final WeatherReading _tmpLowRead;
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLowRead)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfLowRead);
        }
        _tmpLowRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_1);
        final WeatherReading _tmpHighRead;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHighRead)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfHighRead);
        }
        _tmpHighRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_2);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final ViewTypes _tmpViewTypes;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfViewTypes);
        _tmpViewTypes = __viewTypeIntTypeConverter.toIndustry(_tmp_3);
        final long _tmpRequestDateTime;
        _tmpRequestDateTime = _cursor.getLong(_cursorIndexOfRequestDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new TemperatureSummary(_tmpDateTime,_tmpAvgRead,_tmpLowRead,_tmpHighRead,_tmpZipCode,_tmpViewTypes,_tmpRequestDateTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception so the cursor and pooled query are always given
      // back.
      _cursor.close();
      _statement.release();
    }
  }
}
