package coop.nisc.android.core.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import coop.nisc.android.core.database.type_converter.BooleanIntTypeConverter;
import coop.nisc.android.core.database.type_converter.WifiBandStringTypeConverter;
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
        BooleanIntTypeConverter.class,
        WifiBandStringTypeConverter.class
})
public abstract class NiscMobileRoomDatabase extends RoomDatabase {

    public abstract CpeDAO cpeDAO();

    public abstract ConnectedDeviceDAO connectedDeviceDAO();

    public abstract CpeConnectedDeviceCrossRefDAO cpeConnectedDeviceCrossRefDAO();

    public abstract BedTimePcDAO bedTimePcDAO();

    public abstract AlertDAO alertDAO();

    public abstract SelfCareAlertActionDAO selfCareAlertActionDAO();

    public abstract WifiSettingsDAO wifiSettingsDAO();

    public abstract CpeConfigurationDAO cpeConfigurationDAO();
}
