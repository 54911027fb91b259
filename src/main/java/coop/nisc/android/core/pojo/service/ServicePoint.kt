package coop.nisc.android.core.pojo.service

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A point of service at a service location, stored with its account and location numbers.
 */
@Entity(tableName = "service_points")
class ServicePoint(
    @ColumnInfo(name = "account_number") var accountNumber: Long? = null,
    @ColumnInfo(name = "serv_loc_nbr") var serviceLocationNumber: String = "",
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0
)
