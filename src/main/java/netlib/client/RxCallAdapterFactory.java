/*
 * Wraps RxJava2CallAdapterFactory. Retrofit calls get for the return type of each service method.
 * Observable types get an adapter that maps errors and sets the threading, and every other type
 * gets the delegate's answer unchanged.
 */
package netlib.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import netlib.exception.NetworkException;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Observable call adapter: the call runs on the given scheduler (io when null), results arrive on
 * the main thread, and failures arrive as NetworkException.
 */
public class RxCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();
    private final Scheduler scheduler;

    public RxCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler == null ? Schedulers.io() : scheduler;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) delegate.get(returnType, annotations, retrofit);
        // A null from the delegate tells Retrofit to try the next factory. Single, Flowable and
        // other non-Observable types skip the wrapping.
        if (adapter == null || getRawType(returnType) != Observable.class) {
            return adapter;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // onErrorResumeNext comes first so that every upstream error is mapped, and the
                // Throwable cast selects the Function overload. subscribeOn moves the call onto
                // the scheduler, and observeOn then delivers results and errors on the main
                // thread.
                return ((Observable<Object>) adapter.adapt(call))
                        .onErrorResumeNext((Throwable e) -> Observable.error(NetworkException.from(e)))
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
