/*
 * Click handler that builds a new cart item from the dialog's item, the selected colour option and
 * the typed count. It adds the item to the shared cart and, when the dialog sits on the cart
 * screen, inserts it into the visible list and refreshes the prices.
 */
package app.dialog;

import android.view.View;

import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.dialog.AddPrintDialog;
import com.garsalix.capture.newui.print.CartActivity;

import app.print.handlers.PrintCart;

/**
 * "Add to cart" in the add-print dialog: the dialog's photo in the chosen colour and count becomes a
 * new, selected cart row before the cart's two trailing rows.
 */
public class AddToCartListener implements View.OnClickListener {
    public final AddPrintDialog dialog;

    public AddToCartListener(AddPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Fields are copied one by one into a new item, so the dialog's own item is never put in
        // the cart.
        CartPrintItem from = dialog.printItem;
        // selectedIndex must be a valid adapter position; ColorSelectListener sets it when a
        // swatch is tapped.
        AddPrintDialog.BgColorOption option = dialog.adapter.getItem(dialog.selectedIndex);
        CartPrintItem item = new CartPrintItem();
        item.setIdSize(from.getIdSize());
        item.setZZFW(from.isZZFW());
        item.setPdCount(from.getPdCount());
        item.setImages(from.getImages());
        item.setComposeImages(from.getComposeImages());
        item.setDressingImages(from.getDressingImages());
        item.setDressingComposeImages(from.getDressingComposeImages());
        item.httpUrl = from.httpUrl;
        item.width = from.width;
        item.height = from.height;
        item.setCurrentBgColor(option.label);
        item.setCurrentBgColorIndext(option.colorIndex);
        // countText holds digits kept between 1 and 255 by the +/- listeners; parseInt throws
        // NumberFormatException on any other text.
        item.setPrintCount(Integer.parseInt(dialog.binding.countText.getText().toString()));
        // The shared cart gets the item whatever screen hosts the dialog.
        PrintCart.getInstance().cartItems.add(item);
        if (dialog.getActivity() instanceof CartActivity) {
            CartActivity activity = (CartActivity) dialog.getActivity();
            // The last two adapter rows are not photo rows, so the item goes in before them. With
            // 5 rows, position 3 makes it the fourth row and the trailing rows move to the fifth
            // and sixth. The list must already hold those two rows.
            int position = activity.adapter.items.size() - 2;
            activity.adapter.items.add(position, item);
            // The new row starts selected before the prices are recomputed.
            activity.adapter.selectedItems.add(item);
            activity.adapter.notifyDataSetChanged();
            activity.updatePriceDisplay();
        }
        // The dialog closes on both paths.
        dialog.dismiss();
    }
}
