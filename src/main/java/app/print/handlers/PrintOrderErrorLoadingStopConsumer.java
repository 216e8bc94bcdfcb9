/*
 * Error handler that only ends the order detail loading state. The error is not shown, and
 * orderItemData keeps its previous value.
 */
package app.print.handlers;

import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class PrintOrderErrorLoadingStopConsumer implements Consumer {

    private final PrintOrderDetailViewModel viewModel;

    public PrintOrderErrorLoadingStopConsumer(PrintOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        viewModel.setLoading(false);
    }
}
