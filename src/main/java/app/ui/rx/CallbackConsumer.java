/*
 * RxJava Consumer that ignores the emitted value and runs the wrapped Callback once per item.
 */
package app.ui.rx;

import app.ui.callback.CallbackWrapper;

import io.reactivex.functions.Consumer;

public class CallbackConsumer implements Consumer<Object> {

    public final CallbackWrapper callback;

    public CallbackConsumer(CallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Does nothing when the wrapper or its callback is null.
        if (callback != null) {
            if (callback.callback != null) {
                callback.callback.call();
            }
        }
    }
}
