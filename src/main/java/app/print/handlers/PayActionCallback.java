/*
 * Hooks the order detail flow calls to toggle loading and launch WeChat or Alipay payment.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;

public interface PayActionCallback {
    void setLoading(boolean touchable);
    void startWechatPay(AppOrderResp orderResp);
    void startAlipayPay(AppOrderResp orderResp);
}
