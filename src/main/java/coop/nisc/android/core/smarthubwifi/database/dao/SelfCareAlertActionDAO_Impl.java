/*
 * Runs the self care alert action DAO against a RoomDatabase, for a table whose only column is
 * alert_id. The constructor builds adapters for insert, delete and update and a shared statement
 * for clear, and every call reuses them. Each write runs in its own transaction, which commits
 * only when its statement finishes without throwing. The lookup binds the id as a long and builds
 * at most one object from the first row.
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

import coop.nisc.android.core.smarthubwifi.pojo.SelfCareAlertAction;

import java.util.Collections;
import java.util.List;

/**
 * Implements SelfCareAlertActionDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelfCareAlertActionDAO_Impl implements SelfCareAlertActionDAO {
  // Database that every adapter, shared statement and transaction here runs on.
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<SelfCareAlertAction> __deletionAdapterOfSelfCareAlertAction;

  private final EntityInsertionAdapter<SelfCareAlertAction> __insertionAdapterOfSelfCareAlertAction;

  private final EntityDeletionOrUpdateAdapter<SelfCareAlertAction> __updateAdapterOfSelfCareAlertAction;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SelfCareAlertActionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfSelfCareAlertAction = new EntityDeletionOrUpdateAdapter<SelfCareAlertAction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `wifi_self_care_alert_actions` WHERE `alert_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfCareAlertAction value) {
        // The id is bound with bindLong and has no null branch, unlike the string keys in the
        // other DAOs.
        stmt.bindLong(1, value.getAlertId());
      }
    };
    this.__insertionAdapterOfSelfCareAlertAction = new EntityInsertionAdapter<SelfCareAlertAction>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a second insert of the same alert id leaves one row rather than
        // failing.
        return "INSERT OR REPLACE INTO `wifi_self_care_alert_actions` (`alert_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfCareAlertAction value) {
        stmt.bindLong(1, value.getAlertId());
      }
    };
    this.__updateAdapterOfSelfCareAlertAction = new EntityDeletionOrUpdateAdapter<SelfCareAlertAction>(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the same alert id, so the row is found by its key and that key is
        // written back. A missing row changes nothing and raises no error.
        return "UPDATE OR ABORT `wifi_self_care_alert_actions` SET `alert_id` = ? WHERE `alert_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfCareAlertAction value) {
        stmt.bindLong(1, value.getAlertId());
        stmt.bindLong(2, value.getAlertId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_self_care_alert_actions";
        return _query;
      }
    };
  }

  @Override
  public void insertSelfCareAlertAction(final SelfCareAlertAction selfCareAlertAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, the commit is skipped and endTransaction rolls back.
      __insertionAdapterOfSelfCareAlertAction.insert(selfCareAlertAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSelfCareAlertAction(final SelfCareAlertAction selfCareAlertAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a missing alert action is silent.
      __deletionAdapterOfSelfCareAlertAction.handle(selfCareAlertAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelfCareAlertAction(final SelfCareAlertAction selfCareAlertAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSelfCareAlertAction.handle(selfCareAlertAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // acquire reuses the compiled DELETE when it is free; the outer finally returns it even if the
    // delete throws.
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
  public SelfCareAlertAction getSelfCareAlertActionByAlert(final long alertId) {
    final String _sql = "SELECT * FROM wifi_self_care_alert_actions WHERE alert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the only placeholder in the query.
    _statement.bindLong(_argIndex, alertId);
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
      final SelfCareAlertAction _result;
      // Only the first row is read. For example, alert 42 with no stored action gives moveToFirst
      // false and returns null.
      if (_cursor.moveToFirst()) {
        _result = new SelfCareAlertAction();
        // Reads the key back from the row; no null check is made on the column.
        _result.setAlertId(_cursor.getLong(_cursorIndexOfAlertId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
