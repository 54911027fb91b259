package coop.nisc.android.core.pojo.servicelocation

import android.os.Parcelable
import androidx.room.ColumnInfo
import kotlinx.parcelize.Parcelize

/**
 * The number of a service location.
 */
@Parcelize
class ServiceLocationId(@ColumnInfo(name = "serv_loc_nbr") var serviceLocation: String = "") : Parcelable
