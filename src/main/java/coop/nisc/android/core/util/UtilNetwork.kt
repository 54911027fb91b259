package coop.nisc.android.core.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state checks.
 */
object UtilNetwork {

    /**
     * True when the device has a connected network.
     */
    @JvmStatic
    fun networkConnectionAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
