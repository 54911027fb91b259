/*
 * Maps ConnectedDevice to the 32 columns of wifi_connected_devices for insert-or-replace and
 * update, and deletes by mac_address, which serves as each row's key. Every public method opens
 * its own transaction, so a list passed to deleteConnectedDevices or updateConnectedDevices
 * commits whole or rolls back on the first failure. Booleans reach the table two ways: active,
 * hideDevice and isPaused go through BooleanIntTypeConverter, while nullable Booleans such as
 * typeSetByUser become NULL, 1 or 0 inline. The bind order in each adapter must follow the column
 * order of its SQL string.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.database.type_converter.BooleanIntTypeConverter;
import coop.nisc.android.core.smarthubwifi.pojo.ConnectedDevice;

import java.util.Collections;
import java.util.List;

/**
 * Implements ConnectedDeviceDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectedDeviceDAO_Impl implements ConnectedDeviceDAO {
  // One converter instance, shared by the insert and update binds for active, hideDevice and
  // isPaused.
  private final BooleanIntTypeConverter __booleanIntTypeConverter = new BooleanIntTypeConverter();

  // All adapters and the clear statement run against this database, and every method opens its
  // transaction on it.
  private final RoomDatabase __db;

  // Shared by deleteConnectedDevice and deleteConnectedDevices; its query takes only the MAC.
  private final EntityDeletionOrUpdateAdapter<ConnectedDevice> __deletionAdapterOfConnectedDevice;

  // Used only by insertConnectedDevice, one device per call.
  private final EntityInsertionAdapter<ConnectedDevice> __insertionAdapterOfConnectedDevice;

  // Used by updateConnectedDevices; it binds 33 values, the last being the WHERE key.
  private final EntityDeletionOrUpdateAdapter<ConnectedDevice> __updateAdapterOfConnectedDevice;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ConnectedDeviceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfConnectedDevice = new EntityDeletionOrUpdateAdapter<ConnectedDevice>(__db) {
      @Override
      public String createQuery() {
        // Keyed on mac_address alone; a device whose MAC is null binds NULL and deletes no row.
        return "DELETE FROM `wifi_connected_devices` WHERE `mac_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDevice value) {
        if (value.getMacAddr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMacAddr());
        }
      }
    };
    this.__insertionAdapterOfConnectedDevice = new EntityInsertionAdapter<ConnectedDevice>(__db) {
      @Override
      public String createQuery() {
        // Thirty-two placeholders; bind index n below fills the n-th listed column. Adding a
        // column means changing the list, the placeholder count and every later index together.
        return "INSERT OR REPLACE INTO `wifi_connected_devices` (`instanceId`,`active`,`ipAddr`,`addrSource`,`interfaceType`,`mac_address`,`apMacAddr`,`lanCpeId`,`vendor`,`hostName`,`leaseTime`,`nickName`,`deviceType`,`typeSetByUser`,`orderNum`,`hideDevice`,`isPaused`,`downlinkRate`,`uplinkRate`,`signalStrength`,`band`,`standard`,`channel`,`autoChannel`,`maxRate`,`reservedIp`,`bytesReceived`,`bytesSent`,`packetsDropped`,`packetsRetransmitted`,`lastUpdateMs`,`createTimeMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDevice value) {
        // Nullable text fields bind SQL NULL when absent, and the same pattern repeats for each
        // String column.
        if (value.getInstanceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInstanceId());
        }
        // Stored as whatever int the converter returns for the flag.
        stmt.bindLong(2, __booleanIntTypeConverter.fromBoolean(value.getActive()));
        if (value.getIpAddr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIpAddr());
        }
        if (value.getAddrSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddrSource());
        }
        if (value.getInterfaceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInterfaceType());
        }
        // mac_address, the key used by delete and update, can still be bound as NULL here.
        if (value.getMacAddr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMacAddr());
        }
        if (value.getApMacAddr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApMacAddr());
        }
        if (value.getLanCpeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanCpeId());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendor());
        }
        if (value.getHostName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHostName());
        }
        // leaseTime is a nullable number, bound as a long or as NULL.
        if (value.getLeaseTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLeaseTime());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickName());
        }
        // deviceType here and orderNum at index 15 have no null branch and are always bound as
        // longs.
        stmt.bindLong(13, value.getDeviceType());
        // Three-way mapping: null becomes NULL, true becomes 1 and false becomes 0, so "not set"
        // stays distinguishable from false in the table.
        final Integer _tmpTypeSetByUser = value.getTypeSetByUser() == null ? null : (value.getTypeSetByUser() ? 1 : 0);
        if (_tmpTypeSetByUser == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmpTypeSetByUser);
        }
        stmt.bindLong(15, value.getOrderNum());
        // hideDevice and, next, isPaused use the converter, like active, rather than the inline
        // mapping.
        stmt.bindLong(16, __booleanIntTypeConverter.fromBoolean(value.getHideDevice()));
        stmt.bindLong(17, __booleanIntTypeConverter.fromBoolean(value.isPaused()));
        // Rates, signal strength, band, standard and maxRate are stored as text, not numbers.
        if (value.getDownlinkRate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDownlinkRate());
        }
        if (value.getUplinkRate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUplinkRate());
        }
        if (value.getSignalStrength() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSignalStrength());
        }
        if (value.getBand() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBand());
        }
        if (value.getStandard() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStandard());
        }
        // channel is a nullable number, bound as a long or as NULL.
        if (value.getChannel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getChannel());
        }
        // Same NULL/1/0 mapping as typeSetByUser: an autoChannel of false is stored as 0 and an
        // unknown setting as NULL.
        final Integer _tmpAutoChannel = value.getAutoChannel() == null ? null : (value.getAutoChannel() ? 1 : 0);
        if (_tmpAutoChannel == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmpAutoChannel);
        }
        if (value.getMaxRate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMaxRate());
        }
        // reservedIp follows the same three-way mapping.
        final Integer _tmpReservedIp = value.getReservedIp() == null ? null : (value.getReservedIp() ? 1 : 0);
        if (_tmpReservedIp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmpReservedIp);
        }
        // The byte and packet counters, and the two millisecond timestamps after them, are
        // nullable longs.
        if (value.getBytesReceived() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getBytesReceived());
        }
        if (value.getBytesSent() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getBytesSent());
        }
        if (value.getPacketsDropped() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getPacketsDropped());
        }
        if (value.getPacketsRetransmitted() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPacketsRetransmitted());
        }
        // lastUpdateMs and createTimeMs come only from the object; the insert stamps no time of
        // its own.
        if (value.getLastUpdateMs() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getLastUpdateMs());
        }
        if (value.getCreateTimeMs() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getCreateTimeMs());
        }
      }
    };
    this.__updateAdapterOfConnectedDevice = new EntityDeletionOrUpdateAdapter<ConnectedDevice>(__db) {
      @Override
      public String createQuery() {
        // Sets all 32 columns and matches on mac_address. Because both the SET and the WHERE take
        // getMacAddr, an update never renames a row's key, and a device whose MAC has no row
        // changes nothing.
        return "UPDATE OR ABORT `wifi_connected_devices` SET `instanceId` = ?,`active` = ?,`ipAddr` = ?,`addrSource` = ?,`interfaceType` = ?,`mac_address` = ?,`apMacAddr` = ?,`lanCpeId` = ?,`vendor` = ?,`hostName` = ?,`leaseTime` = ?,`nickName` = ?,`deviceType` = ?,`typeSetByUser` = ?,`orderNum` = ?,`hideDevice` = ?,`isPaused` = ?,`downlinkRate` = ?,`uplinkRate` = ?,`signalStrength` = ?,`band` = ?,`standard` = ?,`channel` = ?,`autoChannel` = ?,`maxRate` = ?,`reservedIp` = ?,`bytesReceived` = ?,`bytesSent` = ?,`packetsDropped` = ?,`packetsRetransmitted` = ?,`lastUpdateMs` = ?,`createTimeMs` = ? WHERE `mac_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDevice value) {
        // Indexes 1 to 32 follow the insert binds exactly; only index 33 is new.
        if (value.getInstanceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInstanceId());
        }
        stmt.bindLong(2, __booleanIntTypeConverter.fromBoolean(value.getActive()));
        if (value.getIpAddr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIpAddr());
        }
        if (value.getAddrSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddrSource());
        }
        if (value.getInterfaceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInterfaceType());
        }
        if (value.getMacAddr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMacAddr());
        }
        if (value.getApMacAddr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApMacAddr());
        }
        if (value.getLanCpeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanCpeId());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendor());
        }
        if (value.getHostName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHostName());
        }
        // A null leaseTime on update writes NULL over any stored lease.
        if (value.getLeaseTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLeaseTime());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickName());
        }
        stmt.bindLong(13, value.getDeviceType());
        // Same NULL/1/0 mapping as on insert, so an update can reset typeSetByUser to unset.
        final Integer _tmpTypeSetByUser = value.getTypeSetByUser() == null ? null : (value.getTypeSetByUser() ? 1 : 0);
        if (_tmpTypeSetByUser == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmpTypeSetByUser);
        }
        stmt.bindLong(15, value.getOrderNum());
        // Same converter path as on insert, so updates and inserts store these flags identically.
        stmt.bindLong(16, __booleanIntTypeConverter.fromBoolean(value.getHideDevice()));
        stmt.bindLong(17, __booleanIntTypeConverter.fromBoolean(value.isPaused()));
        if (value.getDownlinkRate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDownlinkRate());
        }
        if (value.getUplinkRate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUplinkRate());
        }
        if (value.getSignalStrength() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSignalStrength());
        }
        if (value.getBand() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBand());
        }
        if (value.getStandard() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStandard());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getChannel());
        }
        final Integer _tmpAutoChannel = value.getAutoChannel() == null ? null : (value.getAutoChannel() ? 1 : 0);
        if (_tmpAutoChannel == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmpAutoChannel);
        }
        if (value.getMaxRate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMaxRate());
        }
        final Integer _tmpReservedIp = value.getReservedIp() == null ? null : (value.getReservedIp() ? 1 : 0);
        if (_tmpReservedIp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmpReservedIp);
        }
        if (value.getBytesReceived() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getBytesReceived());
        }
        if (value.getBytesSent() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getBytesSent());
        }
        if (value.getPacketsDropped() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getPacketsDropped());
        }
        if (value.getPacketsRetransmitted() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPacketsRetransmitted());
        }
        // A null lastUpdateMs on update clears the stored value, since every column is
        // overwritten.
        if (value.getLastUpdateMs() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getLastUpdateMs());
        }
        if (value.getCreateTimeMs() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getCreateTimeMs());
        }
        // Index 33 fills the WHERE clause with the same MAC address bound at index 6.
        if (value.getMacAddr() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMacAddr());
        }
      }
    };
    // Compiled once and reused through acquire and release in clear.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wifi_connected_devices";
        return _query;
      }
    };
  }

  @Override
  public void insertConnectedDevice(final ConnectedDevice connectedDevice) {
    // Room's guard against running this blocking write while a coroutine transaction is open on
    // the thread.
    __db.assertNotSuspendingTransaction();
    // Each single insert gets its own transaction, so inserting many devices one call at a time
    // commits each one separately.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectedDevice.insert(connectedDevice);
      // Reached only if the insert returned; otherwise endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing only when it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConnectedDevice(final ConnectedDevice connectedDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the one row keyed by this device's MAC.
      __deletionAdapterOfConnectedDevice.handle(connectedDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConnectedDevices(final List<ConnectedDevice> connectedDevices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one delete per device inside a single transaction. MACs with no row are skipped, but
      // an exception rolls back every delete in the list.
      __deletionAdapterOfConnectedDevice.handleMultiple(connectedDevices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConnectedDevices(final List<ConnectedDevice> connectedDevices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Devices whose MAC has no row change nothing, since an UPDATE that matches zero rows is not
      // an error. An aborting conflict rolls back the whole list.
      __updateAdapterOfConnectedDevice.handleMultiple(connectedDevices);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back unless setTransactionSuccessful ran after every update.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired here and released in the outer finally, even if the delete throws, so the next
    // clear can reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every device row, whatever its CPE.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
