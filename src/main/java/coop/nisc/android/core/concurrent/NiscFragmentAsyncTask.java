/*
 * Holds only weak references to the activity and fragment, so a running task does not keep them
 * alive. doInBackground turns a thrown exception into the error field and returns null.
 * onPostExecute then calls handleError or doAfterOnUiThread, but only when attachedFragment still
 * finds the fragment added and the activity not collected. onPreExecute applies the same test
 * before doBeforeOnUiThread.
 */
package coop.nisc.android.core.concurrent;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * An AsyncTask bound to a fragment: the work runs in the background, and the callbacks on the UI
 * thread run only while the fragment is still added to its activity.
 */
public abstract class NiscFragmentAsyncTask<Params, Progress, Result, F extends Fragment> extends AsyncTask<Params, Progress, Result> {

    private final WeakReference<Activity> activity;
    private final WeakReference<F> fragment;
    /**
     * Written on the background thread when the checked work throws, and read in onPostExecute,
     * which AsyncTask runs only after doInBackground has returned.
     */
    private Exception error;

    public NiscFragmentAsyncTask(Activity activity, F fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    protected abstract void doBeforeOnUiThread(F fragment);

    protected abstract Result doCheckedInBackgroundThread(F fragment, Params... params) throws Exception;

    protected abstract void doAfterOnUiThread(F fragment, Result result);

    protected abstract void handleError(F fragment, Exception e);

    @Override
    protected final void onPreExecute() {
        F target = attachedFragment();
        if (target != null) {
            doBeforeOnUiThread(target);
        }
    }

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        try {
            // The fragment is passed here without the added check and is null once it has been
            // collected, so implementations must cope with a null fragment.
            return doCheckedInBackgroundThread(fragment.get(), params);
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        F target = attachedFragment();
        if (target == null) {
            return;
        }
        if (error != null) {
            handleError(target, error);
        } else {
            doAfterOnUiThread(target, result);
        }
    }

    private F attachedFragment() {
        F target = fragment.get();
        return target != null && activity.get() != null && target.isAdded() ? target : null;
    }
}
