// Stand-in for the Alipay SDK's PayTask: no Alipay app or web page can answer here, so payV2 reports
// the payment as cancelled (resultStatus "6001", unpaid) unless a test has set a result with setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String testStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus the next payV2 calls answer; null restores the cancelled answer. */
    public static void setTestResult(String resultStatus) {
        testStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        // Answers without any call to Alipay, unlike the SDK's payV2, which opens Alipay and waits
        // for the user.
        String status = testStatus != null ? testStatus : "6001";
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }
}
