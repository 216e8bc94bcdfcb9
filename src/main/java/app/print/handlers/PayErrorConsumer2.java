/*
 * Error callback for the wait-pay model's payment request. It clears loadingState, calls
 * setLoading(true) on the view, restores the order number given at construction and posts -1 to
 * stepLiveData.
 */
package app.print.handlers;

import com.garsalix.capture.newui.PictureProcessViewModel;
import com.garsalix.capture.newui.print.PrintOrderDetailViewWAitPayModel;

import io.reactivex.functions.Consumer;

public class PayErrorConsumer2 implements Consumer {
    public final PrintOrderDetailViewWAitPayModel viewModel;
    public final String orderNo;

    public PayErrorConsumer2(PrintOrderDetailViewWAitPayModel viewModel, String orderNo) {
        this.viewModel = viewModel;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable t = (Throwable) obj;
        viewModel.loadingState.set(false);
        viewModel.getView().setLoading(true);
        // The wait-pay model is used through its PictureProcessViewModel type, and the next lines
        // set that type's orderNo and stepLiveData.
        PictureProcessViewModel processViewModel = viewModel;
        processViewModel.orderNo = orderNo;
        processViewModel.stepLiveData.setValue(-1);
    }
}
