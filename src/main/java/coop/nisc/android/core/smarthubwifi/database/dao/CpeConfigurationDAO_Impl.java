/*
 * Runs the CPE configuration DAO against a RoomDatabase, with SQL for the cpe_id and nick_name
 * columns. The constructor builds one adapter or shared statement for each write, and every call
 * reuses them. Each write runs in its own transaction, which commits only when its statement
 * finishes without throwing and is rolled back otherwise. Each nullable string is bound as SQL
 * NULL or as its value. The lookup binds the id into a pooled query and turns the first row into a
 * CpeConfiguration, or into null.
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

import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration;

import java.util.Collections;
import java.util.List;

/**
 * Implements CpeConfigurationDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CpeConfigurationDAO_Impl implements CpeConfigurationDAO {
  // Database that every adapter, shared statement and transaction in this class runs on.
  private final RoomDatabase __db;

  // Matches rows by the entity's cpe_id only, so nick_name plays no part in finding the row to
  // delete.
  private final EntityDeletionOrUpdateAdapter<CpeConfiguration> __deletionAdapterOfCpeConfiguration;

  private final EntityInsertionAdapter<CpeConfiguration> __insertionAdapterOfCpeConfiguration;

  private final EntityDeletionOrUpdateAdapter<CpeConfiguration> __updateAdapterOfCpeConfiguration;

  // Compiled once and handed out through acquire and release, so repeated clear calls reuse one
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCpeConfigForCpeId;

  public CpeConfigurationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfCpeConfiguration = new EntityDeletionOrUpdateAdapter<CpeConfiguration>(__db) {
      @Override
      public String createQuery() {
        // cpe_id is the row key that delete, update and the REPLACE insert all match on.
        return "DELETE FROM `wifi_cpe_configurations` WHERE `cpe_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpeConfiguration value) {
        // A null id binds SQL NULL, and "cpe_id = NULL" is never true, so deleting such an object
        // removes no row.
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
      }
    };
    this.__insertionAdapterOfCpeConfiguration = new EntityInsertionAdapter<CpeConfiguration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wifi_cpe_configurations` (`cpe_id`,`nick_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpeConfiguration value) {
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
      }
    };
    this.__updateAdapterOfCpeConfiguration = new EntityDeletionOrUpdateAdapter<CpeConfiguration>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 3 both take the object's cpe id: the row is found by that id and the
        // same id is written back, so in effect only nick_name changes. If no row matches, nothing
        // is written and no error is raised.
        return "UPDATE OR ABORT `wifi_cpe_configurations` SET `cpe_id` = ?,`nick_name` = ? WHERE `cpe_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpeConfiguration value) {
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getCpeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCpeId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_cpe_configurations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCpeConfigForCpeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_cpe_configurations WHERE cpe_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCpeConfiguration(final CpeConfiguration cpeConfiguration) {
    // Stops this blocking call from running inside a Room suspending transaction; it comes before
    // beginTransaction so that no transaction is left open when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCpeConfiguration.insert(cpeConfiguration);
      // If insert throws, this line is skipped and endTransaction in the finally block rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCpeConfiguration(final CpeConfiguration cpeConfiguration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it deleted; that count is dropped, so deleting a row
      // that is not stored passes silently.
      __deletionAdapterOfCpeConfiguration.handle(cpeConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCpeConfiguration(final CpeConfiguration cpeConfiguration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCpeConfiguration.handle(cpeConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // acquire gives the shared statement, or a new one while another caller holds it; the outer
    // finally hands it back even when the transaction throws.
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
  public void deleteCpeConfigForCpeId(final String cpeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCpeConfigForCpeId.acquire();
    // A null id binds NULL, which matches no row, so nothing is deleted.
    int _argIndex = 1;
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
      __preparedStmtOfDeleteCpeConfigForCpeId.release(_stmt);
    }
  }

  @Override
  public CpeConfiguration getCpeConfigurationByCpe(final String cpeId) {
    final String _sql = "SELECT * FROM wifi_cpe_configurations WHERE cpe_id = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cpeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpeId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no such column, so a schema change that drops a column fails here
      // rather than yielding silent nulls.
      final int _cursorIndexOfCpeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpe_id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final CpeConfiguration _result;
      // Only the first row is read. For example, an id with no stored row gives moveToFirst false
      // and returns null.
      if (_cursor.moveToFirst()) {
        _result = new CpeConfiguration();
        final String _tmpCpeId;
        if (_cursor.isNull(_cursorIndexOfCpeId)) {
          _tmpCpeId = null;
        } else {
          _tmpCpeId = _cursor.getString(_cursorIndexOfCpeId);
        }
        _result.setCpeId(_tmpCpeId);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
