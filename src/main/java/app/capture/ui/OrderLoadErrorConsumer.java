/*
 * RxJava error handler for an order request on the order page. It turns loading off, puts back the
 * order number given at construction and posts -1 to payStateLiveData; the throwable is not
 * inspected.
 */
package app.capture.ui;

import com.garsalix.capture.newui.OrderViewViewpageModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 订单请求出错处理
 */
public class OrderLoadErrorConsumer implements Consumer {

    public final OrderViewViewpageModel orderViewViewpageModel;
    public final String orderNo;

    public OrderLoadErrorConsumer(OrderViewViewpageModel viewModel, String orderNo) {
        this.orderViewViewpageModel = viewModel;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        orderViewViewpageModel.setLoading(false);
        orderViewViewpageModel.orderNo = orderNo;
        orderViewViewpageModel.payStateLiveData.setValue(-1);
    }
}
