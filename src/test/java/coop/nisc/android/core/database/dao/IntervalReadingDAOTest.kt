/*
 * Stores four interval readings for meter M1 at location 5001 in a fresh in-memory Room database,
 * then reads them back through the DAO's yearly, billing-period, rate-type, range and latest-time
 * queries. The helpers build month-long reads in 2026 from the server calendar, so every expected
 * value is a month boundary.
 */
package coop.nisc.android.core.database.dao

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.IntervalReading
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.Interval
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.ReadingMetrics
import coop.nisc.android.core.pojo.reading.ReadingSummary
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.pojo.usage.RevenueMonth
import coop.nisc.android.core.util.UtilDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntervalReadingDAOTest {

    private lateinit var provider: NiscMobileRoomDatabaseProvider
    private lateinit var dao: IntervalReadingDAO

    @Before
    fun setUp() {
        // Each test gets its own in-memory database, which tearDown closes, so no rows carry over
        // from one test to the next.
        provider = NiscMobileRoomDatabaseProvider.createInMemory(RuntimeEnvironment.getApplication())
        dao = provider.get().intervalReadingDAO()
    }

    @After
    fun tearDown() {
        provider.get().close()
    }

    private fun monthStart(month: Int) = RevenueMonth(2026, month).asTimestamp(UtilDate.getServerCalendarInstance())

    /**
     * A read spans one whole month, from its first millisecond to one millisecond before the next
     * month's start, with a price of one tenth of the total and a count of one reading. An
     * unbilled read has no RevenueMonth.
     */
    private fun read(month: Int, total: Double, billed: Boolean = true) =
        Read(Interval(monthStart(month), monthStart(month + 1) - 1), ReadingMetrics(total = total, totalPrice = total / 10, numReadings = 1),
            if (billed) RevenueMonth(2026, month) else null, true)

    /**
     * The rate schedule name and color are set only when a rate type is given, so a default
     * reading has neither.
     */
    private fun reading(read: Read, rateType: String? = null) = IntervalReading(
        ReadingSummary("M1", null, 1, FlowDirection.FORWARD, industry = Industry.ELECTRIC, unitOfMeasure = UnitsOfMeasure.KWH,
            rateScheduleRefType = rateType, rateScheduleName = rateType?.let { "On peak" }, color = rateType?.let { "#FF0000" }),
        read, 1L, ViewTypes.Year, "5001", "base-M1")

    @Test
    fun readingsInsertedForARequestComeBackSummarizedWithTheirBillingPeriods() = runBlocking {
        dao.insertIntervalReadings(listOf(reading(read(1, 100.0)), reading(read(2, 50.0)), reading(read(3, 7.0, billed = false)),
            reading(read(2, 20.0), "TOU-ON")))

        val yearly = dao.getYearlyIntervalReadingsForRequest("5001", listOf("M1"), ViewTypes.Year, UnitsOfMeasure.KWH, Industry.ELECTRIC,
            listOf(FlowDirection.FORWARD), monthStart(1), monthStart(12))
        val summary = IntervalReading.toReadingSummaries(yearly).single()
        // The total of 150 is 100 + 50: the yearly query leaves out both the unbilled March read
        // and the TOU-ON February read.
        assertEquals(150.0, summary.metrics.total, 0.0)
        assertEquals(2L, summary.metrics.numReadings)
        assertEquals(listOf(1, 2), summary.reads.map { it.revenueMonth!!.monthInt })

        val periods = dao.getBillingPeriods("5001", UnitsOfMeasure.KWH, Industry.ELECTRIC, ViewTypes.Year)
        // Both February rows are billed, so the periods are compared as a set to ignore the
        // repeated February interval.
        assertEquals(setOf(Interval(monthStart(1), monthStart(2) - 1), Interval(monthStart(2), monthStart(3) - 1)), periods.map { it.interval }.toSet())
        // A range that starts and ends at the February start still finds February, and distinct()
        // folds the two February rows into one.
        assertEquals(listOf(2), dao.getBillingPeriodsInTimeRange("5001", UnitsOfMeasure.KWH, Industry.ELECTRIC, ViewTypes.Year,
            monthStart(2), monthStart(2)).map { it.revenueMonth.monthInt }.distinct())

        // Only the TOU-ON row carries a rate type, so it is the single entry.
        assertEquals(listOf(RateTypeNameAndColor("TOU-ON", "On peak", "#FF0000")), dao.getRateTypesForMeters(setOf("M1")))
        val unbilled = dao.getIntervalReadingsForRequest("5001", listOf("M1"), ViewTypes.Year, UnitsOfMeasure.KWH, Industry.ELECTRIC,
            listOf(FlowDirection.FORWARD), monthStart(3), monthStart(4))
        // This query does return the unbilled March read, with its RevenueMonth still null.
        assertNull(unbilled.single().revenueMonth)
        // The expected value is the start of March, one millisecond after the last February read
        // ends.
        assertEquals(monthStart(3), dao.getMaxEndTimeForLocation("5001", UnitsOfMeasure.KWH, Industry.ELECTRIC, ViewTypes.Year))
    }
}
