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
import kotlinx.android.parcel.Parcelize

import java.math.BigDecimal
import java.util.HashMap
import java.util.HashSet

@Parcelize
@Mockable
data class CoopSettings(
    var convenienceFee: BigDecimal? = null,
    var allowPayBill: Boolean = false,
    var payBillOfflineReason: String? = null,
    var acceptCreditCard: Boolean = false,
    var useCardCode: Boolean = false,
    var ccPaymentMax: BigDecimal? = null,
    var ccPaymentMin: BigDecimal? = null,
    var acceptCheckPayment: Boolean = false,
    var checkPaymentMax: BigDecimal? = null,
    var checkPaymentMin: BigDecimal? = null,
    var nbrRetChecks: Int = 0,
    var allowStoringAccountInfo: Boolean = false,
    var allowOnlyBalancePaidInFull: Boolean = false,
    var prepaidCheckPaymentMax: BigDecimal? = null,
    var prepaidCheckPaymentMin: BigDecimal? = null,
    var allowCCPaymentOnPrepaid: Boolean = false,
    var prepaidCCPaymentMax: BigDecimal? = null,
    var prepaidCCPaymentMin: BigDecimal? = null,
    var prepaidNbrRetChecks: Int = 0,
    var payBillSignUpRecurringCheck: Boolean = false,
    var payBillSignUpRecurringCC: Boolean = false,
    var recurringCCAddMessage: String? = null,
    var recurringCheckAddMessage: String? = null,
    var displayBillDetailLink: Boolean = false,
    var displayByTypeSrvGrp: Boolean = false,
    var coopMobileGoogleAccountId: String? = null,
    var niscMobileGoogleAccountId: String? = null,
    var usePdfImageServer: Boolean = false,
    var reportAProblemDisclaimer: String? = null,
    var enableReportAProblemDisclaimer: Boolean = false,
    var enableReportAProblemDisclaimerHelpInfo: Boolean = false,
    var callBackEnabled: Boolean = false,
    var scheduledPaymentDescription: String? = null,
    var outageRecentlyRestoredTimeout: Int = 0,
    var enterMeterReadingsEnabled: Boolean = false,
    var enterMeterReadingsUpdatePresentAllowed: Boolean = false,
    var updateMyAutoPayAccountsContactTrackingReasonForPower: String? = null,
    var updateMyAutoPayAccountsContactTrackingReasonForCommunication: String? = null,
    var allowScheduledPayments: Boolean = false,
    var maxDaysAdvanceSchedule: Int = 0,
    var scheduledPaymentBeyondDueDateWarning: String? = null,
    var allowCheckPaymentOnPrepaid: Boolean = false,
    var reportAProblemDisclaimerHelpInfo: String? = null,
    var includeCostOnGraph: Boolean = false,
    var paperBillsPrompt: PaperBillsPrompt? = null,
    var paperBillsPromptMonths: Int = 0,
    var paperBillsCustomMessage: String? = null,
    var paperBillsStopCC: String? = null,
    var paperBillsStartCC: String? = null,
    var netMeterRateSchedules: String? = null,
    var rateSchedulesToExcludeFromCost: String? = null,
    var additionalChargeCodesForCostCalculation: String? = null,
    var recurringTermsAndConditions: String? = null,
    var customReconnectMessage: String? = null,
    var nsfChargeAmount: BigDecimal? = null,
    var enableReconnects: Boolean = false,
    var telecomUnknownReconnectFeeMessage: String? = null,
    var showBroadbandDetailUtilizationEnabled: Boolean = false,
    var enterOutageCallbackNumber: Boolean = false,
    var outageConfirmationMessage: String? = null,
    var outageContactSettingsMessage: String? = null,
    var ivrEnabledForAnnualAccounts: Boolean = false,
    var ivrEnabledForBudgetAccounts: Boolean = false,
    var ivrEnabledForPrepaidAccounts: Boolean = false,
    var ivrEnabledForNormalAccounts: Boolean = false,
    var showEstimatedReadings: Boolean = false,
    var showEditedReadings: Boolean = false,
    var showEstimatedEditedReadingIndicator: Boolean = false,
    var rateSchedulesToExcludeEstimatedEditedReadings: String? = null,
    var estimatedEditedReadingText: String? = null,
    var showUpdatePrintedBills: Boolean = false,
    var showAddPhoneContact: Boolean = false,
    var showPlaceOnDoNotCallList: Boolean = false,
    var ivrEnabledForConsumers: Boolean = false,
    var smsEnabled: Boolean = false,
    var showNotifications: Boolean = false,
    var showManageAccounts: Boolean = false,
    var showPaymentExtensions: Boolean = false,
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
    var enableCustomPrompt: Boolean = false,
    var customPromptFrequency: CustomPromptFrequency? = null,
    var customPromptDays: Int = 0,
    var mobileCustomPromptText: String? = null,
    var mobileCustomPromptVersion: Int = 0,
    var customPromptTitle: String? = null,
    var minimumNotificationBalance: BigDecimal? = null,
    var allowUpdatesToPrepaidNoticeBal: Boolean = false,
    var helpPhoneNumber: String? = null,
    var helpEmail: String? = null,
    var paymentReminderDefaultDays: Int = 0,
    var allowUnsubscribe: Boolean = false,
    var showAdditionalContactsOnFile: Boolean = false,
    var additionalContactsOnFileTitle: String? = null,
    var verifiedContactsOnFileTitle: String? = null,
    var additionalContactsOnFileUpdateMode: String? = null,
    var formReceivedMessage: String? = null,
    var showStoredPaymentAccountsScreen: Boolean = false,
    var chatType: String? = null,
    var chatSiteId: String? = null,
    var chatButtonText: String? = null,
    var twoFactorEnabled: Boolean = false,
    var openMarketSMSReplyNumber: String? = null,
    var serviceToIndustryMap: HashMap<String, String>? = null,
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
    var accountServiceLocationDropdownFormat: AccountServiceLocationDropdownFormat? = null,
    var displayTrendingComparison: Boolean = false,
    var multiMeterUsageEnabled: Boolean = false,
    var costDisclaimer: String? = null,
    var costIntervalDisclaimer: String? = null,
    var twilioSmsEnabled: Boolean = false,
    var tollFreeNumber: String? = null,
    var usageFetchLocationThreshold: Int = 0,
    var showBudgetBillingScreen: Boolean = false,
    var budgetBillingScreenTitle: String? = null,
    var budgetBillingScreenDescription: String? = null,
    var allowBudgetBillingEnrollment: Boolean = false,
    var allowBudgetBillingUnenrollment: Boolean = false,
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
    var showUpdateContactInfo: Boolean = false,
    var allowSeasonalAddressChange: Boolean = false,
    var allowHomePhoneChange: Boolean = false,
    var allowMobilePhoneChange: Boolean = false,
    var allowBusinessPhoneChange: Boolean = false,
    var allowEmployerNameChange: Boolean = false,
    var allowMaritalStatusChange: Boolean = false,
    var allowAdditionalNameChange: Boolean = false,
    var acceptAmexCreditCard: Boolean = false,
    var acceptDiscoverCreditCard: Boolean = false,
    var acceptMasterCardCreditCard: Boolean = false,
    var acceptVisaCreditCard: Boolean = false,
    @Transient var servicesToDisplayForUsage: List<String>? = null,
    @Transient var rateSchedulesThatMayViewDemandUsageList: List<String>? = null,
    @Transient var servicesToReportOutagesOnList: List<String>? = null,
    var usageHistoryLimit: Long = 0,
    @Transient var typesOfServiceToIncludeOnGraph: HashSet<UnitsOfMeasure>? = null,
    @Transient var industryUnitMap: HashMap<Industry, Set<UnitsOfMeasure>>? = null,
    @Transient var outageDescriptions: List<String>? = null
) : Parcelable {

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // This replaces the hash the data class would otherwise generate, but equals is still
        // generated and compares every constructor property. Equal objects keep equal hashes only
        // while this method reads nothing that equals ignores. A new constructor property may be
        // added here or left out, but no body property or outside state may be mixed in. Each step
        // is result = 31 * result + term, so the field order fixes the value but not its
        // correctness.
        var result = convenienceFee?.hashCode() ?: 0
        // Worked start with convenienceFee null: result is 0. A true allowPayBill then gives 31 *
        // 0 + 1 = 1, and a null payBillOfflineReason next gives 31 * 1 + 0 = 31. With this many
        // fields the multiplication overflows Int and wraps silently, which is expected and does
        // not affect the hash contract.
        result = 31 * result + (if (allowPayBill) 1 else 0)
        result = 31 * result + (payBillOfflineReason?.hashCode() ?: 0)
        result = 31 * result + (if (acceptCreditCard) 1 else 0)
        result = 31 * result + (if (useCardCode) 1 else 0)
        // BigDecimal hash and equals both depend on scale, so 10.0 and 10.00 hash differently and
        // also compare unequal. This applies to every BigDecimal field here, and it matches the
        // generated equals.
        result = 31 * result + (ccPaymentMax?.hashCode() ?: 0)
        result = 31 * result + (ccPaymentMin?.hashCode() ?: 0)
        result = 31 * result + (if (acceptCheckPayment) 1 else 0)
        result = 31 * result + (checkPaymentMax?.hashCode() ?: 0)
        result = 31 * result + (checkPaymentMin?.hashCode() ?: 0)
        // An Int is added as its own value, since an Int's hash is the value itself. Negative
        // values simply wrap with the rest of the sum.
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
        result = 31 * result + (updateMyAutoPayAccountsContactTrackingReasonForCommunication?.hashCode()
            ?: 0)
        result = 31 * result + (if (allowScheduledPayments) 1 else 0)
        result = 31 * result + maxDaysAdvanceSchedule
        result = 31 * result + (scheduledPaymentBeyondDueDateWarning?.hashCode() ?: 0)
        result = 31 * result + (if (allowCheckPaymentOnPrepaid) 1 else 0)
        result = 31 * result + (reportAProblemDisclaimerHelpInfo?.hashCode() ?: 0)
        result = 31 * result + (if (includeCostOnGraph) 1 else 0)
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
        // Collection hashes are computed from current contents, and every property is a var.
        // Changing a field or mutating one of these collections after the object is stored as a
        // HashMap key or HashSet element changes its hash, and the object can then no longer be
        // found there.
        result = 31 * result + (serviceToIndustryMap?.hashCode() ?: 0)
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
        result = 31 * result + (if (acceptAmexCreditCard) 1 else 0)
        result = 31 * result + (if (acceptDiscoverCreditCard) 1 else 0)
        result = 31 * result + (if (acceptMasterCardCreditCard) 1 else 0)
        result = 31 * result + (if (acceptVisaCreditCard) 1 else 0)
        // The @Transient lists still take part in hash and equals, because the modifier only marks
        // the JVM field for serializers that honor it. A List hash depends on element order, so
        // the same strings in another order give a different hash and an unequal object.
        result = 31 * result + (servicesToDisplayForUsage?.hashCode() ?: 0)
        result = 31 * result + (rateSchedulesThatMayViewDemandUsageList?.hashCode() ?: 0)
        result = 31 * result + (servicesToReportOutagesOnList?.hashCode() ?: 0)
        // A Long hash folds its two 32-bit halves with xor (value xor (value ushr 32)). For
        // example, 0 gives 0, and 4294967296 (2^32) gives 1.
        result = 31 * result + usageHistoryLimit.hashCode()
        // Set and map hashes sum their entries, so iteration order has no effect. In
        // industryUnitMap, each Set value is hashed by its contents as well.
        result = 31 * result + (typesOfServiceToIncludeOnGraph?.hashCode() ?: 0)
        result = 31 * result + (industryUnitMap?.hashCode() ?: 0)
        result = 31 * result + (outageDescriptions?.hashCode() ?: 0)
        return result
    }
}
