package coop.nisc.android.core.pojo.meter

import android.os.Parcelable

/**
 * What the usage screens pass on of a meter: the meter as a parcel.
 */
abstract class AbstractUsageMeterPlus : Parcelable
