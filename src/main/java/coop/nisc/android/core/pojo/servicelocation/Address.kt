package coop.nisc.android.core.pojo.servicelocation

/**
 * Where a service location is; the weather of the usage graph is looked up by its zip code.
 */
class Address(var zip: String = "")
