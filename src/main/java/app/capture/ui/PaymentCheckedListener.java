/*
 * Records the selected payment channel on the activity. The WeChat radio sets payWay to
 * PayChannel.WX, and any other checked id, including -1 when the group is cleared, sets
 * PayChannel.ZFB. The change is then reported to the analytics helper.
 */
package app.capture.ui;

import android.widget.RadioGroup;

import com.garsalix.capture.newui.VipPaymentActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.pay.config.PayChannel;

public class PaymentCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final VipPaymentActivity activity;

    public PaymentCheckedListener(final VipPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        if (checkedId == this.activity.binding.wxRadio.getId()) {
            this.activity.payWay = PayChannel.WX;
        } else {
            this.activity.payWay = PayChannel.ZFB;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
