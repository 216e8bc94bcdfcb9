/*
 * Closes the VIP payment page whenever user info is delivered; the value is cast to UserInfo but
 * not otherwise read.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.VipPaymentActivity;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

/**
 *
 * 用户信息观察者，收到后关闭页面
 */
public class VipPaymentFinishObserver implements Observer {

    public final VipPaymentActivity activity;

    public VipPaymentFinishObserver(VipPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        UserInfo it = (UserInfo) o;
        activity.finish();
    }
}
