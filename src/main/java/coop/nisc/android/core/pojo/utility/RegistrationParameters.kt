package coop.nisc.android.core.pojo.utility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A coop's registration information in its directory entry (JSON key "registrationInformation").
 */
@Parcelize
class RegistrationParameters : Parcelable
