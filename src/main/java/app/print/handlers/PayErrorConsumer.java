/*
 * Error handler for a pay request. It clears the view model's loadingState and calls the pay
 * callback's setLoading with true. It then stores failMessage as orderNo and publishes step -1,
 * the value the other failure paths also use.
 */
package app.print.handlers;

import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class PayErrorConsumer implements Consumer {

    private final PrintOrderDetailViewModel viewModel;
    private final String failMessage;

    public PayErrorConsumer(PrintOrderDetailViewModel viewModel, String failMessage) {
        this.viewModel = viewModel;
        this.failMessage = failMessage;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        viewModel.loadingState.set(false);
        viewModel.getPayCallback().setLoading(true);
        viewModel.orderNo = (failMessage);
        viewModel.stepLiveData.setValue(-1);
    }
}
