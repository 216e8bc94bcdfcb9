/*
 * RxJava error handler for order creation on the order page. It stops loading, puts back the order
 * number captured at construction and posts -1 to payStateLiveData; the throwable itself is
 * ignored.
 */
package app.capture.ui;

import com.garsalix.capture.newui.OrderViewViewpageModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 订单请求出错处理
 */
public class OrderCreateErrorConsumer implements Consumer {

    public final String orderNo;
    public final OrderViewViewpageModel orderViewViewpageModel;

    public OrderCreateErrorConsumer(OrderViewViewpageModel viewModel, String orderNo) {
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
