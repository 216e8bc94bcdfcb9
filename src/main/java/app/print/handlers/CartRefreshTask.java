/*
 * Sets the owner activity's shipping fee to 2, refreshes the price display, then shows the
 * add-print item and redraws the adapter row second from the end.
 */
package app.print.handlers;

import com.garsalix.capture.newui.print.VipDialogCallback;

public class CartRefreshTask implements Runnable {
    public final VipDialogCallback owner;

    public CartRefreshTask(VipDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.shippingFee = 2;
        owner.activity.updatePriceDisplay();
        owner.activity.adapter.addPrintVisible = true;
        owner.activity.adapter.notifyItemChanged(owner.activity.adapter.getItemCount() - 2);
    }
}
