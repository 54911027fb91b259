package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import coop.nisc.android.core.pojo.servicelocation.MeterNumberToBaseId;

import java.util.List;

/**
 * Room DAO for the meter numbers of a service location with their external base ids.
 */
@Dao
public interface MeterNumberToBaseIdDAO {

    @Query("DELETE FROM meter_number_to_base_ids")
    void clear();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMeterBaseId(MeterNumberToBaseId meterNumberToBaseId);

    @Query("SELECT * FROM meter_number_to_base_ids WHERE serv_loc_nbr = :serviceLocation AND provider = :provider")
    List<MeterNumberToBaseId> getMeterBaseIdsForAccountAndProvider(String serviceLocation, String provider);
}
