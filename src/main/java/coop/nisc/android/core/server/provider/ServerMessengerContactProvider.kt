/*
 * Implements MessengerContactProvider by routing every call through call, which picks GET or POST
 * depending on whether a body is given and decodes the answer with Gson into the type passed.
 * Bodies are plain maps of named values, and list answers share one contact-list type.
 * addContacts, editContacts, validateContacts and both email-change calls fall back to an empty
 * value when the server returns nothing, while emailStatus and getContacts can return null.
 */
package coop.nisc.android.core.server.provider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import coop.nisc.android.core.pojo.messenger.contact.RegisteredContact
import coop.nisc.android.core.pojo.userprofile.ChangeUnvalidatedEmailResult
import coop.nisc.android.core.pojo.userprofile.ChangeValidatedEmailResult
import coop.nisc.android.core.server.GsonResponseHandler
import coop.nisc.android.core.server.RestClient
import coop.nisc.android.core.server.response.DataProviderException

import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * MessengerContactProvider over the co-op server's REST calls. A failure to reach the server
 * becomes a DataProviderException like the server's own refusals.
 */
class ServerMessengerContactProvider(private val restClient: RestClient, private val gson: Gson) : MessengerContactProvider {
    /**
     * Built once and reused by each call that answers with a list of contacts.
     */
    private val contactListType: Type = object : TypeToken<ArrayList<RegisteredContact?>>() {}.type

    /**
     * Returns the answer's status entry, or null when there is no answer or no such key.
     */
    override fun emailStatus(email: String): String? =
        call<Map<String, String?>>(null, "/messenger/email/status?email=" + encode(email), object : TypeToken<Map<String, String?>>() {}.type)?.get("status")

    /**
     * The flag is sent as true or false in the query, and a null answer is passed on as null.
     */
    override fun getContacts(username: String, getAdditonalContacts: Boolean): Collection<RegisteredContact>? =
        call(null, "/messenger/contacts?username=" + encode(username) + "&additional=" + getAdditonalContacts, contactListType)

    override fun addContacts(contacts: List<RegisteredContact>): List<RegisteredContact?> =
        call(mapOf("contacts" to contacts), "/messenger/contacts", contactListType) ?: emptyList()

    override fun sendNewVerificationCode(contacts: List<RegisteredContact>) {
        // The answer is read as Any and discarded; only a failure reaches the caller.
        call<Any>(mapOf("contacts" to contacts), "/messenger/contacts/code", Any::class.java)
    }

    /**
     * The three flags travel in the body alongside the contacts.
     */
    override fun editContacts(contacts: List<RegisteredContact>, receiveCalls: Boolean, receiveTexts: Boolean, doNotCall: Boolean): List<RegisteredContact?> =
        call(mapOf("contacts" to contacts, "receiveCalls" to receiveCalls, "receiveTexts" to receiveTexts, "doNotCall" to doNotCall),
            "/messenger/contacts/edit", contactListType) ?: emptyList()

    override fun validateContacts(code: String, contacts: List<RegisteredContact>): List<RegisteredContact?> =
        call(mapOf("code" to code, "contacts" to contacts), "/messenger/contacts/validate", contactListType) ?: emptyList()

    override fun deleteContacts(contacts: List<RegisteredContact>) {
        call<Any>(mapOf("contacts" to contacts), "/messenger/contacts/delete", Any::class.java)
    }

    override fun changeUnvalidatedLoginEmail(code: String, contacts: List<RegisteredContact>): ArrayList<ChangeUnvalidatedEmailResult> =
        call(mapOf("code" to code, "contacts" to contacts), "/messenger/loginEmail/unvalidated",
            object : TypeToken<ArrayList<ChangeUnvalidatedEmailResult>>() {}.type) ?: ArrayList()

    /**
     * A null answer becomes a default ChangeValidatedEmailResult.
     */
    override fun changeValidatedLoginEmail(oldUser: String, newUser: String, password: String): ChangeValidatedEmailResult =
        call(mapOf("oldUser" to oldUser, "newUser" to newUser, "password" to password), "/messenger/loginEmail/validated",
            ChangeValidatedEmailResult::class.java) ?: ChangeValidatedEmailResult()

    /**
     * A GET when there is no body, else a POST of it; the answer is read as the type.
     */
    private fun <T> call(body: Any?, path: String, type: Type): T? {
        try {
            val handler = GsonResponseHandler<T>(gson, type)
            return if (body == null) restClient.get(path, handler) else restClient.post(path, body, handler)
        } catch (e: DataProviderException) {
            throw e
        } catch (e: Exception) {
            // Any exception other than DataProviderException is wrapped with the connection
            // message; the server's own errors pass through unchanged.
            throw DataProviderException("There is no internet connection.", e)
        }
    }

    /**
     * URL-encodes in UTF-8, so a plus sign in an email is sent as %2B rather than read as a space.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, StandardCharsets.UTF_8)
}
