/*
 * Declares the Room operations on wifi_self_care_alert_actions, where each row is keyed by an
 * alert id: insert or replace, delete, update, clearing the table and lookup by alert id.
 */
package coop.nisc.android.core.smarthubwifi.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coop.nisc.android.core.smarthubwifi.pojo.SelfCareAlertAction;

/**
 * Room DAO for the self care action offered with an alert.
 */
@Dao
public interface SelfCareAlertActionDAO {

    /**
     * Storing an action for an alert id that already has one replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSelfCareAlertAction(SelfCareAlertAction selfCareAlertAction);

    @Delete
    void deleteSelfCareAlertAction(SelfCareAlertAction selfCareAlertAction);

    @Update
    void updateSelfCareAlertAction(SelfCareAlertAction selfCareAlertAction);

    @Query("DELETE FROM wifi_self_care_alert_actions")
    void clear();

    /**
     * Returns null when the alert has no stored action.
     */
    @Query("SELECT * FROM wifi_self_care_alert_actions WHERE alert_id = :alertId")
    SelfCareAlertAction getSelfCareAlertActionByAlert(long alertId);
}
