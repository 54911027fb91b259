package coop.nisc.android.core.smarthubwifi.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A coop's Internet-service options for SmartHub Wi-Fi, part of its directory entry.
 */
@Parcelize
class IspOptions : Parcelable
