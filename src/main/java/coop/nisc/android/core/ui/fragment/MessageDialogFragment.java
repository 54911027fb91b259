/*
 * Builds and shows a titled message with an OK button. The Builder stores the title, message and
 * finish flag in the fragment's arguments and sets cancelability on the fragment directly. When
 * the dialog is dismissed, onDismiss reports the fragment's tag to a host activity that implements
 * MessageDialogListener, then finishes that activity if the flag was set.
 */
package coop.nisc.android.core.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with an OK button. On dismissal it tells a host activity that implements
 * MessageDialogListener, by its tag, and finishes the host when built to do so.
 */
public class MessageDialogFragment extends DialogFragment {
    public static final String TAG = "messageDialog";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String FINISH_ACTIVITY = "finishActivity";

    /**
     * Told when a message dialog goes away.
     */
    public interface MessageDialogListener {
        void messageDialogDismissed(String messageDialogTag);
    }

    /**
     * Builds a message dialog.
     */
    public static class Builder {
        private final Bundle args = new Bundle();
        /**
         * Kept out of the arguments and applied at build time, because it is a fragment setting,
         * not dialog content.
         */
        private boolean cancelable = true;

        public Builder(String title, String message) {
            args.putString(TITLE, title);
            args.putString(MESSAGE, message);
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder finishActivity(boolean finishActivity) {
            args.putBoolean(FINISH_ACTIVITY, finishActivity);
            return this;
        }

        public MessageDialogFragment build() {
            MessageDialogFragment fragment = new MessageDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            return fragment;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on OK still dismisses the dialog, which leads to onDismiss.
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(TITLE))
                .setMessage(requireArguments().getString(MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The tag passed is the one the fragment was shown under, so a host can tell several
        // dialogs apart.
        if (getActivity() instanceof MessageDialogListener) {
            ((MessageDialogListener) getActivity()).messageDialogDismissed(getTag());
        }
        // getBoolean defaults to false, so a dialog built without finishActivity leaves the host
        // open.
        if (getActivity() != null && requireArguments().getBoolean(FINISH_ACTIVITY)) {
            getActivity().finish();
        }
    }
}
