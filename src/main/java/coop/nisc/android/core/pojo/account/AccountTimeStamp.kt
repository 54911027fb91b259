package coop.nisc.android.core.pojo.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When the stored accounts were last written, in milliseconds.
 */
@Entity(tableName = "account_time_stamps")
class AccountTimeStamp(@PrimaryKey @ColumnInfo(name = "time_stamp") var timeStamp: Long = 0)
