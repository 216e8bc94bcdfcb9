/*
 * Receives WeChat payment results from RxBus for the photo detail screen and routes them by error
 * code to cancel, failure or success handling. On success it refreshes the member profile for the
 * relevant order.
 */
package app.capture.ui;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult;
import com.garsalix.capture.newui.EPhotoDetailActivity;
import com.garsalix.capture.newui.EPhotoDetailViewModel;

public class WeChatPayEventCallback extends RxBus.Callback {
    public final EPhotoDetailActivity activity;

    public WeChatPayEventCallback(final EPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Object obj_) {
        final WeChatResult value = (WeChatResult) obj_;
        // Events are acted on only when the app-wide state and the result type both match these
        // fixed values; all others are ignored.
        if (H_App.instance.state == 10066051 && value.getType() == 5) {
            // pendingFlag is cleared before the switch, so codes other than -2, -1 and 0 still
            // clear it but trigger nothing else.
            this.activity.pendingFlag = false;
            switch (value.getErrCode()) {
                // user cancelled
                case -2: {
                    this.activity.onPayCancelled();
                    break;
                }

                // payment failed
                case -1: {
                    this.activity.onPayFailure();
                    break;
                }

                // payment succeeded
                case 0: {
                    final EPhotoDetailActivity activity;
                    EPhotoDetailViewModel viewModel;
                    // A reorder refreshes with the view model's order number; otherwise the
                    // activity's original order number is used.
                    if ((activity = this.activity).isReorder) {
                        viewModel = activity.viewModel;
                        viewModel.refreshMemberProfile(viewModel.orderNo);
                    } else {
                        viewModel = activity.viewModel;
                        viewModel.refreshMemberProfile(activity.order.getOrderno());
                    }
                    break;
                }
            }
        }
    }
}
