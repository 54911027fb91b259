/*
 * Declares the Room queries for the one-column account_time_stamps table: wiping it, writing a
 * stamp with replace-on-conflict, and reading back the largest stamp.
 */
package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import coop.nisc.android.core.pojo.account.AccountTimeStamp;

/**
 * Room DAO for the time the stored accounts were last written.
 */
@Dao
public interface AccountTimeStampDAO {

    @Query("DELETE FROM account_time_stamps")
    void clear();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAccountTimeStamp(AccountTimeStamp accountTimeStamp);

    /**
     * Sorting descending with LIMIT 1 yields the newest stamp, and an empty table gives null.
     */
    @Query("SELECT * FROM account_time_stamps ORDER BY time_stamp DESC LIMIT 1")
    AccountTimeStamp getAccountTimeStamp();
}
