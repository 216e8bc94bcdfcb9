/*
 * Bus callback for WeChat pay results on the wait-pay screen that dispatches by error code. -1
 * goes to handlePayFailure, -2 goes to the static cancelPayment, and 0 refreshes the member
 * profile for the current order item.
 */
package app.print.handlers;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult;
import com.garsalix.capture.newui.print.PrintOrderDetailWaitPayActivity;

public class WeChatPayCallback extends RxBus.Callback {
    public final PrintOrderDetailWaitPayActivity activity;

    public WeChatPayCallback(PrintOrderDetailWaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Object o) {
        WeChatResult result = (WeChatResult) o;
        // only a payment this screen started (results of other screens pass by)
        if (activity.awaitingPayReturn && (result.getType() == 5)) {
            // Cleared before the switch, so a second result for the same payment is ignored; codes
            // other than -1, -2 and 0 only clear the flag.
            activity.awaitingPayReturn = false;
            switch (result.getErrCode()) {
                case -1:
                    activity.handlePayFailure();
                    break;
                case -2:
                    PrintOrderDetailWaitPayActivity.cancelPayment(activity);
                    break;
                case 0:
                    activity.viewModel.refreshMemberProfile(activity.currentOrderItem.getOrderno());
                    break;
            }
        }
    }
}
