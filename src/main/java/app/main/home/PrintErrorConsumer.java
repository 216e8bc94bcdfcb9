/*
 * Prints the stack trace of any error from the delete-then-insert chains it is subscribed to;
 * nothing is shown to the user and the view model argument is unused.
 */
package app.main.home;

import com.garsalix.capture.newui.main.MoreSizeViewModel;

import io.reactivex.functions.Consumer;

public class PrintErrorConsumer implements Consumer {

    public PrintErrorConsumer(MoreSizeViewModel moreSizeViewModel) {

    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable it = (Throwable) o;
        it.printStackTrace();
    }
}
