/*
 * Declares the database to Room. Seventeen entity classes become its tables, thirteen converter
 * classes translate field types for them, and each of the nineteen abstract accessors is answered
 * by NiscMobileRoomDatabase_Impl with one DAO per database object. The schema is version 1 and no
 * schema file is exported. A change to an entity that alters its table also changes the identity
 * hash stamped into the file, and Room then will not open an existing file carrying the old hash
 * unless the version is raised and a migration or destructive fallback is supplied.
 */
package coop.nisc.android.core.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import coop.nisc.android.core.database.dao.AccountDAO;
import coop.nisc.android.core.database.dao.AccountTimeStampDAO;
import coop.nisc.android.core.database.dao.IntervalReadingDAO;
import coop.nisc.android.core.database.dao.MeterNumberToBaseIdDAO;
import coop.nisc.android.core.database.dao.OldIntervalReadingDAO;
import coop.nisc.android.core.database.dao.OldMeterDAO;
import coop.nisc.android.core.database.dao.OldPresentmentProfileDAO;
import coop.nisc.android.core.database.dao.OldTemperatureSummaryDAO;
import coop.nisc.android.core.database.dao.ServiceLocationDAO;
import coop.nisc.android.core.database.dao.ServicePointDAO;
import coop.nisc.android.core.database.dao.TemperatureSummaryDAO;
import coop.nisc.android.core.database.type_converter.BigDecimalStringTypeConverter;
import coop.nisc.android.core.database.type_converter.BooleanIntTypeConverter;
import coop.nisc.android.core.database.type_converter.FlowDirectionStringTypeConverter;
import coop.nisc.android.core.database.type_converter.IndustryStringTypeConverter;
import coop.nisc.android.core.database.type_converter.MeterSubTypeStringTypeConverter;
import coop.nisc.android.core.database.type_converter.ReadingTypeIntTypeConverter;
import coop.nisc.android.core.database.type_converter.RevenueMonthLongTypeConverter;
import coop.nisc.android.core.database.type_converter.StringSetStringTypeConverter;
import coop.nisc.android.core.database.type_converter.SystemOfRecordStringTypeConverter;
import coop.nisc.android.core.database.type_converter.UnitsOfMeasureStringTypeConverter;
import coop.nisc.android.core.database.type_converter.ViewTypeIntTypeConverter;
import coop.nisc.android.core.database.type_converter.WeatherReadingDoubleTypeConverter;
import coop.nisc.android.core.database.type_converter.WifiBandStringTypeConverter;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.account.AccountTimeStamp;
import coop.nisc.android.core.pojo.meter.IntervalReading;
import coop.nisc.android.core.pojo.meter.Meter;
import coop.nisc.android.core.pojo.reading.PresentmentProfile;
import coop.nisc.android.core.pojo.service.ServicePoint;
import coop.nisc.android.core.pojo.servicelocation.MeterNumberToBaseId;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.pojo.weather.TemperatureSummary;
import coop.nisc.android.core.smarthubwifi.database.dao.AlertDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.BedTimePcDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.ConnectedDeviceDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeConfigurationDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeConnectedDeviceCrossRefDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.CpeDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.SelfCareAlertActionDAO;
import coop.nisc.android.core.smarthubwifi.database.dao.WifiSettingsDAO;
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem;
import coop.nisc.android.core.smarthubwifi.pojo.ConnectedDevice;
import coop.nisc.android.core.smarthubwifi.pojo.Cpe;
import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration;
import coop.nisc.android.core.smarthubwifi.pojo.CpeConnectedDeviceCrossRef;
import coop.nisc.android.core.smarthubwifi.pojo.DeviceAlert;
import coop.nisc.android.core.smarthubwifi.pojo.SelfCareAlertAction;
import coop.nisc.android.core.smarthubwifi.pojo.WifiSettingsData;

/**
 * The app's one Room database: cached usage readings and weather, accounts and their locations,
 * and the Wi-Fi CPE configurations. NiscMobileRoomDatabaseProvider hands it out.
 */
@Database(
        entities = {
                Account.class,
                AccountTimeStamp.class,
                ServiceLocation.class,
                ServicePoint.class,
                MeterNumberToBaseId.class,
                Meter.class,
                PresentmentProfile.class,
                IntervalReading.class,
                TemperatureSummary.class,
                Cpe.class,
                ConnectedDevice.class,
                CpeConnectedDeviceCrossRef.class,
                BedtimePCListItem.class,
                DeviceAlert.class,
                SelfCareAlertAction.class,
                WifiSettingsData.class,
                CpeConfiguration.class
        },
        version = 1,
        exportSchema = false
)
@TypeConverters({
        // Room picks a converter for a field by that field's Java type. Because these converters
        // are declared on the database, they apply to every entity and DAO in it. The
        // implementation's getRequiredTypeConverters lists no converter for any DAO, so none of
        // these classes needs an instance passed to the builder.
        BooleanIntTypeConverter.class,
        FlowDirectionStringTypeConverter.class,
        IndustryStringTypeConverter.class,
        MeterSubTypeStringTypeConverter.class,
        RevenueMonthLongTypeConverter.class,
        UnitsOfMeasureStringTypeConverter.class,
        ViewTypeIntTypeConverter.class,
        WeatherReadingDoubleTypeConverter.class,
        WifiBandStringTypeConverter.class,
        SystemOfRecordStringTypeConverter.class,
        StringSetStringTypeConverter.class,
        ReadingTypeIntTypeConverter.class,
        BigDecimalStringTypeConverter.class
})
public abstract class NiscMobileRoomDatabase extends RoomDatabase {

    // The implementation builds each DAO on its first call and hands back that same object
    // afterwards, so callers may call an accessor repeatedly instead of keeping the DAO
    // themselves.
    public abstract AccountTimeStampDAO accountTimeStampDAO();

    public abstract AccountDAO accountDAO();

    public abstract ServiceLocationDAO serviceLocationDAO();

    public abstract ServicePointDAO servicePointDAO();

    public abstract MeterNumberToBaseIdDAO meterNumberToBaseIdDAO();

    // The four Old DAO accessors are served by the same database object and connection as the
    // other DAOs. A write made through either kind is therefore seen by queries made through the
    // other, and clearAllTables empties the same tables for both.
    public abstract OldMeterDAO oldMeterDAO();

    public abstract OldPresentmentProfileDAO oldPresentmentProfileDAO();

    public abstract IntervalReadingDAO intervalReadingDAO();

    public abstract OldIntervalReadingDAO oldIntervalReadingDAO();

    public abstract TemperatureSummaryDAO temperatureSummaryDAO();

    public abstract OldTemperatureSummaryDAO oldTemperatureSummaryDAO();

    // The eight accessors from here down come from the Wi-Fi package, matching the eight Wi-Fi
    // entities listed last. clearAllTables empties their tables together with the account and
    // usage tables.
    public abstract CpeDAO cpeDAO();

    public abstract ConnectedDeviceDAO connectedDeviceDAO();

    public abstract CpeConnectedDeviceCrossRefDAO cpeConnectedDeviceCrossRefDAO();

    public abstract BedTimePcDAO bedTimePcDAO();

    public abstract AlertDAO alertDAO();

    public abstract SelfCareAlertActionDAO selfCareAlertActionDAO();

    public abstract WifiSettingsDAO wifiSettingsDAO();

    public abstract CpeConfigurationDAO cpeConfigurationDAO();
}
