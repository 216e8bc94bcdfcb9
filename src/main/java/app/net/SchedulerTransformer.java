/*
 * Flowable transformer for use with compose that does the same scheduling as
 * RxHelper.applySchedulers.
 */
package app.net;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Runs the upstream on the io scheduler and delivers on the main thread.
 */
public class SchedulerTransformer<T> implements FlowableTransformer<T, T> {
    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // subscribeOn sets where the work starts, and observeOn moves delivery to the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
