package coop.nisc.android.core.pojo.weather

import coop.nisc.android.core.graph.view.ViewType
import coop.nisc.android.core.pojo.reading.BillingPeriod

/**
 * Asks for the weather at a zip code between two times, for the given view.
 */
data class WeatherRequest(
    val zipCode: String,
    val startTime: Long,
    val endTime: Long,
    val billingPeriods: List<BillingPeriod>,
    val view: ViewType
)
