package coop.nisc.android.core.ui.fragment;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.squareup.otto.Bus;

import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.ui.activity.BaseActivity;

import toothpick.Toothpick;

/**
 * The frame of every fragment: members (the bus, the account repository) injected from the
 * application scope when attached, on the Otto bus while started, and the host's loading and message dialogs.
 */
public class BaseFragment extends Fragment {
    Bus bus;
    protected AccountRepository accountRepository;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Toothpick.inject(this, getInjector().getScope());
    }

    @Override
    public void onStart() {
        super.onStart();
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    public Injector getInjector() {
        return SmartHubToothpick.getInjector();
    }

    /**
     * Names the screen in analytics events; screens with a name of their own override it.
     */
    public String getPageId() {
        return getClass().getSimpleName();
    }

    public void trackEvent(String category, String action, long value) {
        Logger.d(BaseFragment.class, getPageId() + ": " + category + " " + action + " " + value);
    }

    public CoopConfiguration getCoopConfiguration() {
        return getInjector().getInstance(ConfigurationManager.class).getCoopConfiguration();
    }

    public void showLoadingView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void removeLoadingView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void showMessageView(String title, String message, boolean finishActivity) {
        showMessageView(title, message, finishActivity, MessageDialogFragment.TAG);
    }

    /**
     * Shown by the host activity, so it works for a fragment with no view of its own.
     */
    public void showMessageView(String title, String message, boolean finishActivity, String tag) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessageDialog(title, message, finishActivity, tag);
        }
    }

    /**
     * A message the member may or may not dismiss by tapping outside it.
     */
    public void showMessageView(String title, String message, boolean finishActivity, boolean cancelable) {
        showDialogFragment(new MessageDialogFragment.Builder(title, message).finishActivity(finishActivity)
                .cancelable(cancelable).build(), MessageDialogFragment.TAG);
    }

    public CoopDetail getCoopDetail() {
        return getInjector().getInstance(ConfigurationManager.class).getCoopDetail();
    }

    /**
     * Ends the session from the host screen; see ActivityHelper.logout.
     */
    public void logout(boolean globally) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).getActivityHelper().logout(getActivity(), globally);
        }
    }

    public void showDialogFragment(DialogFragment dialog, String tag) {
        dialog.show(getParentFragmentManager(), tag);
    }
}
