package coop.nisc.android.core.pojo.servicelocation

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

/**
 * The number of a service location.
 */
class ServiceLocationId(@SerializedName("srvLocNbr") @ColumnInfo(name = "serv_loc_nbr") var serviceLocation: String = "")
