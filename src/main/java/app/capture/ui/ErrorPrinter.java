/*
 * RxJava error handler that prints each received Throwable's stack trace and ignores its
 * constructor argument.
 */
package app.capture.ui;

import io.reactivex.functions.Consumer;

public class ErrorPrinter implements Consumer {

    public ErrorPrinter(final HotSizeInsertFunction insertFunction) {
    }

    @Override
    public void accept(final Object val) throws Exception {
        ((Throwable) val).printStackTrace();
    }
}
