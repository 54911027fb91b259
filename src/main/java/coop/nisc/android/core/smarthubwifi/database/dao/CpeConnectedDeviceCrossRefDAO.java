package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import coop.nisc.android.core.smarthubwifi.pojo.CpeConnectedDeviceCrossRef;

/**
 * Room DAO for the links between a CPE and its connected devices.
 */
@Dao
public interface CpeConnectedDeviceCrossRefDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCpeDeviceCrossRef(CpeConnectedDeviceCrossRef crossRef);

    @Delete
    void deleteCpeDeviceCrossRef(CpeConnectedDeviceCrossRef crossRef);
}
