/*
 * Declares Room access to wifi_bedtime_pcs: a single-item insert that returns a row id, delete and
 * update matched on id, a full clear, and a lookup by MAC address.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem;

/**
 * Room DAO for the bedtime parental-control entries of connected devices.
 */
@Dao
public interface BedTimePcDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBedtimePc(BedtimePCListItem bedtimePc);

    @Delete
    void deleteBedtimePc(BedtimePCListItem bedtimePc);

    @Update
    void updateBedtimePc(BedtimePCListItem bedtimePc);

    @Query("DELETE FROM wifi_bedtime_pcs")
    void clear();

    /**
     * Gives the first match, or null when no row has that MAC address.
     */
    @Query("SELECT * FROM wifi_bedtime_pcs WHERE mac_address = :macAddr LIMIT 1")
    BedtimePCListItem getBedtimePcByMacAddress(String macAddr);
}
