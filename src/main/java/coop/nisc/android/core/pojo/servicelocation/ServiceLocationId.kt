package coop.nisc.android.core.pojo.servicelocation

import androidx.room.ColumnInfo

/**
 * The number of a service location.
 */
class ServiceLocationId(@ColumnInfo(name = "serv_loc_nbr") var serviceLocation: String = "")
