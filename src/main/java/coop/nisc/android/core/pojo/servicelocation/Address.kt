package coop.nisc.android.core.pojo.servicelocation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a service location is: its street line, and the zip code its weather is looked up by.
 */
@Parcelize
class Address(var addr1: String = "", var zip: String = "") : Parcelable
