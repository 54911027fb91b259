/*
 * Declares the Room operations on service_locations: clearing the table, upserting one location,
 * and reading either every row or the rows of one account number.
 */
package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;

import java.util.List;

/**
 * Room DAO for the service locations of the stored accounts.
 */
@Dao
public interface ServiceLocationDAO {

    @Query("DELETE FROM service_locations")
    void clear();

    /**
     * With REPLACE, a location that clashes on a unique key overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServiceLocation(ServiceLocation serviceLocation);

    @Query("SELECT * FROM service_locations WHERE account_number = :accountNumber")
    List<ServiceLocation> getServiceLocationsForAccount(String accountNumber);

    @Query("SELECT * FROM service_locations")
    List<ServiceLocation> getAllServiceLocations();
}
