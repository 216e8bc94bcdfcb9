/*
 * Same error path as PayErrorConsumer, except that orderNo keeps its value. It clears
 * loadingState, calls the pay callback's setLoading with true and publishes step -1.
 */
package app.print.handlers;

import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class PayLoadingErrorConsumer implements Consumer {
    private final PrintOrderDetailViewModel viewModel;

    public PayLoadingErrorConsumer(PrintOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        viewModel.loadingState.set(false);
        viewModel.getPayCallback().setLoading(true);
        viewModel.stepLiveData.setValue(-1);
    }
}
