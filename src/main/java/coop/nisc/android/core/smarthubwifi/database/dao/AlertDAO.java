/*
 * Declares Room access to wifi_device_alerts: list-based insert, delete and update matched on each
 * alert's id, a full clear, and a lookup and purge by cpe_id.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coop.nisc.android.core.smarthubwifi.pojo.DeviceAlert;

import java.util.List;

/**
 * Room DAO for the alerts a CPE reports.
 */
@Dao
public interface AlertDAO {

    /**
     * With REPLACE, an alert whose id already exists overwrites that row instead of failing the
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAlerts(List<DeviceAlert> alerts);

    @Delete
    void deleteAlerts(List<DeviceAlert> alerts);

    @Update
    void updateAlerts(List<DeviceAlert> alerts);

    @Query("DELETE FROM wifi_device_alerts")
    void clear();

    @Query("DELETE FROM wifi_device_alerts WHERE cpe_id = :cpeId")
    void deleteAlertsForCpeId(String cpeId);

    @Query("SELECT * FROM wifi_device_alerts WHERE cpe_id = :cpeId")
    List<DeviceAlert> getAlertsByCpe(String cpeId);
}
