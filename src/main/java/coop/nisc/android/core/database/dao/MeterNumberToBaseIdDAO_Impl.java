/*
 * Backs MeterNumberToBaseIdDAO over the meter_number_to_base_ids table with Room's low-level API.
 * The constructor builds an insertion adapter and a reusable DELETE once. clear and
 * insertMeterBaseId borrow them inside a transaction that commits only after the statement
 * succeeds. The lookup binds its two filters to a pooled RoomSQLiteQuery and copies each matching
 * row into a new MeterNumberToBaseId field by field. It then closes the cursor and releases the
 * query in a finally block.
 */
package coop.nisc.android.core.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.pojo.servicelocation.MeterNumberToBaseId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MeterNumberToBaseIdDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeterNumberToBaseIdDAO_Impl implements MeterNumberToBaseIdDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MeterNumberToBaseId> __insertionAdapterOfMeterNumberToBaseId;

  // Compiled once and reused by every clear call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MeterNumberToBaseIdDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeterNumberToBaseId = new EntityInsertionAdapter<MeterNumberToBaseId>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 lets SQLite assign the
        // row id when _id is an integer primary key. A nonzero id that is already stored makes
        // REPLACE swap out that row.
        return "INSERT OR REPLACE INTO `meter_number_to_base_ids` (`serv_loc_nbr`,`provider`,`meter_number`,`base_id`,`_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      // Placeholders are numbered 1 to 5 in the column order of the INSERT, so these indexes must
      // follow that list if columns change.
      @Override
      public void bind(SupportSQLiteStatement stmt, MeterNumberToBaseId value) {
        // bindString rejects null, so each nullable String is bound as SQL NULL instead.
        if (value.getServiceLocation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceLocation());
        }
        if (value.getProvider() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProvider());
        }
        if (value.getMeterNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeterNumber());
        }
        if (value.getBaseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseId());
        }
        // The id is a primitive long and needs no null check; a 0 is handled by the nullif in the
        // INSERT.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meter_number_to_base_ids";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Same blocking-call check as the other methods; the delete then runs in its own transaction,
    // so it commits or rolls back whole.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared pool even if the transaction threw.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertMeterBaseId(final MeterNumberToBaseId meterNumberToBaseId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeterNumberToBaseId.insert(meterNumberToBaseId);
      // Skipped when the insert throws, so endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MeterNumberToBaseId> getMeterBaseIdsForAccountAndProvider(final String serviceLocation, final String provider) {
    final String _sql = "SELECT * FROM meter_number_to_base_ids WHERE serv_loc_nbr = ? AND provider = ?";
    // 2 is the placeholder count and must match the two ? marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and = NULL is never true in SQL, so a null serviceLocation
    // or provider yields an empty list rather than rows with null columns.
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (provider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, provider);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, and a missing column throws
      // instead of misreading data.
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "serv_loc_nbr");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_number");
      final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Sized to the row count up front; an empty result gives an empty list, never null.
      final List<MeterNumberToBaseId> _result = new ArrayList<MeterNumberToBaseId>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MeterNumberToBaseId _item;
        _item = new MeterNumberToBaseId();
        final String _tmpServiceLocation;
        // Each nullable text column is read only after an isNull check, so stored NULLs reach the
        // entity as null.
        if (_cursor.isNull(_cursorIndexOfServiceLocation)) {
          _tmpServiceLocation = null;
        } else {
          _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        }
        _item.setServiceLocation(_tmpServiceLocation);
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        _item.setProvider(_tmpProvider);
        final String _tmpMeterNumber;
        if (_cursor.isNull(_cursorIndexOfMeterNumber)) {
          _tmpMeterNumber = null;
        } else {
          _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        }
        _item.setMeterNumber(_tmpMeterNumber);
        final String _tmpBaseId;
        if (_cursor.isNull(_cursorIndexOfBaseId)) {
          _tmpBaseId = null;
        } else {
          _tmpBaseId = _cursor.getString(_cursorIndexOfBaseId);
        }
        _item.setBaseId(_tmpBaseId);
        // _id is read as a long without a null check.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are used, as every column is text or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
