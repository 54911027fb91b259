/*
 * Carries out the service_points queries against a RoomDatabase. The constructor prepares one
 * insert adapter and one shared delete statement, which later calls reuse. Each write runs inside
 * its own transaction. The read binds the account number, copies each cursor row into a new
 * ServicePoint, and closes the cursor and returns the query in a finally block. Each method first
 * asserts that it is not on a suspending transaction.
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

import coop.nisc.android.core.pojo.service.ServicePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ServicePointDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicePointDAO_Impl implements ServicePointDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServicePoint> __insertionAdapterOfServicePoint;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ServicePointDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicePoint = new EntityInsertionAdapter<ServicePoint>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL rather than 0 in _id, so an id of 0 never lands in the table as
        // a literal key; an id of 7 replaces any row that already conflicts on it.
        return "INSERT OR REPLACE INTO `service_points` (`account_number`,`serv_loc_nbr`,`_id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicePoint value) {
        // Indexes 1 to 3 follow the placeholder order in createQuery, and a null field is bound as
        // SQL NULL instead of being unboxed.
        if (value.getAccountNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAccountNumber());
        }
        if (value.getServiceLocationNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceLocationNumber());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // The statement is compiled once; acquire lends it out and release hands it back, so the next
    // clear can reuse it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_points";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    // The release sits in the outer finally, so the statement is returned even when the delete or
    // the transaction throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this flag, endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertServicePoint(final ServicePoint servicePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter fills the INSERT OR REPLACE statement through bind above and runs it inside
      // the open transaction.
      __insertionAdapterOfServicePoint.insert(servicePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ServicePoint> getServicePointsForAccountNumber(final Long accountNumber) {
    final String _sql = "SELECT * FROM service_points WHERE account_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account number binds NULL, and account_number = NULL is never true in SQL, so the
    // result is then an empty list.
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of the table does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfServiceLocationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serv_loc_nbr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<ServicePoint> _result = new ArrayList<ServicePoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServicePoint _item;
        _item = new ServicePoint();
        final Long _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getLong(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpServiceLocationNumber;
        if (_cursor.isNull(_cursorIndexOfServiceLocationNumber)) {
          _tmpServiceLocationNumber = null;
        } else {
          _tmpServiceLocationNumber = _cursor.getString(_cursorIndexOfServiceLocationNumber);
        }
        _item.setServiceLocationNumber(_tmpServiceLocationNumber);
        // _id is read with getLong and no null check, unlike the two nullable columns above.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // None of these columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
