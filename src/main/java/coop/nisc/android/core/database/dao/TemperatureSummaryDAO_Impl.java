/*
 * Stores and reads weather temperature summaries in the `temperature_summaries` table through
 * Room, with every method exposed as a Kotlin suspend function via a trailing Continuation. The
 * constructor builds one statement builder each for insert, delete, update and clear; the write
 * methods run those builders inside a database transaction. The two reads map each cursor row back
 * into a TemperatureSummary. Both type converters are shared by the write and read paths, so a
 * reading or view type is turned into a column value and back the same way. The Room database
 * passed to the constructor is the only connection used for every query and transaction here.
 */
package coop.nisc.android.core.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemperatureSummaryDAO_Impl implements TemperatureSummaryDAO {
  // Every statement, transaction and query in this class goes through this database.
  private final RoomDatabase __db;

  // Writes a whole summary row and replaces any existing row that conflicts with it; shared by the
  // single and list insert methods.
  private final EntityInsertionAdapter<TemperatureSummary> __insertionAdapterOfTemperatureSummary;

  // Turns each WeatherReading into the Double stored in the avg, low and high columns, and turns
  // those values back into readings on read. A null result is stored as SQL NULL.
  private final WeatherReadingDoubleTypeConverter __weatherReadingDoubleTypeConverter = new WeatherReadingDoubleTypeConverter();

  // Maps ViewTypes to and from the integer kept in the `view_type` column, through fromIndustry
  // and toIndustry.
  private final ViewTypeIntTypeConverter __viewTypeIntTypeConverter = new ViewTypeIntTypeConverter();

  // Deletes by `_id` alone, so only the id of the passed summary matters.
  private final EntityDeletionOrUpdateAdapter<TemperatureSummary> __deletionAdapterOfTemperatureSummary;

  // Rewrites every column of the row whose `_id` matches the summary's id.
  private final EntityDeletionOrUpdateAdapter<TemperatureSummary> __updateAdapterOfTemperatureSummary;

  // Reusable statement that empties the whole table; it is acquired and released on each call to
  // clear.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TemperatureSummaryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperatureSummary = new EntityInsertionAdapter<TemperatureSummary>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a summary whose id is 0 is written without
        // an explicit id. A nonzero id that matches an existing row makes REPLACE overwrite that
        // row.
        return "INSERT OR REPLACE INTO `temperature_summaries` (`date_time`,`avg_tmp`,`low_tmp`,`high_tmp`,`zip_code`,`view_type`,`request_date_time`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureSummary value) {
        // Bind indexes 1 to 8 follow the column order in the INSERT text; reordering either side
        // would put values in the wrong columns.
        stmt.bindLong(1, value.getDateTime());
        // Each reading goes through the converter first, and the Double it returns decides between
        // bindNull and bindDouble.
        final Double _tmp = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getAvgRead());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, _tmp);
        }
        final Double _tmp_1 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getLowRead());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getHighRead());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp_2);
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZipCode());
        }
        // The view type is always bound as a long from the converter, with no null branch, unlike
        // the reading and zip code columns.
        stmt.bindLong(6, __viewTypeIntTypeConverter.fromIndustry(value.getViewTypes()));
        stmt.bindLong(7, value.getRequestDateTime());
        // The raw id is bound here, and the `nullif` in the SQL then decides whether 0 becomes
        // NULL.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfTemperatureSummary = new EntityDeletionOrUpdateAdapter<TemperatureSummary>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only; a summary whose id is in no row deletes nothing.
        return "DELETE FROM `temperature_summaries` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureSummary value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTemperatureSummary = new EntityDeletionOrUpdateAdapter<TemperatureSummary>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict fails the statement instead of replacing rows. If
        // no row has the id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `temperature_summaries` SET `date_time` = ?,`avg_tmp` = ?,`low_tmp` = ?,`high_tmp` = ?,`zip_code` = ?,`view_type` = ?,`request_date_time` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureSummary value) {
        // Parameters 1 to 8 are the SET values in the same order and conversions as the insert
        // binder.
        stmt.bindLong(1, value.getDateTime());
        final Double _tmp = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getAvgRead());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, _tmp);
        }
        final Double _tmp_1 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getLowRead());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = __weatherReadingDoubleTypeConverter.fromWeatherReading(value.getHighRead());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp_2);
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZipCode());
        }
        stmt.bindLong(6, __viewTypeIntTypeConverter.fromIndustry(value.getViewTypes()));
        stmt.bindLong(7, value.getRequestDateTime());
        stmt.bindLong(8, value.getId());
        // Parameter 9 is the WHERE key; it gets the same id as the SET value at 8, so the row
        // keeps its id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed whatever its zip code, view type or dates.
        final String _query = "DELETE FROM temperature_summaries";
        return _query;
      }
    };
  }

  @Override
  public Object insertTemperatureSummary(final TemperatureSummary temperatureSummary,
      final Continuation<? super Unit> continuation) {
    // The `true` flag asks Room to run this callable as a write transaction off the caller's
    // thread, and the Continuation receives the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemperatureSummary.insert(temperatureSummary);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTemperatureSummaies(final List<TemperatureSummary> temperatureSummaries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so a failure on any element rolls
          // back every row in the list. An empty list commits with nothing written.
          __insertionAdapterOfTemperatureSummary.insert(temperatureSummaries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTemperatureSummary(final TemperatureSummary temperatureSummary,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one summary, matched by its id.
          __deletionAdapterOfTemperatureSummary.handle(temperatureSummary);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTemperatureSummary(final TemperatureSummary temperatureSummary,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE keyed by the summary's id; other rows are untouched.
          __updateAdapterOfTemperatureSummary.handle(temperatureSummary);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in the outer
        // finally. It is therefore returned even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete removes all rows; the row count it returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getTemperatureSummaries(
      final Continuation<? super List<TemperatureSummary>> continuation) {
    final String _sql = "SELECT * FROM temperature_summaries";
    // The 0 is the number of bind arguments the SQL holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` marks this as a read, so Room does not open a transaction around it.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TemperatureSummary>>() {
      @Override
      public List<TemperatureSummary> call() throws Exception {
        // The query runs only when the coroutine executes the callable, not when this method is
        // called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name. getColumnIndexOrThrow throws if `SELECT *` no longer
          // returns one of them, instead of reading a wrong index.
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfAvgRead = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_tmp");
          final int _cursorIndexOfLowRead = CursorUtil.getColumnIndexOrThrow(_cursor, "low_tmp");
          final int _cursorIndexOfHighRead = CursorUtil.getColumnIndexOrThrow(_cursor, "high_tmp");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfViewTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
          final int _cursorIndexOfRequestDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_date_time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Sized from the row count up front; an empty table yields an empty list, not null.
          final List<TemperatureSummary> _result = new ArrayList<TemperatureSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemperatureSummary _item;
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final Double _tmp;
            // An SQL NULL reading reaches the converter as a null Double instead of 0.0, and the
            // converter then decides the resulting WeatherReading.
            if (_cursor.isNull(_cursorIndexOfAvgRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(_cursorIndexOfAvgRead);
            }
            final WeatherReading _tmpAvgRead;
            _tmpAvgRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp);
            final Double _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLowRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getDouble(_cursorIndexOfLowRead);
            }
            final WeatherReading _tmpLowRead;
            _tmpLowRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_1);
            final Double _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHighRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getDouble(_cursorIndexOfHighRead);
            }
            final WeatherReading _tmpHighRead;
            _tmpHighRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_2);
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final ViewTypes _tmpViewTypes;
            final int _tmp_3;
            // view_type is read as an int with no null check and mapped back through toIndustry,
            // the reverse of the fromIndustry call used on write.
            _tmp_3 = _cursor.getInt(_cursorIndexOfViewTypes);
            _tmpViewTypes = __viewTypeIntTypeConverter.toIndustry(_tmp_3);
            final long _tmpRequestDateTime;
            _tmpRequestDateTime = _cursor.getLong(_cursorIndexOfRequestDateTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Constructor arguments follow the entity's field order, which differs from the column
            // lookup order above only in name, not position.
            _item = new TemperatureSummary(_tmpDateTime,_tmpAvgRead,_tmpLowRead,_tmpHighRead,_tmpZipCode,_tmpViewTypes,_tmpRequestDateTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both are freed even
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWeatherForRequest(final String zipCode, final ViewTypes viewType,
      final long requestDate, final long yearAgoDate,
      final Continuation<? super List<TemperatureSummary>> continuation) {
    // The five placeholders are zip code, view type, the two BETWEEN bounds and the request time,
    // bound in that order below. BETWEEN is inclusive, so a row matches when requestDate <=
    // date_time <= yearAgoDate and its request_date_time equals requestDate.
    final String _sql = "SELECT * FROM temperature_summaries WHERE zip_code = ? AND view_type = ? AND date_time BETWEEN ? AND ? and request_date_time == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // A null zip code binds SQL NULL, and `zip_code = NULL` is never true in SQL, so that call
    // returns an empty list.
    if (zipCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, zipCode);
    }
    // The view type is turned into the same integer that the write path stores, so equality on
    // `view_type` lines up.
    int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(2, _tmp);
    // requestDate fills both the lower BETWEEN bound here and the request_date_time match at index
    // 5. For example, requestDate 100 and yearAgoDate 200 match a row with date_time 150 only if
    // that row's request_date_time is 100.
    _statement.bindLong(3, requestDate);
    _statement.bindLong(4, yearAgoDate);
    _statement.bindLong(5, requestDate);
    // The bound statement is built on the caller's thread, while the query and mapping run inside
    // the callable.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TemperatureSummary>>() {
      @Override
      public List<TemperatureSummary> call() throws Exception {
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
          // The row mapping below repeats getTemperatureSummaries; only the filter differs, so a
          // schema change must be reflected in both.
          final List<TemperatureSummary> _result = new ArrayList<TemperatureSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemperatureSummary _item;
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final Double _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvgRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getDouble(_cursorIndexOfAvgRead);
            }
            final WeatherReading _tmpAvgRead;
            _tmpAvgRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_1);
            final Double _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLowRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getDouble(_cursorIndexOfLowRead);
            }
            final WeatherReading _tmpLowRead;
            _tmpLowRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_2);
            final Double _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHighRead)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getDouble(_cursorIndexOfHighRead);
            }
            final WeatherReading _tmpHighRead;
            _tmpHighRead = __weatherReadingDoubleTypeConverter.toWeatherReading(_tmp_3);
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final ViewTypes _tmpViewTypes;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfViewTypes);
            _tmpViewTypes = __viewTypeIntTypeConverter.toIndustry(_tmp_4);
            final long _tmpRequestDateTime;
            _tmpRequestDateTime = _cursor.getLong(_cursorIndexOfRequestDateTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new TemperatureSummary(_tmpDateTime,_tmpAvgRead,_tmpLowRead,_tmpHighRead,_tmpZipCode,_tmpViewTypes,_tmpRequestDateTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the five-argument query to Room's pool. It must not be used again
          // after this call.
          _statement.release();
        }
      }
    }, continuation);
  }
}
