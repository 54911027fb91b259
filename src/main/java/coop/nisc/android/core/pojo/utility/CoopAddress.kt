package coop.nisc.android.core.pojo.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One of the co-op's offices in its details; no member of it is read yet.
 */
@Parcelize
class CoopAddress : Parcelable
