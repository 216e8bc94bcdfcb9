/*
 * Handles a confirmation response on the order detail screen. It stops loading, then sets
 * confirmReceiveResult to the response when it succeeded or to null when it did not.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class PrintOrderResultConsumer implements Consumer {
    private final PrintOrderDetailViewModel viewModel;

    public PrintOrderResultConsumer(PrintOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResp resp = (BaseResp) o;
        viewModel.setLoading(false);
        resp.toString();
        viewModel.confirmReceiveResult.setValue(resp.isSuccess() ? resp : null);
    }
}
