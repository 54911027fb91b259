/*
 * Backs AccountTimeStampDAO with Room's low-level API over one RoomDatabase. The constructor
 * builds an insertion adapter and a reusable DELETE statement once, and each call borrows them.
 * Writes run inside a transaction that is marked successful only after the statement finishes, so
 * a throw rolls it back. The read builds a pooled RoomSQLiteQuery, maps at most one cursor row,
 * and frees both cursor and query in a finally block.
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

import coop.nisc.android.core.pojo.account.AccountTimeStamp;

import java.util.Collections;
import java.util.List;

/**
 * Implements AccountTimeStampDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountTimeStampDAO_Impl implements AccountTimeStampDAO {
  // Every statement runs against this database, and it also owns the transactions begun in clear
  // and insertAccountTimeStamp.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountTimeStamp> __insertionAdapterOfAccountTimeStamp;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AccountTimeStampDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only time_stamp is listed in the INSERT, so each row holds a single long; OR REPLACE
    // overwrites a conflicting row instead of failing.
    this.__insertionAdapterOfAccountTimeStamp = new EntityInsertionAdapter<AccountTimeStamp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_time_stamps` (`time_stamp`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTimeStamp value) {
        stmt.bindLong(1, value.getTimeStamp());
      }
    };
    // SharedSQLiteStatement compiles the DELETE once and hands the same statement out on each
    // acquire until it is released.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account_time_stamps";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Room's check that this blocking call is not made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this mark, endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // It is released in the outer finally so the shared statement goes back to Room even when
      // the transaction throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertAccountTimeStamp(final AccountTimeStamp accountTimeStamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountTimeStamp.insert(accountTimeStamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountTimeStamp getAccountTimeStamp() {
    final String _sql = "SELECT * FROM account_time_stamps ORDER BY time_stamp DESC LIMIT 1";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final AccountTimeStamp _result;
      // An empty table leaves moveToFirst false and the method returns null; otherwise only the
      // first row, the largest stamp, is read.
      if (_cursor.moveToFirst()) {
        _result = new AccountTimeStamp();
        _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since the only column maps straight to a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
