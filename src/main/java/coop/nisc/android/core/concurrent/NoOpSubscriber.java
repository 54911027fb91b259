package coop.nisc.android.core.concurrent;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * A subscriber that ignores every signal; subclasses override the ones they need. It is also a
 * Disposable, so a subscription made with subscribeWith can be disposed.
 */
public class NoOpSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
