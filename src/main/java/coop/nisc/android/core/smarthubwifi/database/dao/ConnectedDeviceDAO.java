/*
 * Declares Room writes for wifi_connected_devices: a single insert, single and list delete, and
 * list update, with delete and update matched on mac_address, plus a full clear. No read is
 * declared here.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coop.nisc.android.core.smarthubwifi.pojo.ConnectedDevice;

import java.util.List;

/**
 * Room DAO for the devices seen on a CPE's network (wifi_connected_devices).
 */
@Dao
public interface ConnectedDeviceDAO {

    /**
     * With REPLACE, a device whose mac_address already has a row overwrites it, field for field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConnectedDevice(ConnectedDevice connectedDevice);

    @Delete
    void deleteConnectedDevice(ConnectedDevice connectedDevice);

    @Delete
    void deleteConnectedDevices(List<ConnectedDevice> connectedDevices);

    @Update
    void updateConnectedDevices(List<ConnectedDevice> connectedDevices);

    @Query("DELETE FROM wifi_connected_devices")
    void clear();
}
