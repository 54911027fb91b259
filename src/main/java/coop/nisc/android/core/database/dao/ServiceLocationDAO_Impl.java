/*
 * Carries out the service location operations over one RoomDatabase. The constructor prepares an
 * INSERT OR REPLACE adapter and a shared DELETE statement. Each write runs in its own transaction,
 * and each read maps every cursor row into a new ServiceLocation. The service location number sits
 * inside the serviceLocationId object, and the street line and zip sit in an Address. Both are
 * flattened into columns on insert and rebuilt on read. The two reads differ only in their WHERE
 * clause and argument.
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

import coop.nisc.android.core.pojo.servicelocation.Address;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ServiceLocationDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceLocationDAO_Impl implements ServiceLocationDAO {
  private final RoomDatabase __db;

  // Reused for every insert; the column list in createQuery and the bind order must name the same
  // six columns in the same order.
  private final EntityInsertionAdapter<ServiceLocation> __insertionAdapterOfServiceLocation;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ServiceLocationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceLocation = new EntityInsertionAdapter<ServiceLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a storage id of 0 into NULL so SQLite assigns one, while a nonzero id
        // is written as given.
        return "INSERT OR REPLACE INTO `service_locations` (`serv_loc_nbr`,`account_number`,`service_type`,`_id`,`address_addr1`,`address_zip`) VALUES (?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceLocation value) {
        // getServiceLocationId() is dereferenced without a check, so it must not be null here.
        if (value.getServiceLocationId().getServiceLocation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceLocationId().getServiceLocation());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(2);
        } else {
          // The nullable Long account number is bound as an integer, and NULL when absent.
          stmt.bindLong(2, value.getAccountNumber());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceType());
        }
        // Placeholder 4 feeds the nullif in createQuery.
        stmt.bindLong(4, value.getStorageId());
        // The Address is used without a null check; only its first line and zip are stored.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress.getAddr1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpAddress.getAddr1());
        }
        if (_tmpAddress.getZip() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpAddress.getZip());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_locations";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is always returned.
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
  public void insertServiceLocation(final ServiceLocation serviceLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A unique-key clash replaces the old row; any other failure skips the success mark and is
      // rolled back.
      __insertionAdapterOfServiceLocation.insert(serviceLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ServiceLocation> getServiceLocationsForAccount(final String accountNumber) {
    // A null account number binds NULL and matches no rows, because NULL = NULL is not true in
    // SQL.
    final String _sql = "SELECT * FROM service_locations WHERE account_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "serv_loc_nbr");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
      // Indexes are looked up once by name; a missing column throws here.
      final int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addr1");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip");
      final List<ServiceLocation> _result = new ArrayList<ServiceLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceLocation _item;
        // The no-argument constructor must create serviceLocationId, because the next setter
        // writes into that object rather than replacing it.
        _item = new ServiceLocation();
        final String _tmpServiceLocation;
        if (_cursor.isNull(_cursorIndexOfServiceLocation)) {
          _tmpServiceLocation = null;
        } else {
          _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        }
        _item.getServiceLocationId().setServiceLocation(_tmpServiceLocation);
        final Long _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          // A NULL account number stays null instead of becoming 0, matching the nullable bind.
          _tmpAccountNumber = _cursor.getLong(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        _item.setServiceType(_tmpServiceType);
        // Storage id is read as a long with no null check.
        _item.setStorageId(_cursor.getLong(_cursorIndexOfStorageId));
        // The Address is always rebuilt from its two columns, and getString passes a NULL column
        // through as null.
        _item.setAddress(new Address(_cursor.getString(_cursorIndexOfAddr1), _cursor.getString(_cursorIndexOfZip)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceLocation> getAllServiceLocations() {
    // Same row mapping as getServiceLocationsForAccount, but with no WHERE clause, so every stored
    // location is returned.
    final String _sql = "SELECT * FROM service_locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "serv_loc_nbr");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
      final int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addr1");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip");
      final List<ServiceLocation> _result = new ArrayList<ServiceLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceLocation _item;
        _item = new ServiceLocation();
        final String _tmpServiceLocation;
        if (_cursor.isNull(_cursorIndexOfServiceLocation)) {
          _tmpServiceLocation = null;
        } else {
          _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        }
        _item.getServiceLocationId().setServiceLocation(_tmpServiceLocation);
        final Long _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getLong(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        _item.setServiceType(_tmpServiceType);
        _item.setStorageId(_cursor.getLong(_cursorIndexOfStorageId));
        _item.setAddress(new Address(_cursor.getString(_cursorIndexOfAddr1), _cursor.getString(_cursorIndexOfZip)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally, even when a getter or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this class uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
