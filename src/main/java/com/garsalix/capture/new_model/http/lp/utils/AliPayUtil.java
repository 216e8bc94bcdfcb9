/*
 * Hands an order's gateway string to the Alipay SDK and returns the SDK's result map unchanged.
 */
package com.garsalix.capture.new_model.http.lp.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;

import java.util.Map;

/**
 * Opens Alipay with the order's gateway string; blocks until Alipay answers, so call it off the
 * main thread.
 */
public class AliPayUtil {
    public Map<String, String> requestAliPay(Activity activity, AppOrderResp order) {
        // The gateway string arrives with HTML-escaped ampersands, and unescaping them restores
        // the separators between its parameters; true asks the SDK to show its loading view.
        return new PayTask(activity).payV2(order.getPaygateway().replace("&amp;", "&"), true);
    }
}
