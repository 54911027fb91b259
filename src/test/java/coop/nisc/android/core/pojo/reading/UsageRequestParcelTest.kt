/*
 * Round-trips two objects through a Parcel: a TouReadingRequest with one meter and one billing
 * period, and a TouReadingResponse holding that request and a DataProviderException. The roundTrip
 * helper takes the write and read steps as lambdas.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.usage.RevenueMonth
import coop.nisc.android.core.server.response.DataProviderException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageRequestParcelTest {

    private val request = TouReadingRequest(
        "100201", "7001",
        arrayListOf(MeterId("E-7001", hashSetOf(""), 1, UnitsOfMeasure.KWH, Industry.ELECTRIC, "B-7001", null)),
        1_000L, 9_000L, ViewTypes.Year,
        listOf(BillingPeriod(Interval(1_000L, 4_000L), RevenueMonth(2026, 3)))
    )

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun touReadingRequestSurvivesAParcelRoundTrip() {
        val copy = roundTrip({ request.writeToParcel(it, 0) }, { TouReadingRequest.CREATOR.createFromParcel(it) })

        // assertSame on the class shows that the CREATOR builds a TouReadingRequest itself, not a
        // broader request type.
        assertSame(TouReadingRequest::class.java, copy.javaClass)
        // All seven fields are gathered into one list, so a failure shows every mismatch side by
        // side.
        assertEquals(listOf("100201", "7001", request.meterIds, 1_000L, 9_000L, ViewTypes.Year, request.billingPeriods),
            listOf(copy.accountNumber, copy.serviceLocationNumber, copy.meterIds, copy.startDate, copy.endDate, copy.viewType, copy.billingPeriods))
    }

    @Test
    fun touReadingResponseCarriesItsRequestAndException() {
        val response = TouReadingResponse(request, DataProviderException("There is no internet connection.", 400))
        // writeParcelable records the class name before the content, and readParcelable needs the
        // test's class loader to find that class; the !! turns a null read into an immediate
        // failure.
        val copy = roundTrip({ it.writeParcelable(response, 0) }, { it.readParcelable<TouReadingResponse>(javaClass.classLoader)!! })

        assertEquals(request.billingPeriods, copy.request.billingPeriods)
        // The exception comes back as a DataProviderException with its result code of 400 kept.
        assertEquals(400, (copy.exception as DataProviderException).resultCode)
    }
}
