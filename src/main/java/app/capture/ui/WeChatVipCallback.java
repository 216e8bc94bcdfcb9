package app.capture.ui;

import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult;
import com.garsalix.capture.newui.VipPaymentActivity;

import app.login.PayManager;

/**
 *
 * 微信支付回调
 */
public class WeChatVipCallback extends RxBus.Callback {

    public final VipPaymentActivity activity;

    public WeChatVipCallback(VipPaymentActivity vipPaymentActivity) {
        this.activity = vipPaymentActivity;
    }

    /**
     * Only type 5 results of this page's WeChat order (state 10066053) are handled. Code -2, user
     * cancel, calls closeOnPayFailed and code -1, failure, calls closeOnPayCancelled, crossed
     * compared with their names. Success asks the server for the order state, as Alipay's 9000 does.
     */
    @Override
    public void onEvent(Object event) {
        WeChatResult wechatResult = (WeChatResult) event;
        if (H_App.instance.state == 10066053 && wechatResult.getType() == 5) {
            switch (wechatResult.getErrCode()) {
                case 0: // 成功
                    Log.e("devlog", "微信支付回调刷新数据222: ");
                    PayManager.getInstance().queryPayResult();
                    break;
                case -2: // 用户取消
                    VipPaymentActivity.closeOnPayFailed(activity);
                    break;
                case -1: //支付失败
                    VipPaymentActivity.closeOnPayCancelled(activity);
                    break;
            }
        }
    }
}
