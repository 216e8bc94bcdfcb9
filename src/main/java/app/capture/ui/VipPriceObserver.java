/*
 * Fills in the VIP prices once the price request ends. It hides the loading indicator and takes
 * the year and forever prices from the response, or uses the fallback values 178 and 188 when the
 * response is null. It shows both prices, then simulates clicks to preselect the Alipay and plan
 * options.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import app.util.AppHelpers;
import com.garsalix.capture.new_model.http.lp.bean.VipPriceResp;
import com.garsalix.capture.newui.VipPaymentActivity;

/**
 *
 * 价格信息观察者
 */
public class VipPriceObserver implements Observer{

    public final VipPaymentActivity activity;

    public VipPriceObserver(VipPaymentActivity vipPaymentActivity) {
        this.activity = vipPaymentActivity;
    }

    @Override
    public void onChanged(Object o) {
        VipPriceResp vipPrice = (VipPriceResp) o;
        AppHelpers.hideLoading();
        if (vipPrice == null) {
            // 默认价格
            activity.retryCount = 178;
            activity.pollCount = 188;
        } else {
            activity.retryCount = vipPrice.getYear_price();
            activity.pollCount = vipPrice.getForever_price();
        }
        activity.binding.foreverPriceText.setText(String.valueOf(activity.pollCount));
        activity.binding.yearPriceText.setText(String.valueOf(activity.retryCount));
        // Runs whatever click listeners these two options have, just as a user tap would.
        activity.binding.alipayOption.performClick();
        activity.binding.planOption.performClick();
    }
}
