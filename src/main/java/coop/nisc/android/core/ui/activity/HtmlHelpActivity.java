package coop.nisc.android.core.ui.activity;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.ui.fragment.HtmlHelpFragment;

/**
 * Shows the help HTML given in its HelpHtml extra.
 */
public class HtmlHelpActivity extends BaseSinglePaneActivity {

    @Override
    protected Fragment onCreatePane() {
        return HtmlHelpFragment.newInstance(getIntent().getStringExtra(IntentExtra.HELP_TEXT_HTML));
    }
}
