package coop.nisc.android.core.pojo.utility

import android.os.Parcelable
import coop.nisc.android.core.annotation.Mockable
import coop.nisc.android.core.pojo.CustomNotification.CustomPromptFrequency
import coop.nisc.android.core.pojo.bill.RoundUpSettings
import java.math.BigDecimal
import java.util.HashMap

/**
 * Flags default to false and texts to empty strings, so features stay off and labels blank until
 * assigned.
 */
@Mockable
open class CoopSettings : Parcelable {

    // IVR
    var ivrEnabledForPrepaidAccounts = false

    var ivrEnabledForNormalAccounts = false

    var showEstimatedReadings = false

    var showEditedReadings = false

    var showEstimatedEditedReadingIndicator = false

    var rateSchedulesToExcludeEstimatedEditedReadings: String = ""

    var estimatedEditedReadingText: String = ""

    var showUpdatePrintedBills = false

    var showAddPhoneContact = false

    var showPlaceOnDoNotCallList = false

    var ivrEnabledForConsumers = false

    var smsEnabled = false

    var showNotifications = false

    var showManageAccounts = false

    var showPaymentExtensions = false

    var paymentExtensionsTac: String = ""

    var paymentExtensionsFaqs: String = ""

    var allowPaymentExtensions = false

    var showRecurringPayments = false

    var showPrepaidAccounts = false

    // Condensed Notifications
    var enableCondensedNotifications = false

    var forceCondensedNotifications = false

    var labelToDisplayForAdvancedMode: String = ""

    var advancedModeConfirmationText: String = ""

    var labelToDisplayForCondensedMode: String = ""

    var condensedModeConfirmationText: String = ""

    var enableCustomPrompt = false

    /**
     * Null means no frequency has been assigned.
     */
    var customPromptFrequency: CustomPromptFrequency? = null

    var customPromptDays = 0

    var mobileCustomPromptText: String = ""

    var mobileCustomPromptVersion = 0

    var customPromptTitle: String = ""

    /**
     * BigDecimal keeps the threshold exact. It defaults to zero rather than null, so comparisons
     * need no null check.
     */
    var minimumNotificationBalance: BigDecimal = BigDecimal.ZERO

    var allowUpdatesToPrepaidNoticeBal = false

    var helpPhoneNumber: String = ""

    var helpEmail: String = ""

    var paymentReminderDefaultDays = 0

    var allowUnsubscribe = false

    var showAdditionalContactsOnFile = false

    var additionalContactsOnFileTitle: String = ""

    var verifiedContactsOnFileTitle: String = ""

    var additionalContactsOnFileUpdateMode: String = ""

    var formReceivedMessage: String = ""

    var showStoredPaymentAccountsScreen = false

    var chatType: String = ""

    var chatSiteId: String = ""

    var chatButtonText: String = ""

    var twoFactorEnabled = false

    var openMarketSMSReplyNumber: String = ""

    /**
     * Typed as java.util.HashMap, a mutable map, so entries can be added in place. It starts empty
     * and is never null by default.
     */
    var serviceToIndustryMap: HashMap<String, String> = HashMap()

    /**
     * Null means no round-up settings have been supplied.
     */
    var mobileRoundupSettings: RoundUpSettings? = null

    var outageButtonLabel: String = ""

    var showPayByCashScreen = false

    var payByCashIncommTermsAndConditions: String = ""

    var payByCashIncommConvenienceFeeDisclosure: String = ""

    var pdfBillDisabledForPrepaid = false

    var showDocumentVaultImagesScreen = false

    var documentVaultImagesScreenTitle: String = ""

    var documentVaultImagesScreenText: String = ""

    var showCustomerDocuments = false

    var customerDocumentsTitle: String = ""

    var showCompanyDocuments = false

    var companyDocumentsTitle: String = ""

    var showUpdateMeterDescription = false

    var tmsAvailable = false

    var voteNowButtonEnabled = false

    /**
     * Unlike the other text settings this one is nullable, so callers must handle null as well as
     * an empty string.
     */
    var voteNowIntegrationUrl: String? = null
}
