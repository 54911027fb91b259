package coop.nisc.android.core.pojo.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The co-op's sign-up settings as its details carry them (JSON "registrationInformation"); no member of them is read yet.
 */
@Parcelize
class RegistrationParameters : Parcelable
