/*
 * Result callback for the user-info request on the order page. Success publishes the current user
 * from UserManager to userInfoLiveData. Failure publishes null, calls the view's setLoading(true)
 * and shows a network timeout toast.
 */
package app.capture.ui;

import app.util.AppUtils2;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.OrderViewViewpageModel;

import app.callback.ResultCallback;

/**
 *
 * 用户信息请求回调
 */
public class PaymentNetworkCallback implements ResultCallback {

    public final OrderViewViewpageModel orderViewViewpageModel;

    public PaymentNetworkCallback(OrderViewViewpageModel viewModel) {
        this.orderViewViewpageModel = viewModel;
    }

    @Override
    public void failed() {
        orderViewViewpageModel.getView().setLoading(true);
        orderViewViewpageModel.userInfoLiveData.setValue(null);
        AppUtils2.showToast("网络连接超时，请检查您的网络状态，稍后重试");
    }

    @Override
    public void success() {
        orderViewViewpageModel.userInfoLiveData.setValue(UserManager.INSTANCE.mUser());
    }
}
