package coop.nisc.android.core.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * A date picker dialog that opens on a given day and allows only days from min to max. The
 * listener is not kept across recreation: the owner sets it again on the restored dialog.
 */
class DatePickerDialogFragment : DialogFragment() {
    private var listener: DatePickerDialog.OnDateSetListener? = null

    fun setListener(listener: DatePickerDialog.OnDateSetListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val dialog = DatePickerDialog(requireContext(), { view, year, month, day ->
            listener?.onDateSet(view, year, month, day)
        }, args.getInt(YEAR), args.getInt(MONTH), args.getInt(DAY))
        dialog.datePicker.minDate = args.getLong(MIN)
        dialog.datePicker.maxDate = args.getLong(MAX)
        return dialog
    }

    companion object {
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"
        private const val MIN = "min"
        private const val MAX = "max"

        /**
         * The month is 0-based, as in Calendar.
         */
        fun create(year: Int, month: Int, day: Int, min: Calendar, max: Calendar): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            val args = Bundle()
            args.putInt(YEAR, year)
            args.putInt(MONTH, month)
            args.putInt(DAY, day)
            args.putLong(MIN, min.timeInMillis)
            args.putLong(MAX, max.timeInMillis)
            fragment.arguments = args
            return fragment
        }
    }
}
