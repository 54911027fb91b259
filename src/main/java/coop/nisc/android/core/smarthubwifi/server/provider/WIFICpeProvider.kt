package coop.nisc.android.core.smarthubwifi.server.provider

import coop.nisc.android.core.server.response.DataProviderException
import coop.nisc.android.core.smarthubwifi.pojo.Cpe
import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration
import coop.nisc.android.core.smarthubwifi.pojo.WifiLoginResponse

/**
 * The signed-in member's routers (CPEs) on the co-op's Wi-Fi service.
 */
interface WIFICpeProvider {

    /**
     * Signs the member in to the Wi-Fi service: its token and whether the member has devices to
     * manage.
     */
    @Throws(DataProviderException::class)
    fun login(): WifiLoginResponse

    @Throws(DataProviderException::class)
    fun getCpes(): List<Cpe>

    /**
     * The CPE's connected devices, each with its bedtime schedule, its alerts and its Wi-Fi
     * settings.
     */
    @Throws(DataProviderException::class)
    fun getCpeConfiguration(cpeId: String): CpeConfiguration
}
