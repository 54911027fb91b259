package coop.nisc.android.core.smarthubwifi.pojo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The co-op's Wi-Fi service options in its details; no member of them is read yet.
 */
@Parcelize
class IspOptions : Parcelable
