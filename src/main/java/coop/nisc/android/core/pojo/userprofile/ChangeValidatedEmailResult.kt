package coop.nisc.android.core.pojo.userprofile

/**
 * The outcome of moving a validated login e-mail to a new address.
 */
class ChangeValidatedEmailResult(val successful: Boolean = false, val message: String? = null)
