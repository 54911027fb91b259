/*
 * Keeps the title and message in arguments so a recreated dialog shows the same text. The
 * indeterminate setting makes it only spin, with no percentage.
 */
package coop.nisc.android.core.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A spinning progress dialog with an optional title and a message.
 */
public class ProgressDialogFragment extends DialogFragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    public static ProgressDialogFragment newInstance(String title, String message, boolean cancelable) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        // Stored on the fragment, which applies it to the dialog; when false, back presses and
        // outside touches leave the dialog open.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle(requireArguments().getString(TITLE));
        dialog.setMessage(requireArguments().getString(MESSAGE));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
