/*
 * Takes one TermsAndConditionsSettings as a Parcelable argument and inflates its own layout, which
 * the DialogFragment shows inside a default dialog. The layout is titled by terms type, and the
 * terms text goes into a TextView added to the terms container. Accept and Decline each pass a
 * one-element list holding those terms to the listener.
 */
package coop.nisc.android.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentTermsAndConditionsDialogBinding;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsSettings;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a set of terms and conditions to accept or decline; the choice goes to the listener with
 * the terms shown. The member must choose: the dialog can't be dismissed otherwise.
 */
public class TermsAndConditionsDialogFragment extends DialogFragment {
    private static final String TERMS = "terms";

    /**
     * Set by the owner after newInstance; it is not in the arguments, so a recreated dialog needs
     * it set again.
     */
    private OnTermsAndConditionsButtonClickedListener listener;

    public interface OnTermsAndConditionsButtonClickedListener {
        void onAcceptBtnClicked(List<TermsAndConditionsSettings> types);

        void onDeclineBtnClicked(List<TermsAndConditionsSettings> types);
    }

    public static TermsAndConditionsDialogFragment newInstance(TermsAndConditionsSettings terms) {
        TermsAndConditionsDialogFragment fragment = new TermsAndConditionsDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(TERMS, terms);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnTermsAndConditionsButtonClickedListener(OnTermsAndConditionsButtonClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so it holds from the first show and again
        // after each recreation.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTermsAndConditionsDialogBinding binding = FragmentTermsAndConditionsDialogBinding.inflate(inflater, container, false);
        TermsAndConditionsSettings terms = requireArguments().getParcelable(TERMS);
        // The listener takes a list; the shown terms are its only element, and both buttons pass
        // the same list instance.
        List<TermsAndConditionsSettings> shown = new ArrayList<>(Collections.singletonList(terms));
        // SMARTHUB_MOBILE_USAGE terms get the usage title; every other type gets the main title.
        binding.topLevelTermsTitle.setText(terms.getTermsType() == TermsAndConditionsTypes.SMARTHUB_MOBILE_USAGE
                ? R.string.terms_title_usage : R.string.terms_title_main);
        // The text view is built in code and added to the terms container each time the view is
        // created.
        TextView text = new TextView(requireContext());
        text.setText(terms.getTermsText());
        binding.terms.addView(text);
        binding.btnAccept.setOnClickListener(view -> listener.onAcceptBtnClicked(shown));
        binding.btnDecline.setOnClickListener(view -> listener.onDeclineBtnClicked(shown));
        return binding.getRoot();
    }
}
