/*
 * View callbacks for payment flows: refresh, save, launch Alipay or WeChat with a created order,
 * and toggle loading.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;

public interface PayActionListener {

    void refreshOrder();

    void save();

    void onAlipayOrderReady(AppOrderResp appOrderResp);

    void onWeChatOrderReady(AppOrderResp appOrderResp);

    void setLoading(boolean touchable);
}
