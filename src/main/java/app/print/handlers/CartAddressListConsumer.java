/*
 * Success handler for the address list request. It finds the default address and records its id in
 * the shared PrintCart, then publishes the response to PrintCart.addressData and the view model's
 * addressLiveData.
 */
package app.print.handlers;

import android.util.Log;

import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.newui.print.CartViewModel;

import io.reactivex.functions.Consumer;

public class CartAddressListConsumer implements Consumer {

    private final CartViewModel viewModel;

    public CartAddressListConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        AddressBaseBean entity = (AddressBaseBean) o;
        viewModel.setLoading(false);
        // The scan stops at the first address with is_default 1. If the last address is reached
        // without one, selectedCount becomes -1 and copyCount takes the first address's id.
        // Example: ids 7 and 9 with no default give selectedCount -1 and copyCount 7. An empty
        // list leaves both fields unchanged.
        for (int i = 0; i < entity.getAddress().size(); i++) {

            if (entity.getAddress().get(i).getIs_default() == 1) {
                Log.e("kato", "getAddressList position "
                        + entity.getAddress().get(i).getId());

                PrintCart.getInstance().selectedCount = entity.getAddress().get(i).getId();
                break;
            } else {
                if (i == entity.getAddress().size() - 1) {
                    Log.e("kato", "no default " + -1);
                    PrintCart.getInstance().selectedCount = -1;
                    PrintCart.getInstance().copyCount = entity.getAddress().get(0).getId();
                }
            }
        }
        // A response that reports failure is published to PrintCart as null, while the view
        // model's LiveData still receives the entity as is.
        PrintCart.getInstance().addressData.setValue(entity.isSuccess() ? entity : null);

        viewModel.addressLiveData.setValue(entity);
    }
}
