/*
 * Pay button handler on the VIP payment screen. It logs the click, stops if no user is logged in,
 * and picks the amount and order event by vipType. It then runs a login check for the chosen
 * channel before starting payment. One more analytics event is sent when the price text equals the
 * reduce_ten_yuan string.
 */
package app.capture.ui;

import android.view.View;

import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.pay.config.PayChannel;
import app.device.PreferenceHelper;

public class VipPaymentClickListener implements View.OnClickListener {
    public final VipPaymentActivity activity;

    public VipPaymentClickListener(final VipPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        SensorsTrackerWrapper.trackInanClickEvent("", "会员收银台", "", "", "支付购买");
        // Without a logged-in user nothing else happens; every exit path makes the autotrack call
        // before returning.
        if (UserManager.INSTANCE.mUser() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        final VipPaymentActivity activity = this.activity;
        // vipType 736 takes retryCount as the amount and tracks a single-purchase event; any other
        // value takes pollCount and tracks a lifetime event.
        if (activity.vipType == 736) {
            activity.amount = this.activity.retryCount;
            SensorsTrackerWrapper.trackHdEventOrder("单次", PreferenceHelper.getString("track_vip_key"));
        } else {
            activity.amount = this.activity.pollCount;
            SensorsTrackerWrapper.trackHdEventOrder("终身", PreferenceHelper.getString("track_vip_key"));
        }
        final VipPaymentActivity activity2 = this.activity;
        if (activity2.payWay == PayChannel.WX) {
            // The two branches differ only in the code passed to checkVivoLogin, 1 for WeChat and
            // 2 otherwise; a true result ends the click without starting payment.
            if (VipPaymentActivity.checkVivoLogin(activity2, 1)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            final VipPaymentActivity activity3 = this.activity;
            VipPaymentActivity.startPayment(activity3, activity3.payWay);
        } else {
            if (VipPaymentActivity.checkVivoLogin(activity2, 2)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            final VipPaymentActivity activity4 = this.activity;
            VipPaymentActivity.startPayment(activity4, activity4.payWay);
        }
        if (this.activity.binding.priceView.getText().toString().equals(this.activity.getString(R.string.reduce_ten_yuan))) {
            SensorsTrackerWrapper.trackInanClickEvent("", "收银台立减10元购买", "", "", "立减10元购买");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
