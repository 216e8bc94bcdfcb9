/*
 * Error consumer that reports the throwable through NetWorkErrorHandler, then posts a null price.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.newui.VipPaymentModel;

import io.reactivex.functions.Consumer;

/**
 * A failed price request is reported; a null price then makes VipPriceObserver hide the loading
 * and show the default prices.
 */
public class VipPaymentErrorConsumer implements Consumer {
    public final VipPaymentModel viewModel;

    public VipPaymentErrorConsumer(VipPaymentModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        NetWorkErrorHandler.handle((Throwable) o);
        // setValue requires the main thread, so the error must be delivered there.
        viewModel.vipPrice.setValue(null);
    }
}
