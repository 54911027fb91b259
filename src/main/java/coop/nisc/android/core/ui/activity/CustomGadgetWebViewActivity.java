/*
 * Hosts a web view without a toolbar for a menu link, with back navigation, a pop-out to an
 * external app and a help screen. The fragment is built from the Title extra and kept in a field.
 * After recreation the field is restored by tag, so onBackPressed can ask the fragment whether web
 * history remains. popoutPressed reads the ShowInBrowser and Url extras. ENABLED opens the URL at
 * once, GUARD asks first, and DISABLED, empty or any other value does nothing.
 */
package coop.nisc.android.core.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.fragment.CustomGadgetWebViewFragment;
import coop.nisc.android.core.util.UtilString;

/**
 * Provides a web view for displaying the custom gadget (extra links) on the menu.
 */
public class CustomGadgetWebViewActivity extends BaseSinglePaneActivity
    implements CustomGadgetWebViewFragment.CustomGadgetWebViewListener {
    private CustomGadgetWebViewFragment fragment;
    /**
     * The three ShowInBrowser values are compared ignoring case, so "enabled" and "Enabled" behave
     * the same.
     */
    public static final String SHOW_IN_BROWSER_ENABLED = "ENABLED";
    public static final String SHOW_IN_BROWSER_DISABLED = "DISABLED";
    public static final String SHOW_IN_BROWSER_GUARD = "GUARD";

    @Override
    protected Fragment onCreatePane() {
        // Assigning and returning in one step keeps the field pointing at the same fragment that
        // is handed to the base class.
        return fragment = CustomGadgetWebViewFragment.newInstance(getIntent()
            .getStringExtra("coop.nisc.android.core.Title"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        if (savedInstanceState != null) {
            fragment = (CustomGadgetWebViewFragment) getSupportFragmentManager()
                .findFragmentByTag(getFRAGMENT_TAG());
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's own history first; the activity closes only when there
        // is none left.
        if (fragment.canGoBack()) {
            fragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void popoutPressed() {
        final String showInBrowser = getIntent().getStringExtra("coop.nisc.android.core.ShowInBrowser");
        final String url = getIntent().getStringExtra("coop.nisc.android.core.Url");
        // Both extras must be non-empty and the mode must not be DISABLED. For example, mode
        // "guard" with a URL passes this check and reaches the prompt below.
        if (!UtilString.isNullOrEmpty(url)
            && !UtilString.isNullOrEmpty(showInBrowser)
            && !SHOW_IN_BROWSER_DISABLED.equalsIgnoreCase(showInBrowser)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (SHOW_IN_BROWSER_ENABLED.equalsIgnoreCase(showInBrowser)) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    new AlertDialog.Builder(this)
                        .setMessage(R.string.bill_pay_dialog_title_no_application_available)
                        .setPositiveButton(R.string.generic_btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                }
            } else {
                // Only GUARD gets a prompt. A mode such as "yes" passes the outer check but
                // matches neither branch, so nothing is opened.
                if (SHOW_IN_BROWSER_GUARD.equalsIgnoreCase(showInBrowser)) {
                    new AlertDialog.Builder(this)
                        .setMessage(R.string.custom_gadget_dialog_msg_popout_guard_prompt)
                        .setNegativeButton(R.string.generic_btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.generic_btn_continue, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // The outer activity is named explicitly because this runs
                                    // inside an anonymous listener, where this refers to the
                                    // listener.
                                    new AlertDialog.Builder(CustomGadgetWebViewActivity.this)
                                        .setMessage(R.string.bill_pay_dialog_title_no_application_available)
                                        .setPositiveButton(R.string.generic_btn_ok, null).show();
                                }
                            }
                        }).show();
                }
            }
        }
    }

    @Override
    public void helpRequested() {
        Intent htmlHelpIntent = new Intent(this, HtmlHelpActivity.class);
        // The help HTML is forwarded unchanged from this activity's launch intent to
        // HtmlHelpActivity.
        htmlHelpIntent.putExtra("coop.nisc.android.core.HelpHtml",
            getIntent().getStringExtra("coop.nisc.android.core.HelpHtml"));
        startActivity(htmlHelpIntent);
    }
}
