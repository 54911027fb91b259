package coop.nisc.android.core.pojo.weather

/**
 * One temperature of a weather summary; null when the server has none.
 */
data class WeatherReading(val temperature: Double?)
