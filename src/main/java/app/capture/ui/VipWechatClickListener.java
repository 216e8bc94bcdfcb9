/*
 * Selects WeChat on the VIP cashier. It reports the click, marks the WeChat option as chosen and
 * the Alipay option as not chosen, and stores vipType 736 on the activity.
 */
package app.capture.ui;

import android.view.View;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 微信支付选项点击监听器。
 */
public class VipWechatClickListener implements View.OnClickListener {

    public final VipPaymentActivity activity;

    public VipWechatClickListener(VipPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 上报点击事件
        SensorsTrackerWrapper.trackInanClickEvent("", "会员收银台", "", "","收银台微信");
        activity.binding.wechatOption.setBackgroundResource(R.drawable.icon_xx);
        // Both backgrounds are set on every click so that only WeChat looks selected afterwards.
        activity.binding.alipayOption.setBackgroundResource(R.drawable.cb_drawable);

        // 选择微信支付
        activity.vipType = 736;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
