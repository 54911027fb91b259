/*
 * Shows a block of HTML help text in a single text view with tappable links; the HTML travels in
 * the fragment's arguments from newInstance to onCreateView.
 */
package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coop.nisc.android.core.databinding.FragmentHtmlHelpBinding;
import coop.nisc.android.core.intent.IntentExtra;

/**
 * Help text given as HTML, its links followed.
 */
public class HtmlHelpFragment extends BaseFragment {

    /**
     * Stores the HTML in the arguments bundle rather than a field, so the text is still there when
     * the system recreates the fragment.
     */
    public static HtmlHelpFragment newInstance(String html) {
        HtmlHelpFragment fragment = new HtmlHelpFragment();
        Bundle args = new Bundle();
        args.putString(IntentExtra.HELP_TEXT_HTML, html);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHtmlHelpBinding binding = FragmentHtmlHelpBinding.inflate(inflater, container, false);
        String html = getArguments().getString(IntentExtra.HELP_TEXT_HTML);
        // Missing HTML shows as empty text instead of being parsed, and legacy mode separates
        // block elements with blank lines.
        binding.htmlText.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod the parsed link spans are drawn, but tapping them does
        // nothing.
        binding.htmlText.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.getRoot();
    }
}
