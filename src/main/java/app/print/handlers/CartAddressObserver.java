/*
 * Renders the cart's address section each time the address data changes. It switches between the
 * add-address prompt and the filled address card. The card is filled from the first address or
 * from the default one. The default address id is also written back into PrintCart's selectedCount
 * and copyCount.
 */
package app.print.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garsalix.capture.databinding.ActivityCartBinding;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.newui.print.CartActivity;

/**
 * 冲印包邮-购物车观察者
 *
 */
public class CartAddressObserver implements Observer {

    private final CartActivity activity;

    public CartAddressObserver(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        AddressBaseBean entity = (AddressBaseBean) o;
        // The emptiness check reads the shared PrintCart address data, not the entity passed in,
        // so the add-address layout is shown unless both are set.
        if (entity == null || PrintCart.getInstance().addressData.getValue() == null
                || PrintCart.getInstance().addressData.getValue().getAddress().size() <= 0) {
            activity.binding.addAddressLayout.setVisibility(View.VISIBLE);
            activity.binding.addressMineLayout.setVisibility(View.GONE);
        } else {
            activity.binding.addAddressLayout.setVisibility(View.GONE);
            activity.binding.addressMineLayout.setVisibility(View.VISIBLE);
            // A selectedCount of -1 marks that no address is default, so the card shows the first
            // address and hides the default badge and label. This check runs before the loop
            // below, which may overwrite selectedCount.
            if (PrintCart.getInstance().selectedCount == -1) {
                activity.binding.defaultAddressBadge.setVisibility(View.GONE);
                activity.binding.defaultAddressLabel.setVisibility(View.GONE);
                activity.binding.contactName.setText(entity.getAddress().get(0).getContact_name());
                activity.binding.contactMobile.setText(entity.getAddress().get(0).getContact_mobile());
                activity.binding.addressDetail.setText(String.format("%s%s", entity.getAddress().get(0).getAddress_city(),
                        entity.getAddress().get(0).getAddress_detail()));
            }
            // Each address with is_default 1 overwrites the card text and both ids, and shows the
            // badge. The loop does not stop at the first match, so with two defaults the later one
            // is shown. If selectedCount is not -1 and no default exists, the card keeps its
            // earlier text.
            for (int i = 0; i < entity.getAddress().size(); i++) {

                if (entity.getAddress().get(i).getIs_default() == 1) {
                    PrintCart.getInstance().copyCount = entity.getAddress().get(i).getId();
                    PrintCart.getInstance().selectedCount = entity.getAddress().get(i).getId();
                    activity.binding.contactName.setText(entity.getAddress().get(i).getContact_name());
                    activity.binding.contactMobile.setText(entity.getAddress().get(i).getContact_mobile());
                    activity.binding.addressDetail.setText(String.format("%s%s", entity.getAddress().get(i).getAddress_city(),
                            entity.getAddress().get(i).getAddress_detail()));

                    activity.binding.defaultAddressBadge.setVisibility(View.VISIBLE);
                    activity.binding.defaultAddressLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
