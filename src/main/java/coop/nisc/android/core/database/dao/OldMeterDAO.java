/*
 * Declares the Room operations on the meters table: wiping it, upserting one meter, listing all
 * rows, and finding meter ids for a service location through the meter_number_to_base_ids link
 * table.
 */
package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import coop.nisc.android.core.pojo.meter.Meter;

import java.util.List;

/**
 * Room DAO for the stored meters, which reach their service locations through their base ids.
 */
@Dao
public interface OldMeterDAO {

    @Query("DELETE FROM meters")
    void clear();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMeter(Meter meter);

    /**
     * The join matches a meter's location to a link row's base id, and DISTINCT keeps each meter
     * id once even when several joined rows yield it.
     */
    @Query("SELECT DISTINCT meters.ami_meter_id FROM meters INNER JOIN meter_number_to_base_ids ON meters.meter_location = meter_number_to_base_ids.base_id WHERE meter_number_to_base_ids.serv_loc_nbr = :serviceLocation")
    List<String> getMeterIdForServiceLocation(String serviceLocation);

    @Query("SELECT * FROM meters")
    List<Meter> getAllMeters();
}
