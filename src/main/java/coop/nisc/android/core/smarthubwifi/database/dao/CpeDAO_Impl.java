/*
 * Stores, updates, deletes and reads `Cpe` rows of the `wifi_cpes` table through a `RoomDatabase`,
 * and loads one row together with the devices linked to it. The constructor builds four reusable
 * statements: an insert-or-replace adapter, a delete adapter and an update adapter that each bind
 * a `Cpe` field by field, plus a shared delete-all statement. Each write method wraps its adapter
 * call in a begin, mark-successful, end transaction sequence. Read methods run pooled
 * `RoomSQLiteQuery` objects and map cursor rows into new `Cpe` objects.
 * `getCpeWithConnectedDevices` gathers the row's `cpe_id`, lets the private relation loader fill
 * device lists through the `wifi_cpe_and_connected_devices` junction table, and then assembles the
 * result.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.database.type_converter.BooleanIntTypeConverter;
import coop.nisc.android.core.smarthubwifi.pojo.ConnectedDevice;
import coop.nisc.android.core.smarthubwifi.pojo.Cpe;
import coop.nisc.android.core.smarthubwifi.pojo.CpeWithConnectedDevices;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements `CpeDAO` on top of one `RoomDatabase`. Every field is final and assigned in the
 * constructor, so an instance keeps no per-call state beyond what the pooled statements and
 * adapters hold internally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CpeDAO_Impl implements CpeDAO {
  // A single converter instance handles every Boolean column in both directions: `fromBoolean`
  // when binding writes and `toBoolean` when reading rows back. Reads and writes must keep using
  // the same converter, or stored ints would be read back as different Booleans.
  private final BooleanIntTypeConverter __booleanIntTypeConverter = new BooleanIntTypeConverter();

  // Every statement and transaction in this class runs against this database. The adapters are
  // created with the same instance, so their writes take part in the transactions that the public
  // methods open here.
  private final RoomDatabase __db;

  // Holds the `INSERT OR REPLACE` text and the 52-slot binder. It is used by `insertCpe` for one
  // entity and by `insertCpes` for a list.
  private final EntityInsertionAdapter<Cpe> __insertionAdapterOfCpe;

  // Deletes by `cpe_id` alone. Only the id of the passed `Cpe` matters; the values of its other
  // fields have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Cpe> __deletionAdapterOfCpe;

  // Rewrites all 52 columns of the row whose `cpe_id` matches the entity's own id. It binds 53
  // parameters in total.
  private final EntityDeletionOrUpdateAdapter<Cpe> __updateAdapterOfCpe;

  // A parameterless delete-all statement. Its compiled form is shared, so callers must pair each
  // `acquire` with a `release`, as `clear` does.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the adapter objects and does no database work. Each adapter keeps its SQL and its
  // binder, and lets Room compile and reuse the statement when it is first needed.
  public CpeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCpe = new EntityInsertionAdapter<Cpe>(__db) {
      @Override
      public String createQuery() {
        // Lists 52 columns with 52 placeholders. The positions 1 to 52 used in `bind` below must
        // follow this exact order. Because of `OR REPLACE`, a row that conflicts on a uniqueness
        // constraint is removed and the new values are written in its place, instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `wifi_cpes` (`cpe_id`,`name`,`deviceId`,`oui`,`productClass`,`serialNumber`,`macAddress`,`lanMacAddress`,`extIpAddress`,`publicIpAddress`,`softwareVersion`,`hardwareVersion`,`vendorName`,`equipmentType`,`secret`,`connectionUsername`,`userField1`,`userField2`,`userField3`,`userField4`,`cacheParams`,`trendParams`,`trendNumDays`,`provCode`,`createTime`,`createTimeStr`,`lastInformTime`,`lastInformTimeStr`,`lastUpdateTime`,`lastUpdateTimeStr`,`lastDiagTime`,`lastDiagTimeStr`,`lastMapperTime`,`lastMapperTimeStr`,`lastBootTime`,`lastBootTimeStr`,`lastProvisionTime`,`lastProvisionTimeStr`,`sbiPort`,`supportedDataModel`,`taskLocked`,`cafSpeedTestCpe`,`cafLatencyTestCpe`,`stunEnable`,`stunUsername`,`xmppEnabled`,`udpConnReqAddress`,`natDetected`,`domainName`,`status`,`entitled`,`sub_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cpe value) {
        // Each nullable String getter is checked first: a null value is stored as SQL NULL through
        // `bindNull`, and any other value through `bindString`. Positions follow the column list,
        // so `cpe_id` is 1 and `sub_id` is 52.
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getOui() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOui());
        }
        if (value.getProductClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductClass());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerialNumber());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMacAddress());
        }
        if (value.getLanMacAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanMacAddress());
        }
        if (value.getExtIpAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtIpAddress());
        }
        if (value.getPublicIpAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublicIpAddress());
        }
        if (value.getSoftwareVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSoftwareVersion());
        }
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHardwareVersion());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVendorName());
        }
        if (value.getEquipmentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEquipmentType());
        }
        if (value.getSecret() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecret());
        }
        if (value.getConnectionUsername() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getConnectionUsername());
        }
        if (value.getUserField1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserField1());
        }
        if (value.getUserField2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserField2());
        }
        if (value.getUserField3() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserField3());
        }
        if (value.getUserField4() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserField4());
        }
        // Boolean properties are not bound directly. The converter turns each one into an int,
        // which is widened to a long for `bindLong` in column 21.
        final int _tmp = __booleanIntTypeConverter.fromBoolean(value.getCacheParams());
        stmt.bindLong(21, _tmp);
        final int _tmp_1 = __booleanIntTypeConverter.fromBoolean(value.getTrendParams());
        stmt.bindLong(22, _tmp_1);
        // `trendNumDays` is passed straight to `bindLong` without a null check, like every other
        // numeric field in this binder. Only Strings can become NULL on this write path.
        stmt.bindLong(23, value.getTrendNumDays());
        if (value.getProvCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvCode());
        }
        // Each time column is followed by its `...Str` twin: the numeric value goes to an odd
        // position as a long (25, 27 and so on up to 37), and the text goes to the next even
        // position, nullable. For example, `lastBootTime` is bound at 35 and `lastBootTimeStr` at
        // 36.
        stmt.bindLong(25, value.getCreateTime());
        if (value.getCreateTimeStr() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreateTimeStr());
        }
        stmt.bindLong(27, value.getLastInformTime());
        if (value.getLastInformTimeStr() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastInformTimeStr());
        }
        stmt.bindLong(29, value.getLastUpdateTime());
        if (value.getLastUpdateTimeStr() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastUpdateTimeStr());
        }
        stmt.bindLong(31, value.getLastDiagTime());
        if (value.getLastDiagTimeStr() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastDiagTimeStr());
        }
        stmt.bindLong(33, value.getLastMapperTime());
        if (value.getLastMapperTimeStr() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLastMapperTimeStr());
        }
        stmt.bindLong(35, value.getLastBootTime());
        if (value.getLastBootTimeStr() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLastBootTimeStr());
        }
        stmt.bindLong(37, value.getLastProvisionTime());
        if (value.getLastProvisionTimeStr() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLastProvisionTimeStr());
        }
        // `sbiPort` takes position 39, which sits between the last time pair (37 and 38) and
        // `supportedDataModel` at 40.
        stmt.bindLong(39, value.getSbiPort());
        if (value.getSupportedDataModel() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSupportedDataModel());
        }
        // Columns 41 to 44 and 46, 48 and 51 are all Boolean flags. Each is converted by the
        // shared converter before binding, the same way as positions 21 and 22.
        final int _tmp_2 = __booleanIntTypeConverter.fromBoolean(value.getTaskLocked());
        stmt.bindLong(41, _tmp_2);
        final int _tmp_3 = __booleanIntTypeConverter.fromBoolean(value.getCafSpeedTestCpe());
        stmt.bindLong(42, _tmp_3);
        final int _tmp_4 = __booleanIntTypeConverter.fromBoolean(value.getCafLatencyTestCpe());
        stmt.bindLong(43, _tmp_4);
        final int _tmp_5 = __booleanIntTypeConverter.fromBoolean(value.getStunEnable());
        stmt.bindLong(44, _tmp_5);
        if (value.getStunUsername() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getStunUsername());
        }
        final int _tmp_6 = __booleanIntTypeConverter.fromBoolean(value.getXmppEnabled());
        stmt.bindLong(46, _tmp_6);
        if (value.getUdpConnReqAddress() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getUdpConnReqAddress());
        }
        final int _tmp_7 = __booleanIntTypeConverter.fromBoolean(value.getNatDetected());
        stmt.bindLong(48, _tmp_7);
        if (value.getDomainName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getDomainName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getStatus());
        }
        final int _tmp_8 = __booleanIntTypeConverter.fromBoolean(value.getEntitled());
        stmt.bindLong(51, _tmp_8);
        // `sub_id` is the final slot, 52. Adding a column to the table means extending the SQL
        // text, this binder and the update binder together, or the values would land in the wrong
        // columns.
        if (value.getSubId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getSubId());
        }
      }
    };
    this.__deletionAdapterOfCpe = new EntityDeletionOrUpdateAdapter<Cpe>(__db) {
      @Override
      public String createQuery() {
        // Matches a row only by `cpe_id`. `handle` reports how many rows it removed, and a `Cpe`
        // with no stored row removes zero rows without raising an error.
        return "DELETE FROM `wifi_cpes` WHERE `cpe_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cpe value) {
        // A null id is bound as NULL. In SQL, `cpe_id = NULL` is never true, so deleting a `Cpe`
        // whose id is null removes nothing.
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
      }
    };
    this.__updateAdapterOfCpe = new EntityDeletionOrUpdateAdapter<Cpe>(__db) {
      @Override
      public String createQuery() {
        // Sets all 52 columns, including `cpe_id` itself, and then filters with `WHERE cpe_id = ?`
        // as parameter 53. With `OR ABORT`, a constraint violation stops the statement with an
        // error, and the enclosing transaction is then ended without being marked successful.
        return "UPDATE OR ABORT `wifi_cpes` SET `cpe_id` = ?,`name` = ?,`deviceId` = ?,`oui` = ?,`productClass` = ?,`serialNumber` = ?,`macAddress` = ?,`lanMacAddress` = ?,`extIpAddress` = ?,`publicIpAddress` = ?,`softwareVersion` = ?,`hardwareVersion` = ?,`vendorName` = ?,`equipmentType` = ?,`secret` = ?,`connectionUsername` = ?,`userField1` = ?,`userField2` = ?,`userField3` = ?,`userField4` = ?,`cacheParams` = ?,`trendParams` = ?,`trendNumDays` = ?,`provCode` = ?,`createTime` = ?,`createTimeStr` = ?,`lastInformTime` = ?,`lastInformTimeStr` = ?,`lastUpdateTime` = ?,`lastUpdateTimeStr` = ?,`lastDiagTime` = ?,`lastDiagTimeStr` = ?,`lastMapperTime` = ?,`lastMapperTimeStr` = ?,`lastBootTime` = ?,`lastBootTimeStr` = ?,`lastProvisionTime` = ?,`lastProvisionTimeStr` = ?,`sbiPort` = ?,`supportedDataModel` = ?,`taskLocked` = ?,`cafSpeedTestCpe` = ?,`cafLatencyTestCpe` = ?,`stunEnable` = ?,`stunUsername` = ?,`xmppEnabled` = ?,`udpConnReqAddress` = ?,`natDetected` = ?,`domainName` = ?,`status` = ?,`entitled` = ?,`sub_id` = ? WHERE `cpe_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cpe value) {
        // Positions 1 to 52 repeat the insert binder exactly, so both binders must change together
        // when a column is added or moved.
        if (value.getCpeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCpeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getOui() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOui());
        }
        if (value.getProductClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductClass());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerialNumber());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMacAddress());
        }
        if (value.getLanMacAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanMacAddress());
        }
        if (value.getExtIpAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtIpAddress());
        }
        if (value.getPublicIpAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublicIpAddress());
        }
        if (value.getSoftwareVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSoftwareVersion());
        }
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHardwareVersion());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVendorName());
        }
        if (value.getEquipmentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEquipmentType());
        }
        if (value.getSecret() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecret());
        }
        if (value.getConnectionUsername() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getConnectionUsername());
        }
        if (value.getUserField1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserField1());
        }
        if (value.getUserField2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserField2());
        }
        if (value.getUserField3() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserField3());
        }
        if (value.getUserField4() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserField4());
        }
        final int _tmp = __booleanIntTypeConverter.fromBoolean(value.getCacheParams());
        stmt.bindLong(21, _tmp);
        final int _tmp_1 = __booleanIntTypeConverter.fromBoolean(value.getTrendParams());
        stmt.bindLong(22, _tmp_1);
        stmt.bindLong(23, value.getTrendNumDays());
        if (value.getProvCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvCode());
        }
        stmt.bindLong(25, value.getCreateTime());
        if (value.getCreateTimeStr() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreateTimeStr());
        }
        stmt.bindLong(27, value.getLastInformTime());
        if (value.getLastInformTimeStr() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastInformTimeStr());
        }
        stmt.bindLong(29, value.getLastUpdateTime());
        if (value.getLastUpdateTimeStr() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastUpdateTimeStr());
        }
        stmt.bindLong(31, value.getLastDiagTime());
        if (value.getLastDiagTimeStr() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastDiagTimeStr());
        }
        stmt.bindLong(33, value.getLastMapperTime());
        if (value.getLastMapperTimeStr() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLastMapperTimeStr());
        }
        stmt.bindLong(35, value.getLastBootTime());
        if (value.getLastBootTimeStr() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLastBootTimeStr());
        }
        stmt.bindLong(37, value.getLastProvisionTime());
        if (value.getLastProvisionTimeStr() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLastProvisionTimeStr());
        }
        stmt.bindLong(39, value.getSbiPort());
        if (value.getSupportedDataModel() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSupportedDataModel());
        }
        final int _tmp_2 = __booleanIntTypeConverter.fromBoolean(value.getTaskLocked());
        stmt.bindLong(41, _tmp_2);
        final int _tmp_3 = __booleanIntTypeConverter.fromBoolean(value.getCafSpeedTestCpe());
        stmt.bindLong(42, _tmp_3);
        final int _tmp_4 = __booleanIntTypeConverter.fromBoolean(value.getCafLatencyTestCpe());
        stmt.bindLong(43, _tmp_4);
        final int _tmp_5 = __booleanIntTypeConverter.fromBoolean(value.getStunEnable());
        stmt.bindLong(44, _tmp_5);
        if (value.getStunUsername() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getStunUsername());
        }
        final int _tmp_6 = __booleanIntTypeConverter.fromBoolean(value.getXmppEnabled());
        stmt.bindLong(46, _tmp_6);
        if (value.getUdpConnReqAddress() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getUdpConnReqAddress());
        }
        final int _tmp_7 = __booleanIntTypeConverter.fromBoolean(value.getNatDetected());
        stmt.bindLong(48, _tmp_7);
        if (value.getDomainName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getDomainName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getStatus());
        }
        final int _tmp_8 = __booleanIntTypeConverter.fromBoolean(value.getEntitled());
        stmt.bindLong(51, _tmp_8);
        if (value.getSubId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getSubId());
        }
        // The WHERE parameter is filled with the same `getCpeId()` value as position 1. An update
        // therefore cannot change a row's id: if the object's id matches no stored row, zero rows
        // change.
        if (value.getCpeId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getCpeId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of `wifi_cpes` is removed. Other tables, such as the
        // device junction table, are not named by this statement.
        final String _query = "DELETE FROM wifi_cpes";
        return _query;
      }
    };
  }

  @Override
  public long insertCpe(final Cpe cpe) {
    // Fails fast if the call is made from inside a suspending Room transaction, where this
    // blocking transaction API must not be mixed in.
    __db.assertNotSuspendingTransaction();
    // The single insert still runs inside an explicit transaction. Any exception skips
    // `setTransactionSuccessful`, so `endTransaction` rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written. With `OR REPLACE`, replacing an existing row
      // still produces the id of the newly written row.
      final long _result = __insertionAdapterOfCpe.insertAndReturnId(cpe);
      // The transaction is marked successful before returning. The actual commit happens in
      // `endTransaction` inside the finally block, after `_result` is already computed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCpes(final List<Cpe> cpeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // earlier ones too. An empty list commits a transaction that writes nothing.
      __insertionAdapterOfCpe.insert(cpeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCpe(final Cpe cpe) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement once. The affected-row count that `handle` returns is
      // dropped, so callers cannot tell whether a row actually existed.
      __deletionAdapterOfCpe.handle(cpe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCpes(final List<Cpe> cpeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the delete once per element inside one transaction. Each `Cpe` whose id
      // is null, or whose row is missing, simply removes nothing.
      __deletionAdapterOfCpe.handleMultiple(cpeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCpe(final Cpe cpe) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites every column of the matching row from the object. Fields the caller left unset
      // are written too, for example null Strings become NULL.
      __updateAdapterOfCpe.handle(cpe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCpes(final List<Cpe> cpes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated separately inside one shared transaction. If one update aborts on
      // a constraint, none of the list's updates remain.
      __updateAdapterOfCpe.handleMultiple(cpes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after it ends, so it returns to its owner even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that `executeUpdateDelete` returns is not used. An empty table
      // still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Cpe> getAllCpes() {
    // Has no ORDER BY, so the list comes back in whatever order SQLite scans the table. An empty
    // table yields an empty list, never null.
    final String _sql = "SELECT * FROM wifi_cpes";
    // A query object is borrowed from Room's pool with zero bind arguments. It must be given back
    // by `release` in the finally block and must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The cursor is closed in the finally block
    // below whether or not mapping succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop, instead of once per row.
      // `getColumnIndexOrThrow` throws if the table lacks a column this mapping expects, so schema
      // and entity must agree.
      final int _cursorIndexOfCpeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpe_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfOui = CursorUtil.getColumnIndexOrThrow(_cursor, "oui");
      final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "productClass");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfLanMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "lanMacAddress");
      final int _cursorIndexOfExtIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "extIpAddress");
      final int _cursorIndexOfPublicIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "publicIpAddress");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
      final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
      final int _cursorIndexOfConnectionUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionUsername");
      final int _cursorIndexOfUserField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField1");
      final int _cursorIndexOfUserField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField2");
      final int _cursorIndexOfUserField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField3");
      final int _cursorIndexOfUserField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField4");
      final int _cursorIndexOfCacheParams = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheParams");
      final int _cursorIndexOfTrendParams = CursorUtil.getColumnIndexOrThrow(_cursor, "trendParams");
      final int _cursorIndexOfTrendNumDays = CursorUtil.getColumnIndexOrThrow(_cursor, "trendNumDays");
      final int _cursorIndexOfProvCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStr");
      final int _cursorIndexOfLastInformTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInformTime");
      final int _cursorIndexOfLastInformTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInformTimeStr");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastUpdateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStr");
      final int _cursorIndexOfLastDiagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiagTime");
      final int _cursorIndexOfLastDiagTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiagTimeStr");
      final int _cursorIndexOfLastMapperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMapperTime");
      final int _cursorIndexOfLastMapperTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMapperTimeStr");
      final int _cursorIndexOfLastBootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBootTime");
      final int _cursorIndexOfLastBootTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBootTimeStr");
      final int _cursorIndexOfLastProvisionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProvisionTime");
      final int _cursorIndexOfLastProvisionTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProvisionTimeStr");
      final int _cursorIndexOfSbiPort = CursorUtil.getColumnIndexOrThrow(_cursor, "sbiPort");
      final int _cursorIndexOfSupportedDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedDataModel");
      final int _cursorIndexOfTaskLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLocked");
      final int _cursorIndexOfCafSpeedTestCpe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafSpeedTestCpe");
      final int _cursorIndexOfCafLatencyTestCpe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafLatencyTestCpe");
      final int _cursorIndexOfStunEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "stunEnable");
      final int _cursorIndexOfStunUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "stunUsername");
      final int _cursorIndexOfXmppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "xmppEnabled");
      final int _cursorIndexOfUdpConnReqAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "udpConnReqAddress");
      final int _cursorIndexOfNatDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "natDetected");
      final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domainName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      // Sizes the list from the cursor's row count up front, so adding rows in the loop does not
      // need to grow the backing array.
      final List<Cpe> _result = new ArrayList<Cpe>(_cursor.getCount());
      // Each cursor row becomes a fresh `Cpe` built through its setters. For SQLite cursors,
      // `getString` on a NULL column gives null, so nullable text round-trips unchanged.
      while(_cursor.moveToNext()) {
        final Cpe _item;
        _item = new Cpe();
        _item.setCpeId(_cursor.getString(_cursorIndexOfCpeId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setOui(_cursor.getString(_cursorIndexOfOui));
        _item.setProductClass(_cursor.getString(_cursorIndexOfProductClass));
        _item.setSerialNumber(_cursor.getString(_cursorIndexOfSerialNumber));
        _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
        _item.setLanMacAddress(_cursor.getString(_cursorIndexOfLanMacAddress));
        _item.setExtIpAddress(_cursor.getString(_cursorIndexOfExtIpAddress));
        _item.setPublicIpAddress(_cursor.getString(_cursorIndexOfPublicIpAddress));
        _item.setSoftwareVersion(_cursor.getString(_cursorIndexOfSoftwareVersion));
        _item.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
        _item.setVendorName(_cursor.getString(_cursorIndexOfVendorName));
        _item.setEquipmentType(_cursor.getString(_cursorIndexOfEquipmentType));
        _item.setSecret(_cursor.getString(_cursorIndexOfSecret));
        _item.setConnectionUsername(_cursor.getString(_cursorIndexOfConnectionUsername));
        _item.setUserField1(_cursor.getString(_cursorIndexOfUserField1));
        _item.setUserField2(_cursor.getString(_cursorIndexOfUserField2));
        _item.setUserField3(_cursor.getString(_cursorIndexOfUserField3));
        _item.setUserField4(_cursor.getString(_cursorIndexOfUserField4));
        // Flags are read as ints and then turned back into Booleans by the same converter that
        // wrote them. A NULL flag column reads as 0 through `getInt` before conversion.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCacheParams);
        _item.setCacheParams(__booleanIntTypeConverter.toBoolean(_tmp));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTrendParams);
        _item.setTrendParams(__booleanIntTypeConverter.toBoolean(_tmp_1));
        // Numeric columns use `getInt` or `getLong` without a null check. A NULL stored there
        // comes back as 0 rather than an error.
        _item.setTrendNumDays(_cursor.getInt(_cursorIndexOfTrendNumDays));
        _item.setProvCode(_cursor.getString(_cursorIndexOfProvCode));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setCreateTimeStr(_cursor.getString(_cursorIndexOfCreateTimeStr));
        _item.setLastInformTime(_cursor.getLong(_cursorIndexOfLastInformTime));
        _item.setLastInformTimeStr(_cursor.getString(_cursorIndexOfLastInformTimeStr));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setLastUpdateTimeStr(_cursor.getString(_cursorIndexOfLastUpdateTimeStr));
        _item.setLastDiagTime(_cursor.getLong(_cursorIndexOfLastDiagTime));
        _item.setLastDiagTimeStr(_cursor.getString(_cursorIndexOfLastDiagTimeStr));
        _item.setLastMapperTime(_cursor.getLong(_cursorIndexOfLastMapperTime));
        _item.setLastMapperTimeStr(_cursor.getString(_cursorIndexOfLastMapperTimeStr));
        _item.setLastBootTime(_cursor.getLong(_cursorIndexOfLastBootTime));
        _item.setLastBootTimeStr(_cursor.getString(_cursorIndexOfLastBootTimeStr));
        _item.setLastProvisionTime(_cursor.getLong(_cursorIndexOfLastProvisionTime));
        _item.setLastProvisionTimeStr(_cursor.getString(_cursorIndexOfLastProvisionTimeStr));
        _item.setSbiPort(_cursor.getInt(_cursorIndexOfSbiPort));
        _item.setSupportedDataModel(_cursor.getString(_cursorIndexOfSupportedDataModel));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTaskLocked);
        _item.setTaskLocked(__booleanIntTypeConverter.toBoolean(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCafSpeedTestCpe);
        _item.setCafSpeedTestCpe(__booleanIntTypeConverter.toBoolean(_tmp_3));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCafLatencyTestCpe);
        _item.setCafLatencyTestCpe(__booleanIntTypeConverter.toBoolean(_tmp_4));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStunEnable);
        _item.setStunEnable(__booleanIntTypeConverter.toBoolean(_tmp_5));
        _item.setStunUsername(_cursor.getString(_cursorIndexOfStunUsername));
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfXmppEnabled);
        _item.setXmppEnabled(__booleanIntTypeConverter.toBoolean(_tmp_6));
        _item.setUdpConnReqAddress(_cursor.getString(_cursorIndexOfUdpConnReqAddress));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfNatDetected);
        _item.setNatDetected(__booleanIntTypeConverter.toBoolean(_tmp_7));
        _item.setDomainName(_cursor.getString(_cursorIndexOfDomainName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfEntitled);
        _item.setEntitled(__booleanIntTypeConverter.toBoolean(_tmp_8));
        _item.setSubId(_cursor.getString(_cursorIndexOfSubId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, on success and on failure
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getFirstCpeId() {
    // Reads at most one id. Without ORDER BY, which row's id is returned is left to SQLite.
    final String _sql = "SELECT cpe_id FROM wifi_cpes LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty table leaves the cursor with no first row, and the method returns null in that
      // case.
      if(_cursor.moveToFirst()) {
        // A row whose `cpe_id` is NULL also yields null, so callers cannot tell that case apart
        // from an empty table.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cpe> getCpeBySubscriber(final String subId) {
    // Returns every row for one subscriber. A null `subId` is bound as NULL, and `sub_id = NULL`
    // never matches, so the result is then an empty list rather than the rows with a NULL
    // `sub_id`.
    final String _sql = "SELECT * FROM wifi_cpes WHERE sub_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCpeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpe_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfOui = CursorUtil.getColumnIndexOrThrow(_cursor, "oui");
      final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "productClass");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfLanMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "lanMacAddress");
      final int _cursorIndexOfExtIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "extIpAddress");
      final int _cursorIndexOfPublicIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "publicIpAddress");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
      final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
      final int _cursorIndexOfConnectionUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionUsername");
      final int _cursorIndexOfUserField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField1");
      final int _cursorIndexOfUserField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField2");
      final int _cursorIndexOfUserField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField3");
      final int _cursorIndexOfUserField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField4");
      final int _cursorIndexOfCacheParams = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheParams");
      final int _cursorIndexOfTrendParams = CursorUtil.getColumnIndexOrThrow(_cursor, "trendParams");
      final int _cursorIndexOfTrendNumDays = CursorUtil.getColumnIndexOrThrow(_cursor, "trendNumDays");
      final int _cursorIndexOfProvCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStr");
      final int _cursorIndexOfLastInformTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInformTime");
      final int _cursorIndexOfLastInformTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInformTimeStr");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastUpdateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStr");
      final int _cursorIndexOfLastDiagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiagTime");
      final int _cursorIndexOfLastDiagTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiagTimeStr");
      final int _cursorIndexOfLastMapperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMapperTime");
      final int _cursorIndexOfLastMapperTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMapperTimeStr");
      final int _cursorIndexOfLastBootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBootTime");
      final int _cursorIndexOfLastBootTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBootTimeStr");
      final int _cursorIndexOfLastProvisionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProvisionTime");
      final int _cursorIndexOfLastProvisionTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProvisionTimeStr");
      final int _cursorIndexOfSbiPort = CursorUtil.getColumnIndexOrThrow(_cursor, "sbiPort");
      final int _cursorIndexOfSupportedDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedDataModel");
      final int _cursorIndexOfTaskLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLocked");
      final int _cursorIndexOfCafSpeedTestCpe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafSpeedTestCpe");
      final int _cursorIndexOfCafLatencyTestCpe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafLatencyTestCpe");
      final int _cursorIndexOfStunEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "stunEnable");
      final int _cursorIndexOfStunUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "stunUsername");
      final int _cursorIndexOfXmppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "xmppEnabled");
      final int _cursorIndexOfUdpConnReqAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "udpConnReqAddress");
      final int _cursorIndexOfNatDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "natDetected");
      final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domainName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      // The mapping below is the same column-by-column copy used in `getAllCpes`. Any change to
      // the `Cpe` columns must be made in both, and in the single-row mapping further down.
      final List<Cpe> _result = new ArrayList<Cpe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cpe _item;
        _item = new Cpe();
        _item.setCpeId(_cursor.getString(_cursorIndexOfCpeId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setOui(_cursor.getString(_cursorIndexOfOui));
        _item.setProductClass(_cursor.getString(_cursorIndexOfProductClass));
        _item.setSerialNumber(_cursor.getString(_cursorIndexOfSerialNumber));
        _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
        _item.setLanMacAddress(_cursor.getString(_cursorIndexOfLanMacAddress));
        _item.setExtIpAddress(_cursor.getString(_cursorIndexOfExtIpAddress));
        _item.setPublicIpAddress(_cursor.getString(_cursorIndexOfPublicIpAddress));
        _item.setSoftwareVersion(_cursor.getString(_cursorIndexOfSoftwareVersion));
        _item.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
        _item.setVendorName(_cursor.getString(_cursorIndexOfVendorName));
        _item.setEquipmentType(_cursor.getString(_cursorIndexOfEquipmentType));
        _item.setSecret(_cursor.getString(_cursorIndexOfSecret));
        _item.setConnectionUsername(_cursor.getString(_cursorIndexOfConnectionUsername));
        _item.setUserField1(_cursor.getString(_cursorIndexOfUserField1));
        _item.setUserField2(_cursor.getString(_cursorIndexOfUserField2));
        _item.setUserField3(_cursor.getString(_cursorIndexOfUserField3));
        _item.setUserField4(_cursor.getString(_cursorIndexOfUserField4));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCacheParams);
        _item.setCacheParams(__booleanIntTypeConverter.toBoolean(_tmp));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTrendParams);
        _item.setTrendParams(__booleanIntTypeConverter.toBoolean(_tmp_1));
        _item.setTrendNumDays(_cursor.getInt(_cursorIndexOfTrendNumDays));
        _item.setProvCode(_cursor.getString(_cursorIndexOfProvCode));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setCreateTimeStr(_cursor.getString(_cursorIndexOfCreateTimeStr));
        _item.setLastInformTime(_cursor.getLong(_cursorIndexOfLastInformTime));
        _item.setLastInformTimeStr(_cursor.getString(_cursorIndexOfLastInformTimeStr));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setLastUpdateTimeStr(_cursor.getString(_cursorIndexOfLastUpdateTimeStr));
        _item.setLastDiagTime(_cursor.getLong(_cursorIndexOfLastDiagTime));
        _item.setLastDiagTimeStr(_cursor.getString(_cursorIndexOfLastDiagTimeStr));
        _item.setLastMapperTime(_cursor.getLong(_cursorIndexOfLastMapperTime));
        _item.setLastMapperTimeStr(_cursor.getString(_cursorIndexOfLastMapperTimeStr));
        _item.setLastBootTime(_cursor.getLong(_cursorIndexOfLastBootTime));
        _item.setLastBootTimeStr(_cursor.getString(_cursorIndexOfLastBootTimeStr));
        _item.setLastProvisionTime(_cursor.getLong(_cursorIndexOfLastProvisionTime));
        _item.setLastProvisionTimeStr(_cursor.getString(_cursorIndexOfLastProvisionTimeStr));
        _item.setSbiPort(_cursor.getInt(_cursorIndexOfSbiPort));
        _item.setSupportedDataModel(_cursor.getString(_cursorIndexOfSupportedDataModel));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTaskLocked);
        _item.setTaskLocked(__booleanIntTypeConverter.toBoolean(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCafSpeedTestCpe);
        _item.setCafSpeedTestCpe(__booleanIntTypeConverter.toBoolean(_tmp_3));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCafLatencyTestCpe);
        _item.setCafLatencyTestCpe(__booleanIntTypeConverter.toBoolean(_tmp_4));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStunEnable);
        _item.setStunEnable(__booleanIntTypeConverter.toBoolean(_tmp_5));
        _item.setStunUsername(_cursor.getString(_cursorIndexOfStunUsername));
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfXmppEnabled);
        _item.setXmppEnabled(__booleanIntTypeConverter.toBoolean(_tmp_6));
        _item.setUdpConnReqAddress(_cursor.getString(_cursorIndexOfUdpConnReqAddress));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfNatDetected);
        _item.setNatDetected(__booleanIntTypeConverter.toBoolean(_tmp_7));
        _item.setDomainName(_cursor.getString(_cursorIndexOfDomainName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfEntitled);
        _item.setEntitled(__booleanIntTypeConverter.toBoolean(_tmp_8));
        _item.setSubId(_cursor.getString(_cursorIndexOfSubId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CpeWithConnectedDevices getCpeWithConnectedDevices(final String cpeId) {
    // Selects the one row with the given id. The devices for it are loaded by a second query
    // inside the same transaction.
    final String _sql = "SELECT * FROM wifi_cpes WHERE cpe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL and matches no row, which ends in a null result below.
    if (cpeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpeId);
    }
    __db.assertNotSuspendingTransaction();
    // The CPE row and its device rows are read inside one transaction, so a concurrent write
    // cannot land between the two queries.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, once to collect keys and once to build the result, so the code
      // rewinds it between passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCpeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpe_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
        final int _cursorIndexOfOui = CursorUtil.getColumnIndexOrThrow(_cursor, "oui");
        final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "productClass");
        final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
        final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
        final int _cursorIndexOfLanMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "lanMacAddress");
        final int _cursorIndexOfExtIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "extIpAddress");
        final int _cursorIndexOfPublicIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "publicIpAddress");
        final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
        final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
        final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
        final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
        final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
        final int _cursorIndexOfConnectionUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionUsername");
        final int _cursorIndexOfUserField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField1");
        final int _cursorIndexOfUserField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField2");
        final int _cursorIndexOfUserField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField3");
        final int _cursorIndexOfUserField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "userField4");
        final int _cursorIndexOfCacheParams = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheParams");
        final int _cursorIndexOfTrendParams = CursorUtil.getColumnIndexOrThrow(_cursor, "trendParams");
        final int _cursorIndexOfTrendNumDays = CursorUtil.getColumnIndexOrThrow(_cursor, "trendNumDays");
        final int _cursorIndexOfProvCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provCode");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfCreateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStr");
        final int _cursorIndexOfLastInformTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInformTime");
        final int _cursorIndexOfLastInformTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInformTimeStr");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
        final int _cursorIndexOfLastUpdateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStr");
        final int _cursorIndexOfLastDiagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiagTime");
        final int _cursorIndexOfLastDiagTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiagTimeStr");
        final int _cursorIndexOfLastMapperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMapperTime");
        final int _cursorIndexOfLastMapperTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMapperTimeStr");
        final int _cursorIndexOfLastBootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBootTime");
        final int _cursorIndexOfLastBootTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBootTimeStr");
        final int _cursorIndexOfLastProvisionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProvisionTime");
        final int _cursorIndexOfLastProvisionTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProvisionTimeStr");
        final int _cursorIndexOfSbiPort = CursorUtil.getColumnIndexOrThrow(_cursor, "sbiPort");
        final int _cursorIndexOfSupportedDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedDataModel");
        final int _cursorIndexOfTaskLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "taskLocked");
        final int _cursorIndexOfCafSpeedTestCpe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafSpeedTestCpe");
        final int _cursorIndexOfCafLatencyTestCpe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafLatencyTestCpe");
        final int _cursorIndexOfStunEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "stunEnable");
        final int _cursorIndexOfStunUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "stunUsername");
        final int _cursorIndexOfXmppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "xmppEnabled");
        final int _cursorIndexOfUdpConnReqAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "udpConnReqAddress");
        final int _cursorIndexOfNatDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "natDetected");
        final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domainName");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
        final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
        // Maps each `cpe_id` found to the list that will receive its devices. The same list
        // objects are later handed out in the result, so filling them fills the result.
        final ArrayMap<String, ArrayList<ConnectedDevice>> _collectionConnectedDevices = new ArrayMap<String, ArrayList<ConnectedDevice>>();
        // The first pass only collects keys. Rows that repeat an id share one list, because an
        // existing entry is reused instead of replaced.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCpeId);
          ArrayList<ConnectedDevice> _tmpRelation = _collectionConnectedDevices.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ConnectedDevice>();
            _collectionConnectedDevices.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds the cursor to before the first row, so the later `moveToFirst` starts the second
        // pass from the beginning.
        _cursor.moveToPosition(-1);
        // Fills every list in the map from the junction and device tables. Keys that have no
        // linked devices keep their empty lists.
        _fetchRelationshipconnectedDevicesAsconnectedDevice(_collectionConnectedDevices);
        final CpeWithConnectedDevices _result;
        // Only the first row is used. If the query returned no row, the method returns null
        // instead of a wrapper.
        if(_cursor.moveToFirst()) {
          final Cpe _tmpCpe;
          // A row in which every column is NULL becomes a null `Cpe`; any non-null column causes
          // the full entity to be built. For example, a row with only `sub_id` set still produces
          // a `Cpe`, with the other Strings null and the numbers 0.
          if (! (_cursor.isNull(_cursorIndexOfCpeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfOui) && _cursor.isNull(_cursorIndexOfProductClass) && _cursor.isNull(_cursorIndexOfSerialNumber) && _cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfLanMacAddress) && _cursor.isNull(_cursorIndexOfExtIpAddress) && _cursor.isNull(_cursorIndexOfPublicIpAddress) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfVendorName) && _cursor.isNull(_cursorIndexOfEquipmentType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfConnectionUsername) && _cursor.isNull(_cursorIndexOfUserField1) && _cursor.isNull(_cursorIndexOfUserField2) && _cursor.isNull(_cursorIndexOfUserField3) && _cursor.isNull(_cursorIndexOfUserField4) && _cursor.isNull(_cursorIndexOfCacheParams) && _cursor.isNull(_cursorIndexOfTrendParams) && _cursor.isNull(_cursorIndexOfTrendNumDays) && _cursor.isNull(_cursorIndexOfProvCode) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreateTimeStr) && _cursor.isNull(_cursorIndexOfLastInformTime) && _cursor.isNull(_cursorIndexOfLastInformTimeStr) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfLastUpdateTimeStr) && _cursor.isNull(_cursorIndexOfLastDiagTime) && _cursor.isNull(_cursorIndexOfLastDiagTimeStr) && _cursor.isNull(_cursorIndexOfLastMapperTime) && _cursor.isNull(_cursorIndexOfLastMapperTimeStr) && _cursor.isNull(_cursorIndexOfLastBootTime) && _cursor.isNull(_cursorIndexOfLastBootTimeStr) && _cursor.isNull(_cursorIndexOfLastProvisionTime) && _cursor.isNull(_cursorIndexOfLastProvisionTimeStr) && _cursor.isNull(_cursorIndexOfSbiPort) && _cursor.isNull(_cursorIndexOfSupportedDataModel) && _cursor.isNull(_cursorIndexOfTaskLocked) && _cursor.isNull(_cursorIndexOfCafSpeedTestCpe) && _cursor.isNull(_cursorIndexOfCafLatencyTestCpe) && _cursor.isNull(_cursorIndexOfStunEnable) && _cursor.isNull(_cursorIndexOfStunUsername) && _cursor.isNull(_cursorIndexOfXmppEnabled) && _cursor.isNull(_cursorIndexOfUdpConnReqAddress) && _cursor.isNull(_cursorIndexOfNatDetected) && _cursor.isNull(_cursorIndexOfDomainName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEntitled) && _cursor.isNull(_cursorIndexOfSubId))) {
            _tmpCpe = new Cpe();
            _tmpCpe.setCpeId(_cursor.getString(_cursorIndexOfCpeId));
            _tmpCpe.setName(_cursor.getString(_cursorIndexOfName));
            _tmpCpe.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _tmpCpe.setOui(_cursor.getString(_cursorIndexOfOui));
            _tmpCpe.setProductClass(_cursor.getString(_cursorIndexOfProductClass));
            _tmpCpe.setSerialNumber(_cursor.getString(_cursorIndexOfSerialNumber));
            _tmpCpe.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _tmpCpe.setLanMacAddress(_cursor.getString(_cursorIndexOfLanMacAddress));
            _tmpCpe.setExtIpAddress(_cursor.getString(_cursorIndexOfExtIpAddress));
            _tmpCpe.setPublicIpAddress(_cursor.getString(_cursorIndexOfPublicIpAddress));
            _tmpCpe.setSoftwareVersion(_cursor.getString(_cursorIndexOfSoftwareVersion));
            _tmpCpe.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            _tmpCpe.setVendorName(_cursor.getString(_cursorIndexOfVendorName));
            _tmpCpe.setEquipmentType(_cursor.getString(_cursorIndexOfEquipmentType));
            _tmpCpe.setSecret(_cursor.getString(_cursorIndexOfSecret));
            _tmpCpe.setConnectionUsername(_cursor.getString(_cursorIndexOfConnectionUsername));
            _tmpCpe.setUserField1(_cursor.getString(_cursorIndexOfUserField1));
            _tmpCpe.setUserField2(_cursor.getString(_cursorIndexOfUserField2));
            _tmpCpe.setUserField3(_cursor.getString(_cursorIndexOfUserField3));
            _tmpCpe.setUserField4(_cursor.getString(_cursorIndexOfUserField4));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCacheParams);
            _tmpCpe.setCacheParams(__booleanIntTypeConverter.toBoolean(_tmp));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTrendParams);
            _tmpCpe.setTrendParams(__booleanIntTypeConverter.toBoolean(_tmp_1));
            _tmpCpe.setTrendNumDays(_cursor.getInt(_cursorIndexOfTrendNumDays));
            _tmpCpe.setProvCode(_cursor.getString(_cursorIndexOfProvCode));
            _tmpCpe.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _tmpCpe.setCreateTimeStr(_cursor.getString(_cursorIndexOfCreateTimeStr));
            _tmpCpe.setLastInformTime(_cursor.getLong(_cursorIndexOfLastInformTime));
            _tmpCpe.setLastInformTimeStr(_cursor.getString(_cursorIndexOfLastInformTimeStr));
            _tmpCpe.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
            _tmpCpe.setLastUpdateTimeStr(_cursor.getString(_cursorIndexOfLastUpdateTimeStr));
            _tmpCpe.setLastDiagTime(_cursor.getLong(_cursorIndexOfLastDiagTime));
            _tmpCpe.setLastDiagTimeStr(_cursor.getString(_cursorIndexOfLastDiagTimeStr));
            _tmpCpe.setLastMapperTime(_cursor.getLong(_cursorIndexOfLastMapperTime));
            _tmpCpe.setLastMapperTimeStr(_cursor.getString(_cursorIndexOfLastMapperTimeStr));
            _tmpCpe.setLastBootTime(_cursor.getLong(_cursorIndexOfLastBootTime));
            _tmpCpe.setLastBootTimeStr(_cursor.getString(_cursorIndexOfLastBootTimeStr));
            _tmpCpe.setLastProvisionTime(_cursor.getLong(_cursorIndexOfLastProvisionTime));
            _tmpCpe.setLastProvisionTimeStr(_cursor.getString(_cursorIndexOfLastProvisionTimeStr));
            _tmpCpe.setSbiPort(_cursor.getInt(_cursorIndexOfSbiPort));
            _tmpCpe.setSupportedDataModel(_cursor.getString(_cursorIndexOfSupportedDataModel));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTaskLocked);
            _tmpCpe.setTaskLocked(__booleanIntTypeConverter.toBoolean(_tmp_2));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCafSpeedTestCpe);
            _tmpCpe.setCafSpeedTestCpe(__booleanIntTypeConverter.toBoolean(_tmp_3));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCafLatencyTestCpe);
            _tmpCpe.setCafLatencyTestCpe(__booleanIntTypeConverter.toBoolean(_tmp_4));
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStunEnable);
            _tmpCpe.setStunEnable(__booleanIntTypeConverter.toBoolean(_tmp_5));
            _tmpCpe.setStunUsername(_cursor.getString(_cursorIndexOfStunUsername));
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfXmppEnabled);
            _tmpCpe.setXmppEnabled(__booleanIntTypeConverter.toBoolean(_tmp_6));
            _tmpCpe.setUdpConnReqAddress(_cursor.getString(_cursorIndexOfUdpConnReqAddress));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNatDetected);
            _tmpCpe.setNatDetected(__booleanIntTypeConverter.toBoolean(_tmp_7));
            _tmpCpe.setDomainName(_cursor.getString(_cursorIndexOfDomainName));
            _tmpCpe.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpCpe.setEntitled(__booleanIntTypeConverter.toBoolean(_tmp_8));
            _tmpCpe.setSubId(_cursor.getString(_cursorIndexOfSubId));
          } else {
            _tmpCpe = null;
          }
          // The device list is looked up again by this row's `cpe_id`. If no entry exists, a new
          // empty list is used, so the wrapper never receives a null list.
          ArrayList<ConnectedDevice> _tmpConnectedDevicesCollection = null;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCpeId);
          _tmpConnectedDevicesCollection = _collectionConnectedDevices.get(_tmpKey_1);
          if (_tmpConnectedDevicesCollection == null) {
            _tmpConnectedDevicesCollection = new ArrayList<ConnectedDevice>();
          }
          // Combines the entity, or null from the all-NULL case, with its device list.
          _result = new CpeWithConnectedDevices(_tmpCpe,_tmpConnectedDevicesCollection);
        } else {
          _result = null;
        }
        // The transaction is marked successful while the cursor is still open. The inner finally
        // then closes the cursor and releases the query, and only after that does the outer
        // finally end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills `_map` in place: for every key, it appends a `ConnectedDevice` for each device linked to
  // that `cpe_id` through the junction table. Nothing is returned; callers read the results from
  // the lists they put in the map.
  private void _fetchRelationshipconnectedDevicesAsconnectedDevice(
      final ArrayMap<String, ArrayList<ConnectedDevice>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once without running a query, which also keeps an empty `IN ()`
    // clause from ever being built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each query within Room's limit on bind parameters, because every key becomes one `?`.
    // If the limit is 999, a map of 2,000 keys is handled as three recursive calls with 999, 999
    // and 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ConnectedDevice>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConnectedDevice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The submap holds the same `ArrayList` objects as `_map`, so rows that the recursive call
        // appends become visible in the caller's lists without copying.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When the chunk reaches the limit, it is queried and a fresh submap is started. The
        // counter resets to 0 while `_mapIndex` keeps advancing through `_map`.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          _fetchRelationshipconnectedDevicesAsconnectedDevice(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConnectedDevice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial chunk. If the key count is an exact multiple of the limit, the
      // counter is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        _fetchRelationshipconnectedDevicesAsconnectedDevice(_tmpInnerMap);
      }
      // Returns after chunking, because the chunks themselves ran the queries and the code below
      // is meant for a map within the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction table to `wifi_connected_devices` on `mac_address` and appends the
    // junction's `cpe_id` as the last column. That column tells which map entry each device row
    // belongs to.
    _stringBuilder.append("SELECT `wifi_connected_devices`.`instanceId` AS `instanceId`,`wifi_connected_devices`.`active` AS `active`,`wifi_connected_devices`.`ipAddr` AS `ipAddr`,`wifi_connected_devices`.`addrSource` AS `addrSource`,`wifi_connected_devices`.`interfaceType` AS `interfaceType`,`wifi_connected_devices`.`mac_address` AS `mac_address`,`wifi_connected_devices`.`apMacAddr` AS `apMacAddr`,`wifi_connected_devices`.`lanCpeId` AS `lanCpeId`,`wifi_connected_devices`.`vendor` AS `vendor`,`wifi_connected_devices`.`hostName` AS `hostName`,`wifi_connected_devices`.`leaseTime` AS `leaseTime`,`wifi_connected_devices`.`nickName` AS `nickName`,`wifi_connected_devices`.`deviceType` AS `deviceType`,`wifi_connected_devices`.`typeSetByUser` AS `typeSetByUser`,`wifi_connected_devices`.`orderNum` AS `orderNum`,`wifi_connected_devices`.`hideDevice` AS `hideDevice`,`wifi_connected_devices`.`isPaused` AS `isPaused`,`wifi_connected_devices`.`downlinkRate` AS `downlinkRate`,`wifi_connected_devices`.`uplinkRate` AS `uplinkRate`,`wifi_connected_devices`.`signalStrength` AS `signalStrength`,`wifi_connected_devices`.`band` AS `band`,`wifi_connected_devices`.`standard` AS `standard`,`wifi_connected_devices`.`channel` AS `channel`,`wifi_connected_devices`.`autoChannel` AS `autoChannel`,`wifi_connected_devices`.`maxRate` AS `maxRate`,`wifi_connected_devices`.`reservedIp` AS `reservedIp`,`wifi_connected_devices`.`bytesReceived` AS `bytesReceived`,`wifi_connected_devices`.`bytesSent` AS `bytesSent`,`wifi_connected_devices`.`packetsDropped` AS `packetsDropped`,`wifi_connected_devices`.`packetsRetransmitted` AS `packetsRetransmitted`,`wifi_connected_devices`.`lastUpdateMs` AS `lastUpdateMs`,`wifi_connected_devices`.`createTimeMs` AS `createTimeMs`,_junction.`cpe_id` FROM `wifi_cpe_and_connected_devices` AS _junction INNER JOIN `wifi_connected_devices` ON (_junction.`mac_address` = `wifi_connected_devices`.`mac_address`) WHERE _junction.`cpe_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key: for three keys the clause ends as `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind-argument count equals the key count, because the statement has no parameters
    // besides the IN list.
    int _argIndex = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argIndex);
    int _argIndex_1 = 1;
    // Keys are bound in key-set iteration order, starting at index 1. A null key is bound as NULL,
    // which `IN` never matches, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex_1);
      } else {
        _stmt.bindString(_argIndex_1, _item);
      }
      _argIndex_1++;
    }
    // Runs the relation query without a transaction of its own. When called from
    // `getCpeWithConnectedDevices`, it runs inside that method's open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    // The key column's position is fixed at 32 because 32 aliased device columns, positions 0 to
    // 31, come before the junction `cpe_id` in the select list.
    try {
      // _junction.cpe_id
      final int _itemKeyIndex = 32;
      // Unlike the main queries, these lookups use `getColumnIndex`, which yields -1 for a missing
      // column. Each setter below is skipped when its column index is -1.
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndex(_cursor, "instanceId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      final int _cursorIndexOfIpAddr = CursorUtil.getColumnIndex(_cursor, "ipAddr");
      final int _cursorIndexOfAddrSource = CursorUtil.getColumnIndex(_cursor, "addrSource");
      final int _cursorIndexOfInterfaceType = CursorUtil.getColumnIndex(_cursor, "interfaceType");
      final int _cursorIndexOfMacAddr = CursorUtil.getColumnIndex(_cursor, "mac_address");
      final int _cursorIndexOfApMacAddr = CursorUtil.getColumnIndex(_cursor, "apMacAddr");
      final int _cursorIndexOfLanCpeId = CursorUtil.getColumnIndex(_cursor, "lanCpeId");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndex(_cursor, "vendor");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndex(_cursor, "hostName");
      final int _cursorIndexOfLeaseTime = CursorUtil.getColumnIndex(_cursor, "leaseTime");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(_cursor, "nickName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(_cursor, "deviceType");
      final int _cursorIndexOfTypeSetByUser = CursorUtil.getColumnIndex(_cursor, "typeSetByUser");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndex(_cursor, "orderNum");
      final int _cursorIndexOfHideDevice = CursorUtil.getColumnIndex(_cursor, "hideDevice");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndex(_cursor, "isPaused");
      final int _cursorIndexOfDownlinkRate = CursorUtil.getColumnIndex(_cursor, "downlinkRate");
      final int _cursorIndexOfUplinkRate = CursorUtil.getColumnIndex(_cursor, "uplinkRate");
      final int _cursorIndexOfSignalStrength = CursorUtil.getColumnIndex(_cursor, "signalStrength");
      final int _cursorIndexOfBand = CursorUtil.getColumnIndex(_cursor, "band");
      final int _cursorIndexOfStandard = CursorUtil.getColumnIndex(_cursor, "standard");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndex(_cursor, "channel");
      final int _cursorIndexOfAutoChannel = CursorUtil.getColumnIndex(_cursor, "autoChannel");
      final int _cursorIndexOfMaxRate = CursorUtil.getColumnIndex(_cursor, "maxRate");
      final int _cursorIndexOfReservedIp = CursorUtil.getColumnIndex(_cursor, "reservedIp");
      final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndex(_cursor, "bytesReceived");
      final int _cursorIndexOfBytesSent = CursorUtil.getColumnIndex(_cursor, "bytesSent");
      final int _cursorIndexOfPacketsDropped = CursorUtil.getColumnIndex(_cursor, "packetsDropped");
      final int _cursorIndexOfPacketsRetransmitted = CursorUtil.getColumnIndex(_cursor, "packetsRetransmitted");
      final int _cursorIndexOfLastUpdateMs = CursorUtil.getColumnIndex(_cursor, "lastUpdateMs");
      final int _cursorIndexOfCreateTimeMs = CursorUtil.getColumnIndex(_cursor, "createTimeMs");
      // Each joined row adds one device to the list of the `cpe_id` in column 32. A device linked
      // to several requested CPEs shows up in each of their lists as a separate object.
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not present in `_map` are passed over. This matters when the method is
        // called with a chunk, since then only that chunk's keys are in the map.
        final ArrayList<ConnectedDevice> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ConnectedDevice _item_1;
          _item_1 = new ConnectedDevice();
          if (_cursorIndexOfInstanceId != -1) {
            _item_1.setInstanceId(_cursor.getString(_cursorIndexOfInstanceId));
          }
          // `active` goes through the shared converter, so a NULL stored here reads as 0 and
          // converts to the same Boolean as 0.
          if (_cursorIndexOfActive != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _item_1.setActive(__booleanIntTypeConverter.toBoolean(_tmp));
          }
          if (_cursorIndexOfIpAddr != -1) {
            _item_1.setIpAddr(_cursor.getString(_cursorIndexOfIpAddr));
          }
          if (_cursorIndexOfAddrSource != -1) {
            _item_1.setAddrSource(_cursor.getString(_cursorIndexOfAddrSource));
          }
          if (_cursorIndexOfInterfaceType != -1) {
            _item_1.setInterfaceType(_cursor.getString(_cursorIndexOfInterfaceType));
          }
          if (_cursorIndexOfMacAddr != -1) {
            _item_1.setMacAddr(_cursor.getString(_cursorIndexOfMacAddr));
          }
          if (_cursorIndexOfApMacAddr != -1) {
            _item_1.setApMacAddr(_cursor.getString(_cursorIndexOfApMacAddr));
          }
          if (_cursorIndexOfLanCpeId != -1) {
            _item_1.setLanCpeId(_cursor.getString(_cursorIndexOfLanCpeId));
          }
          if (_cursorIndexOfVendor != -1) {
            _item_1.setVendor(_cursor.getString(_cursorIndexOfVendor));
          }
          if (_cursorIndexOfHostName != -1) {
            _item_1.setHostName(_cursor.getString(_cursorIndexOfHostName));
          }
          if (_cursorIndexOfLeaseTime != -1) {
            // `leaseTime` keeps NULL as a null `Long` through the `isNull` check. Without that
            // check, `getLong` would turn NULL into 0.
            final Long _tmpLeaseTime;
            if (_cursor.isNull(_cursorIndexOfLeaseTime)) {
              _tmpLeaseTime = null;
            } else {
              _tmpLeaseTime = _cursor.getLong(_cursorIndexOfLeaseTime);
            }
            _item_1.setLeaseTime(_tmpLeaseTime);
          }
          if (_cursorIndexOfNickName != -1) {
            _item_1.setNickName(_cursor.getString(_cursorIndexOfNickName));
          }
          if (_cursorIndexOfDeviceType != -1) {
            // `deviceType` and `orderNum` are read with plain `getInt`, so a NULL in either column
            // becomes 0.
            _item_1.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
          }
          if (_cursorIndexOfTypeSetByUser != -1) {
            // `typeSetByUser` is a three-state value: NULL stays null, and any other stored int
            // means true when nonzero. For example, 2 gives true, 0 gives false and NULL gives
            // null. It does not use the shared converter.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeSetByUser)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTypeSetByUser);
            }
            _item_1.setTypeSetByUser(_tmp_1 == null ? null : _tmp_1 != 0);
          }
          if (_cursorIndexOfOrderNum != -1) {
            _item_1.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
          }
          // `hideDevice` and `isPaused` go back through the shared converter and have no null
          // state, unlike the nullable flags handled with explicit `isNull` checks.
          if (_cursorIndexOfHideDevice != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideDevice);
            _item_1.setHideDevice(__booleanIntTypeConverter.toBoolean(_tmp_2));
          }
          if (_cursorIndexOfPaused != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaused);
            _item_1.setPaused(__booleanIntTypeConverter.toBoolean(_tmp_3));
          }
          if (_cursorIndexOfDownlinkRate != -1) {
            _item_1.setDownlinkRate(_cursor.getString(_cursorIndexOfDownlinkRate));
          }
          if (_cursorIndexOfUplinkRate != -1) {
            _item_1.setUplinkRate(_cursor.getString(_cursorIndexOfUplinkRate));
          }
          if (_cursorIndexOfSignalStrength != -1) {
            _item_1.setSignalStrength(_cursor.getString(_cursorIndexOfSignalStrength));
          }
          if (_cursorIndexOfBand != -1) {
            _item_1.setBand(_cursor.getString(_cursorIndexOfBand));
          }
          if (_cursorIndexOfStandard != -1) {
            _item_1.setStandard(_cursor.getString(_cursorIndexOfStandard));
          }
          if (_cursorIndexOfChannel != -1) {
            // `channel` is a nullable `Integer`, so an unset channel stays distinguishable from
            // channel 0.
            final Integer _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
            }
            _item_1.setChannel(_tmpChannel);
          }
          if (_cursorIndexOfAutoChannel != -1) {
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAutoChannel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAutoChannel);
            }
            // `autoChannel` follows the same nonzero-means-true rule as `typeSetByUser`, with NULL
            // mapped to null.
            _item_1.setAutoChannel(_tmp_4 == null ? null : _tmp_4 != 0);
          }
          if (_cursorIndexOfMaxRate != -1) {
            _item_1.setMaxRate(_cursor.getString(_cursorIndexOfMaxRate));
          }
          if (_cursorIndexOfReservedIp != -1) {
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReservedIp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfReservedIp);
            }
            // `reservedIp` also turns NULL into null and any nonzero value into true. For example,
            // 1 gives true and 0 gives false.
            _item_1.setReservedIp(_tmp_5 == null ? null : _tmp_5 != 0);
          }
          // The traffic counters and the timestamps that follow are all nullable boxed numbers,
          // read with the same `isNull` check before `getLong` or `getInt`.
          if (_cursorIndexOfBytesReceived != -1) {
            final Long _tmpBytesReceived;
            if (_cursor.isNull(_cursorIndexOfBytesReceived)) {
              _tmpBytesReceived = null;
            } else {
              _tmpBytesReceived = _cursor.getLong(_cursorIndexOfBytesReceived);
            }
            _item_1.setBytesReceived(_tmpBytesReceived);
          }
          if (_cursorIndexOfBytesSent != -1) {
            final Long _tmpBytesSent;
            if (_cursor.isNull(_cursorIndexOfBytesSent)) {
              _tmpBytesSent = null;
            } else {
              _tmpBytesSent = _cursor.getLong(_cursorIndexOfBytesSent);
            }
            _item_1.setBytesSent(_tmpBytesSent);
          }
          if (_cursorIndexOfPacketsDropped != -1) {
            final Integer _tmpPacketsDropped;
            if (_cursor.isNull(_cursorIndexOfPacketsDropped)) {
              _tmpPacketsDropped = null;
            } else {
              _tmpPacketsDropped = _cursor.getInt(_cursorIndexOfPacketsDropped);
            }
            _item_1.setPacketsDropped(_tmpPacketsDropped);
          }
          if (_cursorIndexOfPacketsRetransmitted != -1) {
            final Integer _tmpPacketsRetransmitted;
            if (_cursor.isNull(_cursorIndexOfPacketsRetransmitted)) {
              _tmpPacketsRetransmitted = null;
            } else {
              _tmpPacketsRetransmitted = _cursor.getInt(_cursorIndexOfPacketsRetransmitted);
            }
            _item_1.setPacketsRetransmitted(_tmpPacketsRetransmitted);
          }
          if (_cursorIndexOfLastUpdateMs != -1) {
            final Long _tmpLastUpdateMs;
            if (_cursor.isNull(_cursorIndexOfLastUpdateMs)) {
              _tmpLastUpdateMs = null;
            } else {
              _tmpLastUpdateMs = _cursor.getLong(_cursorIndexOfLastUpdateMs);
            }
            _item_1.setLastUpdateMs(_tmpLastUpdateMs);
          }
          if (_cursorIndexOfCreateTimeMs != -1) {
            final Long _tmpCreateTimeMs;
            if (_cursor.isNull(_cursorIndexOfCreateTimeMs)) {
              _tmpCreateTimeMs = null;
            } else {
              _tmpCreateTimeMs = _cursor.getLong(_cursorIndexOfCreateTimeMs);
            }
            _item_1.setCreateTimeMs(_tmpCreateTimeMs);
          }
          // The device is added to the list that `_map` shares with its callers. Devices are
          // appended in the order the joined query returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if building a device throws partway through the rows.
      _cursor.close();
    }
  }
}
