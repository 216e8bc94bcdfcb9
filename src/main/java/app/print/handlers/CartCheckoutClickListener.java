/*
 * Handles the cart's pay button. It logs tracking events, then checks that an address is present
 * and that items are selected. Only when both checks pass does it open the checkout dialog with
 * the cart's total price.
 */
package app.print.handlers;

import android.view.View;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newui.print.CartActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.rx.util.RxHelper;

public class CartCheckoutClickListener implements View.OnClickListener {
    private final CartActivity activity;

    public CartCheckoutClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // While awaitingLoginPay is set, the tap is only tracked and nothing else happens.
        if (activity.awaitingLoginPay) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SensorsTrackerWrapper.trackInanClickEvent("", "冲印包邮", "", "", "去支付");
        String type = "";
        // type ends as the size title of the last cart item, or stays empty when the cart is
        // empty.
        for (CartPrintItem item : PrintCart.getInstance().cartItems) {
            type = item.getIdSize().getTitle();
        }
        SensorsTrackerWrapper.trackInanCashierEvent("", "冲印包邮-去支付", type);
        // Address presence is read from the add-address layout's visibility, which the cart
        // address observer sets.
        if (activity.binding.addAddressLayout.getVisibility() == View.VISIBLE) {
            AppUtils2.showToast(activity.getString(R.string.edit_address_tip));
        } else if (activity.adapter.selectedItems.size() == 0) {
            AppUtils2.showToast(activity.getString(R.string.cart_checkout_error));
        } else {
            // The dialog tag joins "checkout" with the current time in milliseconds, so each
            // opening gets its own tag.
            activity.showFragmentDialog(
                    CheckoutDialog.newInstance(activity.totalPrice, activity),
                    RxHelper.builder("checkout").append(System.currentTimeMillis()).toString()
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
