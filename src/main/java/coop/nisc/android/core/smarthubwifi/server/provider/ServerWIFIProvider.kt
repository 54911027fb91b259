/*
 * Each method builds a path with URL-encoded query values, gives a GsonResponseHandler typed for
 * the expected result and runs the request through call. A null result is replaced by a default
 * instead of failing. The token is read from provider preferences on every call and is not kept
 * here.
 */
package coop.nisc.android.core.smarthubwifi.server.provider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import coop.nisc.android.core.dependencyinjection.provider.Injector
import coop.nisc.android.core.preference.PreferenceManager
import coop.nisc.android.core.preference.ProviderPreferenceKeys
import coop.nisc.android.core.server.GsonResponseHandler
import coop.nisc.android.core.server.RestClient
import coop.nisc.android.core.server.response.DataProviderException
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem
import coop.nisc.android.core.smarthubwifi.pojo.Cpe
import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration
import coop.nisc.android.core.smarthubwifi.pojo.WifiLoginResponse

import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * The Wi-Fi service's calls over the co-op server's REST client, read with Gson. Every call after
 * the sign-in carries the stored Wi-Fi token. A failure to reach the server becomes a
 * DataProviderException like the server's own refusals.
 */
class ServerWIFIProvider(
    private val restClient: RestClient,
    private val gson: Gson,
    private val injector: Injector
) : WIFICpeProvider, WIFIUpdateConnectedDevicesProvider {

    /**
     * Sent with an empty body and no token; a null reply becomes a response with no token and
     * manageableDevices false.
     */
    override fun login(): WifiLoginResponse =
        call { restClient.post("/wifi/login", emptyMap<String, String>(), handler<WifiLoginResponse>(WifiLoginResponse::class.java)) }
            ?: WifiLoginResponse()

    /**
     * The TypeToken keeps the List<Cpe> element type that a class literal loses to erasure; a null
     * reply becomes an empty list.
     */
    override fun getCpes(): List<Cpe> =
        call { restClient.get("/wifi/cpes?" + token(), handler<List<Cpe>>(object : TypeToken<List<Cpe>>() {}.type)) }
            ?: emptyList()

    /**
     * A null reply becomes an empty configuration holding only the requested cpeId.
     */
    override fun getCpeConfiguration(cpeId: String): CpeConfiguration =
        call { restClient.get("/wifi/cpes/configuration?" + token() + "&cpeId=" + encode(cpeId), handler<CpeConfiguration>(CpeConfiguration::class.java)) }
            ?: CpeConfiguration(cpeId)

    /**
     * A null reply hands back the item that was sent.
     */
    override fun updateBedtimeParentalControls(cpeId: String, item: BedtimePCListItem): BedtimePCListItem =
        call { restClient.post("/wifi/bedtime?" + token() + "&cpeId=" + encode(cpeId), item, handler<BedtimePCListItem>(BedtimePCListItem::class.java)) }
            ?: item

    private fun token(): String = "wifiToken=" + encode(
        injector.getInstance(PreferenceManager::class.java).providerPreferences.getString(ProviderPreferenceKeys.WIFI_TOKEN, "").orEmpty())

    /**
     * Form encoding: a space becomes '+' and '&' or '=' are escaped, so a value cannot split the
     * query.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, StandardCharsets.UTF_8)

    private fun <T> handler(type: Type) = GsonResponseHandler<T>(gson, type)

    private fun <T> call(request: () -> T?): T? =
        try {
            request()
        } catch (e: DataProviderException) {
            // Rethrown ahead of the general clause, so the server's own refusal keeps its message
            // rather than being reworded as a lost connection.
            throw e
        } catch (e: Exception) {
            throw DataProviderException("There is no internet connection.", e)
        }
}
