package coop.nisc.android.core.pojo.servicelocation

/**
 * Where a service location is: its street line, and the zip code its weather is looked up by.
 */
class Address(var addr1: String = "", var zip: String = "")
