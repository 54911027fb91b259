/*
 * Declares the Room operations on the wifi_cpe_configurations table, which holds one nickname per
 * CPE id: insert or replace, delete and update of a whole row, clearing the table, deleting by CPE
 * id and looking up a single row by CPE id.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration;

/**
 * Room DAO for the stored CPE configurations.
 */
@Dao
public interface CpeConfigurationDAO {

    /**
     * REPLACE means that inserting a configuration whose key is already stored overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCpeConfiguration(CpeConfiguration cpeConfiguration);

    @Delete
    void deleteCpeConfiguration(CpeConfiguration cpeConfiguration);

    @Update
    void updateCpeConfiguration(CpeConfiguration cpeConfiguration);

    @Query("DELETE FROM wifi_cpe_configurations")
    void clear();

    @Query("DELETE FROM wifi_cpe_configurations WHERE cpe_id = :cpeId")
    void deleteCpeConfigForCpeId(String cpeId);

    /**
     * Returns null when no row has the given CPE id.
     */
    @Query("SELECT * FROM wifi_cpe_configurations WHERE cpe_id = :cpeId")
    CpeConfiguration getCpeConfigurationByCpe(String cpeId);
}
