/*
 * Checks which pay apps are installed and sends a WeChat Pay request built from an order's
 * payappurl parameters. isWeChatInstalledAndSupported tests the same appid's client for payment
 * support, and requestWeChatPay then copies the parameters into a PayReq and sends it. The send
 * returns at once; the outcome arrives later through the SDK, not here.
 */
package com.garsalix.capture.new_model.http.lp.utils;

import android.content.Context;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.WeChatPayParams;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils2;

/**
 * WeChat Pay with the order's payappurl parameters; the result comes back to WXPayEntryActivity.
 */
public class WeChatPayUtil {
    public static boolean isWeixinInstalled(Context context) {
        // Only checks that the package is present; whether that client can take payments is tested
        // by isWeChatInstalledAndSupported.
        return AppUtils2.isPackageInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return AppUtils2.isPackageInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeChatInstalledAndSupported(Context context, AppOrderResp order) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, order.getPayappurl().appid);
        // True only when the client is installed and its supported API level reaches the SDK's
        // payment minimum.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    public static void requestWeChatPay(Context context, AppOrderResp order) {
        WeChatPayParams p = order.getPayappurl();
        // The third argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, p.appid, true);
        // Registration with the appid comes before sendReq so the request is tied to this app's
        // id.
        api.registerApp(p.appid);
        PayReq req = new PayReq();
        req.appId = p.appid;
        req.partnerId = p.partnerid;
        req.prepayId = p.prepayid;
        req.packageValue = p.packageValue;
        req.nonceStr = p.noncestr;
        // The params keep the timestamp as a long, while PayReq takes it as a string.
        req.timeStamp = String.valueOf(p.timestamp);
        req.sign = p.sign;
        api.sendReq(req);
    }
}
