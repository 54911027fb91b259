/*
 * Adds and removes the links between a CPE id and a device MAC address in
 * wifi_cpe_and_connected_devices. The pair of the two columns identifies a link, and the insert
 * and delete adapters both bind cpe_id first and mac_address second. Each call runs in its own
 * transaction, which commits only when its statement succeeds.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.smarthubwifi.pojo.CpeConnectedDeviceCrossRef;

import java.util.Collections;
import java.util.List;

/**
 * Implements CpeConnectedDeviceCrossRefDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CpeConnectedDeviceCrossRefDAO_Impl implements CpeConnectedDeviceCrossRefDAO {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<CpeConnectedDeviceCrossRef> __deletionAdapterOfCpeConnectedDeviceCrossRef;

  private final EntityInsertionAdapter<CpeConnectedDeviceCrossRef> __insertionAdapterOfCpeConnectedDeviceCrossRef;

  public CpeConnectedDeviceCrossRefDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfCpeConnectedDeviceCrossRef = new EntityDeletionOrUpdateAdapter<CpeConnectedDeviceCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so deleting one link leaves that CPE's other devices and that
        // device's other CPEs in place. A null in either field binds NULL and matches no row.
        return "DELETE FROM `wifi_cpe_and_connected_devices` WHERE `cpe_id` = ? AND `mac_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpeConnectedDeviceCrossRef value) {
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        if (value.getMacAddr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMacAddr());
        }
      }
    };
    this.__insertionAdapterOfCpeConnectedDeviceCrossRef = new EntityInsertionAdapter<CpeConnectedDeviceCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Inserting a pair that is already stored replaces that row rather than failing, so
        // linking the same device twice still leaves one row.
        return "INSERT OR REPLACE INTO `wifi_cpe_and_connected_devices` (`cpe_id`,`mac_address`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpeConnectedDeviceCrossRef value) {
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        if (value.getMacAddr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMacAddr());
        }
      }
    };
  }

  @Override
  public void insertCpeDeviceCrossRef(final CpeConnectedDeviceCrossRef crossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfCpeConnectedDeviceCrossRef.insert(crossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCpeDeviceCrossRef(final CpeConnectedDeviceCrossRef crossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so removing a link that does not exist is silent.
      __deletionAdapterOfCpeConnectedDeviceCrossRef.handle(crossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converter has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
