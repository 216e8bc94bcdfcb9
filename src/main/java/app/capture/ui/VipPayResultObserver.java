/*
 * Handles the VIP payment result code. It first reports a payment event with the order number, the
 * amount rounded to two decimals, the platform and the tracked keys, then acts on the code. Code 1
 * counts as success: it reinitialises LoginAndPayRepository and finishes the page. Code -1 closes
 * the page through closeOnPayCancelled, and any other code is only tracked.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.solnero.sensors.bean.HdPaymentResult;

import app.util.AppUtils2;
import app.device.PreferenceHelper;

/**
 *
 * 支付结果观察者
 */
public class VipPayResultObserver implements Observer {

    public final VipPaymentActivity activity;

    public VipPayResultObserver(VipPaymentActivity vipPaymentActivity) {
        this.activity = vipPaymentActivity;
    }

    @Override
    public void onChanged(Object o) {
        Integer resultCode = (Integer) o;
        // Any code other than 1, including -1, is reported as Fail.
        HdPaymentResult paymentResult = (resultCode == 1)
                ? HdPaymentResult.Success
                : HdPaymentResult.Fail;
        SensorsTrackerWrapper.trackInanPayEvent(PreferenceHelper.getString("track_vip_key"),
                activity.orderNo,
                420.0F,
                AppUtils2.roundTwoDecimals(activity.amount),
                activity.paidPlatform,
                paymentResult,
                PreferenceHelper.getString("track_vip_key_title"));
        switch (resultCode) {
            case -1:
                VipPaymentActivity.closeOnPayCancelled(activity);
                break;

            case 1:
                LoginAndPayRepository.getInstance().init(activity);
                activity.finish();
                break;
        }
    }
}
