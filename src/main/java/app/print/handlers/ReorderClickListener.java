/*
 * Handler for the reorder button on the order detail screen. It decides whether payment needs a
 * new order, copies the cart's ID size into the view model and the activity, and then opens the
 * checkout dialog.
 */
package app.print.handlers;

import android.view.View;

import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReorderClickListener implements View.OnClickListener {
    public final PrintOrderDetailActivity activity;

    public ReorderClickListener(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Reset on every click, so an earlier decision does not carry over.
        activity.isReorder = false;
        long currentTime = System.currentTimeMillis() / 1000;
        // Local seconds plus TimeStampUtil's deviation. Example: with ordertime 5000 and an
        // adjusted now of 6250 the gap is 1250, which reaches 1200, so isReorder becomes true even
        // if the order is not overdue.
        long curTimeStamp = currentTime + TimeStampUtil.getDeviationTime();
        // overdue orders and orders older than 1200 seconds have to be placed again
        if (1 == activity.orderBean.getIs_overdue() || curTimeStamp - activity.orderBean.getOrdertime() >= 1200) {
            activity.isReorder = true;
        }
        // Each cart item overwrites the previous value, so the last item's size wins; an empty
        // cart leaves both idSize and idSizeData unchanged.
        for (CartPrintItem bean : PrintCart.getInstance().cartItems) {
            IDSize idSize = bean.getIdSize();
            ((PrintOrderDetailViewModel) activity.viewModel).idSizeData.setValue(idSize);
            activity.idSize = idSize;
        }
        activity.showCheckoutDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
