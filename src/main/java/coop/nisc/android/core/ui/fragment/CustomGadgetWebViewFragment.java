/*
 * Shows a custom gadget's page in a WebView, loading the URL from the host activity's intent and
 * using the argument only for the title. Back, forward and close act on the browser history and on
 * the activity. Pop-out and help go to the host through CustomGadgetWebViewListener, which
 * onAttach casts. The pop-out button shows only for two show-in-browser values of the intent, and
 * the title reacts to taps only when help text is present.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coop.nisc.android.core.databinding.WebViewBinding;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.ui.activity.CustomGadgetWebViewActivity;
import coop.nisc.android.core.util.UtilString;

/**
 * A custom gadget's page in a WebView, with back and forward through its history, close, a
 * pop-out that the host handles, and a title that asks the host for help when the gadget has
 * help. The page's address is the host's Url extra.
 */
public class CustomGadgetWebViewFragment extends BaseFragment {

    /**
     * The host: the pop-out and help requests go to it.
     */
    public interface CustomGadgetWebViewListener {
        void popoutPressed();

        void helpRequested();
    }

    private WebViewBinding binding;
    private CustomGadgetWebViewListener listener;

    public static CustomGadgetWebViewFragment newInstance(String title) {
        CustomGadgetWebViewFragment fragment = new CustomGadgetWebViewFragment();
        Bundle args = new Bundle();
        args.putString(IntentExtra.TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with ClassCastException when the host does not implement the listener.
        listener = (CustomGadgetWebViewListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebViewBinding.inflate(inflater, container, false);
        binding.title.setText(getArguments().getString(IntentExtra.TITLE));
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        binding.browser.setWebViewClient(new WebViewClient());
        binding.browser.getSettings().setJavaScriptEnabled(true);
        binding.backArrow.setOnClickListener(v -> goBack());
        binding.forwardArrow.setOnClickListener(v -> {
            if (binding.browser.canGoForward()) {
                binding.browser.goForward();
            }
        });
        binding.closeButton.setOnClickListener(v -> requireActivity().finish());
        binding.popOut.setOnClickListener(v -> listener.popoutPressed());
        String showInBrowser = requireActivity().getIntent().getStringExtra(IntentExtra.SHOW_IN_BROWSER);
        // The intent value is compared without regard to case against the enabled and guard
        // constants; any other value, or none, hides the button.
        binding.popOut.setVisibility(CustomGadgetWebViewActivity.SHOW_IN_BROWSER_ENABLED.equalsIgnoreCase(showInBrowser)
                || CustomGadgetWebViewActivity.SHOW_IN_BROWSER_GUARD.equalsIgnoreCase(showInBrowser) ? View.VISIBLE : View.GONE);
        // Without help text the title gets no click listener at all.
        if (!UtilString.isNullOrEmpty(requireActivity().getIntent().getStringExtra(IntentExtra.HELP_TEXT_HTML))) {
            binding.title.setOnClickListener(v -> listener.helpRequested());
        }
        binding.browser.loadUrl(requireActivity().getIntent().getStringExtra(IntentExtra.URL));
        return binding.getRoot();
    }

    /**
     * Reads the browser history through binding, so it needs the view to have been created.
     */
    public boolean canGoBack() {
        return binding.browser.canGoBack();
    }

    /**
     * Does nothing when there is no earlier page, so the back arrow never leaves the screen.
     */
    public void goBack() {
        if (binding.browser.canGoBack()) {
            binding.browser.goBack();
        }
    }
}
