/*
 * Rx error consumer that prints the stack trace of the error it receives.
 */
package app.main.home;

import io.reactivex.functions.Consumer;

/** Prints a failed size insert; the function argument is not kept. */
public class SizeErrorConsumer implements Consumer {
    public SizeErrorConsumer(InsertSizeFunction function) {
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
