/*
 * Error handler for the cart's address request. It turns off loading and sets the shared PrintCart
 * address data to null, so the cart address observer falls back to showing the add-address layout.
 */
package app.print.handlers;

import com.garsalix.capture.newui.print.CartViewModel;

import io.reactivex.functions.Consumer;

public class CartAddressErrorConsumer implements Consumer {

    private final CartViewModel viewModel;

    public CartAddressErrorConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        if (t != null && t.getMessage() != null) {
            String message = t.getMessage();
        }
        viewModel.setLoading(false);
        PrintCart.getInstance().addressData.setValue(null);
    }
}
