package coop.nisc.android.core.util

import android.content.Context

import coop.nisc.android.core.R
import coop.nisc.android.core.ui.widget.FloatingEditText
import coop.nisc.android.core.ui.widget.FloatingSpinner

/**
 * Checks of the name and address fields of the payment forms. Each sets its error on the field
 * and returns false when the field is not valid.
 */
class UtilForm {
    companion object {
        private val US_ZIP = Regex("[0-9]{5}")
        private val CANADIAN_ZIP = Regex("[A-Za-z][0-9][A-Za-z][0-9][A-Za-z][0-9]")

        @JvmStatic
        fun validateName(context: Context, field: FloatingEditText): Boolean {
            val name = field.text.trim()
            return when {
                name.isEmpty() -> fail(field, context.getString(R.string.bill_pay_error_required))
                UtilPayment.nameContainsInvalidSpecialCharacters(name) -> fail(field, context.getString(R.string.bill_pay_error_invalid_characters))
                else -> true
            }
        }

        @JvmStatic
        fun validateAddress(context: Context, field: FloatingEditText): Boolean = required(context, field)

        @JvmStatic
        fun validateCity(context: Context, field: FloatingEditText): Boolean = required(context, field)

        /**
         * The first item of the state spinner is its label, so a state must be chosen below it.
         */
        @JvmStatic
        fun validateState(context: Context, field: FloatingSpinner): Boolean {
            if (field.spinner.selectedItemPosition > 0) {
                return true
            }
            field.spinner.requestFocus()
            (field.spinner.selectedView as? android.widget.TextView)?.error = context.getString(R.string.bill_pay_error_required)
            return false
        }

        /**
         * Five digits, or a six-character postal code for a Canadian state.
         */
        @JvmStatic
        fun validateZip(context: Context, field: FloatingEditText, stateAbbrev: String?): Boolean {
            val pattern = if (UtilInputValidation.isCanadianZip(stateAbbrev)) CANADIAN_ZIP else US_ZIP
            return pattern.matches(field.text.trim()) || fail(field, context.getString(R.string.bill_pay_error_zip))
        }

        private fun required(context: Context, field: FloatingEditText): Boolean =
            field.text.trim().isNotEmpty() || fail(field, context.getString(R.string.bill_pay_error_required))

        private fun fail(field: FloatingEditText, error: String): Boolean {
            field.setError(error)
            field.editText.requestFocus()
            return false
        }
    }
}
