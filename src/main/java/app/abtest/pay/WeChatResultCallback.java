/*
 * RxBus subscriber that turns a WeChat payment result into the next step of the pay page. errCode
 * 0 asks PayManager to query the order's status, -1 goes to showPayFailedAndExit, -2 goes to
 * showPayCancelledAndExit, and any other code does nothing.
 */
package app.abtest.pay;

import app.pay.PayManager;
import com.blankj.rxbus.RxBus;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;

/**
 * Handles WeChat payment results of the pay page's own order (state 10066054); only type 5
 * events are looked at.
 */
public class WeChatResultCallback extends RxBus.Callback {
    public final AbTestPayActivity activity;

    public WeChatResultCallback(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override public void onEvent(Object arg) {
        WeChatResult result = (WeChatResult) arg;
        if (H_App.instance.state == 10066054 && result.getType() == 5) {
            int errCode = result.getErrCode();
            if (errCode != -2) {
                if (errCode != -1) {
                    if (errCode == 0) {
                        // Success reported by the client is not treated as paid here; the order
                        // status is looked up by order number instead.
                        PayManager.getInstance().queryOrderStatus(this.activity.order.getOrderno());
                    }
                }
                else {
                    AbTestPayActivity.showPayFailedAndExit(this.activity);
                }
            }
            else {
                AbTestPayActivity.showPayCancelledAndExit(this.activity);
            }
        }
    }
}
