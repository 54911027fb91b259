package coop.nisc.android.core.pojo.utility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of a coop's addresses in its directory entry (CoopDetail.addressList).
 */
@Parcelize
class CoopAddress : Parcelable
