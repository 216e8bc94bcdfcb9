/*
 * Rx success handler that takes an OrderInfoSingle response and publishes its order number through
 * the view model's messageLiveData.
 */
package app.abtest.pay;

import com.garsalix.capture.new_model.order.OrderInfoSingle;
import com.garsalix.capture.newui.abtest.ABTestViewModel;

import io.reactivex.functions.Consumer;

public class OrderNoConsumer implements Consumer {
    public final ABTestViewModel model;

    public OrderNoConsumer(ABTestViewModel model) {
        this.model = model;
    }

    @Override public void accept(Object o) throws Exception {
        OrderInfoSingle orderInfoResponse = (OrderInfoSingle) o;
        // LiveData.setValue must run on the main thread, so the subscription feeding this consumer
        // has to deliver its items there.
        model.messageLiveData.setValue(orderInfoResponse.getOrder()
            .getOrderno());
    }
}
