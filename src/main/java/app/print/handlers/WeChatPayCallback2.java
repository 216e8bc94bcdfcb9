/*
 * RxBus callback for WeChat payment results on the cart screen. A result is acted on once per
 * pending order, because orderFlag is cleared first. Error code 0 starts polling the order state
 * for the current order number, -2 reports a cancel and -1 a failure. Any other code only clears
 * the flag.
 */
package app.print.handlers;

import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult;
import com.garsalix.capture.newui.print.CartActivity;

public class WeChatPayCallback2 extends RxBus.Callback {

    public final CartActivity activity;

    public WeChatPayCallback2(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Object data) {
        WeChatResult response = (WeChatResult) data;
        // Only type 5 results for a pending order are handled; other types are ignored and leave the pending flag set.
        if (response.getType() == 5 && activity.orderFlag) {
            activity.orderFlag = false;
            int errorCode = response.getErrCode();
            switch (errorCode) {
                case 0:
                    activity.viewModel.pollOrderState(activity.orderResp.getOrderno());
                    break;
                case -2:
                    Log.e("dev","ERR_USER_CANCEL cartActivity");
                    activity.onPayCancelled();
                    break;
                case -1:
                    activity.onPayFailed();
                    break;
            }
        }
    }
}
