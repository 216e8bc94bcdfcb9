/*
 * Runs the Alipay checkout for one created order off the main thread, because payV2 blocks until
 * the Alipay client returns. It then posts the result map to PayManager.handler as a message with
 * what = 1, with the order number in the message's data bundle.
 */
package app.login;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;

import java.util.Map;

import app.activity.ActivityStack;
import kotlin.text.Regex;

public class AlipayRunnable implements Runnable {
    public final PayManager payManager;
    public final PayOrderBean order;

    public AlipayRunnable(PayManager payManager, PayOrderBean order) {
        this.payManager = payManager;
        this.order = order;
    }

    @Override
    public void run() {
        Log.e("yl", "开始调起支付宝");
        // The gateway string may arrive HTML-escaped, so each "&amp;" is turned back into "&"
        // before it is passed to the SDK.
        String paygateway = new Regex("&amp;").replace(order.getPaygateway(), "&");
        // The top activity hosts the Alipay screens, so an activity must be on the stack when this
        // runs.
        PayTask payTask = new PayTask(ActivityStack.getInstance().getTopActivity());
        Map<String, String> result = payTask.payV2(paygateway, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        Bundle data = new Bundle();
        data.putString("orderno", order.getOrderno());
        msg.setData(data);
        payManager.handler.sendMessage(msg);
    }
}
