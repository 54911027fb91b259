/*
 * Declares the server operations for a user's registered messaging contacts: email status,
 * listing, adding, editing, verifying and deleting contacts, and changing the login email. The
 * methods are not suspend functions and each may throw DataProviderException.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.pojo.messenger.contact.RegisteredContact
import coop.nisc.android.core.pojo.userprofile.ChangeUnvalidatedEmailResult
import coop.nisc.android.core.pojo.userprofile.ChangeValidatedEmailResult
import coop.nisc.android.core.server.response.DataProviderException

interface MessengerContactProvider {
    @Throws(DataProviderException::class)
    fun emailStatus(email: String): String?

    @Throws(DataProviderException::class)
    fun getContacts(username: String, getAdditonalContacts: Boolean = false): Collection<RegisteredContact>?

    @Throws(DataProviderException::class)
    fun addContacts(contacts: List<RegisteredContact>): List<RegisteredContact?>

    /**
     * Returns nothing, so failure is reported only through the exception.
     */
    @Throws(DataProviderException::class)
    fun sendNewVerificationCode(contacts: List<RegisteredContact>)

    /**
     * A single set of receiveCalls, receiveTexts and doNotCall flags applies to every contact in
     * the list.
     */
    @Throws(DataProviderException::class)
    fun editContacts(contacts: List<RegisteredContact>, receiveCalls: Boolean, receiveTexts: Boolean, doNotCall: Boolean): List<RegisteredContact?>

    /**
     * Like addContacts and editContacts, the returned list may hold null entries.
     */
    @Throws(DataProviderException::class)
    fun validateContacts(code: String, contacts: List<RegisteredContact>): List<RegisteredContact?>

    @Throws(DataProviderException::class)
    fun deleteContacts(contacts: List<RegisteredContact>)

    /**
     * Uses a code and contacts, whereas the validated change on the next member takes the old and
     * new user and a password.
     */
    @Throws(DataProviderException::class)
    fun changeUnvalidatedLoginEmail(code: String, contacts: List<RegisteredContact>): ArrayList<ChangeUnvalidatedEmailResult>

    @Throws(DataProviderException::class)
    fun changeValidatedLoginEmail(oldUser: String, newUser: String, password: String): ChangeValidatedEmailResult
}
