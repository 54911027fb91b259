/*
 * Lets a user who isn't logged in find their utility by name. It then hands off to either a
 * confirm-provider screen or an unsupported-utility screen, both started with RequestCode.LOGIN.
 * Results from those screens are handled by resultCode alone. RESULT_OK ends this activity with
 * RESULT_OK. RESULT_CANCELED sets that result and then also runs the base handler.
 */
package coop.nisc.android.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.listener.CoopDetailSelectedListener;
import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.ui.fragment.CoopSearchByNameFragment;

/**
 * Provides the activity for the Coop search by name screen.
 */
public class CoopSearchByNameActivity extends BaseSinglePaneActivity
    implements CoopSearchByNameFragment.ButtonListener, CoopDetailSelectedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLoggedIn(false);
        // Setting logged in occurs before the call to super onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment onCreatePane() {
        return new CoopSearchByNameFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                Logger.d(CoopSearchByNameActivity.class, "Coop selected. Finishing.");
                setResult(Activity.RESULT_OK);
                finish();
                break;
            // This case has no break and falls through to default, so a cancel also reaches
            // super.onActivityResult while this activity stays open.
            case Activity.RESULT_CANCELED:
                setResult(Activity.RESULT_CANCELED);
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void utilityNotFoundButtonPressed() {
        Intent intent = new Intent(this, UnsupportedCoopActivity.class);
        // REORDER_TO_FRONT brings an existing UnsupportedCoopActivity instance in this task to the
        // top instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, RequestCode.LOGIN);
    }

    @Override
    public void coopDetailSelected(CoopDetail coopDetail) {
        final Intent intent = new Intent(this, ConfirmServiceProviderActivity.class);
        intent.putExtra("coop.nisc.android.core.CoopDetail", coopDetail);
        startActivityForResult(intent, RequestCode.LOGIN);
    }
}
