package coop.nisc.android.core.pojo.userprofile

/**
 * The outcome of making one validated e-mail contact the login e-mail.
 */
class ChangeUnvalidatedEmailResult(val email: String? = null, val successful: Boolean = false, val message: String? = null)
