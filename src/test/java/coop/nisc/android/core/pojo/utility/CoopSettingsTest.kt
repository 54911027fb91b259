/*
 * Checks CoopSettings in two ways. First, a parcel round trip of both a default instance and one
 * with fields set at the start, middle and end of the parcel order, compared with equals and
 * hashCode. Second, a Gson read that fills plain fields from JSON and skips transient ones.
 */
package coop.nisc.android.core.pojo.utility

import android.os.Parcel
import com.google.gson.Gson
import coop.nisc.android.core.pojo.CustomNotification.CustomPromptFrequency
import coop.nisc.android.core.pojo.bill.CatchupMonth
import coop.nisc.android.core.pojo.bill.PaperBillsPrompt
import coop.nisc.android.core.pojo.bill.RoundUpSettings
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CoopSettingsTest {

    @Test
    fun parcelRoundTripGivesEqualSettings() {
        val filled = CoopSettings()
        // start of the parcel order
        filled.convenienceFee = BigDecimal("2.50")
        filled.allowPayBill = true
        filled.paperBillsPrompt = PaperBillsPrompt.EVERY_LOGIN_ON
        // middle
        filled.serviceToIndustryMap = hashMapOf("Electric" to "ELECTRIC")
        filled.mobileRoundupSettings = RoundUpSettings()
        filled.outageButtonLabel = "Report an outage"
        filled.hintQuestionsToPrompt = 2
        filled.variableBudgetBillingCatchupMonth = CatchupMonth.MAY
        // end
        filled.acceptVisaCreditCard = true
        filled.rateSchedulesThatMayViewDemandUsageList = listOf("RS1", "RS2")
        // 4294967296 is 2^32, which is beyond Int range, so a long written or read as an int would
        // not come back equal.
        filled.usageHistoryLimit = 4294967296L
        filled.typesOfServiceToIncludeOnGraph = hashSetOf(UnitsOfMeasure.KWH, UnitsOfMeasure.GAL)
        filled.industryUnitMap = hashMapOf(Industry.ELECTRIC to setOf(UnitsOfMeasure.KW, UnitsOfMeasure.KWH))
        filled.outageDescriptions = listOf("Tree on line")
        // The filled instance must differ from the default one, or the equality checks below would
        // pass for any copy.
        assertNotEquals(CoopSettings(), filled)

        for (settings in listOf(CoopSettings(), filled)) {
            val parcel = Parcel.obtain()
            settings.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val restored = CoopSettings.CREATOR.createFromParcel(parcel)
            // No bytes left over means the reader consumed exactly what the writer wrote; reading
            // fewer fields would leave data behind.
            assertEquals(0, parcel.dataAvail())
            parcel.recycle()

            assertEquals(settings, restored)
            // Equal objects must also hash equally, which catches an equals and a hashCode that
            // cover different fields.
            assertEquals(settings.hashCode(), restored.hashCode())
        }
    }

    @Test
    fun gsonFillsSettingsAndLeavesTransientFieldsAtDefaults() {
        val json = """{"allowPayBill": true, "ccPaymentMax": 500.00, "payBillOfflineReason": "Maintenance",
            "customPromptFrequency": "NUMBER_OF_DAYS", "customPromptDays": 7,
            "serviceToIndustryMap": {"Water": "WATER"},
            "acceptVisaCreditCard": true, "usageHistoryLimit": 30,
            "rateSchedulesThatMayViewDemandUsageList": ["RS1"], "outageDescriptions": ["Tree on line"]}"""

        val settings = Gson().fromJson(json, CoopSettings::class.java)

        assertTrue(settings.allowPayBill)
        // Gson builds the BigDecimal from the JSON text, so the scale of 500.00 is kept and equals
        // succeeds.
        assertEquals(BigDecimal("500.00"), settings.ccPaymentMax)
        assertEquals("Maintenance", settings.payBillOfflineReason)
        // The enum value is matched by its constant name.
        assertEquals(CustomPromptFrequency.NUMBER_OF_DAYS, settings.customPromptFrequency)
        assertEquals(7, settings.customPromptDays)
        assertEquals(hashMapOf("Water" to "WATER"), settings.serviceToIndustryMap)
        // keys the JSON leaves out keep the constructor's defaults
        assertTrue(settings.showPaymentHistory)
        assertNull(settings.paperBillsPrompt)
        // transient fields are not read from JSON
        assertFalse(settings.acceptVisaCreditCard)
        // The 30 in the JSON is ignored, because Gson skips transient fields, so these keep their
        // values from construction.
        assertEquals(0L, settings.usageHistoryLimit)
        // The two transient lists differ at rest: this one starts as an empty list, while
        // outageDescriptions starts as null.
        assertEquals(emptyList<String>(), settings.rateSchedulesThatMayViewDemandUsageList)
        assertNull(settings.outageDescriptions)
    }
}
