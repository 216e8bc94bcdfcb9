/*
 * Handles the loaded order on the photo detail screen. A successful response is stored and bound
 * to the views, while a null or unsuccessful one makes the screen leave through onBackPressed.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.order.OrderInfoSingle;
import com.garsalix.capture.newui.EPhotoDetailActivity;

/**
 *
 * 订单信息观察者
 */
public class OrderInfoObserver implements Observer {

    public final EPhotoDetailActivity activity;

    public OrderInfoObserver(EPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        OrderInfoSingle orderInfoSingle = (OrderInfoSingle) o;
        if (orderInfoSingle != null && orderInfoSingle.isSuccess()) {
            activity.order = orderInfoSingle.getOrder();
            activity.bindOrder(orderInfoSingle.getOrder());
            // Loading is cleared in both branches, before any navigation happens.
            activity.viewModel.setLoading(false);
        } else {
            activity.viewModel.setLoading(false);
            activity.onBackPressed();
        }
    }
}
