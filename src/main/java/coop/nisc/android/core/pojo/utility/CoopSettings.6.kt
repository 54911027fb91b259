package coop.nisc.android.core.pojo.utility

import android.os.Parcelable
import coop.nisc.android.core.annotation.Mockable
import coop.nisc.android.core.pojo.account.AccountServiceLocationDropdownFormat
import coop.nisc.android.core.pojo.bill.BudgetProgram
import coop.nisc.android.core.pojo.bill.CatchupMonth
import coop.nisc.android.core.pojo.bill.RecalculateMonth
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import java.util.HashMap
import java.util.HashSet

/**
 * Open so the class can be subclassed. Every lateinit property throws
 * UninitializedPropertyAccessException if read before it is assigned, so callers must set them
 * first.
 */
@Mockable
open class CoopSettings() : Parcelable {

    lateinit var voteNowIntegrationUrl: String

    var showUpdateUserPass: Boolean = false

    var usePhysicalTimeOfUse: Boolean = false

    var showPaymentHistory: Boolean = false

    var showBillingHistory: Boolean = false
    var showUpdateHintQuestions: Boolean = false

    var hintQuestionsToPrompt: Int = -1

    var displayServiceLocationInfo: Boolean = false

    var displayServiceLocationDescription: Boolean = false

    lateinit var accountServiceLocationDropdownFormat: AccountServiceLocationDropdownFormat

    var displayTrendingComparison: Boolean = false

    var multiMeterUsageEnabled: Boolean = false

    lateinit var costDisclaimer: String

    lateinit var costIntervalDisclaimer: String


    var twilioSmsEnabled: Boolean = false

    lateinit var tollFreeNumber: String

    var usageFetchLocationThreshold: Int = 0

    var showBudgetBillingScreen: Boolean = false

    lateinit var budgetBillingScreenTitle: String

    lateinit var budgetBillingScreenDescription: String

    var allowBudgetBillingEnrollment: Boolean = false

    var allowBudgetBillingUnenrollment: Boolean = false

    /**
     * Null until assigned. Unlike the lateinit strings, reading it before assignment does not
     * throw, so callers must handle null.
     */
    var defaultBudgetProgram: BudgetProgram? = null

    var enableFixedBudgetBillingProgram: Boolean = false

    lateinit var fixedBudgetBillingProgramName: String

    var fixedBudgetBillingCatchupMonth: CatchupMonth? = null

    lateinit var fixedBudgetBillingProgramDescription: String

    var enableVariableBudgetBillingProgram: Boolean = false

    lateinit var variableBudgetBillingProgramName: String

    var variableBudgetBillingCatchupMonth: CatchupMonth? = null

    lateinit var variableBudgetBillingProgramDescription: String

    var enableMixedBudgetBillingProgram: Boolean = false

    lateinit var mixedBudgetBillingProgramName: String

    var mixedBudgetBillingRecalculateMonth: RecalculateMonth? = null

    lateinit var mixedBudgetBillingProgramDescription: String

    var largeOutageEvent: Boolean = false

    lateinit var outageAlertMessage: String

    lateinit var outageHistoryUnavailableMessage: String

    lateinit var outageLimitedHistoryMessage: String

    var showUpdateContactInfo: Boolean = false

    var allowSeasonalAddressChange: Boolean = false

    var allowHomePhoneChange: Boolean = false

    var allowMobilePhoneChange: Boolean = false

    var allowBusinessPhoneChange: Boolean = false

    var allowEmployerNameChange: Boolean = false

    var allowMaritalStatusChange: Boolean = false

    var allowAdditionalNameChange: Boolean = false

    /**
     * From here down, backing fields carry the JVM transient modifier. Serializers that honor it
     * skip these fields, so after such a round trip the flags read false and the limit reads 0L.
     */
    @Transient
    var acceptAmexCreditCard: Boolean = false

    @Transient
    var acceptDiscoverCreditCard: Boolean = false

    @Transient
    var acceptMasterCardCreditCard: Boolean = false

    @Transient
    var acceptVisaCreditCard: Boolean = false

    /**
     * Being transient and lateinit, this and the collections below stay unassigned after a
     * transient-skipping round trip. Reading them then throws until they are set again.
     */
    @Transient
    lateinit var servicesToDisplayForUsage: List<String>

    @Transient
    lateinit var rateSchedulesThatMayViewDemandUsageList: List<String>

    @Transient
    lateinit var servicesToReportOutagesOnList: List<String>

    @Transient
    var usageHistoryLimit: Long = 0L

    @Transient
    lateinit var typesOfServiceToIncludeOnGraph: HashSet<UnitsOfMeasure>

    @Transient
    lateinit var industryUnitMap: HashMap<Industry, Set<UnitsOfMeasure>>

    @Transient
    lateinit var outageDescriptions: List<String>

}
