/*
 * Declares the Room operations on the wifi_cpes table: single and batch insert, delete and update,
 * clearing the table, listing all CPEs or a subscriber's CPEs, reading one CPE id, and loading one
 * CPE with its linked devices.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import coop.nisc.android.core.smarthubwifi.pojo.Cpe;
import coop.nisc.android.core.smarthubwifi.pojo.CpeWithConnectedDevices;

import java.util.List;

/**
 * Room DAO for the CPEs (wifi_cpes) and the devices linked to each of them.
 */
@Dao
public interface CpeDAO {

    /**
     * The long returned is the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCpe(Cpe cpe);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCpes(List<Cpe> cpeList);

    @Delete
    void deleteCpe(Cpe cpe);

    @Delete
    void deleteCpes(List<Cpe> cpeList);

    @Update
    void updateCpe(Cpe cpe);

    @Update
    void updateCpes(List<Cpe> cpes);

    @Query("DELETE FROM wifi_cpes")
    void clear();

    @Query("SELECT * FROM wifi_cpes")
    List<Cpe> getAllCpes();

    /**
     * LIMIT 1 without ORDER BY leaves open which row is picked. Returns null when the table is
     * empty.
     */
    @Query("SELECT cpe_id FROM wifi_cpes LIMIT 1")
    String getFirstCpeId();

    @Query("SELECT * FROM wifi_cpes WHERE sub_id = :subId")
    List<Cpe> getCpeBySubscriber(String subId);

    @Transaction
    @Query("SELECT * FROM wifi_cpes WHERE cpe_id = :cpeId")
    CpeWithConnectedDevices getCpeWithConnectedDevices(String cpeId);
}
