/*
 * Runs the Wi-Fi settings DAO against a RoomDatabase for rows keyed by the pair cpe_id and
 * wifi_band. The band is stored as text: each write turns the object's band into a string through
 * the converter, and the reader turns each string back. The constructor builds the adapters and
 * shared statements once, and each write runs in its own transaction, which commits only on
 * success. The list query makes one WifiSettingsData for each cursor row.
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

import coop.nisc.android.core.database.type_converter.WifiBandStringTypeConverter;
import coop.nisc.android.core.smarthubwifi.pojo.WifiSettingsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WifiSettingsDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WifiSettingsDAO_Impl implements WifiSettingsDAO {
  // Converter between the band value and the text stored in the wifi_band column, used whenever a
  // band is bound or read.
  private final WifiBandStringTypeConverter __wifiBandStringTypeConverter = new WifiBandStringTypeConverter();

  // Database that every adapter, shared statement and transaction here runs on.
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<WifiSettingsData> __deletionAdapterOfWifiSettingsData;

  private final EntityInsertionAdapter<WifiSettingsData> __insertionAdapterOfWifiSettingsData;

  private final EntityDeletionOrUpdateAdapter<WifiSettingsData> __updateAdapterOfWifiSettingsData;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWifiSettingsForCpeId;

  public WifiSettingsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfWifiSettingsData = new EntityDeletionOrUpdateAdapter<WifiSettingsData>(__db) {
      @Override
      public String createQuery() {
        // A row is matched by both CPE id and band, so deleting one band leaves the CPE's other
        // bands in place.
        return "DELETE FROM `wifi_settings` WHERE `cpe_id` = ? AND `wifi_band` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WifiSettingsData value) {
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        // A band that the converter maps to null is bound as NULL, and "wifi_band = NULL" matches
        // no row, so nothing is deleted.
        final String _tmpWifiBand = __wifiBandStringTypeConverter.fromWifiBand(value.getWifiBand());
        if (_tmpWifiBand == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpWifiBand);
        }
      }
    };
    this.__insertionAdapterOfWifiSettingsData = new EntityInsertionAdapter<WifiSettingsData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a CPE and band pair that is already stored overwrites that
        // row.
        return "INSERT OR REPLACE INTO `wifi_settings` (`cpe_id`,`wifi_band`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WifiSettingsData value) {
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        final String _tmpWifiBand = __wifiBandStringTypeConverter.fromWifiBand(value.getWifiBand());
        if (_tmpWifiBand == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpWifiBand);
        }
      }
    };
    this.__updateAdapterOfWifiSettingsData = new EntityDeletionOrUpdateAdapter<WifiSettingsData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 2 are the new values and 3 and 4 are the key; all four come from the
        // same object, so the row is found by its own key. No matching row means no change.
        return "UPDATE OR ABORT `wifi_settings` SET `cpe_id` = ?,`wifi_band` = ? WHERE `cpe_id` = ? AND `wifi_band` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WifiSettingsData value) {
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        final String _tmpWifiBand = __wifiBandStringTypeConverter.fromWifiBand(value.getWifiBand());
        if (_tmpWifiBand == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpWifiBand);
        }
        if (value.getCpeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCpeId());
        }
        // The band is converted a second time for the WHERE key, so the same text is bound at 2
        // and 4.
        final String _tmpWifiBand_1 = __wifiBandStringTypeConverter.fromWifiBand(value.getWifiBand());
        if (_tmpWifiBand_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpWifiBand_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_settings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWifiSettingsForCpeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_settings WHERE cpe_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertWifiSettings(final WifiSettingsData wifiSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfWifiSettingsData.insert(wifiSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWifiSettings(final WifiSettingsData wifiSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a missing band row is silent.
      __deletionAdapterOfWifiSettingsData.handle(wifiSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWifiSettings(final WifiSettingsData wifiSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWifiSettingsData.handle(wifiSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement even if the delete or the transaction throws.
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
  public void deleteWifiSettingsForCpeId(final String cpeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWifiSettingsForCpeId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so no settings are deleted.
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
      __preparedStmtOfDeleteWifiSettingsForCpeId.release(_stmt);
    }
  }

  @Override
  public List<WifiSettingsData> getWifiSettingsByCpe(final String cpeId) {
    final String _sql = "SELECT * FROM wifi_settings WHERE cpe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cpeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpeId);
    }
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing, rather than filling the objects with nulls.
      final int _cursorIndexOfCpeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpe_id");
      final int _cursorIndexOfWifiBand = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_band");
      // Sized from the row count, and returned empty rather than null when no row matches.
      final List<WifiSettingsData> _result = new ArrayList<WifiSettingsData>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is read once. For example, a CPE with
      // two stored bands yields a list of two items.
      while (_cursor.moveToNext()) {
        final WifiSettingsData _item;
        _item = new WifiSettingsData();
        final String _tmpCpeId;
        if (_cursor.isNull(_cursorIndexOfCpeId)) {
          _tmpCpeId = null;
        } else {
          _tmpCpeId = _cursor.getString(_cursorIndexOfCpeId);
        }
        _item.setCpeId(_tmpCpeId);
        final String _tmpWifiBand;
        if (_cursor.isNull(_cursorIndexOfWifiBand)) {
          _tmpWifiBand = null;
        } else {
          _tmpWifiBand = _cursor.getString(_cursorIndexOfWifiBand);
        }
        // A NULL band column is passed to the converter as null, and whatever it returns is set on
        // the item.
        _item.setWifiBand(__wifiBandStringTypeConverter.toWifiBand(_tmpWifiBand));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter to supply from outside; the band converter used above is created by this
  // class in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
