package coop.nisc.android.core.graph.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The range a usage graph or weather request covers.
 */
@Parcelize
open class ViewType(open val viewType: ViewTypes) : Parcelable
