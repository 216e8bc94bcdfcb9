/*
 * Bus callback that handles WeChat pay results for the order detail screen. It acts only when the
 * app's global state equals one fixed value and the result type is 5. It then clears
 * paymentPending and routes by error code: -1 records a failure, -2 cancels, and 0 refreshes the
 * member profile.
 */
package app.print.handlers;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;

public class PrintPayCallback extends RxBus.Callback {
    public final PrintOrderDetailActivity activity;

    public PrintPayCallback(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Object o) {
        WeChatResult result = (WeChatResult) o;
        if ((H_App.instance.state == 10066052) && (result.getType() == 5)) {
            activity.paymentPending = false;
            switch (result.getErrCode()) {
                case -1:
                    activity.recordPayFailure();
                    break;
                case -2:
                    PrintOrderDetailActivity.handleCancelPay(activity);
                    break;
                case 0:
                    // ReorderClickListener sets isReorder; when it is set, the order number comes
                    // from the view model instead of the displayed orderBean.
                    if (activity.isReorder) {
                        activity.viewModel.refreshMemberProfile(activity.viewModel.orderNo);
                    } else {
                        activity.viewModel.refreshMemberProfile(activity.orderBean.getOrderno());
                    }
                    break;
            }
        }
    }
}
