/*
 * Declares Room operations on temperature_summaries as suspend functions, so each call must come
 * from a coroutine. Inserts of one or many summaries replace rows they conflict with, delete and
 * update work on a given entity, and there are reads of the whole table and of one request's rows.
 */
package coop.nisc.android.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.weather.TemperatureSummary

/**
 * Room DAO for the cached weather (temperature_summaries).
 */
@Dao
interface TemperatureSummaryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemperatureSummary(temperatureSummary: TemperatureSummary)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemperatureSummaies(temperatureSummaries: List<TemperatureSummary>)

    @Delete
    suspend fun deleteTemperatureSummary(temperatureSummary: TemperatureSummary)

    @Update
    suspend fun updateTemperatureSummary(temperatureSummary: TemperatureSummary)

    @Query("DELETE FROM temperature_summaries")
    suspend fun clear()

    @Query("SELECT * FROM temperature_summaries")
    suspend fun getTemperatureSummaries(): List<TemperatureSummary>

    /**
     * BETWEEN is inclusive and takes its lower bound first, so a row matches only when requestDate
     * <= date_time <= yearAgoDate, its zip code and view type match, and its request_date_time
     * equals requestDate.
     */
    @Query("SELECT * FROM temperature_summaries WHERE zip_code = :zipCode AND view_type = :viewType AND date_time BETWEEN :requestDate AND :yearAgoDate and request_date_time == :requestDate")
    suspend fun getWeatherForRequest(zipCode: String, viewType: ViewTypes, requestDate: Long, yearAgoDate: Long): List<TemperatureSummary>
}
