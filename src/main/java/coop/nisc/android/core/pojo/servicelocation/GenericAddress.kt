package coop.nisc.android.core.pojo.servicelocation

/**
 * A postal address.
 */
class GenericAddress(
    var addr1: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null
)
