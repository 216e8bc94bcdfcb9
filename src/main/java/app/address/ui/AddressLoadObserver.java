/*
 * Observes the address load result for the edit-address screen. On a successful response it
 * replaces the adapter's items with the address list held by the print cart; otherwise it shows a
 * failure toast.
 */
package app.address.ui;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.newui.address.EditAddressActivity;

import app.print.handlers.PrintCart;

/**
 * 地址列表观察者，用于更新地址列表的显示
 */
public class AddressLoadObserver implements Observer {

    public final EditAddressActivity activity;

    public AddressLoadObserver(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        AddressBaseBean success = (AddressBaseBean) o;
        if (success != null && success.isSuccess()) {
            activity.addressAdapter.items.clear();
            // The list comes from the print cart's addressData and not from the observed bean, so
            // that LiveData must already hold a value at this point.
            activity.addressAdapter.items.addAll(PrintCart.getInstance().addressData.getValue().getAddress());
        } else {
            AppUtils2.showToast("地址获取失败");
        }
    }
}
