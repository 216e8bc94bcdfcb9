/*
 * Click handler on the photo detail screen. VIP users go straight to the permission-and-order
 * step, while others get isReorder recomputed and see the checkout dialog.
 */
package app.capture.ui;

import android.view.View;

import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.EPhotoDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PhotoDetailVipClickListener implements View.OnClickListener {
    public final EPhotoDetailActivity activity;

    public PhotoDetailVipClickListener(final EPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        if (UserManager.INSTANCE.isVip()) {
            EPhotoDetailActivity.checkPermissionAndOrder(this.activity);
        } else {
            this.activity.isReorder = false;
            // Seconds since the epoch, shifted by TimeStampUtil's deviation.
            final long n = System.currentTimeMillis() / 1000L;
            final long n2 = n + TimeStampUtil.getDeviationTime();
            // A reorder is needed if the order is flagged overdue or if at least 1200 seconds have
            // passed since its order time. For example, an order time of 1000 and an adjusted now
            // of 2300 give 1300, so isReorder becomes true.
            if (this.activity.order.getIs_overdue() == 1 || n2 - this.activity.order.getOrdertime() >= 1200L) {
                this.activity.isReorder = true;
            }
            final EPhotoDetailActivity activity = this.activity;
            final boolean reorder = activity.isReorder;
            activity.showCheckoutDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
