/*
 * Error sink for Rx subscriptions that casts each received item to Throwable and passes it to
 * NetWorkErrorHandler.handle.
 */
package app.abtest.pay;

import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.newui.abtest.ABTestViewModel;

import io.reactivex.functions.Consumer;

public class NetworkErrorConsumer implements Consumer {
    public NetworkErrorConsumer(ABTestViewModel model) {

    }

    @Override public void accept(Object o) throws Exception {
        NetWorkErrorHandler.handle((Throwable) o);
    }
}
