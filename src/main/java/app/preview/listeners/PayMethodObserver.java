/*
 * Redraws the checkout dialog's payment checkboxes whenever the selected pay type changes. Both
 * icons start unselected; "weixinpay" selects iconFour and "alipay" selects iconOne, so any other
 * value leaves both unselected. When selectedType is 0 the choice is also tracked.
 */
package app.preview.listeners;

import android.graphics.BitmapFactory;

import androidx.lifecycle.Observer;

import com.garsalix.capture.R;
import com.garsalix.capture.databinding.DialogCheckoutBinding;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

public class PayMethodObserver implements Observer {
    public final CheckoutDialog dialog;

    public PayMethodObserver(CheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        String it = (String) o;
        int aliPayRes = R.drawable.second_pub_checkbox_not_selected;
        int weChatRes = R.drawable.second_pub_checkbox_not_selected;
        // equals is called on the literal, so a null pay type is handled without an exception and
        // selects nothing.
        if ("weixinpay".equals(it)) {
            weChatRes = R.drawable.second_pub_checkbox_selected;
        }
        if ("alipay".equals(it)) {
            aliPayRes = R.drawable.second_pub_checkbox_selected;
        }
        ((DialogCheckoutBinding) CheckoutDialog.getBinding(dialog)).iconFour.setImageBitmap(
                BitmapFactory.decodeResource(dialog.getResources(), weChatRes));
        // Each change decodes a fresh bitmap from the drawable for each icon.
        dialog.binding.iconOne.setImageBitmap(
                BitmapFactory.decodeResource(dialog.getResources(), aliPayRes));

        if (dialog.selectedType == 0) {
            // Only "weixinpay" gets the WeChat label; every other value, null or unknown included,
            // is tracked with the Alipay label.
            SensorsTrackerWrapper.trackInanClickEvent(
                "", "保存证件照-收银台弹框", "", "",
                "weixinpay".equals(it)? "微信支付": "支付宝支付"
            );
        }
    }
}
