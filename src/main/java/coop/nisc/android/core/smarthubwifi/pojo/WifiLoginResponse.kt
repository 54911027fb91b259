package coop.nisc.android.core.smarthubwifi.pojo

/**
 * The Wi-Fi service's answer to a sign-in: the token its calls carry and whether the member has
 * devices to manage.
 */
class WifiLoginResponse(
    val token: String? = null,
    val manageableDevices: Boolean = false
)
