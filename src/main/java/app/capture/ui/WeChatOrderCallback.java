/*
 * Receives WeChat pay results from RxBus for the order page. It acts only when the fragment is
 * visible to the user, the app state is 10066050 and the result type is 5. It then clears
 * checkoutFlag and branches on the code: 0 refreshes the member profile for the view model's
 * order, -2 runs the cancel handling and -1 the failure handling. Other codes change nothing
 * beyond checkoutFlag.
 */
package app.capture.ui;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult;
import com.garsalix.capture.newui.OrderViewViewpageModel;
import com.garsalix.capture.newui.OrderViewpageFragment;

/**
 *
 * 微信支付回调
 */
public class WeChatOrderCallback extends RxBus.Callback {

    public final OrderViewpageFragment fragment;

    public WeChatOrderCallback(OrderViewpageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Object event) {
        WeChatResult wechatResult = (WeChatResult) event;
        if (fragment.isUserVisible && H_App.instance.state == 10066050) {
            if (wechatResult.getType() == 5) {
                fragment.checkoutFlag = false;
                switch (wechatResult.getErrCode()) {
                    case 0: // 成功
                        OrderViewViewpageModel viewModel = fragment.viewModel;
                        viewModel.refreshMemberProfile(viewModel.orderNo);
                        break;
                    case -2: // 用户取消
                        fragment.runPayCancel();
                        break;
                    case -1: //支付失败
                        fragment.handlePayFailed();
                        break;
                }
            }
        }
    }
}
