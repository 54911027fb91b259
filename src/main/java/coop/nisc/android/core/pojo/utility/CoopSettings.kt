/*
 * Holds payment limits, feature switches, screen texts, enum choices and small collections as one
 * mutable object that can travel through an Android Parcel. equals, hashCode and toString walk the
 * constructor properties one by one, and copy passes them all to the constructor, so a new
 * property needs adding to each of them. writeToParcel flattens the properties into a fixed
 * sequence of ints, strings, a long and serialized BigDecimals, and Creator.createFromParcel reads
 * that sequence back in the same order before calling the primary constructor. Nullable enums and
 * the round-up settings carry an int presence flag first, and each map or set its count, so writer
 * and reader must change together or every later value shifts.
 */
package coop.nisc.android.core.pojo.utility

import android.os.Parcel
import android.os.Parcelable

import coop.nisc.android.core.annotation.Mockable
import coop.nisc.android.core.pojo.CustomNotification.CustomPromptFrequency
import coop.nisc.android.core.pojo.account.AccountServiceLocationDropdownFormat
import coop.nisc.android.core.pojo.bill.BudgetProgram
import coop.nisc.android.core.pojo.bill.CatchupMonth
import coop.nisc.android.core.pojo.bill.PaperBillsPrompt
import coop.nisc.android.core.pojo.bill.RecalculateMonth
import coop.nisc.android.core.pojo.bill.RoundUpSettings
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure

import java.math.BigDecimal
import java.util.HashSet
import java.util.HashMap

/**
 * Coop settings. Make sure to update Parcelform of this class if changes are made
 */
@Mockable
open class CoopSettings(
    /**
     * PaymentOption
     */
    var convenienceFee: BigDecimal? = null,
    //CurrentBalance
    var allowPayBill: Boolean = false,
    var payBillOfflineReason: String? = null,
    //Credit Card
    var acceptCreditCard: Boolean = false,
    var useCardCode: Boolean = false,
    var ccPaymentMax: BigDecimal? = null,
    var ccPaymentMin: BigDecimal? = null,
    //Check Payments
    var acceptCheckPayment: Boolean = false,
    var checkPaymentMax: BigDecimal? = null,
    var checkPaymentMin: BigDecimal? = null,
    var nbrRetChecks: Int = 0,
    var allowStoringAccountInfo: Boolean = false,
    //PrepaidAcounts
    var allowOnlyBalancePaidInFull: Boolean = false,
    var prepaidCheckPaymentMax: BigDecimal? = null,
    var prepaidCheckPaymentMin: BigDecimal? = null,
    var allowCCPaymentOnPrepaid: Boolean = false,
    var prepaidCCPaymentMax: BigDecimal? = null,
    var prepaidCCPaymentMin: BigDecimal? = null,
    var prepaidNbrRetChecks: Int = 0,
    //RecurringPayments
    var payBillSignUpRecurringCheck: Boolean = false,
    var payBillSignUpRecurringCC: Boolean = false,
    var recurringCCAddMessage: String? = null,
    var recurringCheckAddMessage: String? = null,
    var displayBillDetailLink: Boolean = false,
    var displayByTypeSrvGrp: Boolean = false,
    var coopMobileGoogleAccountId: String? = null,
    var niscMobileGoogleAccountId: String? = null,
    var usePdfImageServer: Boolean = false,

    /**
     * Report A Problem
     */
    var reportAProblemDisclaimer: String? = null,
    var enableReportAProblemDisclaimer: Boolean = false,
    var enableReportAProblemDisclaimerHelpInfo: Boolean = false,
    var callBackEnabled: Boolean = false,
    var scheduledPaymentDescription: String? = null,
    var outageRecentlyRestoredTimeout: Int = 0,

    /**
     * Entering Meter Readings
     */
    var enterMeterReadingsEnabled: Boolean = false,
    var enterMeterReadingsUpdatePresentAllowed: Boolean = false,
    var updateMyAutoPayAccountsContactTrackingReasonForPower: String? = null,
    var updateMyAutoPayAccountsContactTrackingReasonForCommunication: String? = null,

    /**
     * Scheduled Payments
     */
    var allowScheduledPayments: Boolean = false,
    var maxDaysAdvanceSchedule: Int = 0,
    var scheduledPaymentBeyondDueDateWarning: String? = null,

    //Prepaid Accounts
    var allowCheckPaymentOnPrepaid: Boolean = false,
    var reportAProblemDisclaimerHelpInfo: String? = null,

    //Paperless billing settings
    var includeCostOnGraph: Boolean = false,
    var paperBillsPrompt: PaperBillsPrompt? = null,
    var paperBillsPromptMonths: Int = 0,
    var paperBillsCustomMessage: String? = null,
    var paperBillsStopCC: String? = null,
    var paperBillsStartCC: String? = null,

    /**
     * Usage History
     */
    var netMeterRateSchedules: String? = null,
    var rateSchedulesToExcludeFromCost: String? = null,

    /**
     * Use this setting when the cost for usage should be treated as rate schedules found on bills are not necessarily actual rate schedules and only represent what the utility wants as a rate schedule name.
     */
    var additionalChargeCodesForCostCalculation: String? = null,
    var recurringTermsAndConditions: String? = null,

    //Restore Service
    // configs to let the consumer set a custom message in restore service y&n screen
    var customReconnectMessage: String? = null,

    // config to display nsf charge amount in cancel pending reconnect screen
    var nsfChargeAmount: BigDecimal? = null,

    //config to restrict the consumers to make a reconnect request when account is unsolved-signup-pending
    var enableReconnects: Boolean = false,

    //config to display the version specific message in unknown telecom reconnect fee y&n screen
    var telecomUnknownReconnectFeeMessage: String? = null,

    /**
     * Broadband
     */
    var showBroadbandDetailUtilizationEnabled: Boolean = false,

    /**
     * Status Messaging Services
     */
    var enterOutageCallbackNumber: Boolean = false,
    var outageConfirmationMessage: String? = null,
    var outageContactSettingsMessage: String? = null,

    /**
     * Coop Services
     */
    var ivrEnabledForAnnualAccounts: Boolean = false,
    var ivrEnabledForBudgetAccounts: Boolean = false,
    var ivrEnabledForPrepaidAccounts: Boolean = false,
    var ivrEnabledForNormalAccounts: Boolean = false,

    //Editing and Estimating Config
    var showEstimatedReadings: Boolean = false,
    var showEditedReadings: Boolean = false,
    var showEstimatedEditedReadingIndicator: Boolean = false,
    var rateSchedulesToExcludeEstimatedEditedReadings: String? = null,
    var estimatedEditedReadingText: String? = null,
    var showUpdatePrintedBills: Boolean = false,

    //ADD CONTACT
    var showAddPhoneContact: Boolean = false,

    // Do not call
    var showPlaceOnDoNotCallList: Boolean = false,

    //IVR Settings
    var ivrEnabledForConsumers: Boolean = false,

    //SMS Reminders
    var smsEnabled: Boolean = false,

    // Theme.Konnect.Navigation.Drawer
    var showNotifications: Boolean = false,
    var showManageAccounts: Boolean = false,
    var showPaymentExtensions: Boolean = false,

    /**
     * Pretty much TAC (Terms and conditions)
     */
    var paymentExtensionsTac: String? = null,
    var paymentExtensionsFaqs: String? = null,
    var allowPaymentExtensions: Boolean = false,
    var showRecurringPayments: Boolean = false,
    var showPrepaidAccounts: Boolean = false,
    var enableCondensedNotifications: Boolean = false,
    var forceCondensedNotifications: Boolean = false,
    var labelToDisplayForAdvancedMode: String? = null,
    var advancedModeConfirmationText: String? = null,
    var labelToDisplayForCondensedMode: String? = null,
    var condensedModeConfirmationText: String? = null,

    //Mobile Custom Prompt Settings
    var enableCustomPrompt: Boolean = false,
    var customPromptFrequency: CustomPromptFrequency? = null,
    var customPromptDays: Int = 0,
    var mobileCustomPromptText: String? = null,
    var mobileCustomPromptVersion: Int = 0,
    var customPromptTitle: String? = null,

    //get all notification config settings
    var minimumNotificationBalance: BigDecimal? = null,
    var allowUpdatesToPrepaidNoticeBal: Boolean = false,
    var helpPhoneNumber: String? = null,
    var helpEmail: String? = null,
    var paymentReminderDefaultDays: Int = 0,
    var allowUnsubscribe: Boolean = false,

    //Additional Contacts On File
    var showAdditionalContactsOnFile: Boolean = false,
    var additionalContactsOnFileTitle: String? = null,
    var verifiedContactsOnFileTitle: String? = null,
    var additionalContactsOnFileUpdateMode: String? = null,
    var formReceivedMessage: String? = null,
    var showStoredPaymentAccountsScreen: Boolean = false,

    /**
     * Chat Video Settings
     */
    var chatType: String? = null,
    var chatSiteId: String? = null,
    var chatButtonText: String? = null,

    //twoFactorEnabled
    var twoFactorEnabled: Boolean = false,
    var openMarketSMSReplyNumber: String? = null,

    //RateSchedules for Industry
    var serviceToIndustryMap: HashMap<String, String> = HashMap(),

    //RoundUps Settings
    var mobileRoundupSettings: RoundUpSettings? = null,
    var outageButtonLabel: String? = null,
    var showPayByCashScreen: Boolean = false,
    var payByCashIncommTermsAndConditions: String? = null,
    var payByCashIncommConvenienceFeeDisclosure: String? = null,
    var pdfBillDisabledForPrepaid: Boolean = false,
    var showDocumentVaultImagesScreen: Boolean = false,
    var documentVaultImagesScreenTitle: String? = null,
    var documentVaultImagesScreenText: String? = null,
    var showCustomerDocuments: Boolean = false,
    var customerDocumentsTitle: String? = null,
    var showCompanyDocuments: Boolean = false,
    var companyDocumentsTitle: String? = null,
    var showUpdateMeterDescription: Boolean = true,
    var tmsAvailable: Boolean = false,
    var voteNowButtonEnabled: Boolean = false,
    var voteNowIntegrationUrl: String? = null,
    var showUpdateUserPass: Boolean = true,
    var usePhysicalTimeOfUse: Boolean = false,
    var showPaymentHistory: Boolean = true,
    var showBillingHistory: Boolean = true,
    var showUpdateHintQuestions: Boolean = true,
    var hintQuestionsToPrompt: Int = 0,
    var displayServiceLocationInfo: Boolean = true,
    var displayServiceLocationDescription: Boolean = false,
    var accountServiceLocationDropdownFormat: AccountServiceLocationDropdownFormat = AccountServiceLocationDropdownFormat.ACCOUNT_PLUS_SERVICE_ADDRESS_LINE_1_PLUS_SERVICE_DESCRIPTION,
    var displayTrendingComparison: Boolean = false,
    //whether to show/hide multi-meter usage
    var multiMeterUsageEnabled: Boolean = false,

    //Show disclaimer text on usage history screen
    var costDisclaimer: String? = null,

    //Show disclaimer text on usage history screen
    var costIntervalDisclaimer: String? = null,

    var twilioSmsEnabled: Boolean = false,
    var tollFreeNumber: String? = null,
    var usageFetchLocationThreshold: Int = 0,

    //whether to show the budget billing screen
    var showBudgetBillingScreen: Boolean = false,
    var budgetBillingScreenTitle: String? = null,
    var budgetBillingScreenDescription: String? = null,

    //whether the user may enroll to budget billing
    var allowBudgetBillingEnrollment: Boolean = false,

    //whether user is allowed to unenroll from budget billing
    var allowBudgetBillingUnenrollment: Boolean = false,

    //Defined budget program
    var defaultBudgetProgram: BudgetProgram? = null,
    var enableFixedBudgetBillingProgram: Boolean = false,
    var fixedBudgetBillingProgramName: String? = null,
    var fixedBudgetBillingCatchupMonth: CatchupMonth? = null,
    var fixedBudgetBillingProgramDescription: String? = null,
    var enableVariableBudgetBillingProgram: Boolean = false,
    var variableBudgetBillingProgramName: String? = null,
    var variableBudgetBillingCatchupMonth: CatchupMonth? = null,
    var variableBudgetBillingProgramDescription: String? = null,
    var enableMixedBudgetBillingProgram: Boolean = false,
    var mixedBudgetBillingProgramName: String? = null,
    var mixedBudgetBillingRecalculateMonth: RecalculateMonth? = null,
    var mixedBudgetBillingProgramDescription: String? = null,
    var largeOutageEvent: Boolean = false,
    var outageAlertMessage: String? = null,
    var outageHistoryUnavailableMessage: String? = null,
    var outageLimitedHistoryMessage: String? = null,

    //Update Contact Information
    var showUpdateContactInfo: Boolean = false,
    var allowSeasonalAddressChange: Boolean = false,
    var allowHomePhoneChange: Boolean = false,
    var allowMobilePhoneChange: Boolean = false,
    var allowBusinessPhoneChange: Boolean = false,
    var allowEmployerNameChange: Boolean = false,
    var allowMaritalStatusChange: Boolean = false,
    var allowAdditionalNameChange: Boolean = false,
    @Transient
    var acceptAmexCreditCard: Boolean = false,
    @Transient
    var acceptDiscoverCreditCard: Boolean = false,
    @Transient
    var acceptMasterCardCreditCard: Boolean = false,
    @Transient
    var acceptVisaCreditCard: Boolean = false,
    @Transient var servicesToDisplayForUsage: List<String>? = null,

    //Specifies what schedule the user may view in demand usage history
    @Transient var rateSchedulesThatMayViewDemandUsageList: List<String> = emptyList(),

    //specifies which services can report outages
    @Transient var servicesToReportOutagesOnList: List<String>? = null,

    //Specifies the limit of usage to fetch (i.e. days) will fetch all if not set
    @Transient
    var usageHistoryLimit: Long = 0,

    //Specifies which units of measure are included on the usage graph
    @Transient var typesOfServiceToIncludeOnGraph: HashSet<UnitsOfMeasure> = HashSet(),

    //specifies which services are usually associated with an industry.
    // Backend service usually needs this to determine units of measure for a service group type
    @Transient var industryUnitMap: HashMap<Industry, Set<UnitsOfMeasure>> = HashMap(),

    @Transient var outageDescriptions: List<String>? = null
) : Parcelable {
    // Android finds a Parcelable's factory through a static field named CREATOR. The field holds
    // one shared Creator, which keeps no state of its own, so the same instance serves every
    // unparceling of this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoopSettings> = Creator()
    }

    // Returns 0 because no property holds a file descriptor; the Parcelable contract reserves the
    // CONTENTS_FILE_DESCRIPTOR bit for objects that carry one. A property that held a descriptor
    // would need that bit set here.
    override fun describeContents(): Int {
        return 0
    }

    // Value equality: compares each cooperative setting of this instance with the same setting of another CoopSettings.
    override fun equals(other: Any?): Boolean {
        // A reference compared with itself is equal at once, which also skips the long comparison
        // chain below.
        if (this === other) return true
        // Any CoopSettings passes this check, including an instance of a subclass, since the class
        // is open, and is then compared only on the properties declared here. Null and objects of
        // other types return false.
        if (other !is CoopSettings) return false

        // Each != below is Kotlin's null-aware equals: two nulls match, and a null and a value do
        // not. For BigDecimal properties equals also compares scale, so a ccPaymentMax of 1.0 and
        // one of 1.00 make two objects unequal even though the amounts are numerically the same;
        // compareTo would treat them as equal.
        if (convenienceFee != other.convenienceFee) return false
        if (allowPayBill != other.allowPayBill) return false
        if (payBillOfflineReason != other.payBillOfflineReason) return false
        if (acceptCreditCard != other.acceptCreditCard) return false
        if (useCardCode != other.useCardCode) return false
        if (ccPaymentMax != other.ccPaymentMax) return false
        if (ccPaymentMin != other.ccPaymentMin) return false
        if (acceptCheckPayment != other.acceptCheckPayment) return false
        if (checkPaymentMax != other.checkPaymentMax) return false
        if (checkPaymentMin != other.checkPaymentMin) return false
        // Int and Boolean properties compare by value, so a count left at the constructor default
        // of 0 matches an explicit 0 exactly.
        if (nbrRetChecks != other.nbrRetChecks) return false
        if (allowStoringAccountInfo != other.allowStoringAccountInfo) return false
        if (allowOnlyBalancePaidInFull != other.allowOnlyBalancePaidInFull) return false
        if (prepaidCheckPaymentMax != other.prepaidCheckPaymentMax) return false
        if (prepaidCheckPaymentMin != other.prepaidCheckPaymentMin) return false
        if (allowCCPaymentOnPrepaid != other.allowCCPaymentOnPrepaid) return false
        if (prepaidCCPaymentMax != other.prepaidCCPaymentMax) return false
        if (prepaidCCPaymentMin != other.prepaidCCPaymentMin) return false
        if (prepaidNbrRetChecks != other.prepaidNbrRetChecks) return false
        if (payBillSignUpRecurringCheck != other.payBillSignUpRecurringCheck) return false
        if (payBillSignUpRecurringCC != other.payBillSignUpRecurringCC) return false
        if (recurringCCAddMessage != other.recurringCCAddMessage) return false
        if (recurringCheckAddMessage != other.recurringCheckAddMessage) return false
        if (displayBillDetailLink != other.displayBillDetailLink) return false
        if (displayByTypeSrvGrp != other.displayByTypeSrvGrp) return false
        if (coopMobileGoogleAccountId != other.coopMobileGoogleAccountId) return false
        if (niscMobileGoogleAccountId != other.niscMobileGoogleAccountId) return false
        if (usePdfImageServer != other.usePdfImageServer) return false
        if (reportAProblemDisclaimer != other.reportAProblemDisclaimer) return false
        if (enableReportAProblemDisclaimer != other.enableReportAProblemDisclaimer) return false
        if (enableReportAProblemDisclaimerHelpInfo != other.enableReportAProblemDisclaimerHelpInfo) return false
        if (callBackEnabled != other.callBackEnabled) return false
        if (scheduledPaymentDescription != other.scheduledPaymentDescription) return false
        if (outageRecentlyRestoredTimeout != other.outageRecentlyRestoredTimeout) return false
        if (enterMeterReadingsEnabled != other.enterMeterReadingsEnabled) return false
        if (enterMeterReadingsUpdatePresentAllowed != other.enterMeterReadingsUpdatePresentAllowed) return false
        if (updateMyAutoPayAccountsContactTrackingReasonForPower != other.updateMyAutoPayAccountsContactTrackingReasonForPower) return false
        if (updateMyAutoPayAccountsContactTrackingReasonForCommunication != other.updateMyAutoPayAccountsContactTrackingReasonForCommunication) return false
        if (allowScheduledPayments != other.allowScheduledPayments) return false
        if (maxDaysAdvanceSchedule != other.maxDaysAdvanceSchedule) return false
        if (scheduledPaymentBeyondDueDateWarning != other.scheduledPaymentBeyondDueDateWarning) return false
        if (allowCheckPaymentOnPrepaid != other.allowCheckPaymentOnPrepaid) return false
        if (reportAProblemDisclaimerHelpInfo != other.reportAProblemDisclaimerHelpInfo) return false
        if (includeCostOnGraph != other.includeCostOnGraph) return false
        // Enum properties compare by constant identity, so two objects match only when both hold
        // the same constant or both hold null. The parcel round trip gives back the same constant
        // through valueOf, because enum constants are singletons, so unparceled objects keep
        // comparing equal.
        if (paperBillsPrompt != other.paperBillsPrompt) return false
        if (paperBillsPromptMonths != other.paperBillsPromptMonths) return false
        if (paperBillsCustomMessage != other.paperBillsCustomMessage) return false
        if (paperBillsStopCC != other.paperBillsStopCC) return false
        if (paperBillsStartCC != other.paperBillsStartCC) return false
        if (netMeterRateSchedules != other.netMeterRateSchedules) return false
        if (rateSchedulesToExcludeFromCost != other.rateSchedulesToExcludeFromCost) return false
        if (additionalChargeCodesForCostCalculation != other.additionalChargeCodesForCostCalculation) return false
        if (recurringTermsAndConditions != other.recurringTermsAndConditions) return false
        if (customReconnectMessage != other.customReconnectMessage) return false
        // nsfChargeAmount follows the same BigDecimal rule as the fees and limits above: an amount
        // of 5 and one of 5.00 count as different settings here.
        if (nsfChargeAmount != other.nsfChargeAmount) return false
        if (enableReconnects != other.enableReconnects) return false
        if (telecomUnknownReconnectFeeMessage != other.telecomUnknownReconnectFeeMessage) return false
        if (showBroadbandDetailUtilizationEnabled != other.showBroadbandDetailUtilizationEnabled) return false
        if (enterOutageCallbackNumber != other.enterOutageCallbackNumber) return false
        if (outageConfirmationMessage != other.outageConfirmationMessage) return false
        if (outageContactSettingsMessage != other.outageContactSettingsMessage) return false
        if (ivrEnabledForAnnualAccounts != other.ivrEnabledForAnnualAccounts) return false
        if (ivrEnabledForBudgetAccounts != other.ivrEnabledForBudgetAccounts) return false
        if (ivrEnabledForPrepaidAccounts != other.ivrEnabledForPrepaidAccounts) return false
        if (ivrEnabledForNormalAccounts != other.ivrEnabledForNormalAccounts) return false
        if (showEstimatedReadings != other.showEstimatedReadings) return false
        if (showEditedReadings != other.showEditedReadings) return false
        if (showEstimatedEditedReadingIndicator != other.showEstimatedEditedReadingIndicator) return false
        if (rateSchedulesToExcludeEstimatedEditedReadings != other.rateSchedulesToExcludeEstimatedEditedReadings) return false
        if (estimatedEditedReadingText != other.estimatedEditedReadingText) return false
        if (showUpdatePrintedBills != other.showUpdatePrintedBills) return false
        if (showAddPhoneContact != other.showAddPhoneContact) return false
        if (showPlaceOnDoNotCallList != other.showPlaceOnDoNotCallList) return false
        if (ivrEnabledForConsumers != other.ivrEnabledForConsumers) return false
        if (smsEnabled != other.smsEnabled) return false
        if (showNotifications != other.showNotifications) return false
        if (showManageAccounts != other.showManageAccounts) return false
        if (showPaymentExtensions != other.showPaymentExtensions) return false
        if (paymentExtensionsTac != other.paymentExtensionsTac) return false
        if (paymentExtensionsFaqs != other.paymentExtensionsFaqs) return false
        if (allowPaymentExtensions != other.allowPaymentExtensions) return false
        if (showRecurringPayments != other.showRecurringPayments) return false
        if (showPrepaidAccounts != other.showPrepaidAccounts) return false
        if (enableCondensedNotifications != other.enableCondensedNotifications) return false
        if (forceCondensedNotifications != other.forceCondensedNotifications) return false
        if (labelToDisplayForAdvancedMode != other.labelToDisplayForAdvancedMode) return false
        if (advancedModeConfirmationText != other.advancedModeConfirmationText) return false
        if (labelToDisplayForCondensedMode != other.labelToDisplayForCondensedMode) return false
        if (condensedModeConfirmationText != other.condensedModeConfirmationText) return false
        if (enableCustomPrompt != other.enableCustomPrompt) return false
        if (customPromptFrequency != other.customPromptFrequency) return false
        if (customPromptDays != other.customPromptDays) return false
        if (mobileCustomPromptText != other.mobileCustomPromptText) return false
        if (mobileCustomPromptVersion != other.mobileCustomPromptVersion) return false
        if (customPromptTitle != other.customPromptTitle) return false
        if (minimumNotificationBalance != other.minimumNotificationBalance) return false
        if (allowUpdatesToPrepaidNoticeBal != other.allowUpdatesToPrepaidNoticeBal) return false
        if (helpPhoneNumber != other.helpPhoneNumber) return false
        if (helpEmail != other.helpEmail) return false
        if (paymentReminderDefaultDays != other.paymentReminderDefaultDays) return false
        if (allowUnsubscribe != other.allowUnsubscribe) return false
        if (showAdditionalContactsOnFile != other.showAdditionalContactsOnFile) return false
        if (additionalContactsOnFileTitle != other.additionalContactsOnFileTitle) return false
        if (verifiedContactsOnFileTitle != other.verifiedContactsOnFileTitle) return false
        if (additionalContactsOnFileUpdateMode != other.additionalContactsOnFileUpdateMode) return false
        if (formReceivedMessage != other.formReceivedMessage) return false
        if (showStoredPaymentAccountsScreen != other.showStoredPaymentAccountsScreen) return false
        if (chatType != other.chatType) return false
        if (chatSiteId != other.chatSiteId) return false
        if (chatButtonText != other.chatButtonText) return false
        if (twoFactorEnabled != other.twoFactorEnabled) return false
        if (openMarketSMSReplyNumber != other.openMarketSMSReplyNumber) return false
        // HashMap equality compares entries by content and ignores iteration order. A map rebuilt
        // by createFromParcel from its written pairs therefore equals the one that was written,
        // even if its entries come out in a different order.
        if (serviceToIndustryMap != other.serviceToIndustryMap) return false
        // Delegates to RoundUpSettings.equals. Whether two distinct RoundUpSettings instances with
        // the same contents match depends on that class.
        if (mobileRoundupSettings != other.mobileRoundupSettings) return false
        if (outageButtonLabel != other.outageButtonLabel) return false
        if (showPayByCashScreen != other.showPayByCashScreen) return false
        if (payByCashIncommTermsAndConditions != other.payByCashIncommTermsAndConditions) return false
        if (payByCashIncommConvenienceFeeDisclosure != other.payByCashIncommConvenienceFeeDisclosure) return false
        if (pdfBillDisabledForPrepaid != other.pdfBillDisabledForPrepaid) return false
        if (showDocumentVaultImagesScreen != other.showDocumentVaultImagesScreen) return false
        if (documentVaultImagesScreenTitle != other.documentVaultImagesScreenTitle) return false
        if (documentVaultImagesScreenText != other.documentVaultImagesScreenText) return false
        if (showCustomerDocuments != other.showCustomerDocuments) return false
        if (customerDocumentsTitle != other.customerDocumentsTitle) return false
        if (showCompanyDocuments != other.showCompanyDocuments) return false
        if (companyDocumentsTitle != other.companyDocumentsTitle) return false
        if (showUpdateMeterDescription != other.showUpdateMeterDescription) return false
        if (tmsAvailable != other.tmsAvailable) return false
        if (voteNowButtonEnabled != other.voteNowButtonEnabled) return false
        if (voteNowIntegrationUrl != other.voteNowIntegrationUrl) return false
        if (showUpdateUserPass != other.showUpdateUserPass) return false
        if (usePhysicalTimeOfUse != other.usePhysicalTimeOfUse) return false
        if (showPaymentHistory != other.showPaymentHistory) return false
        if (showBillingHistory != other.showBillingHistory) return false
        if (showUpdateHintQuestions != other.showUpdateHintQuestions) return false
        if (hintQuestionsToPrompt != other.hintQuestionsToPrompt) return false
        if (displayServiceLocationInfo != other.displayServiceLocationInfo) return false
        if (displayServiceLocationDescription != other.displayServiceLocationDescription) return false
        // accountServiceLocationDropdownFormat is non-null with a default constant, so this
        // comparison never meets null.
        if (accountServiceLocationDropdownFormat != other.accountServiceLocationDropdownFormat) return false
        if (displayTrendingComparison != other.displayTrendingComparison) return false
        if (multiMeterUsageEnabled != other.multiMeterUsageEnabled) return false
        if (costDisclaimer != other.costDisclaimer) return false
        if (costIntervalDisclaimer != other.costIntervalDisclaimer) return false
        if (twilioSmsEnabled != other.twilioSmsEnabled) return false
        if (tollFreeNumber != other.tollFreeNumber) return false
        if (usageFetchLocationThreshold != other.usageFetchLocationThreshold) return false
        if (showBudgetBillingScreen != other.showBudgetBillingScreen) return false
        if (budgetBillingScreenTitle != other.budgetBillingScreenTitle) return false
        if (budgetBillingScreenDescription != other.budgetBillingScreenDescription) return false
        if (allowBudgetBillingEnrollment != other.allowBudgetBillingEnrollment) return false
        if (allowBudgetBillingUnenrollment != other.allowBudgetBillingUnenrollment) return false
        if (defaultBudgetProgram != other.defaultBudgetProgram) return false
        if (enableFixedBudgetBillingProgram != other.enableFixedBudgetBillingProgram) return false
        if (fixedBudgetBillingProgramName != other.fixedBudgetBillingProgramName) return false
        if (fixedBudgetBillingCatchupMonth != other.fixedBudgetBillingCatchupMonth) return false
        if (fixedBudgetBillingProgramDescription != other.fixedBudgetBillingProgramDescription) return false
        if (enableVariableBudgetBillingProgram != other.enableVariableBudgetBillingProgram) return false
        if (variableBudgetBillingProgramName != other.variableBudgetBillingProgramName) return false
        if (variableBudgetBillingCatchupMonth != other.variableBudgetBillingCatchupMonth) return false
        if (variableBudgetBillingProgramDescription != other.variableBudgetBillingProgramDescription) return false
        if (enableMixedBudgetBillingProgram != other.enableMixedBudgetBillingProgram) return false
        if (mixedBudgetBillingProgramName != other.mixedBudgetBillingProgramName) return false
        if (mixedBudgetBillingRecalculateMonth != other.mixedBudgetBillingRecalculateMonth) return false
        if (mixedBudgetBillingProgramDescription != other.mixedBudgetBillingProgramDescription) return false
        if (largeOutageEvent != other.largeOutageEvent) return false
        if (outageAlertMessage != other.outageAlertMessage) return false
        if (outageHistoryUnavailableMessage != other.outageHistoryUnavailableMessage) return false
        if (outageLimitedHistoryMessage != other.outageLimitedHistoryMessage) return false
        if (showUpdateContactInfo != other.showUpdateContactInfo) return false
        if (allowSeasonalAddressChange != other.allowSeasonalAddressChange) return false
        if (allowHomePhoneChange != other.allowHomePhoneChange) return false
        if (allowMobilePhoneChange != other.allowMobilePhoneChange) return false
        if (allowBusinessPhoneChange != other.allowBusinessPhoneChange) return false
        if (allowEmployerNameChange != other.allowEmployerNameChange) return false
        if (allowMaritalStatusChange != other.allowMaritalStatusChange) return false
        if (allowAdditionalNameChange != other.allowAdditionalNameChange) return false
        // The @Transient properties still take part in equality, as they do in hashCode and in the
        // parcel. The annotation marks the backing JVM field transient and has no effect on these
        // hand-written methods.
        if (acceptAmexCreditCard != other.acceptAmexCreditCard) return false
        if (acceptDiscoverCreditCard != other.acceptDiscoverCreditCard) return false
        if (acceptMasterCardCreditCard != other.acceptMasterCardCreditCard) return false
        if (acceptVisaCreditCard != other.acceptVisaCreditCard) return false
        // List equality is element by element and order-sensitive, and a null list never equals an
        // empty one. A servicesToDisplayForUsage of null in one object and an empty list in the
        // other therefore makes the two objects differ.
        if (servicesToDisplayForUsage != other.servicesToDisplayForUsage) return false
        // This property is non-null, with emptyList() as its default. Kotlin's empty list equals
        // any other empty List, so an object holding the default still equals one whose list was
        // rebuilt from a parcel as an empty ArrayList.
        if (rateSchedulesThatMayViewDemandUsageList != other.rateSchedulesThatMayViewDemandUsageList) return false
        if (servicesToReportOutagesOnList != other.servicesToReportOutagesOnList) return false
        // usageHistoryLimit is a Long compared by value; 0 is its constructor default.
        if (usageHistoryLimit != other.usageHistoryLimit) return false
        // Set equality checks membership only. The iteration order of the written HashSet and of
        // the one rebuilt from the parcel can differ without making two objects unequal.
        if (typesOfServiceToIncludeOnGraph != other.typesOfServiceToIncludeOnGraph) return false
        // The map values are Sets. The constructor keeps whatever Set the caller supplied, while
        // createFromParcel builds LinkedHashSet values. Set equality is content-based across
        // implementations, so a HashSet of units A and B equals a LinkedHashSet of B and A, and
        // the maps still match.
        if (industryUnitMap != other.industryUnitMap) return false
        if (outageDescriptions != other.outageDescriptions) return false

        // Reaching here means every listed property matched. A property left out of this chain
        // would let objects that differ only in it compare equal.
        return true
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // equals above compares every constructor property. Equal objects keep equal hashes only
        // while this method reads nothing that equals ignores. A new constructor property may be
        // added here or left out, but no body property or outside state may be mixed in. Each step
        // is result = 31 * result + term, so the field order fixes the value but not its
        // correctness.
        var result = convenienceFee?.hashCode() ?: 0
        // Worked start: with convenienceFee null, result is 0. allowPayBill true gives 31*0+1 = 1.
        // payBillOfflineReason null gives 31*1+0 = 31. acceptCreditCard false gives 31*31+0 = 961.
        // useCardCode true gives 31*961+1 = 29792. Each later property multiplies the running
        // value by 31 again, so swapping the positions of two properties changes the hash of most
        // objects.
        result = 31 * result + (if (allowPayBill) 1 else 0)
        result = 31 * result + (payBillOfflineReason?.hashCode() ?: 0)
        result = 31 * result + (if (acceptCreditCard) 1 else 0)
        result = 31 * result + (if (useCardCode) 1 else 0)
        result = 31 * result + (ccPaymentMax?.hashCode() ?: 0)
        result = 31 * result + (ccPaymentMin?.hashCode() ?: 0)
        result = 31 * result + (if (acceptCheckPayment) 1 else 0)
        result = 31 * result + (checkPaymentMax?.hashCode() ?: 0)
        result = 31 * result + (checkPaymentMin?.hashCode() ?: 0)
        // Int properties are added as they are, negatives included, so an nbrRetChecks of 3 adds 3
        // after the multiply. Int overflow wraps around, and the wrapped value is the normal
        // result.
        result = 31 * result + nbrRetChecks
        result = 31 * result + (if (allowStoringAccountInfo) 1 else 0)
        result = 31 * result + (if (allowOnlyBalancePaidInFull) 1 else 0)
        result = 31 * result + (prepaidCheckPaymentMax?.hashCode() ?: 0)
        result = 31 * result + (prepaidCheckPaymentMin?.hashCode() ?: 0)
        result = 31 * result + (if (allowCCPaymentOnPrepaid) 1 else 0)
        result = 31 * result + (prepaidCCPaymentMax?.hashCode() ?: 0)
        result = 31 * result + (prepaidCCPaymentMin?.hashCode() ?: 0)
        result = 31 * result + prepaidNbrRetChecks
        result = 31 * result + (if (payBillSignUpRecurringCheck) 1 else 0)
        result = 31 * result + (if (payBillSignUpRecurringCC) 1 else 0)
        result = 31 * result + (recurringCCAddMessage?.hashCode() ?: 0)
        result = 31 * result + (recurringCheckAddMessage?.hashCode() ?: 0)
        result = 31 * result + (if (displayBillDetailLink) 1 else 0)
        result = 31 * result + (if (displayByTypeSrvGrp) 1 else 0)
        result = 31 * result + (coopMobileGoogleAccountId?.hashCode() ?: 0)
        result = 31 * result + (niscMobileGoogleAccountId?.hashCode() ?: 0)
        result = 31 * result + (if (usePdfImageServer) 1 else 0)
        result = 31 * result + (reportAProblemDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (if (enableReportAProblemDisclaimer) 1 else 0)
        result = 31 * result + (if (enableReportAProblemDisclaimerHelpInfo) 1 else 0)
        result = 31 * result + (if (callBackEnabled) 1 else 0)
        result = 31 * result + (scheduledPaymentDescription?.hashCode() ?: 0)
        result = 31 * result + outageRecentlyRestoredTimeout
        result = 31 * result + (if (enterMeterReadingsEnabled) 1 else 0)
        result = 31 * result + (if (enterMeterReadingsUpdatePresentAllowed) 1 else 0)
        result = 31 * result + (updateMyAutoPayAccountsContactTrackingReasonForPower?.hashCode() ?: 0)
        // The elvis on the following line belongs to this same step; the line is split only for
        // layout.
        result = 31 * result + (updateMyAutoPayAccountsContactTrackingReasonForCommunication?.hashCode()
            ?: 0)
        result = 31 * result + (if (allowScheduledPayments) 1 else 0)
        result = 31 * result + maxDaysAdvanceSchedule
        result = 31 * result + (scheduledPaymentBeyondDueDateWarning?.hashCode() ?: 0)
        result = 31 * result + (if (allowCheckPaymentOnPrepaid) 1 else 0)
        result = 31 * result + (reportAProblemDisclaimerHelpInfo?.hashCode() ?: 0)
        result = 31 * result + (if (includeCostOnGraph) 1 else 0)
        // Enum hashCode is the identity hash of the constant. This term is stable while the
        // process runs but can differ in another process, so hash values of these objects are not
        // comparable across processes.
        result = 31 * result + (paperBillsPrompt?.hashCode() ?: 0)
        result = 31 * result + paperBillsPromptMonths
        result = 31 * result + (paperBillsCustomMessage?.hashCode() ?: 0)
        result = 31 * result + (paperBillsStopCC?.hashCode() ?: 0)
        result = 31 * result + (paperBillsStartCC?.hashCode() ?: 0)
        result = 31 * result + (netMeterRateSchedules?.hashCode() ?: 0)
        result = 31 * result + (rateSchedulesToExcludeFromCost?.hashCode() ?: 0)
        result = 31 * result + (additionalChargeCodesForCostCalculation?.hashCode() ?: 0)
        result = 31 * result + (recurringTermsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (customReconnectMessage?.hashCode() ?: 0)
        result = 31 * result + (nsfChargeAmount?.hashCode() ?: 0)
        result = 31 * result + (if (enableReconnects) 1 else 0)
        result = 31 * result + (telecomUnknownReconnectFeeMessage?.hashCode() ?: 0)
        result = 31 * result + (if (showBroadbandDetailUtilizationEnabled) 1 else 0)
        result = 31 * result + (if (enterOutageCallbackNumber) 1 else 0)
        result = 31 * result + (outageConfirmationMessage?.hashCode() ?: 0)
        result = 31 * result + (outageContactSettingsMessage?.hashCode() ?: 0)
        result = 31 * result + (if (ivrEnabledForAnnualAccounts) 1 else 0)
        result = 31 * result + (if (ivrEnabledForBudgetAccounts) 1 else 0)
        result = 31 * result + (if (ivrEnabledForPrepaidAccounts) 1 else 0)
        result = 31 * result + (if (ivrEnabledForNormalAccounts) 1 else 0)
        result = 31 * result + (if (showEstimatedReadings) 1 else 0)
        result = 31 * result + (if (showEditedReadings) 1 else 0)
        result = 31 * result + (if (showEstimatedEditedReadingIndicator) 1 else 0)
        result = 31 * result + (rateSchedulesToExcludeEstimatedEditedReadings?.hashCode() ?: 0)
        result = 31 * result + (estimatedEditedReadingText?.hashCode() ?: 0)
        result = 31 * result + (if (showUpdatePrintedBills) 1 else 0)
        result = 31 * result + (if (showAddPhoneContact) 1 else 0)
        result = 31 * result + (if (showPlaceOnDoNotCallList) 1 else 0)
        result = 31 * result + (if (ivrEnabledForConsumers) 1 else 0)
        result = 31 * result + (if (smsEnabled) 1 else 0)
        result = 31 * result + (if (showNotifications) 1 else 0)
        result = 31 * result + (if (showManageAccounts) 1 else 0)
        result = 31 * result + (if (showPaymentExtensions) 1 else 0)
        result = 31 * result + (paymentExtensionsTac?.hashCode() ?: 0)
        result = 31 * result + (paymentExtensionsFaqs?.hashCode() ?: 0)
        result = 31 * result + (if (allowPaymentExtensions) 1 else 0)
        result = 31 * result + (if (showRecurringPayments) 1 else 0)
        result = 31 * result + (if (showPrepaidAccounts) 1 else 0)
        result = 31 * result + (if (enableCondensedNotifications) 1 else 0)
        result = 31 * result + (if (forceCondensedNotifications) 1 else 0)
        result = 31 * result + (labelToDisplayForAdvancedMode?.hashCode() ?: 0)
        result = 31 * result + (advancedModeConfirmationText?.hashCode() ?: 0)
        result = 31 * result + (labelToDisplayForCondensedMode?.hashCode() ?: 0)
        result = 31 * result + (condensedModeConfirmationText?.hashCode() ?: 0)
        result = 31 * result + (if (enableCustomPrompt) 1 else 0)
        // Nullable enums add 0 when null and the constant's identity hash otherwise, matching the
        // identity comparison in equals.
        result = 31 * result + (customPromptFrequency?.hashCode() ?: 0)
        result = 31 * result + customPromptDays
        result = 31 * result + (mobileCustomPromptText?.hashCode() ?: 0)
        result = 31 * result + mobileCustomPromptVersion
        result = 31 * result + (customPromptTitle?.hashCode() ?: 0)
        result = 31 * result + (minimumNotificationBalance?.hashCode() ?: 0)
        result = 31 * result + (if (allowUpdatesToPrepaidNoticeBal) 1 else 0)
        result = 31 * result + (helpPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (helpEmail?.hashCode() ?: 0)
        result = 31 * result + paymentReminderDefaultDays
        result = 31 * result + (if (allowUnsubscribe) 1 else 0)
        result = 31 * result + (if (showAdditionalContactsOnFile) 1 else 0)
        result = 31 * result + (additionalContactsOnFileTitle?.hashCode() ?: 0)
        result = 31 * result + (verifiedContactsOnFileTitle?.hashCode() ?: 0)
        result = 31 * result + (additionalContactsOnFileUpdateMode?.hashCode() ?: 0)
        result = 31 * result + (formReceivedMessage?.hashCode() ?: 0)
        result = 31 * result + (if (showStoredPaymentAccountsScreen) 1 else 0)
        result = 31 * result + (chatType?.hashCode() ?: 0)
        result = 31 * result + (chatSiteId?.hashCode() ?: 0)
        result = 31 * result + (chatButtonText?.hashCode() ?: 0)
        result = 31 * result + (if (twoFactorEnabled) 1 else 0)
        result = 31 * result + (openMarketSMSReplyNumber?.hashCode() ?: 0)
        // serviceToIndustryMap is non-null, so the ?: 0 branch never runs. The term is the map's
        // content hash, the sum over entries of key hash xor value hash, which does not depend on
        // iteration order.
        result = 31 * result + (serviceToIndustryMap?.hashCode() ?: 0)
        // Uses RoundUpSettings.hashCode, which pairs with the RoundUpSettings equals that equals
        // relies on for this property; null contributes 0.
        result = 31 * result + (mobileRoundupSettings?.hashCode() ?: 0)
        result = 31 * result + (outageButtonLabel?.hashCode() ?: 0)
        result = 31 * result + (if (showPayByCashScreen) 1 else 0)
        result = 31 * result + (payByCashIncommTermsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (payByCashIncommConvenienceFeeDisclosure?.hashCode() ?: 0)
        result = 31 * result + (if (pdfBillDisabledForPrepaid) 1 else 0)
        result = 31 * result + (if (showDocumentVaultImagesScreen) 1 else 0)
        result = 31 * result + (documentVaultImagesScreenTitle?.hashCode() ?: 0)
        result = 31 * result + (documentVaultImagesScreenText?.hashCode() ?: 0)
        result = 31 * result + (if (showCustomerDocuments) 1 else 0)
        result = 31 * result + (customerDocumentsTitle?.hashCode() ?: 0)
        result = 31 * result + (if (showCompanyDocuments) 1 else 0)
        result = 31 * result + (companyDocumentsTitle?.hashCode() ?: 0)
        result = 31 * result + (if (showUpdateMeterDescription) 1 else 0)
        result = 31 * result + (if (tmsAvailable) 1 else 0)
        result = 31 * result + (if (voteNowButtonEnabled) 1 else 0)
        result = 31 * result + (voteNowIntegrationUrl?.hashCode() ?: 0)
        result = 31 * result + (if (showUpdateUserPass) 1 else 0)
        result = 31 * result + (if (usePhysicalTimeOfUse) 1 else 0)
        result = 31 * result + (if (showPaymentHistory) 1 else 0)
        result = 31 * result + (if (showBillingHistory) 1 else 0)
        result = 31 * result + (if (showUpdateHintQuestions) 1 else 0)
        result = 31 * result + hintQuestionsToPrompt
        result = 31 * result + (if (displayServiceLocationInfo) 1 else 0)
        result = 31 * result + (if (displayServiceLocationDescription) 1 else 0)
        // Non-null enum property, so it always contributes its constant's identity hash and never
        // the 0 fallback.
        result = 31 * result + (accountServiceLocationDropdownFormat?.hashCode() ?: 0)
        result = 31 * result + (if (displayTrendingComparison) 1 else 0)
        result = 31 * result + (if (multiMeterUsageEnabled) 1 else 0)
        result = 31 * result + (costDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (costIntervalDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (if (twilioSmsEnabled) 1 else 0)
        result = 31 * result + (tollFreeNumber?.hashCode() ?: 0)
        result = 31 * result + usageFetchLocationThreshold
        result = 31 * result + (if (showBudgetBillingScreen) 1 else 0)
        result = 31 * result + (budgetBillingScreenTitle?.hashCode() ?: 0)
        result = 31 * result + (budgetBillingScreenDescription?.hashCode() ?: 0)
        result = 31 * result + (if (allowBudgetBillingEnrollment) 1 else 0)
        result = 31 * result + (if (allowBudgetBillingUnenrollment) 1 else 0)
        result = 31 * result + (defaultBudgetProgram?.hashCode() ?: 0)
        result = 31 * result + (if (enableFixedBudgetBillingProgram) 1 else 0)
        result = 31 * result + (fixedBudgetBillingProgramName?.hashCode() ?: 0)
        result = 31 * result + (fixedBudgetBillingCatchupMonth?.hashCode() ?: 0)
        result = 31 * result + (fixedBudgetBillingProgramDescription?.hashCode() ?: 0)
        result = 31 * result + (if (enableVariableBudgetBillingProgram) 1 else 0)
        result = 31 * result + (variableBudgetBillingProgramName?.hashCode() ?: 0)
        result = 31 * result + (variableBudgetBillingCatchupMonth?.hashCode() ?: 0)
        result = 31 * result + (variableBudgetBillingProgramDescription?.hashCode() ?: 0)
        result = 31 * result + (if (enableMixedBudgetBillingProgram) 1 else 0)
        result = 31 * result + (mixedBudgetBillingProgramName?.hashCode() ?: 0)
        result = 31 * result + (mixedBudgetBillingRecalculateMonth?.hashCode() ?: 0)
        result = 31 * result + (mixedBudgetBillingProgramDescription?.hashCode() ?: 0)
        result = 31 * result + (if (largeOutageEvent) 1 else 0)
        result = 31 * result + (outageAlertMessage?.hashCode() ?: 0)
        result = 31 * result + (outageHistoryUnavailableMessage?.hashCode() ?: 0)
        result = 31 * result + (outageLimitedHistoryMessage?.hashCode() ?: 0)
        result = 31 * result + (if (showUpdateContactInfo) 1 else 0)
        result = 31 * result + (if (allowSeasonalAddressChange) 1 else 0)
        result = 31 * result + (if (allowHomePhoneChange) 1 else 0)
        result = 31 * result + (if (allowMobilePhoneChange) 1 else 0)
        result = 31 * result + (if (allowBusinessPhoneChange) 1 else 0)
        result = 31 * result + (if (allowEmployerNameChange) 1 else 0)
        result = 31 * result + (if (allowMaritalStatusChange) 1 else 0)
        result = 31 * result + (if (allowAdditionalNameChange) 1 else 0)
        // The @Transient card-brand flags feed the hash like any other Boolean, matching their
        // presence in equals.
        result = 31 * result + (if (acceptAmexCreditCard) 1 else 0)
        result = 31 * result + (if (acceptDiscoverCreditCard) 1 else 0)
        result = 31 * result + (if (acceptMasterCardCreditCard) 1 else 0)
        result = 31 * result + (if (acceptVisaCreditCard) 1 else 0)
        // List hashCode is order-sensitive, so [a, b] and [b, a] usually hash differently,
        // matching the order-sensitive List equality. A null list adds 0 while an empty list
        // hashes to 1, so the two also hash apart.
        result = 31 * result + (servicesToDisplayForUsage?.hashCode() ?: 0)
        result = 31 * result + (rateSchedulesThatMayViewDemandUsageList?.hashCode() ?: 0)
        result = 31 * result + (servicesToReportOutagesOnList?.hashCode() ?: 0)
        // Long.hashCode folds the two halves as (value xor (value ushr 32)).toInt(). For a
        // usageHistoryLimit of 30 that gives 30, and for 2^32 it gives 1.
        result = 31 * result + usageHistoryLimit.hashCode()
        // Set hashCode is the sum of its element hashes, so the order a HashSet iterates in has no
        // effect; the enum elements contribute identity hashes.
        result = 31 * result + (typesOfServiceToIncludeOnGraph?.hashCode() ?: 0)
        result = 31 * result + (industryUnitMap?.hashCode() ?: 0)
        result = 31 * result + (outageDescriptions?.hashCode() ?: 0)
        // Every property is a var. Mutating an instance after it has been put into a HashSet or
        // used as a HashMap key changes this value, and the entry can then no longer be found by
        // lookup.
        return result
    }

    override fun toString(): String {
        // Prints each property as name=value, in constructor order, through string templates. Null
        // prints as null, BigDecimal prints through its own toString, which can use exponent
        // notation, and collections, enums and RoundUpSettings print through their own toString.
        // Nothing is masked or shortened, so stored texts and identifiers appear as they are.
        return "CoopSettings(convenienceFee=$convenienceFee, allowPayBill=$allowPayBill, payBillOfflineReason=$payBillOfflineReason, acceptCreditCard=$acceptCreditCard, useCardCode=$useCardCode, ccPaymentMax=$ccPaymentMax, ccPaymentMin=$ccPaymentMin, acceptCheckPayment=$acceptCheckPayment, checkPaymentMax=$checkPaymentMax, checkPaymentMin=$checkPaymentMin, nbrRetChecks=$nbrRetChecks, allowStoringAccountInfo=$allowStoringAccountInfo, allowOnlyBalancePaidInFull=$allowOnlyBalancePaidInFull, prepaidCheckPaymentMax=$prepaidCheckPaymentMax, prepaidCheckPaymentMin=$prepaidCheckPaymentMin, allowCCPaymentOnPrepaid=$allowCCPaymentOnPrepaid, prepaidCCPaymentMax=$prepaidCCPaymentMax, prepaidCCPaymentMin=$prepaidCCPaymentMin, prepaidNbrRetChecks=$prepaidNbrRetChecks, payBillSignUpRecurringCheck=$payBillSignUpRecurringCheck, payBillSignUpRecurringCC=$payBillSignUpRecurringCC, recurringCCAddMessage=$recurringCCAddMessage, recurringCheckAddMessage=$recurringCheckAddMessage, displayBillDetailLink=$displayBillDetailLink, displayByTypeSrvGrp=$displayByTypeSrvGrp, coopMobileGoogleAccountId=$coopMobileGoogleAccountId, niscMobileGoogleAccountId=$niscMobileGoogleAccountId, usePdfImageServer=$usePdfImageServer, reportAProblemDisclaimer=$reportAProblemDisclaimer, enableReportAProblemDisclaimer=$enableReportAProblemDisclaimer, enableReportAProblemDisclaimerHelpInfo=$enableReportAProblemDisclaimerHelpInfo, callBackEnabled=$callBackEnabled, scheduledPaymentDescription=$scheduledPaymentDescription, outageRecentlyRestoredTimeout=$outageRecentlyRestoredTimeout, enterMeterReadingsEnabled=$enterMeterReadingsEnabled, enterMeterReadingsUpdatePresentAllowed=$enterMeterReadingsUpdatePresentAllowed, updateMyAutoPayAccountsContactTrackingReasonForPower=$updateMyAutoPayAccountsContactTrackingReasonForPower, updateMyAutoPayAccountsContactTrackingReasonForCommunication=$updateMyAutoPayAccountsContactTrackingReasonForCommunication, allowScheduledPayments=$allowScheduledPayments, maxDaysAdvanceSchedule=$maxDaysAdvanceSchedule, scheduledPaymentBeyondDueDateWarning=$scheduledPaymentBeyondDueDateWarning, allowCheckPaymentOnPrepaid=$allowCheckPaymentOnPrepaid, reportAProblemDisclaimerHelpInfo=$reportAProblemDisclaimerHelpInfo, includeCostOnGraph=$includeCostOnGraph, paperBillsPrompt=$paperBillsPrompt, paperBillsPromptMonths=$paperBillsPromptMonths, paperBillsCustomMessage=$paperBillsCustomMessage, paperBillsStopCC=$paperBillsStopCC, paperBillsStartCC=$paperBillsStartCC, netMeterRateSchedules=$netMeterRateSchedules, rateSchedulesToExcludeFromCost=$rateSchedulesToExcludeFromCost, additionalChargeCodesForCostCalculation=$additionalChargeCodesForCostCalculation, recurringTermsAndConditions=$recurringTermsAndConditions, customReconnectMessage=$customReconnectMessage, nsfChargeAmount=$nsfChargeAmount, enableReconnects=$enableReconnects, telecomUnknownReconnectFeeMessage=$telecomUnknownReconnectFeeMessage, showBroadbandDetailUtilizationEnabled=$showBroadbandDetailUtilizationEnabled, enterOutageCallbackNumber=$enterOutageCallbackNumber, outageConfirmationMessage=$outageConfirmationMessage, outageContactSettingsMessage=$outageContactSettingsMessage, ivrEnabledForAnnualAccounts=$ivrEnabledForAnnualAccounts, ivrEnabledForBudgetAccounts=$ivrEnabledForBudgetAccounts, ivrEnabledForPrepaidAccounts=$ivrEnabledForPrepaidAccounts, ivrEnabledForNormalAccounts=$ivrEnabledForNormalAccounts, showEstimatedReadings=$showEstimatedReadings, showEditedReadings=$showEditedReadings, showEstimatedEditedReadingIndicator=$showEstimatedEditedReadingIndicator, rateSchedulesToExcludeEstimatedEditedReadings=$rateSchedulesToExcludeEstimatedEditedReadings, estimatedEditedReadingText=$estimatedEditedReadingText, showUpdatePrintedBills=$showUpdatePrintedBills, showAddPhoneContact=$showAddPhoneContact, showPlaceOnDoNotCallList=$showPlaceOnDoNotCallList, ivrEnabledForConsumers=$ivrEnabledForConsumers, smsEnabled=$smsEnabled, showNotifications=$showNotifications, showManageAccounts=$showManageAccounts, showPaymentExtensions=$showPaymentExtensions, paymentExtensionsTac=$paymentExtensionsTac, paymentExtensionsFaqs=$paymentExtensionsFaqs, allowPaymentExtensions=$allowPaymentExtensions, showRecurringPayments=$showRecurringPayments, showPrepaidAccounts=$showPrepaidAccounts, enableCondensedNotifications=$enableCondensedNotifications, forceCondensedNotifications=$forceCondensedNotifications, labelToDisplayForAdvancedMode=$labelToDisplayForAdvancedMode, advancedModeConfirmationText=$advancedModeConfirmationText, labelToDisplayForCondensedMode=$labelToDisplayForCondensedMode, condensedModeConfirmationText=$condensedModeConfirmationText, enableCustomPrompt=$enableCustomPrompt, customPromptFrequency=$customPromptFrequency, customPromptDays=$customPromptDays, mobileCustomPromptText=$mobileCustomPromptText, mobileCustomPromptVersion=$mobileCustomPromptVersion, customPromptTitle=$customPromptTitle, minimumNotificationBalance=$minimumNotificationBalance, allowUpdatesToPrepaidNoticeBal=$allowUpdatesToPrepaidNoticeBal, helpPhoneNumber=$helpPhoneNumber, helpEmail=$helpEmail, paymentReminderDefaultDays=$paymentReminderDefaultDays, allowUnsubscribe=$allowUnsubscribe, showAdditionalContactsOnFile=$showAdditionalContactsOnFile, additionalContactsOnFileTitle=$additionalContactsOnFileTitle, verifiedContactsOnFileTitle=$verifiedContactsOnFileTitle, additionalContactsOnFileUpdateMode=$additionalContactsOnFileUpdateMode, formReceivedMessage=$formReceivedMessage, showStoredPaymentAccountsScreen=$showStoredPaymentAccountsScreen, chatType=$chatType, chatSiteId=$chatSiteId, chatButtonText=$chatButtonText, twoFactorEnabled=$twoFactorEnabled, openMarketSMSReplyNumber=$openMarketSMSReplyNumber, serviceToIndustryMap=$serviceToIndustryMap, mobileRoundupSettings=$mobileRoundupSettings, outageButtonLabel=$outageButtonLabel, showPayByCashScreen=$showPayByCashScreen, payByCashIncommTermsAndConditions=$payByCashIncommTermsAndConditions, payByCashIncommConvenienceFeeDisclosure=$payByCashIncommConvenienceFeeDisclosure, pdfBillDisabledForPrepaid=$pdfBillDisabledForPrepaid, showDocumentVaultImagesScreen=$showDocumentVaultImagesScreen, documentVaultImagesScreenTitle=$documentVaultImagesScreenTitle, documentVaultImagesScreenText=$documentVaultImagesScreenText, showCustomerDocuments=$showCustomerDocuments, customerDocumentsTitle=$customerDocumentsTitle, showCompanyDocuments=$showCompanyDocuments, companyDocumentsTitle=$companyDocumentsTitle, showUpdateMeterDescription=$showUpdateMeterDescription, tmsAvailable=$tmsAvailable, voteNowButtonEnabled=$voteNowButtonEnabled, voteNowIntegrationUrl=$voteNowIntegrationUrl, showUpdateUserPass=$showUpdateUserPass, usePhysicalTimeOfUse=$usePhysicalTimeOfUse, showPaymentHistory=$showPaymentHistory, showBillingHistory=$showBillingHistory, showUpdateHintQuestions=$showUpdateHintQuestions, hintQuestionsToPrompt=$hintQuestionsToPrompt, displayServiceLocationInfo=$displayServiceLocationInfo, displayServiceLocationDescription=$displayServiceLocationDescription, accountServiceLocationDropdownFormat=$accountServiceLocationDropdownFormat, displayTrendingComparison=$displayTrendingComparison, multiMeterUsageEnabled=$multiMeterUsageEnabled, costDisclaimer=$costDisclaimer, costIntervalDisclaimer=$costIntervalDisclaimer, twilioSmsEnabled=$twilioSmsEnabled, tollFreeNumber=$tollFreeNumber, usageFetchLocationThreshold=$usageFetchLocationThreshold, showBudgetBillingScreen=$showBudgetBillingScreen, budgetBillingScreenTitle=$budgetBillingScreenTitle, budgetBillingScreenDescription=$budgetBillingScreenDescription, allowBudgetBillingEnrollment=$allowBudgetBillingEnrollment, allowBudgetBillingUnenrollment=$allowBudgetBillingUnenrollment, defaultBudgetProgram=$defaultBudgetProgram, enableFixedBudgetBillingProgram=$enableFixedBudgetBillingProgram, fixedBudgetBillingProgramName=$fixedBudgetBillingProgramName, fixedBudgetBillingCatchupMonth=$fixedBudgetBillingCatchupMonth, fixedBudgetBillingProgramDescription=$fixedBudgetBillingProgramDescription, enableVariableBudgetBillingProgram=$enableVariableBudgetBillingProgram, variableBudgetBillingProgramName=$variableBudgetBillingProgramName, variableBudgetBillingCatchupMonth=$variableBudgetBillingCatchupMonth, variableBudgetBillingProgramDescription=$variableBudgetBillingProgramDescription, enableMixedBudgetBillingProgram=$enableMixedBudgetBillingProgram, mixedBudgetBillingProgramName=$mixedBudgetBillingProgramName, mixedBudgetBillingRecalculateMonth=$mixedBudgetBillingRecalculateMonth, mixedBudgetBillingProgramDescription=$mixedBudgetBillingProgramDescription, largeOutageEvent=$largeOutageEvent, outageAlertMessage=$outageAlertMessage, outageHistoryUnavailableMessage=$outageHistoryUnavailableMessage, outageLimitedHistoryMessage=$outageLimitedHistoryMessage, showUpdateContactInfo=$showUpdateContactInfo, allowSeasonalAddressChange=$allowSeasonalAddressChange, allowHomePhoneChange=$allowHomePhoneChange, allowMobilePhoneChange=$allowMobilePhoneChange, allowBusinessPhoneChange=$allowBusinessPhoneChange, allowEmployerNameChange=$allowEmployerNameChange, allowMaritalStatusChange=$allowMaritalStatusChange, allowAdditionalNameChange=$allowAdditionalNameChange, acceptAmexCreditCard=$acceptAmexCreditCard, acceptDiscoverCreditCard=$acceptDiscoverCreditCard, acceptMasterCardCreditCard=$acceptMasterCardCreditCard, acceptVisaCreditCard=$acceptVisaCreditCard, servicesToDisplayForUsage=$servicesToDisplayForUsage, rateSchedulesThatMayViewDemandUsageList=$rateSchedulesThatMayViewDemandUsageList, servicesToReportOutagesOnList=$servicesToReportOutagesOnList, usageHistoryLimit=$usageHistoryLimit, typesOfServiceToIncludeOnGraph=$typesOfServiceToIncludeOnGraph, industryUnitMap=$industryUnitMap, outageDescriptions=$outageDescriptions)"
    }

    // Writes the properties in one fixed sequence that createFromParcel reads back item for item.
    // The parcel carries no names or tags, so the position and kind of each write (int, string,
    // long or serializable) make up the whole format. Inserting a property in the middle, or
    // changing a writeInt to a writeString, shifts every later read and ends in wrong values or a
    // thrown exception. flags is not consulted, and the nested RoundUpSettings always receives 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal goes through Java serialization, which keeps both the unscaled value and the
        // scale, so 1.00 comes back as 1.00 and equals still holds. A null is written as a null
        // marker, and readSerializable returns null for it.
        parcel.writeSerializable(convenienceFee)
        // Booleans travel as int 1 or 0. The reader treats any non-zero int as true, so only 0
        // means false.
        parcel.writeInt((if (allowPayBill) 1 else 0))
        // writeString accepts null and readString returns it as null, so nullable String
        // properties need no separate presence flag, unlike the nullable enums.
        parcel.writeString(payBillOfflineReason)
        parcel.writeInt((if (acceptCreditCard) 1 else 0))
        parcel.writeInt((if (useCardCode) 1 else 0))
        parcel.writeSerializable(ccPaymentMax)
        parcel.writeSerializable(ccPaymentMin)
        parcel.writeInt((if (acceptCheckPayment) 1 else 0))
        parcel.writeSerializable(checkPaymentMax)
        parcel.writeSerializable(checkPaymentMin)
        // Plain Int properties cannot be null, so each is written as its raw value with no flag.
        parcel.writeInt(nbrRetChecks)
        parcel.writeInt((if (allowStoringAccountInfo) 1 else 0))
        parcel.writeInt((if (allowOnlyBalancePaidInFull) 1 else 0))
        parcel.writeSerializable(prepaidCheckPaymentMax)
        parcel.writeSerializable(prepaidCheckPaymentMin)
        parcel.writeInt((if (allowCCPaymentOnPrepaid) 1 else 0))
        parcel.writeSerializable(prepaidCCPaymentMax)
        parcel.writeSerializable(prepaidCCPaymentMin)
        parcel.writeInt(prepaidNbrRetChecks)
        parcel.writeInt((if (payBillSignUpRecurringCheck) 1 else 0))
        parcel.writeInt((if (payBillSignUpRecurringCC) 1 else 0))
        parcel.writeString(recurringCCAddMessage)
        parcel.writeString(recurringCheckAddMessage)
        parcel.writeInt((if (displayBillDetailLink) 1 else 0))
        parcel.writeInt((if (displayByTypeSrvGrp) 1 else 0))
        parcel.writeString(coopMobileGoogleAccountId)
        parcel.writeString(niscMobileGoogleAccountId)
        parcel.writeInt((if (usePdfImageServer) 1 else 0))
        parcel.writeString(reportAProblemDisclaimer)
        parcel.writeInt((if (enableReportAProblemDisclaimer) 1 else 0))
        parcel.writeInt((if (enableReportAProblemDisclaimerHelpInfo) 1 else 0))
        parcel.writeInt((if (callBackEnabled) 1 else 0))
        parcel.writeString(scheduledPaymentDescription)
        parcel.writeInt(outageRecentlyRestoredTimeout)
        parcel.writeInt((if (enterMeterReadingsEnabled) 1 else 0))
        parcel.writeInt((if (enterMeterReadingsUpdatePresentAllowed) 1 else 0))
        parcel.writeString(updateMyAutoPayAccountsContactTrackingReasonForPower)
        parcel.writeString(updateMyAutoPayAccountsContactTrackingReasonForCommunication)
        parcel.writeInt((if (allowScheduledPayments) 1 else 0))
        parcel.writeInt(maxDaysAdvanceSchedule)
        parcel.writeString(scheduledPaymentBeyondDueDateWarning)
        parcel.writeInt((if (allowCheckPaymentOnPrepaid) 1 else 0))
        parcel.writeString(reportAProblemDisclaimerHelpInfo)
        parcel.writeInt((if (includeCostOnGraph) 1 else 0))
        // Nullable enums are encoded as an int flag followed by the constant's name only when the
        // flag is 1. A null value writes the flag 0 and nothing else. The reader checks the same
        // flag before it reads a name, so the two branches here must stay in step with it.
        if (paperBillsPrompt != null) {
            parcel.writeInt(1)
            // The enum is stored by name, not ordinal, so the order of the PaperBillsPrompt
            // constants does not matter to the parcel. A name that matches no constant makes
            // valueOf throw IllegalArgumentException on reading. The ?. is needed because the
            // compiler cannot smart-cast a var property after the null check.
            parcel.writeString(paperBillsPrompt?.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(paperBillsPromptMonths)
        parcel.writeString(paperBillsCustomMessage)
        parcel.writeString(paperBillsStopCC)
        parcel.writeString(paperBillsStartCC)
        parcel.writeString(netMeterRateSchedules)
        parcel.writeString(rateSchedulesToExcludeFromCost)
        parcel.writeString(additionalChargeCodesForCostCalculation)
        parcel.writeString(recurringTermsAndConditions)
        parcel.writeString(customReconnectMessage)
        // nsfChargeAmount sits between two strings. Like the other amounts it is serialized, so
        // its read must use readSerializable rather than readString.
        parcel.writeSerializable(nsfChargeAmount)
        parcel.writeInt((if (enableReconnects) 1 else 0))
        parcel.writeString(telecomUnknownReconnectFeeMessage)
        parcel.writeInt((if (showBroadbandDetailUtilizationEnabled) 1 else 0))
        parcel.writeInt((if (enterOutageCallbackNumber) 1 else 0))
        parcel.writeString(outageConfirmationMessage)
        parcel.writeString(outageContactSettingsMessage)
        parcel.writeInt((if (ivrEnabledForAnnualAccounts) 1 else 0))
        parcel.writeInt((if (ivrEnabledForBudgetAccounts) 1 else 0))
        parcel.writeInt((if (ivrEnabledForPrepaidAccounts) 1 else 0))
        parcel.writeInt((if (ivrEnabledForNormalAccounts) 1 else 0))
        parcel.writeInt((if (showEstimatedReadings) 1 else 0))
        parcel.writeInt((if (showEditedReadings) 1 else 0))
        parcel.writeInt((if (showEstimatedEditedReadingIndicator) 1 else 0))
        parcel.writeString(rateSchedulesToExcludeEstimatedEditedReadings)
        parcel.writeString(estimatedEditedReadingText)
        parcel.writeInt((if (showUpdatePrintedBills) 1 else 0))
        parcel.writeInt((if (showAddPhoneContact) 1 else 0))
        parcel.writeInt((if (showPlaceOnDoNotCallList) 1 else 0))
        parcel.writeInt((if (ivrEnabledForConsumers) 1 else 0))
        parcel.writeInt((if (smsEnabled) 1 else 0))
        parcel.writeInt((if (showNotifications) 1 else 0))
        parcel.writeInt((if (showManageAccounts) 1 else 0))
        parcel.writeInt((if (showPaymentExtensions) 1 else 0))
        parcel.writeString(paymentExtensionsTac)
        parcel.writeString(paymentExtensionsFaqs)
        parcel.writeInt((if (allowPaymentExtensions) 1 else 0))
        parcel.writeInt((if (showRecurringPayments) 1 else 0))
        parcel.writeInt((if (showPrepaidAccounts) 1 else 0))
        parcel.writeInt((if (enableCondensedNotifications) 1 else 0))
        parcel.writeInt((if (forceCondensedNotifications) 1 else 0))
        parcel.writeString(labelToDisplayForAdvancedMode)
        parcel.writeString(advancedModeConfirmationText)
        parcel.writeString(labelToDisplayForCondensedMode)
        parcel.writeString(condensedModeConfirmationText)
        parcel.writeInt((if (enableCustomPrompt) 1 else 0))
        // customPromptFrequency uses the same flag-then-name encoding, decoded with
        // CustomPromptFrequency.valueOf.
        if (customPromptFrequency != null) {
            parcel.writeInt(1)
            parcel.writeString(customPromptFrequency?.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(customPromptDays)
        parcel.writeString(mobileCustomPromptText)
        parcel.writeInt(mobileCustomPromptVersion)
        parcel.writeString(customPromptTitle)
        // minimumNotificationBalance is the last BigDecimal in the sequence; it goes through
        // serialization like the others and comes back with its scale intact.
        parcel.writeSerializable(minimumNotificationBalance)
        parcel.writeInt((if (allowUpdatesToPrepaidNoticeBal) 1 else 0))
        parcel.writeString(helpPhoneNumber)
        parcel.writeString(helpEmail)
        parcel.writeInt(paymentReminderDefaultDays)
        parcel.writeInt((if (allowUnsubscribe) 1 else 0))
        parcel.writeInt((if (showAdditionalContactsOnFile) 1 else 0))
        parcel.writeString(additionalContactsOnFileTitle)
        parcel.writeString(verifiedContactsOnFileTitle)
        parcel.writeString(additionalContactsOnFileUpdateMode)
        parcel.writeString(formReceivedMessage)
        parcel.writeInt((if (showStoredPaymentAccountsScreen) 1 else 0))
        parcel.writeString(chatType)
        parcel.writeString(chatSiteId)
        parcel.writeString(chatButtonText)
        parcel.writeInt((if (twoFactorEnabled) 1 else 0))
        parcel.writeString(openMarketSMSReplyNumber)

        // Maps are written as a count followed by that many key and value strings. For a map
        // holding x to y this gives the int 1, then "x", then "y". The reader sizes its map from
        // the count and reads exactly that many pairs, so the count must be the map's size at the
        // moment of writing.
        parcel.writeInt(serviceToIndustryMap.size)
        // HashMap iteration order is not fixed, but each key is written immediately before its
        // value, so every pair stays together whatever order the pairs come out in.
        for ((key, value) in serviceToIndustryMap) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // The round-up settings are nested by value: an int flag, then, when present, the fields
        // RoundUpSettings writes with its own writeToParcel into this same parcel.
        // createFromParcel reads them back through RoundUpSettings.CREATOR at the same position,
        // so a change to that class's format shifts every CoopSettings value written after it.
        if (mobileRoundupSettings != null) {
            parcel.writeInt(1)
            // The !! only restates the null check above, which a var property cannot carry as a
            // smart cast. flags 0 is passed here rather than the caller's flags.
            mobileRoundupSettings!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // outageButtonLabel is the first value after the nested round-up block. If RoundUpSettings
        // writes a different amount than its CREATOR reads, this string is where the misreading
        // first appears.
        parcel.writeString(outageButtonLabel)
        parcel.writeInt(if (showPayByCashScreen) 1 else 0)
        parcel.writeString(payByCashIncommTermsAndConditions)
        parcel.writeString(payByCashIncommConvenienceFeeDisclosure)
        parcel.writeInt((if (pdfBillDisabledForPrepaid) 1 else 0))

        parcel.writeInt((if (showDocumentVaultImagesScreen) 1 else 0))
        parcel.writeString(documentVaultImagesScreenTitle)
        parcel.writeString(documentVaultImagesScreenText)
        parcel.writeInt(if (showCustomerDocuments) 1 else 0)
        parcel.writeString(customerDocumentsTitle)
        parcel.writeInt(if (showCompanyDocuments) 1 else 0)
        parcel.writeString(companyDocumentsTitle)

        // showUpdateMeterDescription defaults to true in the constructor, but the parcel stores
        // the current value. The reader decodes that value and never falls back to the default.
        parcel.writeInt(if (showUpdateMeterDescription) 1 else 0)
        parcel.writeInt((if (tmsAvailable) 1 else 0))
        parcel.writeInt((if (voteNowButtonEnabled) 1 else 0))
        parcel.writeString(voteNowIntegrationUrl)
        parcel.writeInt((if (showUpdateUserPass) 1 else 0))
        parcel.writeInt((if (usePhysicalTimeOfUse) 1 else 0))

        parcel.writeInt((if (showPaymentHistory) 1 else 0))
        parcel.writeInt((if (showBillingHistory) 1 else 0))
        parcel.writeInt((if (showUpdateHintQuestions) 1 else 0))
        parcel.writeInt(hintQuestionsToPrompt)
        parcel.writeInt((if (displayServiceLocationInfo) 1 else 0))
        parcel.writeInt((if (displayServiceLocationDescription) 1 else 0))
        // This enum is non-null, so only its name is written, with no presence flag, and the
        // reader calls valueOf straight away. A nullable version would need the flag-and-name form
        // used for paperBillsPrompt.
        parcel.writeString(accountServiceLocationDropdownFormat.name)
        parcel.writeInt((if (displayTrendingComparison) 1 else 0))
        parcel.writeInt((if (multiMeterUsageEnabled) 1 else 0))
        parcel.writeString(costDisclaimer)
        parcel.writeString(costIntervalDisclaimer)
        parcel.writeInt((if (twilioSmsEnabled) 1 else 0))
        parcel.writeString(tollFreeNumber)
        parcel.writeInt(usageFetchLocationThreshold)
        parcel.writeInt(if (showBudgetBillingScreen) 1 else 0)
        parcel.writeString(budgetBillingScreenTitle)
        parcel.writeString(budgetBillingScreenDescription)
        parcel.writeInt(if (allowBudgetBillingEnrollment) 1 else 0)
        parcel.writeInt(if (allowBudgetBillingUnenrollment) 1 else 0)
        // Each of the four nullable budget-billing enums here gets its own flag and name:
        // defaultBudgetProgram, the two CatchupMonth properties and
        // mixedBudgetBillingRecalculateMonth. Each is read back with its own enum's valueOf.
        if (defaultBudgetProgram != null) {
            parcel.writeInt(1)
            parcel.writeString(defaultBudgetProgram?.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (enableFixedBudgetBillingProgram) 1 else 0)
        parcel.writeString(fixedBudgetBillingProgramName)
        if (fixedBudgetBillingCatchupMonth != null) {
            parcel.writeInt(1)
            parcel.writeString(fixedBudgetBillingCatchupMonth?.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(fixedBudgetBillingProgramDescription)
        parcel.writeInt(if (enableVariableBudgetBillingProgram) 1 else 0)
        parcel.writeString(variableBudgetBillingProgramName)
        if (variableBudgetBillingCatchupMonth != null) {
            parcel.writeInt(1)
            parcel.writeString(variableBudgetBillingCatchupMonth?.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(variableBudgetBillingProgramDescription)
        parcel.writeInt(if (enableMixedBudgetBillingProgram) 1 else 0)
        parcel.writeString(mixedBudgetBillingProgramName)
        if (mixedBudgetBillingRecalculateMonth != null) {
            parcel.writeInt(1)
            parcel.writeString(mixedBudgetBillingRecalculateMonth?.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mixedBudgetBillingProgramDescription)
        parcel.writeInt(if (largeOutageEvent) 1 else 0)
        parcel.writeString(outageAlertMessage)
        parcel.writeString(outageHistoryUnavailableMessage)
        parcel.writeString(outageLimitedHistoryMessage)
        parcel.writeInt(if (showUpdateContactInfo) 1 else 0)
        parcel.writeInt(if (allowSeasonalAddressChange) 1 else 0)
        parcel.writeInt(if (allowHomePhoneChange) 1 else 0)
        parcel.writeInt(if (allowMobilePhoneChange) 1 else 0)
        parcel.writeInt(if (allowBusinessPhoneChange) 1 else 0)
        parcel.writeInt(if (allowEmployerNameChange) 1 else 0)
        parcel.writeInt(if (allowMaritalStatusChange) 1 else 0)
        parcel.writeInt(if (allowAdditionalNameChange) 1 else 0)
        // The @Transient properties from here on are parceled like the others. The JVM transient
        // marker does not affect these explicit writes, so the values survive a trip through a
        // Parcel.
        parcel.writeInt(if (acceptAmexCreditCard) 1 else 0)
        parcel.writeInt(if (acceptDiscoverCreditCard) 1 else 0)
        parcel.writeInt(if (acceptMasterCardCreditCard) 1 else 0)
        parcel.writeInt(if (acceptVisaCreditCard) 1 else 0)
        // writeStringList writes -1 for a null list, and the length followed by the strings
        // otherwise. createStringArrayList returns null for -1, so a null
        // servicesToDisplayForUsage comes back null, and an empty list comes back as an empty
        // ArrayList.
        parcel.writeStringList(servicesToDisplayForUsage)
        // rateSchedulesThatMayViewDemandUsageList is non-null, so it is always written as a length
        // and strings, never as -1.
        parcel.writeStringList(rateSchedulesThatMayViewDemandUsageList)
        parcel.writeStringList(servicesToReportOutagesOnList)
        // usageHistoryLimit is the only Long in the sequence and must be read with readLong. An
        // int read at this position would consume only part of the value and misalign everything
        // after it.
        parcel.writeLong(usageHistoryLimit)

        // The set is written as its count and then each UnitsOfMeasure name in HashSet iteration
        // order. The reader adds the names to a new HashSet, so that order is not kept and does
        // not need to be.
        parcel.writeInt(typesOfServiceToIncludeOnGraph.size)
        for (unit in typesOfServiceToIncludeOnGraph) {
            parcel.writeString(unit.name)
        }

        parcel.writeInt(industryUnitMap.size)
        for ((key, value) in industryUnitMap) {
            parcel.writeString(key.name)
            parcel.writeInt(value.size)
            for (u in value) {
                parcel.writeString(u.name)
            }
        }

        // The last value written; the final read in createFromParcel is the matching
        // createStringArrayList. A property appended after both leaves the positions of all
        // earlier values unchanged.
        parcel.writeStringList(outageDescriptions)
    }

    // Builds a new CoopSettings from the given values, in constructor order.
    fun copy(
            convenienceFee: BigDecimal,
            allowPayBill: Boolean,
            payBillOfflineReason: String,
            acceptCreditCard: Boolean,
            useCardCode: Boolean,
            ccPaymentMax: BigDecimal,
            ccPaymentMin: BigDecimal,
            acceptCheckPayment: Boolean,
            checkPaymentMax: BigDecimal,
            checkPaymentMin: BigDecimal,
            nbrRetChecks: Int,
            allowStoringAccountInfo: Boolean,
            allowOnlyBalancePaidInFull: Boolean,
            prepaidCheckPaymentMax: BigDecimal,
            prepaidCheckPaymentMin: BigDecimal,
            allowCCPaymentOnPrepaid: Boolean,
            prepaidCCPaymentMax: BigDecimal,
            prepaidCCPaymentMin: BigDecimal,
            prepaidNbrRetChecks: Int,
            payBillSignUpRecurringCheck: Boolean,
            payBillSignUpRecurringCC: Boolean,
            recurringCCAddMessage: String,
            recurringCheckAddMessage: String,
            displayBillDetailLink: Boolean,
            displayByTypeSrvGrp: Boolean,
            coopMobileGoogleAccountId: String,
            niscMobileGoogleAccountId: String,
            usePdfImageServer: Boolean,
            reportAProblemDisclaimer: String,
            enableReportAProblemDisclaimer: Boolean,
            enableReportAProblemDisclaimerHelpInfo: Boolean,
            callBackEnabled: Boolean,
            scheduledPaymentDescription: String,
            outageRecentlyRestoredTimeout: Int,
            enterMeterReadingsEnabled: Boolean,
            enterMeterReadingsUpdatePresentAllowed: Boolean,
            updateMyAutoPayAccountsContactTrackingReasonForPower: String,
            updateMyAutoPayAccountsContactTrackingReasonForCommunication: String,
            allowScheduledPayments: Boolean,
            maxDaysAdvanceSchedule: Int,
            scheduledPaymentBeyondDueDateWarning: String,
            allowCheckPaymentOnPrepaid: Boolean,
            reportAProblemDisclaimerHelpInfo: String,
            includeCostOnGraph: Boolean,
            paperBillsPrompt: PaperBillsPrompt?,
            paperBillsPromptMonths: Int,
            paperBillsCustomMessage: String,
            paperBillsStopCC: String,
            paperBillsStartCC: String,
            netMeterRateSchedules: String,
            rateSchedulesToExcludeFromCost: String,
            additionalChargeCodesForCostCalculation: String,
            recurringTermsAndConditions: String,
            customReconnectMessage: String,
            nsfChargeAmount: BigDecimal,
            enableReconnects: Boolean,
            telecomUnknownReconnectFeeMessage: String,
            showBroadbandDetailUtilizationEnabled: Boolean,
            enterOutageCallbackNumber: Boolean,
            outageConfirmationMessage: String,
            outageContactSettingsMessage: String,
            ivrEnabledForAnnualAccounts: Boolean,
            ivrEnabledForBudgetAccounts: Boolean,
            ivrEnabledForPrepaidAccounts: Boolean,
            ivrEnabledForNormalAccounts: Boolean,
            showEstimatedReadings: Boolean,
            showEditedReadings: Boolean,
            showEstimatedEditedReadingIndicator: Boolean,
            rateSchedulesToExcludeEstimatedEditedReadings: String,
            estimatedEditedReadingText: String,
            showUpdatePrintedBills: Boolean,
            showAddPhoneContact: Boolean,
            showPlaceOnDoNotCallList: Boolean,
            ivrEnabledForConsumers: Boolean,
            smsEnabled: Boolean,
            showNotifications: Boolean,
            showManageAccounts: Boolean,
            showPaymentExtensions: Boolean,
            paymentExtensionsTac: String,
            paymentExtensionsFaqs: String,
            allowPaymentExtensions: Boolean,
            showRecurringPayments: Boolean,
            showPrepaidAccounts: Boolean,
            enableCondensedNotifications: Boolean,
            forceCondensedNotifications: Boolean,
            labelToDisplayForAdvancedMode: String,
            advancedModeConfirmationText: String,
            labelToDisplayForCondensedMode: String,
            condensedModeConfirmationText: String,
            enableCustomPrompt: Boolean,
            customPromptFrequency: CustomPromptFrequency?,
            customPromptDays: Int,
            mobileCustomPromptText: String,
            mobileCustomPromptVersion: Int,
            customPromptTitle: String,
            minimumNotificationBalance: BigDecimal,
            allowUpdatesToPrepaidNoticeBal: Boolean,
            helpPhoneNumber: String,
            helpEmail: String,
            paymentReminderDefaultDays: Int,
            allowUnsubscribe: Boolean,
            showAdditionalContactsOnFile: Boolean,
            additionalContactsOnFileTitle: String,
            verifiedContactsOnFileTitle: String,
            additionalContactsOnFileUpdateMode: String,
            formReceivedMessage: String,
            showStoredPaymentAccountsScreen: Boolean,
            chatType: String,
            chatSiteId: String,
            chatButtonText: String,
            twoFactorEnabled: Boolean,
            openMarketSMSReplyNumber: String,
            serviceToIndustryMap: HashMap<String, String>,
            mobileRoundupSettings: RoundUpSettings?,
            outageButtonLabel: String,
            showPayByCashScreen: Boolean,
            payByCashIncommTermsAndConditions: String,
            payByCashIncommConvenienceFeeDisclosure: String,
            pdfBillDisabledForPrepaid: Boolean,
            showDocumentVaultImagesScreen: Boolean,
            documentVaultImagesScreenTitle: String,
            documentVaultImagesScreenText: String,
            showCustomerDocuments: Boolean,
            customerDocumentsTitle: String,
            showCompanyDocuments: Boolean,
            companyDocumentsTitle: String,
            showUpdateMeterDescription: Boolean,
            tmsAvailable: Boolean,
            voteNowButtonEnabled: Boolean,
            voteNowIntegrationUrl: String,
            showUpdateUserPass: Boolean,
            usePhysicalTimeOfUse: Boolean,
            showPaymentHistory: Boolean,
            showBillingHistory: Boolean,
            showUpdateHintQuestions: Boolean,
            hintQuestionsToPrompt: Int,
            displayServiceLocationInfo: Boolean,
            displayServiceLocationDescription: Boolean,
            accountServiceLocationDropdownFormat: AccountServiceLocationDropdownFormat,
            displayTrendingComparison: Boolean,
            multiMeterUsageEnabled: Boolean,
            costDisclaimer: String,
            costIntervalDisclaimer: String,
            twilioSmsEnabled: Boolean,
            tollFreeNumber: String,
            usageFetchLocationThreshold: Int,
            showBudgetBillingScreen: Boolean,
            budgetBillingScreenTitle: String,
            budgetBillingScreenDescription: String,
            allowBudgetBillingEnrollment: Boolean,
            allowBudgetBillingUnenrollment: Boolean,
            defaultBudgetProgram: BudgetProgram?,
            enableFixedBudgetBillingProgram: Boolean,
            fixedBudgetBillingProgramName: String,
            fixedBudgetBillingCatchupMonth: CatchupMonth?,
            fixedBudgetBillingProgramDescription: String,
            enableVariableBudgetBillingProgram: Boolean,
            variableBudgetBillingProgramName: String,
            variableBudgetBillingCatchupMonth: CatchupMonth?,
            variableBudgetBillingProgramDescription: String,
            enableMixedBudgetBillingProgram: Boolean,
            mixedBudgetBillingProgramName: String,
            mixedBudgetBillingRecalculateMonth: RecalculateMonth?,
            mixedBudgetBillingProgramDescription: String,
            largeOutageEvent: Boolean,
            outageAlertMessage: String,
            outageHistoryUnavailableMessage: String,
            outageLimitedHistoryMessage: String,
            showUpdateContactInfo: Boolean,
            allowSeasonalAddressChange: Boolean,
            allowHomePhoneChange: Boolean,
            allowMobilePhoneChange: Boolean,
            allowBusinessPhoneChange: Boolean,
            allowEmployerNameChange: Boolean,
            allowMaritalStatusChange: Boolean,
            allowAdditionalNameChange: Boolean,
            acceptAmexCreditCard: Boolean,
            acceptDiscoverCreditCard: Boolean,
            acceptMasterCardCreditCard: Boolean,
            acceptVisaCreditCard: Boolean,
            servicesToDisplayForUsage: List<String>,
            rateSchedulesThatMayViewDemandUsageList: List<String>,
            servicesToReportOutagesOnList: List<String>,
            usageHistoryLimit: Long,
            typesOfServiceToIncludeOnGraph: HashSet<UnitsOfMeasure>,
            industryUnitMap: HashMap<Industry, Set<UnitsOfMeasure>>,
            outageDescriptions: List<String>
    ): CoopSettings {
        // Passes each argument to the primary constructor by position, in declaration order, with
        // no defaults, so every property has to be given. Collections and the RoundUpSettings
        // object are handed over as the same instances, so the new object shares them with the
        // caller and a later change to one map or set is seen by both. Many neighbouring
        // parameters share a type, so the order here must follow the constructor's, since a swap
        // would still compile.
        return CoopSettings(convenienceFee, allowPayBill, payBillOfflineReason, acceptCreditCard, useCardCode,
                ccPaymentMax, ccPaymentMin, acceptCheckPayment, checkPaymentMax, checkPaymentMin, nbrRetChecks,
                allowStoringAccountInfo, allowOnlyBalancePaidInFull, prepaidCheckPaymentMax, prepaidCheckPaymentMin,
                allowCCPaymentOnPrepaid, prepaidCCPaymentMax, prepaidCCPaymentMin, prepaidNbrRetChecks,
                payBillSignUpRecurringCheck, payBillSignUpRecurringCC, recurringCCAddMessage, recurringCheckAddMessage,
                displayBillDetailLink, displayByTypeSrvGrp, coopMobileGoogleAccountId, niscMobileGoogleAccountId,
                usePdfImageServer, reportAProblemDisclaimer, enableReportAProblemDisclaimer,
                enableReportAProblemDisclaimerHelpInfo, callBackEnabled, scheduledPaymentDescription,
                outageRecentlyRestoredTimeout, enterMeterReadingsEnabled, enterMeterReadingsUpdatePresentAllowed,
                updateMyAutoPayAccountsContactTrackingReasonForPower,
                updateMyAutoPayAccountsContactTrackingReasonForCommunication, allowScheduledPayments,
                maxDaysAdvanceSchedule, scheduledPaymentBeyondDueDateWarning, allowCheckPaymentOnPrepaid,
                reportAProblemDisclaimerHelpInfo, includeCostOnGraph, paperBillsPrompt, paperBillsPromptMonths,
                paperBillsCustomMessage, paperBillsStopCC, paperBillsStartCC, netMeterRateSchedules,
                rateSchedulesToExcludeFromCost, additionalChargeCodesForCostCalculation, recurringTermsAndConditions,
                customReconnectMessage, nsfChargeAmount, enableReconnects, telecomUnknownReconnectFeeMessage,
                showBroadbandDetailUtilizationEnabled, enterOutageCallbackNumber, outageConfirmationMessage,
                outageContactSettingsMessage, ivrEnabledForAnnualAccounts, ivrEnabledForBudgetAccounts,
                ivrEnabledForPrepaidAccounts, ivrEnabledForNormalAccounts, showEstimatedReadings, showEditedReadings,
                showEstimatedEditedReadingIndicator, rateSchedulesToExcludeEstimatedEditedReadings,
                estimatedEditedReadingText, showUpdatePrintedBills, showAddPhoneContact, showPlaceOnDoNotCallList,
                ivrEnabledForConsumers, smsEnabled, showNotifications, showManageAccounts, showPaymentExtensions,
                paymentExtensionsTac, paymentExtensionsFaqs, allowPaymentExtensions, showRecurringPayments,
                showPrepaidAccounts, enableCondensedNotifications, forceCondensedNotifications,
                labelToDisplayForAdvancedMode, advancedModeConfirmationText, labelToDisplayForCondensedMode,
                condensedModeConfirmationText, enableCustomPrompt, customPromptFrequency, customPromptDays,
                mobileCustomPromptText, mobileCustomPromptVersion, customPromptTitle, minimumNotificationBalance,
                allowUpdatesToPrepaidNoticeBal, helpPhoneNumber, helpEmail, paymentReminderDefaultDays,
                allowUnsubscribe, showAdditionalContactsOnFile, additionalContactsOnFileTitle,
                verifiedContactsOnFileTitle, additionalContactsOnFileUpdateMode, formReceivedMessage,
                showStoredPaymentAccountsScreen, chatType, chatSiteId, chatButtonText, twoFactorEnabled,
                openMarketSMSReplyNumber, serviceToIndustryMap, mobileRoundupSettings, outageButtonLabel,
                showPayByCashScreen, payByCashIncommTermsAndConditions, payByCashIncommConvenienceFeeDisclosure,
                pdfBillDisabledForPrepaid, showDocumentVaultImagesScreen, documentVaultImagesScreenTitle,
                documentVaultImagesScreenText, showCustomerDocuments, customerDocumentsTitle, showCompanyDocuments,
                companyDocumentsTitle, showUpdateMeterDescription, tmsAvailable, voteNowButtonEnabled,
                voteNowIntegrationUrl, showUpdateUserPass, usePhysicalTimeOfUse, showPaymentHistory, showBillingHistory,
                showUpdateHintQuestions, hintQuestionsToPrompt, displayServiceLocationInfo,
                displayServiceLocationDescription, accountServiceLocationDropdownFormat, displayTrendingComparison,
                multiMeterUsageEnabled, costDisclaimer, costIntervalDisclaimer, twilioSmsEnabled, tollFreeNumber,
                usageFetchLocationThreshold, showBudgetBillingScreen, budgetBillingScreenTitle,
                budgetBillingScreenDescription, allowBudgetBillingEnrollment, allowBudgetBillingUnenrollment,
                defaultBudgetProgram, enableFixedBudgetBillingProgram, fixedBudgetBillingProgramName,
                fixedBudgetBillingCatchupMonth, fixedBudgetBillingProgramDescription,
                enableVariableBudgetBillingProgram, variableBudgetBillingProgramName, variableBudgetBillingCatchupMonth,
                variableBudgetBillingProgramDescription, enableMixedBudgetBillingProgram, mixedBudgetBillingProgramName,
                mixedBudgetBillingRecalculateMonth, mixedBudgetBillingProgramDescription, largeOutageEvent,
                outageAlertMessage, outageHistoryUnavailableMessage, outageLimitedHistoryMessage, showUpdateContactInfo,
                allowSeasonalAddressChange, allowHomePhoneChange, allowMobilePhoneChange, allowBusinessPhoneChange,
                allowEmployerNameChange, allowMaritalStatusChange, allowAdditionalNameChange, acceptAmexCreditCard,
                acceptDiscoverCreditCard, acceptMasterCardCreditCard, acceptVisaCreditCard, servicesToDisplayForUsage,
                rateSchedulesThatMayViewDemandUsageList, servicesToReportOutagesOnList, usageHistoryLimit,
                typesOfServiceToIncludeOnGraph, industryUnitMap, outageDescriptions)
    }

    // Rebuilds a settings object from a parcel, reading the values in the order they were written.
    class Creator : Parcelable.Creator<CoopSettings> {
        /**
         * Reads in exactly the order writeToParcel writes: one local per property, then a single
         * constructor call. Each read advances the parcel's position, so the reads cannot be
         * reordered, and a missing or extra read misaligns everything after it. A parcel laid out
         * differently fails with a ClassCastException, an IllegalArgumentException from valueOf or
         * a NullPointerException from !!, or else yields wrong values without any error.
         */
        override fun createFromParcel(`in`: Parcel): CoopSettings {
            // readSerializable returns whatever object was serialized, or null for the null
            // marker. The cast to BigDecimal? accepts both and throws ClassCastException if the
            // parcel holds another type at this position.
            val convenienceFee = `in`.readSerializable() as BigDecimal?
            val allowPayBill = `in`.readInt() != 0
            // readString returns null wherever writeString was given null, so the nullable String
            // properties need no flag.
            val payBillOfflineReason = `in`.readString()
            // Any non-zero int decodes as true; the writer only ever produces 1 or 0.
            val acceptCreditCard = `in`.readInt() != 0
            val useCardCode = `in`.readInt() != 0
            val ccPaymentMax = `in`.readSerializable() as BigDecimal?
            val ccPaymentMin = `in`.readSerializable() as BigDecimal?
            val acceptCheckPayment = `in`.readInt() != 0
            val checkPaymentMax = `in`.readSerializable() as BigDecimal?
            val checkPaymentMin = `in`.readSerializable() as BigDecimal?
            val nbrRetChecks = `in`.readInt()
            val allowStoringAccountInfo = `in`.readInt() != 0
            val allowOnlyBalancePaidInFull = `in`.readInt() != 0
            val prepaidCheckPaymentMax = `in`.readSerializable() as BigDecimal?
            val prepaidCheckPaymentMin = `in`.readSerializable() as BigDecimal?
            val allowCCPaymentOnPrepaid = `in`.readInt() != 0
            val prepaidCCPaymentMax = `in`.readSerializable() as BigDecimal?
            val prepaidCCPaymentMin = `in`.readSerializable() as BigDecimal?
            val prepaidNbrRetChecks = `in`.readInt()
            val payBillSignUpRecurringCheck = `in`.readInt() != 0
            val payBillSignUpRecurringCC = `in`.readInt() != 0
            val recurringCCAddMessage = `in`.readString()
            val recurringCheckAddMessage = `in`.readString()
            val displayBillDetailLink = `in`.readInt() != 0
            val displayByTypeSrvGrp = `in`.readInt() != 0
            val coopMobileGoogleAccountId = `in`.readString()
            val niscMobileGoogleAccountId = `in`.readString()
            val usePdfImageServer = `in`.readInt() != 0
            val reportAProblemDisclaimer = `in`.readString()
            val enableReportAProblemDisclaimer = `in`.readInt() != 0
            val enableReportAProblemDisclaimerHelpInfo = `in`.readInt() != 0
            val callBackEnabled = `in`.readInt() != 0
            val scheduledPaymentDescription = `in`.readString()
            val outageRecentlyRestoredTimeout = `in`.readInt()
            val enterMeterReadingsEnabled = `in`.readInt() != 0
            val enterMeterReadingsUpdatePresentAllowed = `in`.readInt() != 0
            val updateMyAutoPayAccountsContactTrackingReasonForPower = `in`.readString()
            val updateMyAutoPayAccountsContactTrackingReasonForCommunication = `in`.readString()
            val allowScheduledPayments = `in`.readInt() != 0
            val maxDaysAdvanceSchedule = `in`.readInt()
            val scheduledPaymentBeyondDueDateWarning = `in`.readString()
            val allowCheckPaymentOnPrepaid = `in`.readInt() != 0
            val reportAProblemDisclaimerHelpInfo = `in`.readString()
            val includeCostOnGraph = `in`.readInt() != 0
            // Reads the presence flag first, and reads the enum name only when the flag is
            // non-zero. The !! holds because the writer follows a flag of 1 with a non-null name.
            // valueOf throws IllegalArgumentException for a name that matches no PaperBillsPrompt
            // constant.
            val paperBillsPrompt = if (`in`.readInt() != 0) PaperBillsPrompt.valueOf(`in`.readString()!!) else null
            val paperBillsPromptMonths = `in`.readInt()
            val paperBillsCustomMessage = `in`.readString()
            val paperBillsStopCC = `in`.readString()
            val paperBillsStartCC = `in`.readString()
            val netMeterRateSchedules = `in`.readString()
            val rateSchedulesToExcludeFromCost = `in`.readString()
            val additionalChargeCodesForCostCalculation = `in`.readString()
            val recurringTermsAndConditions = `in`.readString()
            val customReconnectMessage = `in`.readString()
            // Read with readSerializable to match the writeSerializable on the writing side; a
            // readString here would misread the serialized bytes and shift every later value.
            val nsfChargeAmount = `in`.readSerializable() as BigDecimal?
            val enableReconnects = `in`.readInt() != 0
            val telecomUnknownReconnectFeeMessage = `in`.readString()
            val showBroadbandDetailUtilizationEnabled = `in`.readInt() != 0
            val enterOutageCallbackNumber = `in`.readInt() != 0
            val outageConfirmationMessage = `in`.readString()
            val outageContactSettingsMessage = `in`.readString()
            val ivrEnabledForAnnualAccounts = `in`.readInt() != 0
            val ivrEnabledForBudgetAccounts = `in`.readInt() != 0
            val ivrEnabledForPrepaidAccounts = `in`.readInt() != 0
            val ivrEnabledForNormalAccounts = `in`.readInt() != 0
            val showEstimatedReadings = `in`.readInt() != 0
            val showEditedReadings = `in`.readInt() != 0
            val showEstimatedEditedReadingIndicator = `in`.readInt() != 0
            val rateSchedulesToExcludeEstimatedEditedReadings = `in`.readString()
            val estimatedEditedReadingText = `in`.readString()
            val showUpdatePrintedBills = `in`.readInt() != 0
            val showAddPhoneContact = `in`.readInt() != 0
            val showPlaceOnDoNotCallList = `in`.readInt() != 0
            val ivrEnabledForConsumers = `in`.readInt() != 0
            val smsEnabled = `in`.readInt() != 0
            val showNotifications = `in`.readInt() != 0
            val showManageAccounts = `in`.readInt() != 0
            val showPaymentExtensions = `in`.readInt() != 0
            val paymentExtensionsTac = `in`.readString()
            val paymentExtensionsFaqs = `in`.readString()
            val allowPaymentExtensions = `in`.readInt() != 0
            val showRecurringPayments = `in`.readInt() != 0
            val showPrepaidAccounts = `in`.readInt() != 0
            val enableCondensedNotifications = `in`.readInt() != 0
            val forceCondensedNotifications = `in`.readInt() != 0
            val labelToDisplayForAdvancedMode = `in`.readString()
            val advancedModeConfirmationText = `in`.readString()
            val labelToDisplayForCondensedMode = `in`.readString()
            val condensedModeConfirmationText = `in`.readString()
            val enableCustomPrompt = `in`.readInt() != 0
            // Same flag-then-name decoding as paperBillsPrompt, through
            // CustomPromptFrequency.valueOf.
            val customPromptFrequency = if (`in`.readInt() != 0) CustomPromptFrequency.valueOf(`in`.readString()!!) else null
            val customPromptDays = `in`.readInt()
            val mobileCustomPromptText = `in`.readString()
            val mobileCustomPromptVersion = `in`.readInt()
            val customPromptTitle = `in`.readString()
            // Last BigDecimal in the sequence; a null written here stays null.
            val minimumNotificationBalance = `in`.readSerializable() as BigDecimal?
            val allowUpdatesToPrepaidNoticeBal = `in`.readInt() != 0
            val helpPhoneNumber = `in`.readString()
            val helpEmail = `in`.readString()
            val paymentReminderDefaultDays = `in`.readInt()
            val allowUnsubscribe = `in`.readInt() != 0
            val showAdditionalContactsOnFile = `in`.readInt() != 0
            val additionalContactsOnFileTitle = `in`.readString()
            val verifiedContactsOnFileTitle = `in`.readString()
            val additionalContactsOnFileUpdateMode = `in`.readString()
            val formReceivedMessage = `in`.readString()
            val showStoredPaymentAccountsScreen = `in`.readInt() != 0
            val chatType = `in`.readString()
            val chatSiteId = `in`.readString()
            val chatButtonText = `in`.readString()
            val twoFactorEnabled = `in`.readInt() != 0
            val openMarketSMSReplyNumber = `in`.readString()
            // The pair count written by writeToParcel, which also sizes the HashMap. A negative
            // count makes the HashMap constructor throw IllegalArgumentException before the loop
            // runs. The loop counts down to exactly zero, so with a count of 2 it reads two keys
            // and two values and stops.
            var mapSize = `in`.readInt()
            val serviceToIndustryMap = HashMap<String, String>(mapSize)
            while (mapSize != 0) {
                // Kotlin evaluates arguments left to right, so the first readString is the key and
                // the second the value, matching the key-then-value order written. Both use !!
                // because the map holds non-null strings, so a null in either place throws
                // NullPointerException.
                serviceToIndustryMap.put(`in`.readString()!!, `in`.readString()!!)
                mapSize--
            }
            // When the flag is non-zero, the nested object is read with RoundUpSettings.CREATOR
            // from the current position, which moves the parcel past all of its fields before
            // outageButtonLabel is read.
            val mobileRoundupSettings = if (`in`.readInt() != 0) RoundUpSettings.CREATOR.createFromParcel(`in`) else null
            val outageButtonLabel = `in`.readString()
            val showPayByCashScreen = `in`.readInt() != 0
            val payByCashIncommTermsAndConditions = `in`.readString()
            val payByCashIncommConvenienceFeeDisclosure = `in`.readString()
            val pdfBillDisabledForPrepaid = `in`.readInt() != 0
            val showDocumentVaultImagesScreen = `in`.readInt() != 0
            val documentVaultImagesScreenTitle = `in`.readString()
            val documentVaultImagesScreenText = `in`.readString()
            val showCustomerDocuments = `in`.readInt() != 0
            val customerDocumentsTitle = `in`.readString()
            val showCompanyDocuments = `in`.readInt() != 0
            val companyDocumentsTitle = `in`.readString()
            // Decoded from the stored int, not from the constructor default of true, so a parcel
            // holding 0 yields false.
            val showUpdateMeterDescription = `in`.readInt() != 0
            val tmsAvailable = `in`.readInt() != 0
            val voteNowButtonEnabled = `in`.readInt() != 0
            val voteNowIntegrationUrl = `in`.readString()
            val showUpdateUserPass = `in`.readInt() != 0
            val usePhysicalTimeOfUse = `in`.readInt() != 0
            val showPaymentHistory = `in`.readInt() != 0
            val showBillingHistory = `in`.readInt() != 0
            val showUpdateHintQuestions = `in`.readInt() != 0
            val hintQuestionsToPrompt = `in`.readInt()
            val displayServiceLocationInfo = `in`.readInt() != 0
            val displayServiceLocationDescription = `in`.readInt() != 0
            // Read without a presence flag because the writer never writes one for this non-null
            // enum. The !! throws if the string is null, and valueOf throws if it names no
            // constant.
            val accountServiceLocationDropdownFormat = AccountServiceLocationDropdownFormat.valueOf(`in`.readString()!!)
            val displayTrendingComparison = `in`.readInt() != 0
            val multiMeterUsageEnabled = `in`.readInt() != 0
            val costDisclaimer = `in`.readString()
            val costIntervalDisclaimer = `in`.readString()
            val twilioSmsEnabled = `in`.readInt() != 0
            val tollFreeNumber = `in`.readString()
            val usageFetchLocationThreshold = `in`.readInt()
            val showBudgetBillingScreen = `in`.readInt() != 0
            val budgetBillingScreenTitle = `in`.readString()
            val budgetBillingScreenDescription = `in`.readString()
            val allowBudgetBillingEnrollment = `in`.readInt() != 0
            val allowBudgetBillingUnenrollment = `in`.readInt() != 0
            // Same flag-then-name decoding as paperBillsPrompt, through BudgetProgram.valueOf.
            val defaultBudgetProgram = if (`in`.readInt() != 0) BudgetProgram.valueOf(`in`.readString()!!) else null
            val enableFixedBudgetBillingProgram = `in`.readInt() != 0
            val fixedBudgetBillingProgramName = `in`.readString()
            // This value and variableBudgetBillingCatchupMonth are separate CatchupMonth fields, each
            // with its own presence int.
            val fixedBudgetBillingCatchupMonth = if (`in`.readInt() != 0) CatchupMonth.valueOf(`in`.readString()!!) else null
            val fixedBudgetBillingProgramDescription = `in`.readString()
            val enableVariableBudgetBillingProgram = `in`.readInt() != 0
            val variableBudgetBillingProgramName = `in`.readString()
            val variableBudgetBillingCatchupMonth = if (`in`.readInt() != 0) CatchupMonth.valueOf(`in`.readString()!!) else null
            val variableBudgetBillingProgramDescription = `in`.readString()
            val enableMixedBudgetBillingProgram = `in`.readInt() != 0
            val mixedBudgetBillingProgramName = `in`.readString()
            // Decoded with RecalculateMonth, not CatchupMonth. The valueOf of a different enum
            // throws IllegalArgumentException for any name that enum lacks.
            val mixedBudgetBillingRecalculateMonth = if (`in`.readInt() != 0) RecalculateMonth.valueOf(`in`.readString()!!) else null
            val mixedBudgetBillingProgramDescription = `in`.readString()
            val largeOutageEvent = `in`.readInt() != 0
            val outageAlertMessage = `in`.readString()
            val outageHistoryUnavailableMessage = `in`.readString()
            val outageLimitedHistoryMessage = `in`.readString()
            val showUpdateContactInfo = `in`.readInt() != 0
            val allowSeasonalAddressChange = `in`.readInt() != 0
            val allowHomePhoneChange = `in`.readInt() != 0
            val allowMobilePhoneChange = `in`.readInt() != 0
            val allowBusinessPhoneChange = `in`.readInt() != 0
            val allowEmployerNameChange = `in`.readInt() != 0
            val allowMaritalStatusChange = `in`.readInt() != 0
            val allowAdditionalNameChange = `in`.readInt() != 0
            // The @Transient card-brand flags are read back like every other Boolean, in the order
            // writeToParcel wrote them.
            val acceptAmexCreditCard = `in`.readInt() != 0
            val acceptDiscoverCreditCard = `in`.readInt() != 0
            val acceptMasterCardCreditCard = `in`.readInt() != 0
            val acceptVisaCreditCard = `in`.readInt() != 0
            // createStringArrayList returns null when the writer stored a null list, so this
            // property stays null through the round trip; otherwise the result is a new ArrayList
            // of the strings.
            val servicesToDisplayForUsage: List<String>? = `in`.createStringArrayList()
            // This property is non-null, so a null result falls back to emptyList(). The writer
            // always stores this list with its length, but the fallback keeps the non-null type
            // even if the parcel holds -1 here.
            val rateSchedulesThatMayViewDemandUsageList: List<String> = `in`.createStringArrayList() ?: emptyList()
            val servicesToReportOutagesOnList: List<String>? = `in`.createStringArrayList()
            // Reads eight bytes, paired with writeLong; it must come straight after the three
            // string lists.
            val usageHistoryLimit = `in`.readLong()
            // Element count of typesOfServiceToIncludeOnGraph; a set written with 3 units reads
            // back 3 names. The written set held no duplicates, and HashSet.add would ignore one
            // anyway.
            var unitsSize = `in`.readInt()
            val typesOfServiceToIncludeOnGraph = HashSet<UnitsOfMeasure>(unitsSize)
            while (unitsSize != 0) {
                // valueOf throws IllegalArgumentException for a name that matches no
                // UnitsOfMeasure constant, and !! throws on a null string, so one unknown unit
                // stops the whole read.
                typesOfServiceToIncludeOnGraph.add(UnitsOfMeasure.valueOf(`in`.readString()!!))
                unitsSize--
            }
            // Outer count of industries. For each industry the reader takes a name, an inner count
            // and that many unit names. From a parcel of 1, "I", 2, "U1", "U2" it builds a map of
            // one entry whose set has two units, and both counters reach zero just as the written
            // entries run out.
            var industryCount = `in`.readInt()
            val industryUnitMap = HashMap<Industry, Set<UnitsOfMeasure>>(industryCount)
            while (industryCount != 0) {
                // The industry name is read before its unit count, mirroring the writer's key,
                // then size, then units order.
                val industry = Industry.valueOf(`in`.readString()!!)
                // Inner count for this industry's units, read again for every entry and
                // independent of the outer count.
                var industryUnitsSize = `in`.readInt()
                // Each unit set is a LinkedHashSet sized to the inner count, so it keeps the order
                // in which units appear in the parcel. Set equality ignores that order, so
                // comparisons with the original values are unaffected.
                val units = LinkedHashSet<UnitsOfMeasure>(industryUnitsSize)
                while (industryUnitsSize != 0) {
                    units.add(UnitsOfMeasure.valueOf(`in`.readString()!!))
                    industryUnitsSize--
                }
                // put replaces any earlier entry for the same Industry. The written map has unique
                // keys, so the entry count matches the outer count.
                industryUnitMap.put(industry, units)
                industryCount--
            }
            // Final read, paired with the last writeStringList. Anything the parcel holds after
            // this position is left for the caller's next read.
            val outageDescriptions: List<String>? = `in`.createStringArrayList()
            // Positional call in primary-constructor order, and the reads above follow the same
            // sequence. Many neighbouring parameters share a type, such as runs of Booleans or
            // Strings, so two swapped arguments would still compile and silently move values
            // between properties.
            return CoopSettings(convenienceFee, allowPayBill, payBillOfflineReason, acceptCreditCard, useCardCode,
                    ccPaymentMax, ccPaymentMin, acceptCheckPayment, checkPaymentMax, checkPaymentMin, nbrRetChecks,
                    allowStoringAccountInfo, allowOnlyBalancePaidInFull, prepaidCheckPaymentMax,
                    prepaidCheckPaymentMin, allowCCPaymentOnPrepaid, prepaidCCPaymentMax, prepaidCCPaymentMin,
                    prepaidNbrRetChecks, payBillSignUpRecurringCheck, payBillSignUpRecurringCC,
                    recurringCCAddMessage, recurringCheckAddMessage, displayBillDetailLink, displayByTypeSrvGrp,
                    coopMobileGoogleAccountId, niscMobileGoogleAccountId, usePdfImageServer,
                    reportAProblemDisclaimer, enableReportAProblemDisclaimer,
                    enableReportAProblemDisclaimerHelpInfo, callBackEnabled, scheduledPaymentDescription,
                    outageRecentlyRestoredTimeout, enterMeterReadingsEnabled,
                    enterMeterReadingsUpdatePresentAllowed, updateMyAutoPayAccountsContactTrackingReasonForPower,
                    updateMyAutoPayAccountsContactTrackingReasonForCommunication, allowScheduledPayments,
                    maxDaysAdvanceSchedule, scheduledPaymentBeyondDueDateWarning, allowCheckPaymentOnPrepaid,
                    reportAProblemDisclaimerHelpInfo, includeCostOnGraph, paperBillsPrompt, paperBillsPromptMonths,
                    paperBillsCustomMessage, paperBillsStopCC, paperBillsStartCC, netMeterRateSchedules,
                    rateSchedulesToExcludeFromCost, additionalChargeCodesForCostCalculation,
                    recurringTermsAndConditions, customReconnectMessage, nsfChargeAmount, enableReconnects,
                    telecomUnknownReconnectFeeMessage, showBroadbandDetailUtilizationEnabled,
                    enterOutageCallbackNumber, outageConfirmationMessage, outageContactSettingsMessage,
                    ivrEnabledForAnnualAccounts, ivrEnabledForBudgetAccounts, ivrEnabledForPrepaidAccounts,
                    ivrEnabledForNormalAccounts, showEstimatedReadings, showEditedReadings,
                    showEstimatedEditedReadingIndicator, rateSchedulesToExcludeEstimatedEditedReadings,
                    estimatedEditedReadingText, showUpdatePrintedBills, showAddPhoneContact,
                    showPlaceOnDoNotCallList, ivrEnabledForConsumers, smsEnabled, showNotifications,
                    showManageAccounts, showPaymentExtensions, paymentExtensionsTac, paymentExtensionsFaqs,
                    allowPaymentExtensions, showRecurringPayments, showPrepaidAccounts,
                    enableCondensedNotifications, forceCondensedNotifications, labelToDisplayForAdvancedMode,
                    advancedModeConfirmationText, labelToDisplayForCondensedMode, condensedModeConfirmationText,
                    enableCustomPrompt, customPromptFrequency, customPromptDays, mobileCustomPromptText,
                    mobileCustomPromptVersion, customPromptTitle, minimumNotificationBalance,
                    allowUpdatesToPrepaidNoticeBal, helpPhoneNumber, helpEmail, paymentReminderDefaultDays,
                    allowUnsubscribe, showAdditionalContactsOnFile, additionalContactsOnFileTitle,
                    verifiedContactsOnFileTitle, additionalContactsOnFileUpdateMode, formReceivedMessage,
                    showStoredPaymentAccountsScreen, chatType, chatSiteId, chatButtonText, twoFactorEnabled,
                    openMarketSMSReplyNumber, serviceToIndustryMap, mobileRoundupSettings, outageButtonLabel,
                    showPayByCashScreen, payByCashIncommTermsAndConditions, payByCashIncommConvenienceFeeDisclosure,
                    pdfBillDisabledForPrepaid, showDocumentVaultImagesScreen, documentVaultImagesScreenTitle,
                    documentVaultImagesScreenText, showCustomerDocuments, customerDocumentsTitle,
                    showCompanyDocuments, companyDocumentsTitle, showUpdateMeterDescription, tmsAvailable,
                    voteNowButtonEnabled, voteNowIntegrationUrl, showUpdateUserPass, usePhysicalTimeOfUse,
                    showPaymentHistory, showBillingHistory, showUpdateHintQuestions, hintQuestionsToPrompt,
                    displayServiceLocationInfo, displayServiceLocationDescription,
                    accountServiceLocationDropdownFormat, displayTrendingComparison, multiMeterUsageEnabled,
                    costDisclaimer, costIntervalDisclaimer, twilioSmsEnabled, tollFreeNumber,
                    usageFetchLocationThreshold, showBudgetBillingScreen, budgetBillingScreenTitle,
                    budgetBillingScreenDescription, allowBudgetBillingEnrollment, allowBudgetBillingUnenrollment,
                    defaultBudgetProgram, enableFixedBudgetBillingProgram, fixedBudgetBillingProgramName,
                    fixedBudgetBillingCatchupMonth, fixedBudgetBillingProgramDescription,
                    enableVariableBudgetBillingProgram, variableBudgetBillingProgramName,
                    variableBudgetBillingCatchupMonth, variableBudgetBillingProgramDescription,
                    enableMixedBudgetBillingProgram, mixedBudgetBillingProgramName,
                    mixedBudgetBillingRecalculateMonth, mixedBudgetBillingProgramDescription, largeOutageEvent,
                    outageAlertMessage, outageHistoryUnavailableMessage, outageLimitedHistoryMessage,
                    showUpdateContactInfo, allowSeasonalAddressChange, allowHomePhoneChange, allowMobilePhoneChange,
                    allowBusinessPhoneChange, allowEmployerNameChange, allowMaritalStatusChange,
                    allowAdditionalNameChange, acceptAmexCreditCard, acceptDiscoverCreditCard,
                    acceptMasterCardCreditCard, acceptVisaCreditCard, servicesToDisplayForUsage,
                    rateSchedulesThatMayViewDemandUsageList, servicesToReportOutagesOnList, usageHistoryLimit,
                    typesOfServiceToIncludeOnGraph, industryUnitMap, outageDescriptions)
        }

        /**
         * Allocates the array Android uses when unparceling an array of CoopSettings. Every slot
         * starts as null and is then filled with an object built by createFromParcel.
         */
        override fun newArray(size: Int): Array<CoopSettings?> {
            // arrayOfNulls returns an Array<CoopSettings?> of the requested length. A size of 0
            // gives an empty array, and a negative size throws NegativeArraySizeException.
            return arrayOfNulls(size)
        }
    }
}
