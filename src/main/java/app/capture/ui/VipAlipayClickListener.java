/*
 * Selects Alipay on the VIP cashier. It reports the click, marks the Alipay option as chosen and
 * the WeChat option as not chosen, and stores vipType 751 on the activity.
 */
package app.capture.ui;

import android.view.View;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 支付宝支付选项点击监听器。
 */
public class VipAlipayClickListener implements View.OnClickListener {

    public final VipPaymentActivity activity;

    public VipAlipayClickListener(VipPaymentActivity activity){
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 上报点击事件
        SensorsTrackerWrapper.trackInanClickEvent("", "会员收银台", "", "","收银台支付宝");
        activity.binding.alipayOption.setBackgroundResource(R.drawable.icon_xx);
        // Both backgrounds are set on every click so that only Alipay looks selected afterwards.
        activity.binding.wechatOption.setBackgroundResource(R.drawable.cb_drawable);

        // 选择支付宝支付
        activity.vipType = 751;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
