/*
 * Error handler for order detail requests whose only visible effect is turning off the view
 * model's loading state. Data and step values stay as they were.
 */
package app.print.handlers;

import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class PrintOrderMessageErrorConsumer implements Consumer {
    private final PrintOrderDetailViewModel viewModel;

    public PrintOrderMessageErrorConsumer(PrintOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable t = (Throwable) throwable;
        t.getMessage();
        viewModel.setLoading(false);
    }
}
