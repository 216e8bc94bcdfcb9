/*
 * RxJava error handler that prints each received Throwable's stack trace; the view-model argument
 * is ignored.
 */
package app.capture.ui;

import com.garsalix.capture.newui.ToolsViewModel;

import io.reactivex.functions.Consumer;

public class ToolsErrorConsumer implements Consumer {
    public ToolsErrorConsumer(final ToolsViewModel viewModel) {
    }

    @Override
    public void accept(final Object val) throws Exception {
        ((Throwable) val).printStackTrace();
    }
}
