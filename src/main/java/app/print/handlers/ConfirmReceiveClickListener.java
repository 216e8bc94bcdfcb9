/*
 * Handles the confirm-receive button on the print order detail screen. It shows loading and sends
 * the confirm-receive request for the current order number through the order repository. The
 * subscription is registered with the view model's disposables so the view model can dispose of
 * it. It then watches the view model's confirmReceiveResult live data once. A non-null response
 * switches the screen to the received state, and a null response shows a network error toast.
 */
package app.print.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.common.rx.util.RxHelper;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.databinding.ActivityPrintOrderDetailsBinding;
import com.garsalix.capture.new_model.http.lp.OrderRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

public class ConfirmReceiveClickListener implements View.OnClickListener {

    public final PrintOrderDetailActivity activity;

    public ConfirmReceiveClickListener(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        PrintOrderDetailViewModel viewModel = this.activity.viewModel;
        String orderno = this.activity.orderBean.getOrderno();
        viewModel.showLoading(true);

        // Success and error results are handed to two consumers built around the same view model,
        // and the repository call is wrapped by RxHelper.applySchedulers.
        Disposable disposable = RxHelper.applySchedulers(OrderRepository.getInstance().confirmReceive(orderno)).subscribe(new PrintOrderResultConsumer(viewModel), new PrintOrderMessageErrorConsumer(viewModel));
        viewModel.disposables.add(disposable);
        // A new observer is attached on every click. It ignores the value already stored and
        // detaches itself after the first new value.
        final boolean[] armed = new boolean[1];
        viewModel.confirmReceiveResult.observe(this.activity, new Observer() {
            @Override
            public void onChanged(Object obj) {
                if (!armed[0]) return;
                // Removing itself before handling the value makes the observer one-shot, so a
                // later click's new observer is the only one that reacts to the next result.
                viewModel.confirmReceiveResult.removeObserver(this);
                BaseResp result = (BaseResp) obj;
                if (result != null) {
                    ((ActivityPrintOrderDetailsBinding) PrintOrderDetailActivity.getBinding(activity)).expressLayout.setVisibility(View.VISIBLE);
                    activity.binding.statusText.setText(activity.getString(R.string.orderdetails_receive));
                    activity.binding.expressNoText.setText(activity.orderBean.getExpress().getExpress_no());
                    activity.binding.progressLineFirst.setBackgroundResource(R.drawable.drawable_green);
                    activity.binding.progressLineSecond.setBackgroundResource(R.drawable.drawable_green);
                    activity.binding.receivedIcon.setVisibility(View.VISIBLE);
                    activity.binding.confirmButton.setText(activity.getString(R.string.orderdetails_button_confirm_receive));
                    // The button is disabled and restyled so the order cannot be confirmed a
                    // second time from this screen.
                    activity.binding.confirmButton.setEnabled(false);
                    activity.binding.confirmButton.setBackgroundResource(R.drawable.bg_button_no);
                    // Setting status 2 on the local order copy keeps the in-memory order in step
                    // with the received state just drawn.
                    activity.orderBean.getExpress().setExpress_status(2);
                } else {
                    AppUtils2.showToast(activity.getString(R.string.make_photo_network_error));
                }
            }
        });
        // Set only after observe returns, so a value delivered while the observer is being
        // registered falls through the guard at the top of onChanged.
        armed[0] = true;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
