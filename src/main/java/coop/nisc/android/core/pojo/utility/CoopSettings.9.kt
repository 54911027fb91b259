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
import java.util.HashMap
import java.util.HashSet

/**
 * Parcelable settings holder. The private lateinit fields below throw
 * UninitializedPropertyAccessException if read before assignment, so every path that builds or
 * restores an instance must set them first.
 */
@Mockable
class CoopSettings : Parcelable {

    private lateinit var serviceToIndustryMap: HashMap<String, String>

    @Transient
    private lateinit var servicesToDisplayForUsage: List<String>

    /**
     * Transient like its neighbours. It has to be reassigned after any transient-skipping restore
     * before it is read.
     */
    @Transient
    private lateinit var rateSchedulesThatMayViewDemandUsageList: List<String>

    /**
     * Transient. The same reassign-before-read rule applies.
     */
    @Transient
    private lateinit var servicesToReportOutagesOnList: List<String>

    /**
     * Declared as a concrete HashSet rather than Set, so callers and copy() must pass a HashSet.
     * The field is transient, so the reassign-before-read rule applies here too.
     */
    @Transient
    private lateinit var typesOfServiceToIncludeOnGraph: HashSet<UnitsOfMeasure>

    /**
     * Each Industry maps to a read-only Set of units. The outer map is a concrete HashMap and,
     * being transient, must be reassigned after a transient-skipping restore.
     */
    @Transient
    private lateinit var industryUnitMap: HashMap<Industry, Set<UnitsOfMeasure>>

    /**
     * Transient. It is unassigned until set, and reading it before then throws.
     */
    @Transient
    private lateinit var outageDescriptions: List<String>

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
        // All arguments are passed positionally, so this list must follow the constructor's
        // parameter order exactly. Many neighbours share a type, such as runs of Boolean, String
        // or BigDecimal, so swapping two of them still compiles and silently stores each value in
        // the other's field. Keep both lists in step whenever a constructor parameter is added,
        // removed or moved. Nothing from the receiver is read; every value comes from the
        // arguments, so this works as a factory and `this` does not affect the result. There are
        // no default values, so each field must be supplied even when only one changes. Only
        // paperBillsPrompt, customPromptFrequency, mobileRoundupSettings, defaultBudgetProgram,
        // the two catch-up months and mixedBudgetBillingRecalculateMonth accept null. Kotlin
        // rejects null for every other parameter at the call site. usageHistoryLimit is the only
        // Long, so it cannot take an Int variable without conversion.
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
}
