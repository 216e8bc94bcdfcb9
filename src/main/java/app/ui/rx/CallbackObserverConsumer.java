/*
 * RxJava Consumer that behaves like CallbackConsumer: each item, whatever its value, runs the
 * wrapped Callback.
 */
package app.ui.rx;

import app.ui.callback.CallbackWrapper;

import io.reactivex.functions.Consumer;

public class CallbackObserverConsumer implements Consumer<Object> {

    public final CallbackWrapper callback;

    public CallbackObserverConsumer(CallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        // If either the wrapper or its callback is null, the call is skipped.
        if (callback!=null){
            if (callback.callback!=null){
                callback.callback.call();
            }
        }
    }
}
