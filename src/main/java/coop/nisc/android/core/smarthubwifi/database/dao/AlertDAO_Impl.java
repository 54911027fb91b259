/*
 * Builds its SQL adapters and reusable statements once against one RoomDatabase. Every write runs
 * inside begin, setTransactionSuccessful and endTransaction, so a list write either commits
 * entirely or rolls back if any row throws. The cpe_id lookup binds its argument into a pooled
 * query, walks the cursor into DeviceAlert objects, and frees the cursor and query in finally.
 * Statements shared across calls are acquired before use and released afterwards.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.smarthubwifi.pojo.DeviceAlert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AlertDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertDAO_Impl implements AlertDAO {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<DeviceAlert> __deletionAdapterOfDeviceAlert;

  private final EntityInsertionAdapter<DeviceAlert> __insertionAdapterOfDeviceAlert;

  private final EntityDeletionOrUpdateAdapter<DeviceAlert> __updateAdapterOfDeviceAlert;

  // Compiled once and handed out through acquire and release, so clear and deleteAlertsForCpeId
  // reuse their statements instead of recompiling on each call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlertsForCpeId;

  public AlertDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfDeviceAlert = new EntityDeletionOrUpdateAdapter<DeviceAlert>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the alert's cpeId plays no part in which row is deleted.
        return "DELETE FROM `wifi_device_alerts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceAlert value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfDeviceAlert = new EntityInsertionAdapter<DeviceAlert>(__db) {
      @Override
      public String createQuery() {
        // The id is written as given, so two alerts both carrying id 7 leave one row, holding the
        // later alert's cpe_id.
        return "INSERT OR REPLACE INTO `wifi_device_alerts` (`id`,`cpe_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceAlert value) {
        stmt.bindLong(1, value.getId());
        if (value.getCpeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCpeId());
        }
      }
    };
    this.__updateAdapterOfDeviceAlert = new EntityDeletionOrUpdateAdapter<DeviceAlert>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id take getId, so an update never moves a row to another
        // key. An alert whose id has no row changes nothing.
        return "UPDATE OR ABORT `wifi_device_alerts` SET `id` = ?,`cpe_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceAlert value) {
        stmt.bindLong(1, value.getId());
        if (value.getCpeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCpeId());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_device_alerts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlertsForCpeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_device_alerts WHERE cpe_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAlerts(final List<DeviceAlert> alerts) {
    // Room's guard against running this blocking call while a coroutine transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceAlert.insert(alerts);
      // Marked successful only after every insert returns. If one throws, this line is skipped and
      // endTransaction rolls the whole list back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlerts(final List<DeviceAlert> alerts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceAlert.handleMultiple(alerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlerts(final List<DeviceAlert> alerts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceAlert.handleMultiple(alerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement goes back through release in the outer finally, even when the delete
    // throws, so the next call can reuse it.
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
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void deleteAlertsForCpeId(final String cpeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlertsForCpeId.acquire();
    int _argIndex = 1;
    // A null cpeId binds SQL NULL, and cpe_id = NULL is never true, so the call deletes nothing.
    if (cpeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cpeId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAlertsForCpeId.release(_stmt);
    }
  }

  @Override
  public List<DeviceAlert> getAlertsByCpe(final String cpeId) {
    final String _sql = "SELECT * FROM wifi_device_alerts WHERE cpe_id = ?";
    // Pooled query with one argument slot; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null cpeId matches no rows and yields an empty list.
    if (cpeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks the column, rather than reading from index -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCpeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpe_id");
      // Sized to the row count, so an unmatched cpeId gives an empty list, not null.
      final List<DeviceAlert> _result = new ArrayList<DeviceAlert>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceAlert _item;
        _item = new DeviceAlert();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpCpeId;
        // A NULL cpe_id stays null on the object instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfCpeId)) {
          _tmpCpeId = null;
        } else {
          _tmpCpeId = _cursor.getString(_cursorIndexOfCpeId);
        }
        _item.setCpeId(_tmpCpeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed for these two columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
