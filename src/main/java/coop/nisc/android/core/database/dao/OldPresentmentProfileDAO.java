/*
 * Declares the Room operations on presentment_profiles: inserting one profile, deleting all rows,
 * and reading every row.
 */
package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import coop.nisc.android.core.pojo.reading.PresentmentProfile;

import java.util.List;

/**
 * Room DAO for the stored presentment profiles of meters.
 */
@Dao
public interface OldPresentmentProfileDAO {

    @Insert
    void insertPresentmentProfile(PresentmentProfile presentmentProfile);

    @Query("DELETE FROM presentment_profiles")
    void clear();

    @Query("SELECT * FROM presentment_profiles")
    List<PresentmentProfile> getAllPresentmentProfiles();
}
