/*
 * Observer that shows a pay-success or pay-failure toast on the order detail screen for each
 * Boolean it receives.
 */
package app.print.handlers;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;

public class PayResultObserver implements Observer {
    public final PrintOrderDetailActivity activity;

    public PayResultObserver(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean result = (Boolean) o;
        // The Boolean is unboxed here, so the posted value must be non-null.
        if (result) {
            AppUtils2.showToast(activity.getString(R.string.pay_success));
        } else {
            AppUtils2.showToast(activity.getString(R.string.pay_fail));
        }
    }
}
