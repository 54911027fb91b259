/*
 * Prepares insert, update and delete adapters and a reusable clear statement against one
 * RoomDatabase, and wraps every write in its own transaction. The MAC lookup maps at most one
 * cursor row back to a BedtimePCListItem. Insert differs from update by treating an id of 0 as
 * unassigned, and it returns the row id that SQLite reports. The boolean enabled is stored as 1 or
 * 0 and read back as non-zero.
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

import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem;

import java.util.Collections;
import java.util.List;

/**
 * Implements BedTimePcDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BedTimePcDAO_Impl implements BedTimePcDAO {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<BedtimePCListItem> __deletionAdapterOfBedtimePCListItem;

  private final EntityInsertionAdapter<BedtimePCListItem> __insertionAdapterOfBedtimePCListItem;

  private final EntityDeletionOrUpdateAdapter<BedtimePCListItem> __updateAdapterOfBedtimePCListItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BedTimePcDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfBedtimePCListItem = new EntityDeletionOrUpdateAdapter<BedtimePCListItem>(__db) {
      @Override
      public String createQuery() {
        // Matched by id only; the MAC address and times play no part in choosing the row.
        return "DELETE FROM `wifi_bedtime_pcs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BedtimePCListItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfBedtimePCListItem = new EntityInsertionAdapter<BedtimePCListItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new item inserted with id 0 does not take key 0.
        // A non-zero id such as 5 passes through and replaces any existing row 5.
        return "INSERT OR REPLACE INTO `wifi_bedtime_pcs` (`id`,`mac_address`,`enabled`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BedtimePCListItem value) {
        stmt.bindLong(1, value.getId());
        // A null MAC, start time or end time each binds as SQL NULL.
        if (value.getMacAddr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMacAddr());
        }
        // Stored as 1 for true and 0 for false.
        stmt.bindLong(3, value.getEnabled() ? 1 : 0);
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
      }
    };
    this.__updateAdapterOfBedtimePCListItem = new EntityDeletionOrUpdateAdapter<BedtimePCListItem>(__db) {
      @Override
      public String createQuery() {
        // Unlike insert, the id is bound as is. An item still carrying id 0 therefore targets a
        // row keyed 0 and, if there is none, updates nothing.
        return "UPDATE OR ABORT `wifi_bedtime_pcs` SET `id` = ?,`mac_address` = ?,`enabled` = ?,`start_time` = ?,`end_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BedtimePCListItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getMacAddr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMacAddr());
        }
        stmt.bindLong(3, value.getEnabled() ? 1 : 0);
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        // The WHERE key; it uses the same getId as the SET, so the row keeps its id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_bedtime_pcs";
        return _query;
      }
    };
  }

  @Override
  public long insertBedtimePc(final BedtimePCListItem bedtimePc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId hands back SQLite's row id for the stored row, which for an id-0 item is
      // the key the database chose. The commit in finally happens before the caller receives the
      // id.
      final long _result = __insertionAdapterOfBedtimePCListItem.insertAndReturnId(bedtimePc);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBedtimePc(final BedtimePCListItem bedtimePc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the one row whose id matches; finding no match is not an error.
      __deletionAdapterOfBedtimePCListItem.handle(bedtimePc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBedtimePc(final BedtimePCListItem bedtimePc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBedtimePCListItem.handle(bedtimePc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and always released in the outer finally, so the next
    // clear can reuse it.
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
  public BedtimePCListItem getBedtimePcByMacAddress(final String macAddr) {
    // LIMIT 1 with no ORDER BY: if several rows share a MAC, SQLite decides which one is returned.
    final String _sql = "SELECT * FROM wifi_bedtime_pcs WHERE mac_address = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null macAddr binds NULL, which no row equals, so the result is null.
    if (macAddr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMacAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final BedtimePCListItem _result;
      // moveToFirst is false on an empty cursor, which gives a null result rather than an empty
      // item.
      if (_cursor.moveToFirst()) {
        _result = new BedtimePCListItem();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpMacAddr;
        if (_cursor.isNull(_cursorIndexOfMacAddr)) {
          _tmpMacAddr = null;
        } else {
          _tmpMacAddr = _cursor.getString(_cursorIndexOfMacAddr);
        }
        _result.setMacAddr(_tmpMacAddr);
        // Any non-zero stored value reads back as true, matching the 1/0 written at insert.
        _result.setEnabled(_cursor.getInt(_cursorIndexOfEnabled) != 0);
        // Nullable text columns come back as null rather than through getString.
        _result.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
