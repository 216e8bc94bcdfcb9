/*
 * Base RxJava observer that passes each emitted item to onSuccess and each error to onFailure,
 * leaving subclasses only those two methods to write.
 */
package app.network.observer;

import android.content.Context;
import android.widget.Toast;

import app.util.AppUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import netlib.exception.NetworkException;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this observer gives subclasses no handle to cancel the
     * subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Only NetworkException errors show a short toast with their errorMessage, and only while
        // AppUtils2 still yields a context; onFailure runs for every error afterwards.
        if (e instanceof NetworkException) {
            NetworkException apiException = (NetworkException) e;
            Context applicationContext = AppUtils2.contextRef.get();
            if (applicationContext != null) {
                Toast.makeText(applicationContext,
                        apiException.errorMessage,
                        Toast.LENGTH_SHORT).show();
            }
        }
        onFailure(e);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onFailure(Throwable e);

    public abstract void onSuccess(T t);
}
