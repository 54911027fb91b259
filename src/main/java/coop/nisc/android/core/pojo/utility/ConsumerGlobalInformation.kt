package coop.nisc.android.core.pojo.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Member-wide settings in the co-op's details; no member of them is read yet.
 */
@Parcelize
class ConsumerGlobalInformation : Parcelable
