/*
 * Declares the Room operations on wifi_settings, where each row holds one CPE's settings for one
 * Wi-Fi band: insert or replace, delete, update, clearing the table, deleting all bands of a CPE
 * and listing them.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coop.nisc.android.core.smarthubwifi.pojo.WifiSettingsData;

import java.util.List;

/**
 * Room DAO for a CPE's Wi-Fi settings, one row a band.
 */
@Dao
public interface WifiSettingsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWifiSettings(WifiSettingsData wifiSettings);

    @Delete
    void deleteWifiSettings(WifiSettingsData wifiSettings);

    @Update
    void updateWifiSettings(WifiSettingsData wifiSettings);

    @Query("DELETE FROM wifi_settings")
    void clear();

    /**
     * Removes every band's row for the CPE in one statement.
     */
    @Query("DELETE FROM wifi_settings WHERE cpe_id = :cpeId")
    void deleteWifiSettingsForCpeId(String cpeId);

    /**
     * Returns one element for each stored band, or an empty list when the CPE has none.
     */
    @Query("SELECT * FROM wifi_settings WHERE cpe_id = :cpeId")
    List<WifiSettingsData> getWifiSettingsByCpe(String cpeId);
}
