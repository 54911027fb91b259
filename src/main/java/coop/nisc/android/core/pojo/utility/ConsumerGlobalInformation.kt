package coop.nisc.android.core.pojo.utility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The coop-wide information for consumers in its directory entry.
 */
@Parcelize
class ConsumerGlobalInformation : Parcelable
