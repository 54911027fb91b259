package coop.nisc.android.core.concurrent.task;

import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a model call off the main thread and delivers its result on the main thread. Subclasses
 * give the call in invokeModel; its inputs travel as Parameters.
 */
public abstract class BaseModelController<P extends BaseModelController.Parameters, R> {

    protected abstract R invokeModel(P parameters) throws Exception;

    /**
     * One call of the model for each subscription.
     */
    public Flowable<R> getFlowable(final P parameters) {
        return Flowable.fromCallable(() -> invokeModel(parameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The inputs of one call. Parameters with the same inputs are equal, through doEquals and
     * doHashCode.
     */
    public abstract static class Parameters implements Parcelable {

        protected abstract boolean doEquals(Object o);

        protected abstract int doHashCode();

        @Override
        public boolean equals(Object o) {
            return doEquals(o);
        }

        @Override
        public int hashCode() {
            return doHashCode();
        }
    }
}
