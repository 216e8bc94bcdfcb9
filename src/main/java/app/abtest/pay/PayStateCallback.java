/*
 * Pay-result listener that forwards a successful payment to the static
 * AbTestPayActivity.handlePaySuccess for the activity it was built with.
 */
package app.abtest.pay;

import app.pay.PayManager;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;

public class PayStateCallback implements PayManager.PayManagerListener {
    public final AbTestPayActivity activity;

    public PayStateCallback(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override public void onPaySuccess() {
        AbTestPayActivity.handlePaySuccess(this.activity);
    }
}
