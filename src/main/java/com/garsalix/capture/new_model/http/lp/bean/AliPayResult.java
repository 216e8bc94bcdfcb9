/*
 * Keeps only the resultStatus entry of the raw payment result map.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import java.util.Map;

/**
 * 支付宝 payV2 的返回; resultStatus 9000 成功, 6001 取消。
 */
public class AliPayResult {
    public final String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map or a missing key leaves resultStatus null.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
