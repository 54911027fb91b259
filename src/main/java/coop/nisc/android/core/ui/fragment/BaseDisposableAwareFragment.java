package coop.nisc.android.core.ui.fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A fragment whose subscriptions live while it is started: onCreateDisposables runs at each start
 * and everything added is disposed of at stop. It has no injected members of its own, so the
 * subclasses' injectors go straight to BaseFragment's.
 */
public abstract class BaseDisposableAwareFragment extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract void onCreateDisposables();

    @Override
    public void onStart() {
        super.onStart();
        onCreateDisposables();
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
