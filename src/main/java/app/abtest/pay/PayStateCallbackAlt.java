/*
 * Pay-result listener with the same behaviour as PayStateCallback: a successful payment goes to
 * AbTestPayActivity.handlePaySuccess for the stored activity.
 */
package app.abtest.pay;

import app.pay.PayManager;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;

public class PayStateCallbackAlt implements PayManager.PayManagerListener {
    public final AbTestPayActivity activity;

    public PayStateCallbackAlt(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override public void onPaySuccess() {
        AbTestPayActivity.handlePaySuccess(this.activity);
    }
}
