/*
 * Implements the database for Room. createOpenHelper gives SQLite an open callback that builds the
 * seventeen tables and one index in a new file, drops them on a destructive migration, and checks
 * the tables on disk against the expected columns, keys and indices. createInvalidationTracker
 * names the same tables so that observed queries re-run after writes. clearAllTables empties them
 * in one transaction, and each DAO accessor creates its DAO once, lazily, under the database lock.
 * The table list appears in five places (create, drop, validate, track and clear), and all five
 * must stay in step when a table is added or renamed.
 */
package coop.nisc.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import coop.nisc.android.core.database.dao.AccountDAO;
import coop.nisc.android.core.database.dao.AccountDAO_Impl;
import coop.nisc.android.core.database.dao.AccountTimeStampDAO;
import coop.nisc.android.core.database.dao.AccountTimeStampDAO_Impl;
import coop.nisc.android.core.database.dao.IntervalReadingDAO;
import coop.nisc.android.core.database.dao.IntervalReadingDAO_Impl;
import coop.nisc.android.core.database.dao.MeterNumberToBaseIdDAO;
import coop.nisc.android.core.database.dao.MeterNumberToBaseIdDAO_Impl;
import coop.nisc.android.core.database.dao.OldIntervalReadingDAO;
import coop.nisc.android.core.database.dao.OldIntervalReadingDAO_Impl;
import coop.nisc.android.core.database.dao.OldMeterDAO;
import coop.nisc.android.core.database.dao.OldMeterDAO_Impl;
import coop.nisc.android.core.database.dao.OldPresentmentProfileDAO;
import coop.nisc.android.core.database.dao.OldPresentmentProfileDAO_Impl;
import coop.nisc.android.core.database.dao.OldTemperatureSummaryDAO;
import coop.nisc.android.core.database.dao.OldTemperatureSummaryDAO_Impl;
import coop.nisc.android.core.database.dao.ServiceLocationDAO;
import coop.nisc.android.core.database.dao.ServiceLocationDAO_Impl;
import coop.nisc.android.core.database.dao.ServicePointDAO;
import coop.nisc.android.core.database.dao.ServicePointDAO_Impl;
import coop.nisc.android.core.database.dao.TemperatureSummaryDAO;
import coop.nisc.android.core.database.dao.TemperatureSummaryDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.AlertDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.AlertDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.BedTimePcDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.BedTimePcDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.ConnectedDeviceDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.ConnectedDeviceDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeConfigurationDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeConfigurationDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeConnectedDeviceCrossRefDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeConnectedDeviceCrossRefDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.SelfCareAlertActionDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.SelfCareAlertActionDAO_Impl;
import coop.nisc.android.core.smarthubwifi.database.dao.WifiSettingsDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.WifiSettingsDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements NiscMobileRoomDatabase in the form Room 2.6 generates: the schema, its check and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NiscMobileRoomDatabase_Impl extends NiscMobileRoomDatabase {
  // Volatile lets the unlocked first check in each accessor see a DAO that another thread has
  // fully built; the lock is taken only while the field is still null.
  private volatile AccountTimeStampDAO _accountTimeStampDAO;

  private volatile AccountDAO _accountDAO;

  private volatile ServiceLocationDAO _serviceLocationDAO;

  private volatile ServicePointDAO _servicePointDAO;

  private volatile MeterNumberToBaseIdDAO _meterNumberToBaseIdDAO;

  private volatile OldMeterDAO _oldMeterDAO;

  private volatile OldPresentmentProfileDAO _oldPresentmentProfileDAO;

  private volatile IntervalReadingDAO _intervalReadingDAO;

  private volatile OldIntervalReadingDAO _oldIntervalReadingDAO;

  private volatile TemperatureSummaryDAO _temperatureSummaryDAO;

  private volatile OldTemperatureSummaryDAO _oldTemperatureSummaryDAO;

  private volatile CpeDAO _cpeDAO;

  private volatile ConnectedDeviceDAO _connectedDeviceDAO;

  private volatile CpeConnectedDeviceCrossRefDAO _cpeConnectedDeviceCrossRefDAO;

  private volatile BedTimePcDAO _bedTimePcDAO;

  private volatile AlertDAO _alertDAO;

  private volatile SelfCareAlertActionDAO _selfCareAlertActionDAO;

  private volatile WifiSettingsDAO _wifiSettingsDAO;

  // The last of nineteen DAO fields, one per accessor. Each stays null until its accessor is first
  // called and then keeps that instance for the life of this database object.
  private volatile CpeConfigurationDAO _cpeConfigurationDAO;

  // Room calls this once while the database is being built. The returned helper opens the file on
  // the first read or write and sends create, upgrade and open through the callback built below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, the same as the @Database version, and RoomOpenHelper
    // compares it with the version stored in the file to choose between create, migrate and plain
    // open. The two strings passed after the delegate are the identity and legacy hash. They are
    // equal, so a file stamped with this value matches either one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on a fresh database and after a destructive drop. IF NOT EXISTS makes a repeated run
      // harmless on tables already present. The statements must agree column for column with
      // onValidateSchema below, or a newly created file would fail its own check.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The primary key is (account_number, service), so one account number may have one row per
        // service. For example, account 1001 can have a row for service A and another for service
        // B, but a second row for 1001 with service A collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`account_number` INTEGER NOT NULL, `cust_nbr` INTEGER, `provider` TEXT, `system_of_record` TEXT, `enterprise_id` TEXT, `company_id` TEXT, `service` TEXT NOT NULL, `bank_draft_timestamp` INTEGER NOT NULL, `printed_bill_on` INTEGER NOT NULL, `total_amt_due` TEXT, `provider_description` TEXT, PRIMARY KEY(`account_number`, `service`))");
        // The only column is the key, so each time_stamp value can be stored just once and the
        // table holds nothing else.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_time_stamps` (`time_stamp` INTEGER NOT NULL, PRIMARY KEY(`time_stamp`))");
        // `_id` is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite numbers the rows and does not
        // reuse the id of a deleted row. serv_loc_nbr is not unique, so one location number may
        // appear in several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_locations` (`serv_loc_nbr` TEXT NOT NULL, `account_number` INTEGER, `service_type` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address_addr1` TEXT NOT NULL, `address_zip` TEXT NOT NULL)");
        // Uses the same auto-numbered _id as service_locations; account_number may be null here
        // while serv_loc_nbr may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_points` (`account_number` INTEGER, `serv_loc_nbr` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every data column except provider is NOT NULL, so an insert without meter_number,
        // base_id or serv_loc_nbr fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meter_number_to_base_ids` (`serv_loc_nbr` TEXT NOT NULL, `provider` TEXT, `meter_number` TEXT NOT NULL, `base_id` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key spans three columns, so the same ami_meter_id may have several rows, one for
        // each pair of channel and unit of measure. For example, channel 1 read in two units gives
        // two rows, and repeating either pair collides.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meters` (`ami_meter_id` TEXT NOT NULL, `parent_meter_ids` TEXT NOT NULL, `meter_channel` INTEGER NOT NULL, `unit_of_measure` TEXT NOT NULL, `industry` TEXT NOT NULL, `meter_location` TEXT NOT NULL, `meter_sub_type` TEXT, PRIMARY KEY(`ami_meter_id`, `meter_channel`, `unit_of_measure`))");
        // The key column is spelled `_ID` here, unlike `_id` in the other tables, and the
        // validation below expects that same spelling. monthly, daily and actual are nullable
        // INTEGER columns, unlike the three NOT NULL INTEGER columns before them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `presentment_profiles` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serv_loc_nbr` TEXT NOT NULL, `ami_meter_id` TEXT NOT NULL, `substitute_cumulative_interpolated_for_missing_intervals` INTEGER NOT NULL, `use_raw_interval_if_vee_interval_missing` INTEGER NOT NULL, `has_cumulative` INTEGER NOT NULL, `monthly` INTEGER, `daily` INTEGER, `actual` INTEGER)");
        // Has twenty-six columns, almost all NOT NULL. Apart from the auto-numbered _id, only
        // rate_schedule_ref_type, rate_schedule_name, color and meter_sub_type may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `interval_reading_storage` (`flow_direction` TEXT NOT NULL, `meter_location` TEXT NOT NULL, `ami_meter_id` TEXT NOT NULL, `meter_channel` INTEGER NOT NULL, `service_location` TEXT NOT NULL, `start_tm` INTEGER NOT NULL, `end_tm` INTEGER NOT NULL, `veekwh` REAL NOT NULL, `min_read` REAL NOT NULL, `max_read` REAL NOT NULL, `avg_read` REAL NOT NULL, `total_price` REAL NOT NULL, `num_readings` INTEGER NOT NULL, `view_type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `unit_of_measure` TEXT NOT NULL, `revenue_month` INTEGER NOT NULL, `industry` TEXT NOT NULL, `is_estimated` INTEGER NOT NULL, `is_edited` INTEGER NOT NULL, `rate_schedule_ref_type` TEXT, `rate_schedule_name` TEXT, `color` TEXT, `parent_meter_id` TEXT NOT NULL, `meter_sub_type` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A non-unique index on (service_location, timestamp). Lookups that fix the location and
        // filter or sort on timestamp can use it, and several rows may share the same pair. Its
        // name, column order and uniqueness must match the Index built in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `interval_reading_storage_idx_1` ON `interval_reading_storage` (`service_location`, `timestamp`)");
        // The three temperatures are nullable REAL, so a missing value is stored as null rather
        // than zero; zip_code may also be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_summaries` (`date_time` INTEGER NOT NULL, `avg_tmp` REAL, `low_tmp` REAL, `high_tmp` REAL, `zip_code` TEXT, `view_type` INTEGER NOT NULL, `request_date_time` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Has fifty-two columns keyed by cpe_id alone, so no two rows can share a cpe_id. Column
        // names mix camelCase and snake_case (cpe_id, sub_id), and the validation compares names
        // exactly as written, so renaming one means changing it here and in onValidateSchema
        // together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_cpes` (`cpe_id` TEXT NOT NULL, `name` TEXT, `deviceId` TEXT, `oui` TEXT, `productClass` TEXT, `serialNumber` TEXT, `macAddress` TEXT, `lanMacAddress` TEXT, `extIpAddress` TEXT, `publicIpAddress` TEXT, `softwareVersion` TEXT, `hardwareVersion` TEXT, `vendorName` TEXT, `equipmentType` TEXT, `secret` TEXT, `connectionUsername` TEXT, `userField1` TEXT, `userField2` TEXT, `userField3` TEXT, `userField4` TEXT, `cacheParams` INTEGER NOT NULL, `trendParams` INTEGER NOT NULL, `trendNumDays` INTEGER NOT NULL, `provCode` TEXT, `createTime` INTEGER NOT NULL, `createTimeStr` TEXT, `lastInformTime` INTEGER NOT NULL, `lastInformTimeStr` TEXT, `lastUpdateTime` INTEGER NOT NULL, `lastUpdateTimeStr` TEXT, `lastDiagTime` INTEGER NOT NULL, `lastDiagTimeStr` TEXT, `lastMapperTime` INTEGER NOT NULL, `lastMapperTimeStr` TEXT, `lastBootTime` INTEGER NOT NULL, `lastBootTimeStr` TEXT, `lastProvisionTime` INTEGER NOT NULL, `lastProvisionTimeStr` TEXT, `sbiPort` INTEGER NOT NULL, `supportedDataModel` TEXT, `taskLocked` INTEGER NOT NULL, `cafSpeedTestCpe` INTEGER NOT NULL, `cafLatencyTestCpe` INTEGER NOT NULL, `stunEnable` INTEGER NOT NULL, `stunUsername` TEXT, `xmppEnabled` INTEGER NOT NULL, `udpConnReqAddress` TEXT, `natDetected` INTEGER NOT NULL, `domainName` TEXT, `status` TEXT, `entitled` INTEGER NOT NULL, `sub_id` TEXT, PRIMARY KEY(`cpe_id`))");
        // Keyed by mac_address alone, so a device has one row in the whole table whichever CPE it
        // is seen on; its link to CPEs lives in wifi_cpe_and_connected_devices. Besides the key,
        // only active, deviceType, orderNum, hideDevice and isPaused are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_connected_devices` (`instanceId` TEXT, `active` INTEGER NOT NULL, `ipAddr` TEXT, `addrSource` TEXT, `interfaceType` TEXT, `mac_address` TEXT NOT NULL, `apMacAddr` TEXT, `lanCpeId` TEXT, `vendor` TEXT, `hostName` TEXT, `leaseTime` INTEGER, `nickName` TEXT, `deviceType` INTEGER NOT NULL, `typeSetByUser` INTEGER, `orderNum` INTEGER NOT NULL, `hideDevice` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, `downlinkRate` TEXT, `uplinkRate` TEXT, `signalStrength` TEXT, `band` TEXT, `standard` TEXT, `channel` INTEGER, `autoChannel` INTEGER, `maxRate` TEXT, `reservedIp` INTEGER, `bytesReceived` INTEGER, `bytesSent` INTEGER, `packetsDropped` INTEGER, `packetsRetransmitted` INTEGER, `lastUpdateMs` INTEGER, `createTimeMs` INTEGER, PRIMARY KEY(`mac_address`))");
        // Pairs a cpe_id with a mac_address. The two-column key stores each pairing once, so one
        // device can be linked to several CPEs and one CPE to several devices.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_cpe_and_connected_devices` (`cpe_id` TEXT NOT NULL, `mac_address` TEXT NOT NULL, PRIMARY KEY(`cpe_id`, `mac_address`))");
        // The id is auto-numbered, so several rows may name the same mac_address. mac_address,
        // start_time and end_time may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_bedtime_pcs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `enabled` INTEGER NOT NULL, `start_time` TEXT, `end_time` TEXT)");
        // id is the key but has no AUTOINCREMENT, unlike wifi_bedtime_pcs. cpe_id is not part of
        // the key, so one CPE may have many alerts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_device_alerts` (`id` INTEGER NOT NULL, `cpe_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_self_care_alert_actions` (`alert_id` INTEGER NOT NULL, PRIMARY KEY(`alert_id`))");
        // One row per CPE and band: the key (cpe_id, wifi_band) lets a CPE keep a separate row for
        // each band.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_settings` (`cpe_id` TEXT NOT NULL, `wifi_band` TEXT NOT NULL, PRIMARY KEY(`cpe_id`, `wifi_band`))");
        // One row per cpe_id, with an optional nick_name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_cpe_configurations` (`cpe_id` TEXT NOT NULL, `nick_name` TEXT, PRIMARY KEY(`cpe_id`))");
        // Creates the bookkeeping table that the open helper reads on later opens to find the
        // stamped identity hash.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE overwrites any row already there, so running the creation again still
        // leaves one stamp. The hash written here must equal the strings passed to RoomOpenHelper
        // after this delegate, or the next open of the file finds a mismatch and fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c0d25e8b4f7d9c6e2b1a7f0d3c95')");
      }

      // Used when Room falls back to a destructive migration. Every table is dropped and
      // createAllTables runs next, so all cached accounts, readings and Wi-Fi data are lost. IF
      // EXISTS lets the drop go on when a table is already missing.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Tables are dropped in the order they were created. No table declares a foreign key, so
        // the order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `accounts`");
        db.execSQL("DROP TABLE IF EXISTS `account_time_stamps`");
        db.execSQL("DROP TABLE IF EXISTS `service_locations`");
        db.execSQL("DROP TABLE IF EXISTS `service_points`");
        db.execSQL("DROP TABLE IF EXISTS `meter_number_to_base_ids`");
        db.execSQL("DROP TABLE IF EXISTS `meters`");
        db.execSQL("DROP TABLE IF EXISTS `presentment_profiles`");
        db.execSQL("DROP TABLE IF EXISTS `interval_reading_storage`");
        db.execSQL("DROP TABLE IF EXISTS `temperature_summaries`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_cpes`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_connected_devices`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_cpe_and_connected_devices`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_bedtime_pcs`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_device_alerts`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_self_care_alert_actions`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_settings`");
        db.execSQL("DROP TABLE IF EXISTS `wifi_cpe_configurations`");
        // The callback list is read into a local once. Each registered RoomDatabase.Callback hears
        // onDestructiveMigration after the tables are gone and before createAllTables rebuilds
        // them.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // mCallbacks may be null when no callback was added to the builder, so every loop over it
        // is guarded this way.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs on a brand-new file after createAllTables and after the identity stamp, so callbacks
      // see the empty, complete schema and can fill it.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration. mDatabase is set first so that later
      // work uses this connection; the invalidation tracker then prepares its bookkeeping on it;
      // and user callbacks run last, on a database that is ready to track changes.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step and drops the triggers Room keeps for FTS tables so the
      // migration can change tables freely. This database declares no FTS tables (the shadow table
      // map below is empty), so there are no such triggers to find.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because, with no FTS tables, there are no triggers to rebuild after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after a migration, and when the file has no identity stamp to compare. Each table
      // in turn is described as an expected TableInfo, read back from the file, and compared. The
      // first difference ends the check with a message that names the table and its entity; after
      // a migration, RoomOpenHelper turns such a failure into an IllegalStateException.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 11 equals the number of columns in accounts. It only sizes the map; the
        // entries put below decide what is expected.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are: name, declared type, NOT NULL, position in the primary key (0
        // when not in the key, 1 for the first key column), default value, and where the
        // definition came from. Here account_number has key position 1 and service, below, has
        // position 2, matching PRIMARY KEY(`account_number`, `service`).
        _columnsAccounts.put("account_number", new TableInfo.Column("account_number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("cust_nbr", new TableInfo.Column("cust_nbr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("system_of_record", new TableInfo.Column("system_of_record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("enterprise_id", new TableInfo.Column("enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("service", new TableInfo.Column("service", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("bank_draft_timestamp", new TableInfo.Column("bank_draft_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("printed_bill_on", new TableInfo.Column("printed_bill_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("total_amt_due", new TableInfo.Column("total_amt_due", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("provider_description", new TableInfo.Column("provider_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because accounts declares no foreign keys and no indices. A key or
        // index that exists in the file but is not listed here also fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        // Reads the live definition of accounts from the file. A table that does not exist reads
        // back with no columns, and that fails the comparison.
        final TableInfo _existingAccounts = TableInfo.read(db, "accounts");
        // Worked case: if the file's accounts table lacked provider_description, the read map
        // would hold 10 columns against the 11 expected and equals would be false. The result
        // would then name "accounts(Account)" and print both definitions, and the app would fail
        // to open rather than run on a schema the DAOs do not fit.
        if (!_infoAccounts.equals(_existingAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "accounts(Account).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // account_time_stamps expects a single NOT NULL key column and nothing else.
        final HashMap<String, TableInfo.Column> _columnsAccountTimeStamps = new HashMap<String, TableInfo.Column>(1);
        _columnsAccountTimeStamps.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTimeStamps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountTimeStamps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountTimeStamps = new TableInfo("account_time_stamps", _columnsAccountTimeStamps, _foreignKeysAccountTimeStamps, _indicesAccountTimeStamps);
        final TableInfo _existingAccountTimeStamps = TableInfo.read(db, "account_time_stamps");
        if (!_infoAccountTimeStamps.equals(_existingAccountTimeStamps)) {
          return new RoomOpenHelper.ValidationResult(false, "account_time_stamps(AccountTimeStamp).\n"
                  + " Expected:\n" + _infoAccountTimeStamps + "\n"
                  + " Found:\n" + _existingAccountTimeStamps);
        }
        // _id is expected NOT NULL with key position 1, even though the CREATE statement has no
        // separate PRIMARY KEY clause. The column's own PRIMARY KEY AUTOINCREMENT gives it that
        // key position when the table is read back.
        final HashMap<String, TableInfo.Column> _columnsServiceLocations = new HashMap<String, TableInfo.Column>(6);
        _columnsServiceLocations.put("serv_loc_nbr", new TableInfo.Column("serv_loc_nbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocations.put("account_number", new TableInfo.Column("account_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocations.put("service_type", new TableInfo.Column("service_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocations.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocations.put("address_addr1", new TableInfo.Column("address_addr1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocations.put("address_zip", new TableInfo.Column("address_zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceLocations = new TableInfo("service_locations", _columnsServiceLocations, _foreignKeysServiceLocations, _indicesServiceLocations);
        final TableInfo _existingServiceLocations = TableInfo.read(db, "service_locations");
        if (!_infoServiceLocations.equals(_existingServiceLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "service_locations(ServiceLocation).\n"
                  + " Expected:\n" + _infoServiceLocations + "\n"
                  + " Found:\n" + _existingServiceLocations);
        }
        // service_points expects three columns, and account_number is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsServicePoints = new HashMap<String, TableInfo.Column>(3);
        _columnsServicePoints.put("account_number", new TableInfo.Column("account_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicePoints.put("serv_loc_nbr", new TableInfo.Column("serv_loc_nbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicePoints.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicePoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicePoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicePoints = new TableInfo("service_points", _columnsServicePoints, _foreignKeysServicePoints, _indicesServicePoints);
        final TableInfo _existingServicePoints = TableInfo.read(db, "service_points");
        if (!_infoServicePoints.equals(_existingServicePoints)) {
          return new RoomOpenHelper.ValidationResult(false, "service_points(ServicePoint).\n"
                  + " Expected:\n" + _infoServicePoints + "\n"
                  + " Found:\n" + _existingServicePoints);
        }
        // provider is the only nullable column expected; serv_loc_nbr, meter_number, base_id and
        // _id must be NOT NULL on disk as well.
        final HashMap<String, TableInfo.Column> _columnsMeterNumberToBaseIds = new HashMap<String, TableInfo.Column>(5);
        _columnsMeterNumberToBaseIds.put("serv_loc_nbr", new TableInfo.Column("serv_loc_nbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterNumberToBaseIds.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterNumberToBaseIds.put("meter_number", new TableInfo.Column("meter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterNumberToBaseIds.put("base_id", new TableInfo.Column("base_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterNumberToBaseIds.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeterNumberToBaseIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeterNumberToBaseIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeterNumberToBaseIds = new TableInfo("meter_number_to_base_ids", _columnsMeterNumberToBaseIds, _foreignKeysMeterNumberToBaseIds, _indicesMeterNumberToBaseIds);
        final TableInfo _existingMeterNumberToBaseIds = TableInfo.read(db, "meter_number_to_base_ids");
        if (!_infoMeterNumberToBaseIds.equals(_existingMeterNumberToBaseIds)) {
          return new RoomOpenHelper.ValidationResult(false, "meter_number_to_base_ids(MeterNumberToBaseId).\n"
                  + " Expected:\n" + _infoMeterNumberToBaseIds + "\n"
                  + " Found:\n" + _existingMeterNumberToBaseIds);
        }
        // Key positions 1, 2 and 3 on ami_meter_id, meter_channel and unit_of_measure follow the
        // order of PRIMARY KEY in the CREATE statement. Swapping two of these positions would fail
        // the check against a correctly created table.
        final HashMap<String, TableInfo.Column> _columnsMeters = new HashMap<String, TableInfo.Column>(7);
        _columnsMeters.put("ami_meter_id", new TableInfo.Column("ami_meter_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("parent_meter_ids", new TableInfo.Column("parent_meter_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("meter_channel", new TableInfo.Column("meter_channel", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("unit_of_measure", new TableInfo.Column("unit_of_measure", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("industry", new TableInfo.Column("industry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("meter_location", new TableInfo.Column("meter_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("meter_sub_type", new TableInfo.Column("meter_sub_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeters = new TableInfo("meters", _columnsMeters, _foreignKeysMeters, _indicesMeters);
        final TableInfo _existingMeters = TableInfo.read(db, "meters");
        if (!_infoMeters.equals(_existingMeters)) {
          return new RoomOpenHelper.ValidationResult(false, "meters(Meter).\n"
                  + " Expected:\n" + _infoMeters + "\n"
                  + " Found:\n" + _existingMeters);
        }
        final HashMap<String, TableInfo.Column> _columnsPresentmentProfiles = new HashMap<String, TableInfo.Column>(9);
        // The key column is checked under the spelling _ID, the same as in its CREATE statement.
        _columnsPresentmentProfiles.put("_ID", new TableInfo.Column("_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("serv_loc_nbr", new TableInfo.Column("serv_loc_nbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("ami_meter_id", new TableInfo.Column("ami_meter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("substitute_cumulative_interpolated_for_missing_intervals", new TableInfo.Column("substitute_cumulative_interpolated_for_missing_intervals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("use_raw_interval_if_vee_interval_missing", new TableInfo.Column("use_raw_interval_if_vee_interval_missing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("has_cumulative", new TableInfo.Column("has_cumulative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("monthly", new TableInfo.Column("monthly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("daily", new TableInfo.Column("daily", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentmentProfiles.put("actual", new TableInfo.Column("actual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresentmentProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPresentmentProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPresentmentProfiles = new TableInfo("presentment_profiles", _columnsPresentmentProfiles, _foreignKeysPresentmentProfiles, _indicesPresentmentProfiles);
        final TableInfo _existingPresentmentProfiles = TableInfo.read(db, "presentment_profiles");
        if (!_infoPresentmentProfiles.equals(_existingPresentmentProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "presentment_profiles(PresentmentProfile).\n"
                  + " Expected:\n" + _infoPresentmentProfiles + "\n"
                  + " Found:\n" + _existingPresentmentProfiles);
        }
        // The REAL columns of this table (veekwh, the minimum, maximum and average reads, and
        // total_price) are all expected NOT NULL, so every cached reading must carry a number in
        // each of them.
        final HashMap<String, TableInfo.Column> _columnsIntervalReadingStorage = new HashMap<String, TableInfo.Column>(26);
        _columnsIntervalReadingStorage.put("flow_direction", new TableInfo.Column("flow_direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("meter_location", new TableInfo.Column("meter_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("ami_meter_id", new TableInfo.Column("ami_meter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("meter_channel", new TableInfo.Column("meter_channel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("service_location", new TableInfo.Column("service_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("start_tm", new TableInfo.Column("start_tm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("end_tm", new TableInfo.Column("end_tm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("veekwh", new TableInfo.Column("veekwh", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("min_read", new TableInfo.Column("min_read", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("max_read", new TableInfo.Column("max_read", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("avg_read", new TableInfo.Column("avg_read", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("total_price", new TableInfo.Column("total_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("num_readings", new TableInfo.Column("num_readings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("view_type", new TableInfo.Column("view_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("unit_of_measure", new TableInfo.Column("unit_of_measure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("revenue_month", new TableInfo.Column("revenue_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("industry", new TableInfo.Column("industry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("is_estimated", new TableInfo.Column("is_estimated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("is_edited", new TableInfo.Column("is_edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("rate_schedule_ref_type", new TableInfo.Column("rate_schedule_ref_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("rate_schedule_name", new TableInfo.Column("rate_schedule_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("parent_meter_id", new TableInfo.Column("parent_meter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("meter_sub_type", new TableInfo.Column("meter_sub_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervalReadingStorage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntervalReadingStorage = new HashSet<TableInfo.ForeignKey>(0);
        // The only index this database declares, so this is the only check with a non-empty index
        // set.
        final HashSet<TableInfo.Index> _indicesIntervalReadingStorage = new HashSet<TableInfo.Index>(1);
        // The Index arguments are: its name, not unique, its columns in order, and a sort order
        // for each. Both columns are ascending, which is what CREATE INDEX gives when no order is
        // written.
        _indicesIntervalReadingStorage.add(new TableInfo.Index("interval_reading_storage_idx_1", false, Arrays.asList("service_location", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoIntervalReadingStorage = new TableInfo("interval_reading_storage", _columnsIntervalReadingStorage, _foreignKeysIntervalReadingStorage, _indicesIntervalReadingStorage);
        final TableInfo _existingIntervalReadingStorage = TableInfo.read(db, "interval_reading_storage");
        if (!_infoIntervalReadingStorage.equals(_existingIntervalReadingStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "interval_reading_storage(IntervalReading).\n"
                  + " Expected:\n" + _infoIntervalReadingStorage + "\n"
                  + " Found:\n" + _existingIntervalReadingStorage);
        }
        // avg_tmp, low_tmp, high_tmp and zip_code are expected nullable, while date_time,
        // view_type, request_date_time and _id must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTemperatureSummaries = new HashMap<String, TableInfo.Column>(8);
        _columnsTemperatureSummaries.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureSummaries.put("avg_tmp", new TableInfo.Column("avg_tmp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureSummaries.put("low_tmp", new TableInfo.Column("low_tmp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureSummaries.put("high_tmp", new TableInfo.Column("high_tmp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureSummaries.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureSummaries.put("view_type", new TableInfo.Column("view_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureSummaries.put("request_date_time", new TableInfo.Column("request_date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureSummaries.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemperatureSummaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemperatureSummaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemperatureSummaries = new TableInfo("temperature_summaries", _columnsTemperatureSummaries, _foreignKeysTemperatureSummaries, _indicesTemperatureSummaries);
        final TableInfo _existingTemperatureSummaries = TableInfo.read(db, "temperature_summaries");
        if (!_infoTemperatureSummaries.equals(_existingTemperatureSummaries)) {
          return new RoomOpenHelper.ValidationResult(false, "temperature_summaries(TemperatureSummary).\n"
                  + " Expected:\n" + _infoTemperatureSummaries + "\n"
                  + " Found:\n" + _existingTemperatureSummaries);
        }
        // The capacity of 52 equals the number of wifi_cpes columns. A column added to the CREATE
        // statement must be added here under the same name, and camelCase names such as
        // lastInformTime are compared exactly as spelled.
        final HashMap<String, TableInfo.Column> _columnsWifiCpes = new HashMap<String, TableInfo.Column>(52);
        _columnsWifiCpes.put("cpe_id", new TableInfo.Column("cpe_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("oui", new TableInfo.Column("oui", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("productClass", new TableInfo.Column("productClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lanMacAddress", new TableInfo.Column("lanMacAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("extIpAddress", new TableInfo.Column("extIpAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("publicIpAddress", new TableInfo.Column("publicIpAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("softwareVersion", new TableInfo.Column("softwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("equipmentType", new TableInfo.Column("equipmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("secret", new TableInfo.Column("secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("connectionUsername", new TableInfo.Column("connectionUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("userField1", new TableInfo.Column("userField1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("userField2", new TableInfo.Column("userField2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("userField3", new TableInfo.Column("userField3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("userField4", new TableInfo.Column("userField4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("cacheParams", new TableInfo.Column("cacheParams", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("trendParams", new TableInfo.Column("trendParams", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("trendNumDays", new TableInfo.Column("trendNumDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("provCode", new TableInfo.Column("provCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("createTimeStr", new TableInfo.Column("createTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastInformTime", new TableInfo.Column("lastInformTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastInformTimeStr", new TableInfo.Column("lastInformTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastUpdateTimeStr", new TableInfo.Column("lastUpdateTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastDiagTime", new TableInfo.Column("lastDiagTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastDiagTimeStr", new TableInfo.Column("lastDiagTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastMapperTime", new TableInfo.Column("lastMapperTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastMapperTimeStr", new TableInfo.Column("lastMapperTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastBootTime", new TableInfo.Column("lastBootTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastBootTimeStr", new TableInfo.Column("lastBootTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastProvisionTime", new TableInfo.Column("lastProvisionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("lastProvisionTimeStr", new TableInfo.Column("lastProvisionTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("sbiPort", new TableInfo.Column("sbiPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("supportedDataModel", new TableInfo.Column("supportedDataModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("taskLocked", new TableInfo.Column("taskLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("cafSpeedTestCpe", new TableInfo.Column("cafSpeedTestCpe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("cafLatencyTestCpe", new TableInfo.Column("cafLatencyTestCpe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("stunEnable", new TableInfo.Column("stunEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("stunUsername", new TableInfo.Column("stunUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("xmppEnabled", new TableInfo.Column("xmppEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("udpConnReqAddress", new TableInfo.Column("udpConnReqAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("natDetected", new TableInfo.Column("natDetected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("domainName", new TableInfo.Column("domainName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpes.put("sub_id", new TableInfo.Column("sub_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiCpes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiCpes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiCpes = new TableInfo("wifi_cpes", _columnsWifiCpes, _foreignKeysWifiCpes, _indicesWifiCpes);
        final TableInfo _existingWifiCpes = TableInfo.read(db, "wifi_cpes");
        if (!_infoWifiCpes.equals(_existingWifiCpes)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_cpes(Cpe).\n"
                  + " Expected:\n" + _infoWifiCpes + "\n"
                  + " Found:\n" + _existingWifiCpes);
        }
        // Thirty-two columns are expected, and only mac_address carries a key position, so the
        // table's identity is the device address alone.
        final HashMap<String, TableInfo.Column> _columnsWifiConnectedDevices = new HashMap<String, TableInfo.Column>(32);
        _columnsWifiConnectedDevices.put("instanceId", new TableInfo.Column("instanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("ipAddr", new TableInfo.Column("ipAddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("addrSource", new TableInfo.Column("addrSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("interfaceType", new TableInfo.Column("interfaceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("apMacAddr", new TableInfo.Column("apMacAddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("lanCpeId", new TableInfo.Column("lanCpeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("vendor", new TableInfo.Column("vendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("hostName", new TableInfo.Column("hostName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("leaseTime", new TableInfo.Column("leaseTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("typeSetByUser", new TableInfo.Column("typeSetByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("hideDevice", new TableInfo.Column("hideDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("isPaused", new TableInfo.Column("isPaused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("downlinkRate", new TableInfo.Column("downlinkRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("uplinkRate", new TableInfo.Column("uplinkRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("signalStrength", new TableInfo.Column("signalStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("band", new TableInfo.Column("band", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("standard", new TableInfo.Column("standard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("channel", new TableInfo.Column("channel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("autoChannel", new TableInfo.Column("autoChannel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("maxRate", new TableInfo.Column("maxRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("reservedIp", new TableInfo.Column("reservedIp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("bytesReceived", new TableInfo.Column("bytesReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("bytesSent", new TableInfo.Column("bytesSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("packetsDropped", new TableInfo.Column("packetsDropped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("packetsRetransmitted", new TableInfo.Column("packetsRetransmitted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("lastUpdateMs", new TableInfo.Column("lastUpdateMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiConnectedDevices.put("createTimeMs", new TableInfo.Column("createTimeMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiConnectedDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiConnectedDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiConnectedDevices = new TableInfo("wifi_connected_devices", _columnsWifiConnectedDevices, _foreignKeysWifiConnectedDevices, _indicesWifiConnectedDevices);
        final TableInfo _existingWifiConnectedDevices = TableInfo.read(db, "wifi_connected_devices");
        if (!_infoWifiConnectedDevices.equals(_existingWifiConnectedDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_connected_devices(ConnectedDevice).\n"
                  + " Expected:\n" + _infoWifiConnectedDevices + "\n"
                  + " Found:\n" + _existingWifiConnectedDevices);
        }
        // The two columns take key positions 1 and 2, the pairing that keeps each link between a
        // CPE and a device unique.
        final HashMap<String, TableInfo.Column> _columnsWifiCpeAndConnectedDevices = new HashMap<String, TableInfo.Column>(2);
        _columnsWifiCpeAndConnectedDevices.put("cpe_id", new TableInfo.Column("cpe_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpeAndConnectedDevices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiCpeAndConnectedDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiCpeAndConnectedDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiCpeAndConnectedDevices = new TableInfo("wifi_cpe_and_connected_devices", _columnsWifiCpeAndConnectedDevices, _foreignKeysWifiCpeAndConnectedDevices, _indicesWifiCpeAndConnectedDevices);
        final TableInfo _existingWifiCpeAndConnectedDevices = TableInfo.read(db, "wifi_cpe_and_connected_devices");
        if (!_infoWifiCpeAndConnectedDevices.equals(_existingWifiCpeAndConnectedDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_cpe_and_connected_devices(CpeConnectedDeviceCrossRef).\n"
                  + " Expected:\n" + _infoWifiCpeAndConnectedDevices + "\n"
                  + " Found:\n" + _existingWifiCpeAndConnectedDevices);
        }
        // id has key position 1. Its AUTOINCREMENT in the CREATE statement is not part of what
        // this comparison looks at.
        final HashMap<String, TableInfo.Column> _columnsWifiBedtimePcs = new HashMap<String, TableInfo.Column>(5);
        _columnsWifiBedtimePcs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiBedtimePcs.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiBedtimePcs.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiBedtimePcs.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiBedtimePcs.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiBedtimePcs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiBedtimePcs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiBedtimePcs = new TableInfo("wifi_bedtime_pcs", _columnsWifiBedtimePcs, _foreignKeysWifiBedtimePcs, _indicesWifiBedtimePcs);
        final TableInfo _existingWifiBedtimePcs = TableInfo.read(db, "wifi_bedtime_pcs");
        if (!_infoWifiBedtimePcs.equals(_existingWifiBedtimePcs)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_bedtime_pcs(BedtimePCListItem).\n"
                  + " Expected:\n" + _infoWifiBedtimePcs + "\n"
                  + " Found:\n" + _existingWifiBedtimePcs);
        }
        // Two columns, both NOT NULL, keyed by id alone.
        final HashMap<String, TableInfo.Column> _columnsWifiDeviceAlerts = new HashMap<String, TableInfo.Column>(2);
        _columnsWifiDeviceAlerts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDeviceAlerts.put("cpe_id", new TableInfo.Column("cpe_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiDeviceAlerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiDeviceAlerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiDeviceAlerts = new TableInfo("wifi_device_alerts", _columnsWifiDeviceAlerts, _foreignKeysWifiDeviceAlerts, _indicesWifiDeviceAlerts);
        final TableInfo _existingWifiDeviceAlerts = TableInfo.read(db, "wifi_device_alerts");
        if (!_infoWifiDeviceAlerts.equals(_existingWifiDeviceAlerts)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_device_alerts(DeviceAlert).\n"
                  + " Expected:\n" + _infoWifiDeviceAlerts + "\n"
                  + " Found:\n" + _existingWifiDeviceAlerts);
        }
        // A single NOT NULL key column, alert_id.
        final HashMap<String, TableInfo.Column> _columnsWifiSelfCareAlertActions = new HashMap<String, TableInfo.Column>(1);
        _columnsWifiSelfCareAlertActions.put("alert_id", new TableInfo.Column("alert_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiSelfCareAlertActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiSelfCareAlertActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiSelfCareAlertActions = new TableInfo("wifi_self_care_alert_actions", _columnsWifiSelfCareAlertActions, _foreignKeysWifiSelfCareAlertActions, _indicesWifiSelfCareAlertActions);
        final TableInfo _existingWifiSelfCareAlertActions = TableInfo.read(db, "wifi_self_care_alert_actions");
        if (!_infoWifiSelfCareAlertActions.equals(_existingWifiSelfCareAlertActions)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_self_care_alert_actions(SelfCareAlertAction).\n"
                  + " Expected:\n" + _infoWifiSelfCareAlertActions + "\n"
                  + " Found:\n" + _existingWifiSelfCareAlertActions);
        }
        // cpe_id and wifi_band form the key in that order, at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsWifiSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsWifiSettings.put("cpe_id", new TableInfo.Column("cpe_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiSettings.put("wifi_band", new TableInfo.Column("wifi_band", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiSettings = new TableInfo("wifi_settings", _columnsWifiSettings, _foreignKeysWifiSettings, _indicesWifiSettings);
        final TableInfo _existingWifiSettings = TableInfo.read(db, "wifi_settings");
        if (!_infoWifiSettings.equals(_existingWifiSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_settings(WifiSettingsData).\n"
                  + " Expected:\n" + _infoWifiSettings + "\n"
                  + " Found:\n" + _existingWifiSettings);
        }
        // cpe_id is the key and nick_name may be null.
        final HashMap<String, TableInfo.Column> _columnsWifiCpeConfigurations = new HashMap<String, TableInfo.Column>(2);
        _columnsWifiCpeConfigurations.put("cpe_id", new TableInfo.Column("cpe_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiCpeConfigurations.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiCpeConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiCpeConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiCpeConfigurations = new TableInfo("wifi_cpe_configurations", _columnsWifiCpeConfigurations, _foreignKeysWifiCpeConfigurations, _indicesWifiCpeConfigurations);
        final TableInfo _existingWifiCpeConfigurations = TableInfo.read(db, "wifi_cpe_configurations");
        if (!_infoWifiCpeConfigurations.equals(_existingWifiCpeConfigurations)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_cpe_configurations(CpeConfiguration).\n"
                  + " Expected:\n" + _infoWifiCpeConfigurations + "\n"
                  + " Found:\n" + _existingWifiCpeConfigurations);
        }
        // Every table matched, so the open goes on. Any mismatch above returns early, so the
        // tables after a failing one are not checked.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c0d25e8b4f7d9c6e2b1a7f0d3c95", "a3f1c0d25e8b4f7d9c6e2b1a7f0d3c95");
    // Passes the name set on the builder and the callback above to the SQLite helper. A null name,
    // as an in-memory builder gives, opens a database that lives only in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the one set on the builder, or the framework SQLite one by default, and it
    // decides how the file is actually opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table so the tracker can note writes to them. Observed queries from the DAOs, such
  // as a Flowable or LiveData, re-run when one of the tables they read changes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables to map to content tables, and no views
    // whose underlying tables must be tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts","account_time_stamps","service_locations","service_points","meter_number_to_base_ids","meters","presentment_profiles","interval_reading_storage","temperature_summaries","wifi_cpes","wifi_connected_devices","wifi_cpe_and_connected_devices","wifi_bedtime_pcs","wifi_device_alerts","wifi_self_care_alert_actions","wifi_settings","wifi_cpe_configurations");
  }

  // Empties every table but keeps the schema and the identity stamp, so the database can be used
  // again at once; it must be called off the main thread.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread, unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seventeen deletes share one transaction. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back, so no
      // half-cleared state remains. No table declares a foreign key, so the delete order does not
      // matter.
      super.beginTransaction();
      // DELETE leaves sqlite_sequence as it is, so the auto-numbered _id and id columns continue
      // from their last value after clearing rather than starting again at 1.
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `account_time_stamps`");
      _db.execSQL("DELETE FROM `service_locations`");
      _db.execSQL("DELETE FROM `service_points`");
      _db.execSQL("DELETE FROM `meter_number_to_base_ids`");
      _db.execSQL("DELETE FROM `meters`");
      _db.execSQL("DELETE FROM `presentment_profiles`");
      _db.execSQL("DELETE FROM `interval_reading_storage`");
      _db.execSQL("DELETE FROM `temperature_summaries`");
      _db.execSQL("DELETE FROM `wifi_cpes`");
      _db.execSQL("DELETE FROM `wifi_connected_devices`");
      _db.execSQL("DELETE FROM `wifi_cpe_and_connected_devices`");
      _db.execSQL("DELETE FROM `wifi_bedtime_pcs`");
      _db.execSQL("DELETE FROM `wifi_device_alerts`");
      _db.execSQL("DELETE FROM `wifi_self_care_alert_actions`");
      _db.execSQL("DELETE FROM `wifi_settings`");
      _db.execSQL("DELETE FROM `wifi_cpe_configurations`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, committing or rolling back before the cleanup
      // steps below.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log back into the main file, so the space
      // freed by the deletes can be reclaimed by VACUUM. The returned cursor carries nothing
      // needed and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened one around this call; the file then keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes it needs instances of from the builder, those marked
  // @ProvidedTypeConverter. Every list is empty, so no addTypeConverter call is required for these
  // DAOs.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountTimeStampDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(AccountDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(ServiceLocationDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(ServicePointDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(MeterNumberToBaseIdDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(OldMeterDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(OldPresentmentProfileDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(IntervalReadingDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(OldIntervalReadingDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(TemperatureSummaryDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(OldTemperatureSummaryDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(CpeDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(ConnectedDeviceDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(CpeConnectedDeviceCrossRefDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(BedTimePcDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(AlertDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(SelfCareAlertActionDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(WifiSettingsDAO.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(CpeConfigurationDAO.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, since the database is at version 1 and declares no auto
  // migrations.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so moving to a later version needs migrations added to the builder or a
  // destructive fallback that drops the cached data.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation: the first read of the volatile field skips the lock once the DAO
  // exists. The second check inside the lock makes sure that two threads which both saw null build
  // only one DAO. The same pattern repeats in every accessor below.
  @Override
  public AccountTimeStampDAO accountTimeStampDAO() {
    if (_accountTimeStampDAO != null) {
      return _accountTimeStampDAO;
    } else {
      // Locks on the database object itself, which all accessors share, so building one DAO
      // briefly holds up the first call of any other accessor.
      synchronized(this) {
        if(_accountTimeStampDAO == null) {
          // The DAO is given this database and runs its queries through it, so it sees the same
          // connection and invalidation tracker as every other DAO here.
          _accountTimeStampDAO = new AccountTimeStampDAO_Impl(this);
        }
        return _accountTimeStampDAO;
      }
    }
  }

  // The field filled here belongs to this database object, so two database objects built for the
  // same file each hold their own AccountDAO.
  @Override
  public AccountDAO accountDAO() {
    if (_accountDAO != null) {
      return _accountDAO;
    } else {
      synchronized(this) {
        if(_accountDAO == null) {
          _accountDAO = new AccountDAO_Impl(this);
        }
        return _accountDAO;
      }
    }
  }

  // The first call builds ServiceLocationDAO_Impl, and later calls from any thread return that
  // object without locking.
  @Override
  public ServiceLocationDAO serviceLocationDAO() {
    if (_serviceLocationDAO != null) {
      return _serviceLocationDAO;
    } else {
      synchronized(this) {
        if(_serviceLocationDAO == null) {
          _serviceLocationDAO = new ServiceLocationDAO_Impl(this);
        }
        return _serviceLocationDAO;
      }
    }
  }

  // Built once per database object in the same way; callers that keep the returned DAO and callers
  // that ask again get the same instance.
  @Override
  public ServicePointDAO servicePointDAO() {
    if (_servicePointDAO != null) {
      return _servicePointDAO;
    } else {
      synchronized(this) {
        if(_servicePointDAO == null) {
          _servicePointDAO = new ServicePointDAO_Impl(this);
        }
        return _servicePointDAO;
      }
    }
  }

  // If two threads call this at once before the DAO exists, one waits on the lock and then finds
  // the field already set by the other.
  @Override
  public MeterNumberToBaseIdDAO meterNumberToBaseIdDAO() {
    if (_meterNumberToBaseIdDAO != null) {
      return _meterNumberToBaseIdDAO;
    } else {
      synchronized(this) {
        if(_meterNumberToBaseIdDAO == null) {
          _meterNumberToBaseIdDAO = new MeterNumberToBaseIdDAO_Impl(this);
        }
        return _meterNumberToBaseIdDAO;
      }
    }
  }

  // Served by the same lazily built single instance as the newer DAOs; nothing in this accessor
  // differs from them.
  @Override
  public OldMeterDAO oldMeterDAO() {
    if (_oldMeterDAO != null) {
      return _oldMeterDAO;
    } else {
      synchronized(this) {
        if(_oldMeterDAO == null) {
          _oldMeterDAO = new OldMeterDAO_Impl(this);
        }
        return _oldMeterDAO;
      }
    }
  }

  // Follows the same pattern; the DAO holds a reference to this database and lives as long as it
  // does.
  @Override
  public OldPresentmentProfileDAO oldPresentmentProfileDAO() {
    if (_oldPresentmentProfileDAO != null) {
      return _oldPresentmentProfileDAO;
    } else {
      synchronized(this) {
        if(_oldPresentmentProfileDAO == null) {
          _oldPresentmentProfileDAO = new OldPresentmentProfileDAO_Impl(this);
        }
        return _oldPresentmentProfileDAO;
      }
    }
  }

  // Built once and reused. Observers it creates rely on the invalidation tracker listing
  // interval_reading_storage among the tracked tables.
  @Override
  public IntervalReadingDAO intervalReadingDAO() {
    if (_intervalReadingDAO != null) {
      return _intervalReadingDAO;
    } else {
      synchronized(this) {
        if(_intervalReadingDAO == null) {
          _intervalReadingDAO = new IntervalReadingDAO_Impl(this);
        }
        return _intervalReadingDAO;
      }
    }
  }

  // Same lazy creation; it shares this database's connection with intervalReadingDAO.
  @Override
  public OldIntervalReadingDAO oldIntervalReadingDAO() {
    if (_oldIntervalReadingDAO != null) {
      return _oldIntervalReadingDAO;
    } else {
      synchronized(this) {
        if(_oldIntervalReadingDAO == null) {
          _oldIntervalReadingDAO = new OldIntervalReadingDAO_Impl(this);
        }
        return _oldIntervalReadingDAO;
      }
    }
  }

  // The first call pays for construction under the lock, and every later call is a plain volatile
  // read.
  @Override
  public TemperatureSummaryDAO temperatureSummaryDAO() {
    if (_temperatureSummaryDAO != null) {
      return _temperatureSummaryDAO;
    } else {
      synchronized(this) {
        if(_temperatureSummaryDAO == null) {
          _temperatureSummaryDAO = new TemperatureSummaryDAO_Impl(this);
        }
        return _temperatureSummaryDAO;
      }
    }
  }

  // Same pattern as temperatureSummaryDAO, with its own field so the two DAOs are built and cached
  // independently.
  @Override
  public OldTemperatureSummaryDAO oldTemperatureSummaryDAO() {
    if (_oldTemperatureSummaryDAO != null) {
      return _oldTemperatureSummaryDAO;
    } else {
      synchronized(this) {
        if(_oldTemperatureSummaryDAO == null) {
          _oldTemperatureSummaryDAO = new OldTemperatureSummaryDAO_Impl(this);
        }
        return _oldTemperatureSummaryDAO;
      }
    }
  }

  // The first of the Wi-Fi accessors; it is built lazily, just like the account and usage DAOs.
  @Override
  public CpeDAO cpeDAO() {
    if (_cpeDAO != null) {
      return _cpeDAO;
    } else {
      synchronized(this) {
        if(_cpeDAO == null) {
          _cpeDAO = new CpeDAO_Impl(this);
        }
        return _cpeDAO;
      }
    }
  }

  // The lock is shared with every other accessor, so this may wait briefly while another DAO is
  // being built.
  @Override
  public ConnectedDeviceDAO connectedDeviceDAO() {
    if (_connectedDeviceDAO != null) {
      return _connectedDeviceDAO;
    } else {
      synchronized(this) {
        if(_connectedDeviceDAO == null) {
          _connectedDeviceDAO = new ConnectedDeviceDAO_Impl(this);
        }
        return _connectedDeviceDAO;
      }
    }
  }

  // Built once per database object, then returned without locking.
  @Override
  public CpeConnectedDeviceCrossRefDAO cpeConnectedDeviceCrossRefDAO() {
    if (_cpeConnectedDeviceCrossRefDAO != null) {
      return _cpeConnectedDeviceCrossRefDAO;
    } else {
      synchronized(this) {
        if(_cpeConnectedDeviceCrossRefDAO == null) {
          _cpeConnectedDeviceCrossRefDAO = new CpeConnectedDeviceCrossRefDAO_Impl(this);
        }
        return _cpeConnectedDeviceCrossRefDAO;
      }
    }
  }

  // Same double-checked creation, with the field kept for the life of the database object.
  @Override
  public BedTimePcDAO bedTimePcDAO() {
    if (_bedTimePcDAO != null) {
      return _bedTimePcDAO;
    } else {
      synchronized(this) {
        if(_bedTimePcDAO == null) {
          _bedTimePcDAO = new BedTimePcDAO_Impl(this);
        }
        return _bedTimePcDAO;
      }
    }
  }

  // Returns the cached AlertDAO after the first call; the lock is used only while the field is
  // still null.
  @Override
  public AlertDAO alertDAO() {
    if (_alertDAO != null) {
      return _alertDAO;
    } else {
      synchronized(this) {
        if(_alertDAO == null) {
          _alertDAO = new AlertDAO_Impl(this);
        }
        return _alertDAO;
      }
    }
  }

  // Same lazy single instance; the volatile field makes a DAO built on one thread visible to the
  // others.
  @Override
  public SelfCareAlertActionDAO selfCareAlertActionDAO() {
    if (_selfCareAlertActionDAO != null) {
      return _selfCareAlertActionDAO;
    } else {
      synchronized(this) {
        if(_selfCareAlertActionDAO == null) {
          _selfCareAlertActionDAO = new SelfCareAlertActionDAO_Impl(this);
        }
        return _selfCareAlertActionDAO;
      }
    }
  }

  // Built on first use under the shared lock and returned directly afterwards.
  @Override
  public WifiSettingsDAO wifiSettingsDAO() {
    if (_wifiSettingsDAO != null) {
      return _wifiSettingsDAO;
    } else {
      synchronized(this) {
        if(_wifiSettingsDAO == null) {
          _wifiSettingsDAO = new WifiSettingsDAO_Impl(this);
        }
        return _wifiSettingsDAO;
      }
    }
  }

  // The last accessor. A new DAO added to the database needs its own volatile field and an
  // accessor in this same pattern.
  @Override
  public CpeConfigurationDAO cpeConfigurationDAO() {
    if (_cpeConfigurationDAO != null) {
      return _cpeConfigurationDAO;
    } else {
      synchronized(this) {
        if(_cpeConfigurationDAO == null) {
          _cpeConfigurationDAO = new CpeConfigurationDAO_Impl(this);
        }
        return _cpeConfigurationDAO;
      }
    }
  }
}
