package app.capture.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.lp.bean.AlipaySignResp;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.solnero.sensors.bean.HdPaidPlatform;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 *
 * 支付宝订单观察者
 */
public class AlipaySignObserver implements Observer{

    public final VipPaymentActivity activity;

    public AlipaySignObserver(VipPaymentActivity vipPaymentActivity) {
        this.activity = vipPaymentActivity;
    }

    @Override
    public void onChanged(Object o) {
        AlipaySignResp it = (AlipaySignResp) o;
        if (VipPaymentActivity.isAlipayAppInstalled(activity)){
            activity.paidPlatform = HdPaidPlatform.Alipay;
            activity.orderNo = it.getOrderno();
            String authInfo = it.getPaygateway().substring(it.getPaygateway().indexOf("?") + 1);
            // 组装数据
            String value = null;
            try {
                // The signed parameters are URL-encoded so that their '&' and '=' stay inside the
                // single sign_params value.
                value = "alipays://platformapi/startapp?" +
                        "appId=60000157&" +
                        "appClearTop=false&" +
                        "startMultApp=YES&" +
                        "sign_params=" + URLEncoder.encode(authInfo, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
            alipayIntent.setData(Uri.parse(value));
            // Request code 100 marks this launch when its result comes back to the activity.
            activity.startActivityForResult(alipayIntent, 100);
        }else {
            AppUtils2.showToast(activity.getString(R.string.pay_alipay_not_install));
        }
    }
}
