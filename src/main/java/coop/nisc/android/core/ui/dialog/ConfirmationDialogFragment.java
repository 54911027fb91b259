/*
 * Builds a two-button AlertDialog from a title, message and button pair kept in the arguments, so
 * a recreated dialog shows the same content. Yes, No and cancel each report to target(), which
 * picks where the answer goes. The fragment's tag goes with each answer, so one listener can tell
 * several dialogs apart. The listener field lives only in memory, so after recreation only the
 * activity fallback remains unless the owner sets the listener again.
 */
package coop.nisc.android.core.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks a question with two answers. The answer goes to the listener that was set, else to a host
 * activity that implements ConfirmationDialogListener, with the dialog's tag.
 */
public class ConfirmationDialogFragment extends DialogFragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String BUTTONS = "buttons";

    /**
     * The pair of answers offered.
     */
    public enum Buttons {
        /**
         * Each constant pairs the string resources for the positive and negative button text;
         * YES_NO uses the platform's own yes and no strings.
         */
        YES_NO(android.R.string.yes, android.R.string.no);

        private final int positive;
        private final int negative;

        Buttons(int positive, int negative) {
            this.positive = positive;
            this.negative = negative;
        }
    }

    /**
     * Told which answer was given, by the dialog's tag.
     */
    public interface ConfirmationDialogListener {
        void confirmDialogYesClicked(String tag);

        void confirmDialogNoClicked(String tag);

        void confirmDialogCanceled(String tag);
    }

    private ConfirmationDialogListener listener;

    /**
     * Uses the YES_NO pair by default.
     */
    public static ConfirmationDialogFragment newInstance(String title, String message, boolean cancelable) {
        return newInstance(title, message, cancelable, Buttons.YES_NO);
    }

    public static ConfirmationDialogFragment newInstance(String title, String message, boolean cancelable, Buttons buttons) {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putSerializable(BUTTONS, buttons);
        fragment.setArguments(args);
        // A DialogFragment passes its cancelable flag to the dialog it creates; when the flag is
        // false, back and outside touches do nothing, so onCancel is never reached.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    public void setConfirmationDialogListener(ConfirmationDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The enum comes back from the arguments as a Serializable and is cast back to Buttons.
        Buttons buttons = (Buttons) requireArguments().getSerializable(BUTTONS);
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(TITLE))
                .setMessage(requireArguments().getString(MESSAGE))
                .setPositiveButton(buttons.positive, (dialog, which) -> {
                    ConfirmationDialogListener target = target();
                    if (target != null) {
                        target.confirmDialogYesClicked(getTag());
                    }
                })
                .setNegativeButton(buttons.negative, (dialog, which) -> {
                    ConfirmationDialogListener target = target();
                    if (target != null) {
                        target.confirmDialogNoClicked(getTag());
                    }
                })
                .create();
    }

    /**
     * Runs for back presses or outside touches on a cancelable dialog, and not for button clicks,
     * so each way of closing gives the listener exactly one callback.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        ConfirmationDialogListener target = target();
        if (target != null) {
            target.confirmDialogCanceled(getTag());
        }
    }

    /**
     * An explicitly set listener wins. Otherwise the activity is used only if it implements the
     * interface; when target() returns null, for example while detached, the answer is dropped.
     */
    private ConfirmationDialogListener target() {
        if (listener != null) {
            return listener;
        }
        return getActivity() instanceof ConfirmationDialogListener ? (ConfirmationDialogListener) getActivity() : null;
    }
}
