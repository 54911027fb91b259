/*
 * Declares the Room operations on the service_points table: deleting every row, inserting one
 * service point, and listing the rows whose account_number equals a given value.
 */
package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import coop.nisc.android.core.pojo.service.ServicePoint;

import java.util.List;

/**
 * Room DAO for the service points of the stored service locations.
 */
@Dao
public interface ServicePointDAO {

    @Query("DELETE FROM service_points")
    void clear();

    /**
     * A new row that conflicts with an existing key replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServicePoint(ServicePoint servicePoint);

    @Query("SELECT * FROM service_points WHERE account_number = :accountNumber")
    List<ServicePoint> getServicePointsForAccountNumber(Long accountNumber);
}
