/*
 * Declares blocking Room operations on temperature_summaries: single and batch upserts, delete and
 * update by entity, clearing the table, reading all rows, and finding the rows cached for one
 * weather request.
 */
package coop.nisc.android.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import coop.nisc.android.core.pojo.weather.TemperatureSummary

/**
 * Blocking Room DAO for the cached weather, keyed by the view type's stored value.
 */
@Dao
interface OldTemperatureSummaryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTemperatureSummary(temperatureSummary: TemperatureSummary)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTemperatureSummaies(temperatureSummaries: List<TemperatureSummary>)

    @Delete
    fun deleteTemperatureSummary(temperatureSummary: TemperatureSummary)

    @Update
    fun updateTemperatureSummary(temperatureSummary: TemperatureSummary)

    @Query("DELETE FROM temperature_summaries")
    fun clear()

    @Query("SELECT * FROM temperature_summaries")
    fun getTemperatureSummaries(): List<TemperatureSummary>

    /**
     * Returns rows for the zip code and view type whose date_time lies between start and end, both
     * ends included, and whose request_date_time equals the start. Rows cached under another
     * request start are left out even when their dates fall in range.
     */
    @Query("SELECT * FROM temperature_summaries WHERE zip_code = :zipCode AND view_type = :viewType AND date_time BETWEEN :dateTimeStart AND :dateTimeEnd and request_date_time == :dateTimeStart")
    fun getWeatherForRequest(zipCode: String, viewType: Int, dateTimeStart: Long, dateTimeEnd: Long): List<TemperatureSummary>
}
