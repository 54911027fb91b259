package coop.nisc.android.core.pojo.utility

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

/**
 * Coop settings. Make sure to update Parcelform of this class if changes are made
 */
@Mockable
open class CoopSettings : Parcelable{
    /**
     * Android finds a Parcelable's creator by looking up a static field named CREATOR on the
     * class. Without it, unparcelling this type fails at runtime. Any field added to the class
     * must be written and read in the same order by the parcel code. Otherwise every later field
     * is read from the wrong position.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoopSettings> = Creator()
    }

    /**
     * PaymentOption
     */
    private var convenienceFee: BigDecimal? = null
    //CurrentBalance
    private var allowPayBill = false
    private var payBillOfflineReason: String? = null
    //Credit Card
    private var acceptCreditCard = false
    private var useCardCode = false
    /**
     * Limits are nullable with no default, so a limit that was never supplied stays null rather
     * than zero. Callers must handle null separately from an amount of 0.
     */
    private var ccPaymentMax: BigDecimal? = null
    private var ccPaymentMin: BigDecimal? = null
    //Check Payments
    private var acceptCheckPayment = false
    /**
     * Check limits are kept apart from the card limits above, so the two payment types can carry
     * different ranges.
     */
    private var checkPaymentMax: BigDecimal? = null
    private var checkPaymentMin: BigDecimal? = null
    private var nbrRetChecks = 0
    private var allowStoringAccountInfo = false
    //PrepaidAcounts
    private var allowOnlyBalancePaidInFull = false
    /**
     * Prepaid limits are separate fields from the standard check and card limits. Reading the
     * standard fields for a prepaid account would give the wrong range.
     */
    private var prepaidCheckPaymentMax: BigDecimal? = null
    private var prepaidCheckPaymentMin: BigDecimal? = null
    private var allowCCPaymentOnPrepaid = false
    private var prepaidCCPaymentMax: BigDecimal? = null
    private var prepaidCCPaymentMin: BigDecimal? = null
    /**
     * Counts default to 0, the same value as an explicit zero, so an unset count cannot be told
     * apart from a supplied 0.
     */
    private var prepaidNbrRetChecks = 0
    //RecurringPayments
    private var payBillSignUpRecurringCheck = false
    private var payBillSignUpRecurringCC = false
    private var recurringCCAddMessage: String? = null
    private var recurringCheckAddMessage: String? = null
    private var displayBillDetailLink = false
    private var displayByTypeSrvGrp = false
    private var coopMobileGoogleAccountId: String? = null
    private var niscMobileGoogleAccountId: String? = null
    private var usePdfImageServer = false

    /**
     * Report A Problem
     */
    private var reportAProblemDisclaimer: String? = null
    private var enableReportAProblemDisclaimer = false
    private var enableReportAProblemDisclaimerHelpInfo = false
    private var callBackEnabled = false
    private var scheduledPaymentDescription: String? = null
    private var outageRecentlyRestoredTimeout = 0

    /**
     * Entering Meter Readings
     */
    private var enterMeterReadingsEnabled = false
    private var enterMeterReadingsUpdatePresentAllowed = false
    private var updateMyAutoPayAccountsContactTrackingReasonForPower: String? = null
    private var updateMyAutoPayAccountsContactTrackingReasonForCommunication: String? = null

    /**
     * Scheduled Payments
     */
    private var allowScheduledPayments = false
    private var maxDaysAdvanceSchedule = 0
    private var scheduledPaymentBeyondDueDateWarning: String? = null

    //Prepaid Accounts
    private var allowCheckPaymentOnPrepaid = false
    private var reportAProblemDisclaimerHelpInfo: String? = null

    //Paperless billing settings
    private var includeCostOnGraph = false
    private var paperBillsPrompt: PaperBillsPrompt? = null
    private var paperBillsPromptMonths = 0
    private var paperBillsCustomMessage: String? = null
    private var paperBillsStopCC: String? = null
    private var paperBillsStartCC: String? = null

    /**
     * Usage History
     */
    private var netMeterRateSchedules: String? = null
    private var rateSchedulesToExcludeFromCost: String? = null

    /**
     * Use this setting when the cost for usage should be treated as rate schedules found on bills are not necessarily actual rate schedules and only represent what the utility wants as a rate schedule name.
     */
    private var additionalChargeCodesForCostCalculation : String? = null
    private var recurringTermsAndConditions: String? = null

    //Restore Service
    // configs to let the consumer set a custom message in restore service y&n screen
    private var customReconnectMessage: String? = null

    // config to display nsf charge amount in cancel pending reconnect screen
    private var nsfChargeAmount: BigDecimal? = null

    //config to restrict the consumers to make a reconnect request when account is unsolved-signup-pending
    private var enableReconnects = false

    //config to display the version specific message in unknown telecom reconnect fee y&n screen
    private var telecomUnknownReconnectFeeMessage: String? = null

    /**
     * Broadband
     */
    private var showBroadbandDetailUtilizationEnabled = false

    /**
     * Status Messaging Services
     */
    private var enterOutageCallbackNumber = false
    private var outageConfirmationMessage: String? = null
    private var outageContactSettingsMessage: String? = null

    /**
     * Coop Services
     */
    private var ivrEnabledForAnnualAccounts = false
    private var ivrEnabledForBudgetAccounts = false
    private var ivrEnabledForPrepaidAccounts = false
    private var ivrEnabledForNormalAccounts = false

    //Editing and Estimating Config
    private var showEstimatedReadings = false
    private var showEditedReadings = false
    private var showEstimatedEditedReadingIndicator = false
    private var rateSchedulesToExcludeEstimatedEditedReadings: String? = null
    private var estimatedEditedReadingText: String? = null
    private var showUpdatePrintedBills = false

    //ADD CONTACT
    private var showAddPhoneContact = false

    // Do not call
    private var showPlaceOnDoNotCallList = false

    //IVR Settings
    private var ivrEnabledForConsumers = false

    //SMS Reminders
    private var smsEnabled = false

    // Theme.Konnect.Navigation.Drawer
    private var showNotifications = false
    private var showManageAccounts = false
    private var showPaymentExtensions = false

    /**
     * Pretty much TAC (Terms and conditions)
     */
    private var paymentExtensionsTac: String? = null
    private var paymentExtensionsFaqs: String? = null
    private var allowPaymentExtensions = false
    private var showRecurringPayments = false
    private var showPrepaidAccounts = false
    private var enableCondensedNotifications = false
    private var forceCondensedNotifications = false
    private var labelToDisplayForAdvancedMode: String? = null
    private var advancedModeConfirmationText: String? = null
    private var labelToDisplayForCondensedMode: String? = null
    private var condensedModeConfirmationText: String? = null

    //Mobile Custom Prompt Settings
    private var enableCustomPrompt = false
    /**
     * Nullable like the other enum-typed settings, so a missing frequency stays null instead of
     * falling back to a default constant.
     */
    private var customPromptFrequency: CustomPromptFrequency? = null
    private var customPromptDays = 0
    private var mobileCustomPromptText: String? = null
    private var mobileCustomPromptVersion = 0
    private var customPromptTitle: String? = null

    //get all notification config settings
    private var minimumNotificationBalance: BigDecimal? = null
    private var allowUpdatesToPrepaidNoticeBal = false
    private var helpPhoneNumber: String? = null
    private var helpEmail: String? = null
    private var paymentReminderDefaultDays = 0
    private var allowUnsubscribe = false

    //Additional Contacts On File
    private var showAdditionalContactsOnFile = false
    private var additionalContactsOnFileTitle: String? = null
    private var verifiedContactsOnFileTitle: String? = null
    private var additionalContactsOnFileUpdateMode: String? = null
    private var formReceivedMessage: String? = null
    private var showStoredPaymentAccountsScreen = false

    /**
     * Chat Video Settings
     */
    private var chatType: String? = null
    private var chatSiteId: String? = null
    private var chatButtonText: String? = null

    //twoFactorEnabled
    private var twoFactorEnabled = false
    private var openMarketSMSReplyNumber: String? = null

    //RateSchedules for Industry
    private var serviceToIndustryMap: HashMap<String, String>? = null

    //RoundUps Settings
    private var mobileRoundupSettings: RoundUpSettings? = null
    private var outageButtonLabel: String? = null
    private var showPayByCashScreen = false
    private var payByCashIncommTermsAndConditions: String? = null
    private var payByCashIncommConvenienceFeeDisclosure: String? = null
    private var pdfBillDisabledForPrepaid = false
    private var showDocumentVaultImagesScreen = false
    private var documentVaultImagesScreenTitle: String? = null
    private var documentVaultImagesScreenText: String? = null
    private var showCustomerDocuments = false
    private var customerDocumentsTitle: String? = null
    private var showCompanyDocuments = false
    private var companyDocumentsTitle: String? = null
    private var showUpdateMeterDescription = false
    private var tmsAvailable = false
    private var voteNowButtonEnabled  = false
    private var voteNowIntegrationUrl: String? = null
    private var showUpdateUserPass = false
    private var usePhysicalTimeOfUse = false
    private var showPaymentHistory = false
    private var showBillingHistory = false
    private var showUpdateHintQuestions = false
    private var hintQuestionsToPrompt = 0
    private var displayServiceLocationInfo = false
    private var displayServiceLocationDescription = false
    private var accountServiceLocationDropdownFormat: AccountServiceLocationDropdownFormat? = null
    private var displayTrendingComparison = false
    //whether to show/hide multi-meter usage
    private var multiMeterUsageEnabled = false

    //Show disclaimer text on usage history screen
    private var costDisclaimer: String? = null

    //Show disclaimer text on usage history screen
    private var costIntervalDisclaimer: String? = null

    /**
     * This is a separate flag from smsEnabled. The two can hold different values, and neither is
     * derived from the other here.
     */
    private var twilioSmsEnabled = false
    private var tollFreeNumber: String? = null

    //Specifies what schedule the user may view in demand usage history
    @Transient
    private var rateSchedulesThatMayViewDemandUsageList: List<String>? = null

    //Specifies which units of measure are included on the usage graph
    @Transient
    private var typesOfServiceToIncludeOnGraph: HashSet<UnitsOfMeasure>? = null
    private var usageFetchLocationThreshold = 0

    //whether to show the budget billing screen
    private var showBudgetBillingScreen = false
    private var budgetBillingScreenTitle: String? = null
    private var budgetBillingScreenDescription: String? = null

    //whether the user may enroll to budget billing
    private var allowBudgetBillingEnrollment = false

    //whether user is allowed to unenroll from budget billing
    private var allowBudgetBillingUnenrollment = false

    //Defined budget program
    private var defaultBudgetProgram: BudgetProgram? = null
    private var enableFixedBudgetBillingProgram = false
    private var fixedBudgetBillingProgramName: String? = null
    private var fixedBudgetBillingCatchupMonth: CatchupMonth? = null
    private var fixedBudgetBillingProgramDescription: String? = null
    private var enableVariableBudgetBillingProgram = false
    private var variableBudgetBillingProgramName: String? = null
    private var variableBudgetBillingCatchupMonth: CatchupMonth? = null
    private var variableBudgetBillingProgramDescription: String? = null
    private var enableMixedBudgetBillingProgram = false
    private var mixedBudgetBillingProgramName: String? = null
    private var mixedBudgetBillingRecalculateMonth: RecalculateMonth? = null
    private var mixedBudgetBillingProgramDescription: String? = null
    private var largeOutageEvent = false
    private var outageAlertMessage: String? = null
    private var outageHistoryUnavailableMessage: String? = null
    private var outageLimitedHistoryMessage: String? = null

    //Update Contact Information
    private var showUpdateContactInfo = false
    private var allowSeasonalAddressChange = false
    private var allowHomePhoneChange = false
    private var allowMobilePhoneChange = false
    private var allowBusinessPhoneChange = false
    private var allowEmployerNameChange = false
    private var allowMaritalStatusChange = false
    private var allowAdditionalNameChange = false

    /**
     * These four brand flags are transient, but acceptCreditCard is not. After a round trip that
     * skips transient fields, acceptCreditCard can still be true while every brand flag reads
     * false.
     */
    @Transient
    private var acceptAmexCreditCard = false
    @Transient
    private var acceptDiscoverCreditCard = false
    @Transient
    private var acceptMasterCardCreditCard = false
    @Transient
    private var acceptVisaCreditCard = false
    /**
     * Transient, so any process that skips transient fields leaves this list null. Code reading it
     * must treat null as "not supplied", not as an empty list.
     */
    @Transient
    private var servicesToDisplayForUsage: List<String>? = null

    //Specifies the limit of usage to fetch (i.e. days) will fetch all if not set
    @Transient
    private var usageHistoryLimit: Long = 0

    //specifies which services are usually associated with an industry.
    // Backend service usually needs this to determine units of measure for a service group type
    @Transient
    private var industryUnitMap: HashMap<Industry, Set<UnitsOfMeasure>>? = null

    //specifies which services can report outages
    @Transient
    private var servicesToReportOutagesOnList: List<String>? = null

    /**
     * Also transient, so it is null after any transient-skipping round trip, the same as
     * servicesToReportOutagesOnList above.
     */
    @Transient
    private var outageDescriptions: List<String>? = null

}
