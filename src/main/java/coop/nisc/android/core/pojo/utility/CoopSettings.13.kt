package coop.nisc.android.core.pojo.utility

import android.os.Parcel
import android.os.Parcelable
import coop.nisc.android.core.annotation.Mockable
import coop.nisc.android.core.pojo.CustomNotification.CustomPromptFrequency
import coop.nisc.android.core.pojo.bill.BudgetProgram
import coop.nisc.android.core.pojo.bill.CatchupMonth
import coop.nisc.android.core.pojo.bill.PaperBillsPrompt
import coop.nisc.android.core.pojo.bill.RecalculateMonth
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import java.math.BigDecimal

/**
 * Holds the settings as mutable private properties and flattens them into a Parcel in one fixed
 * order. Parcelable lets the object be passed through Intents and Bundles.
 */
@Mockable
class CoopSettings(

        private var convenienceFee: BigDecimal,
        private var allowPayBill: Boolean,
        private var payBillOfflineReason: String,
        private var acceptCreditCard: Boolean,
        private var useCardCode: Boolean,
        private var ccPaymentMax: BigDecimal,
        private var ccPaymentMin: BigDecimal,
        private var acceptCheckPayment: Boolean,
        private var checkPaymentMax: BigDecimal,
        private var checkPaymentMin: BigDecimal,
        private var nbrRetChecks: Int,
        private var allowStoringAccountInfo: Boolean,
        private var allowOnlyBalancePaidInFull: Boolean,
        private var prepaidCheckPaymentMax: BigDecimal,
        private var prepaidCheckPaymentMin: BigDecimal,
        private var allowCCPaymentOnPrepaid: Boolean,
        private var prepaidCCPaymentMax: BigDecimal,
        private var prepaidCCPaymentMin: BigDecimal,
        private var prepaidNbrRetChecks: Int,
        private var payBillSignUpRecurringCheck: Boolean,
        private var payBillSignUpRecurringCC: Boolean,
        private var recurringCCAddMessage: String,
        private var recurringCheckAddMessage: String,
        private var displayBillDetailLink: Boolean,
        private var displayByTypeSrvGrp: Boolean,
        private var coopMobileGoogleAccountId: String?,
        private var niscMobileGoogleAccountId: String?,
        private var usePdfImageServer: Boolean,
        private var reportAProblemDisclaimer: String,
        private var enableReportAProblemDisclaimer: Boolean,
        private var enableReportAProblemDisclaimerHelpInfo: Boolean,
        private var callBackEnabled: Boolean,
        private var scheduledPaymentDescription: String,
        private var outageRecentlyRestoredTimeout: Int,
        private var enterMeterReadingsEnabled: Boolean,
        private var enterMeterReadingsUpdatePresentAllowed: Boolean,
        private var updateMyAutoPayAccountsContactTrackingReasonForPower: String,
        private var updateMyAutoPayAccountsContactTrackingReasonForCommunication: String,
        private var allowScheduledPayments: Boolean,
        private var maxDaysAdvanceSchedule: Int,
        private var scheduledPaymentBeyondDueDateWarning: String,
        private var allowCheckPaymentOnPrepaid: Boolean,
        private var reportAProblemDisclaimerHelpInfo: String,
        private var includeCostOnGraph: Boolean,
        private var paperBillsPrompt: PaperBillsPrompt?,
        private var paperBillsPromptMonths: Int,
        private var paperBillsCustomMessage: String,
        private var paperBillsStopCC: String,
        private var paperBillsStartCC: String,
        private var netMeterRateSchedules: String,
        private var rateSchedulesToExcludeFromCost: String,
        private var additionalChargeCodesForCostCalculation: String,
        private var recurringTermsAndConditions: String,
        private var customReconnectMessage: String,
        private var nsfChargeAmount: BigDecimal,
        private var enableReconnects: Boolean,
        private var telecomUnknownReconnectFeeMessage: String,
        private var showBroadbandDetailUtilizationEnabled: Boolean,
        private var enterOutageCallbackNumber: Boolean,
        private var outageConfirmationMessage: String,
        private var outageContactSettingsMessage: String,
        private var ivrEnabledForAnnualAccounts: Boolean,
        private var ivrEnabledForBudgetAccounts: Boolean,
        private var ivrEnabledForPrepaidAccounts: Boolean,
        private var ivrEnabledForNormalAccounts: Boolean,
        private var showEstimatedReadings: Boolean,
        private var showEditedReadings: Boolean,
        private var showEstimatedEditedReadingIndicator: Boolean,
        private var rateSchedulesToExcludeEstimatedEditedReadings: String,
        private var estimatedEditedReadingText: String,
        private var showUpdatePrintedBills: Boolean,
        private var showAddPhoneContact: Boolean,
        private var showPlaceOnDoNotCallList: Boolean,
        private var ivrEnabledForConsumers: Boolean,
        private var smsEnabled: Boolean,
        private var showNotifications: Boolean,
        private var showManageAccounts: Boolean,
        private var showPaymentExtensions: Boolean,
        private var paymentExtensionsTac: String,
        private var paymentExtensionsFaqs: String,
        private var allowPaymentExtensions: Boolean,
        private var showRecurringPayments: Boolean,
        private var showPrepaidAccounts: Boolean,
        private var enableCondensedNotifications: Boolean,
        private var forceCondensedNotifications: Boolean,
        private var labelToDisplayForAdvancedMode: String,
        private var advancedModeConfirmationText: String,
        private var labelToDisplayForCondensedMode: String,
        private var condensedModeConfirmationText: String,
        private var enableCustomPrompt: Boolean,
        private var customPromptFrequency: CustomPromptFrequency?,
        private var customPromptDays: Int,
        private var mobileCustomPromptText: String,
        private var mobileCustomPromptVersion: Int,
        private var customPromptTitle: String,
        private var minimumNotificationBalance: BigDecimal,
        private var allowUpdatesToPrepaidNoticeBal: Boolean,
        private var helpPhoneNumber: String,
        private var helpEmail: String,
        private var paymentReminderDefaultDays: Int,
        private var allowUnsubscribe: Boolean,
        private var showAdditionalContactsOnFile: Boolean,
        private var additionalContactsOnFileTitle: String,
        private var verifiedContactsOnFileTitle: String,
        private var additionalContactsOnFileUpdateMode: String,
        private var formReceivedMessage: String,
        private var showStoredPaymentAccountsScreen: Boolean,
        private var chatType: String,
        private var chatSiteId: String,
        private var chatButtonText: String
) : Parcelable {

    // Android Parcels carry no field names or type tags. Values come back only by position, so the
    // reading side must read every field below in exactly this order and with the same types.
    // Adding, removing or reordering one line shifts every later value. New fields belong at the
    // end, matched by a read at the end on the other side.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal has no dedicated Parcel writer, so it goes through Java serialization. It
        // must be read back with readSerializable and cast to BigDecimal. This costs more bytes
        // than a primitive but keeps scale and precision.
        parcel.writeSerializable(convenienceFee)
        // Parcel has no boolean writer that works on every API level, so each Boolean is stored as
        // an int: 1 for true, 0 for false. The reader must treat 1 as true.
        parcel.writeInt((if (allowPayBill) 1 else 0))
        parcel.writeString(payBillOfflineReason)
        parcel.writeInt((if (acceptCreditCard) 1 else 0))
        parcel.writeInt((if (useCardCode) 1 else 0))
        parcel.writeSerializable(ccPaymentMax)
        parcel.writeSerializable(ccPaymentMin)
        parcel.writeInt((if (acceptCheckPayment) 1 else 0))
        parcel.writeSerializable(checkPaymentMax)
        parcel.writeSerializable(checkPaymentMin)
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
        // These two properties are nullable. writeString accepts null and readString returns it,
        // so no separate presence flag is needed here, unlike the nullable enums.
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
        // A nullable enum is written as a presence int followed by its name only when present. For
        // example, null gives just 0, and a value gives 1 and then the name. The reader must check
        // the flag before reading a string, or every later field misaligns. Using the name means
        // reordering enum constants is harmless. Renaming a constant breaks valueOf on data
        // written earlier in the same process.
        if (paperBillsPrompt != null) {
            parcel.writeInt(1)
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
        // Same presence-flag-then-name pattern as paperBillsPrompt.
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

        // A map is written as its size followed by key/value string pairs. An empty map writes
        // only 0. The reader must loop exactly that many times, reading a key then a value each
        // time.
        parcel.writeInt(serviceToIndustryMap.size)
        for ((key, value) in serviceToIndustryMap) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // The nested object is written inline, with no type marker or length, behind a 1/0
        // presence flag. Its own writeToParcel decides how many values follow. The reader must use
        // the matching read for that type right here. flags is passed as 0 rather than the
        // caller's flags.
        if (mobileRoundupSettings != null) {
            parcel.writeInt(1)
            mobileRoundupSettings!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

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
        // Called with `.name` and no safe call, so this value is written with no presence flag.
        // That differs from the nullable enums, and the reader must not expect one here.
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
        // The three budget-billing enums below (defaultBudgetProgram,
        // fixedBudgetBillingCatchupMonth, variableBudgetBillingCatchupMonth) and
        // mixedBudgetBillingRecalculateMonth each use the 1/0 flag-then-name pattern on their own.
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
        parcel.writeInt(if (acceptAmexCreditCard) 1 else 0)
        parcel.writeInt(if (acceptDiscoverCreditCard) 1 else 0)
        parcel.writeInt(if (acceptMasterCardCreditCard) 1 else 0)
        parcel.writeInt(if (acceptVisaCreditCard) 1 else 0)
        // writeStringList stores the count and then each string, and stores -1 for a null list. It
        // pairs with createStringArrayList or readStringList on the reading side.
        parcel.writeStringList(servicesToDisplayForUsage)
        parcel.writeStringList(rateSchedulesThatMayViewDemandUsageList)
        parcel.writeStringList(servicesToReportOutagesOnList)
        // This is written as a long (8 bytes). Reading it with readInt would consume only part of
        // it and corrupt every field after it.
        parcel.writeLong(usageHistoryLimit)

        // A collection of enum values is written as its count followed by each constant's name.
        // Element order follows the collection's own iteration order. An empty collection writes
        // only 0.
        parcel.writeInt(typesOfServiceToIncludeOnGraph.size)
        for (unit in typesOfServiceToIncludeOnGraph) {
            parcel.writeString(unit.name)
        }

        // A two-level structure: map size, then for each entry the key's name, the value's size
        // and each unit's name. For example, one key with units [x, y] writes 1, key, 2, x, y. An
        // entry with an empty list writes its key and then 0. The reader must nest its loops the
        // same way.
        parcel.writeInt(industryUnitMap.size)
        for ((key, value) in industryUnitMap) {
            parcel.writeString(key.name)
            parcel.writeInt(value.size)
            for (u in value) {
                parcel.writeString(u.name)
            }
        }

        // This is the last value in the parcel. Any field added later goes after this line, with
        // its read appended at the same point on the reading side.
        parcel.writeStringList(outageDescriptions)
    }
}
