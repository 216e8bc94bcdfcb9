/*
 * Observer that takes a PrintOrderItem from the order detail data and redraws
 * PrintOrderDetailActivity from it. The order goes into activity.orderBean first, because the
 * copy, logistics and reorder listeners read that field when clicked. The contact lines, express
 * panels, photo list and overdue state are then set in that order, with the activity's price and
 * status helpers called between them.
 */
package app.print.handlers;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.garsalix.capture.R;
import com.garsalix.capture.new_model.print.PrintOrderItem;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;

public class OrderDetailObserver implements Observer {
    public final PrintOrderDetailActivity activity;

    public OrderDetailObserver(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PrintOrderItem orderItem = (PrintOrderItem) o;
        if (orderItem == null) return; // order-data failed: the screen stays as it was
        activity.orderBean = orderItem.getOrder();
        // Plain concatenation writes a null name or mobile as the text "null"; two spaces separate
        // the name from the mobile.
        activity.binding.tvContact.setText(activity.orderBean.getAddress().getContact_name() + "  " + activity.orderBean.getAddress().getContact_mobile());
        activity.binding.tvAddress.setText(activity.orderBean.getAddress().getAddress_city() + activity.orderBean.getAddress().getAddress_detail());
        // Order status 1 hides the whole express area; every other status shows it and picks its
        // contents from express_status.
        if (1 == activity.orderBean.getStatus()) {
            activity.binding.layoutExpress.setVisibility(View.GONE);
            activity.binding.layoutExpressProgress.setVisibility(View.GONE);
        } else {
            activity.binding.layoutExpress.setVisibility(View.VISIBLE);
            activity.binding.layoutExpressProgress.setVisibility(View.VISIBLE);
            // 0 hides the number and the query entry and grays both progress icons; values outside
            // 0 to 2 change nothing inside the panels.
            if (0 == activity.orderBean.getExpress().getExpress_status()) {
                activity.binding.layoutExpressNo.setVisibility(View.GONE);
                activity.binding.tvExpressStatus.setText(activity.getString(R.string.pay_status_sure_reward_picked));
                activity.binding.layoutExpressQuery.setVisibility(View.GONE);
                activity.binding.ivStepReceived.setBackgroundResource(R.drawable.ic_pic_print_finish_gray_s);
                activity.binding.ivStepShipped.setBackgroundResource(R.drawable.ic_pic_print_finish_gray_s);
            } else if (1 == activity.orderBean.getExpress().getExpress_status()) {
                activity.binding.layoutExpressNo.setVisibility(View.VISIBLE);
                activity.binding.tvExpressStatus.setText(activity.getString(R.string.pay_status_no_reward_picked));
                activity.binding.tvExpressNo.setText(activity.orderBean.getExpress().getExpress_no());
                activity.binding.layoutExpressQuery.setVisibility(View.VISIBLE);
                activity.binding.ivStepReceived.setBackgroundResource(R.drawable.ic_pic_print_finish_gray_s);
                activity.binding.ivStepShipped.setBackgroundResource(R.drawable.ic_pic_print_finish_selected);
                activity.binding.btnConfirmReceipt.setEnabled(true);
                activity.binding.btnConfirmReceipt.setBackgroundResource(R.drawable.shape_submit);
            } else if (2 == activity.orderBean.getExpress().getExpress_status()) {
                activity.binding.layoutExpressNo.setVisibility(View.VISIBLE);
                activity.binding.tvExpressStatus.setText(activity.getString(R.string.pay_status_no_reward_picked));
                activity.binding.tvExpressNo.setText(activity.orderBean.getExpress().getExpress_no());
                activity.binding.ivStepReceived.setBackgroundResource(R.drawable.ic_pic_print_finish_selected);
                activity.binding.ivStepShipped.setBackgroundResource(R.drawable.ic_pic_print_finish_selected);
                activity.binding.layoutExpressQuery.setVisibility(View.VISIBLE);
                activity.binding.btnConfirmReceipt.setText(activity.getString(R.string.print_reward_picked));
                activity.binding.btnConfirmReceipt.setEnabled(false);
                activity.binding.btnConfirmReceipt.setBackgroundResource(R.drawable.shape_picked_button);
            }
        }
        activity.updatePriceView();
        // Clearing first keeps the list equal to the latest order's photos when the observer fires
        // more than once.
        activity.orderAdapter.clearItems();
        activity.orderAdapter.items.addAll(activity.orderBean.getPhotos());
        activity.orderAdapter.notifyDataSetChanged();
        activity.updateOrderStatusView();
        // There is no else branch: once an update shows the reorder layout, a later non-overdue
        // value does not hide it or bring back the bottom actions.
        if (1 == activity.orderBean.getIs_overdue()) {
            activity.binding.tvOrderStatus.setText(activity.getString(R.string.print_overdue_max));
            activity.binding.tvOrderStatus.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.order_status_overdue, null));
            activity.binding.layoutReorder.setVisibility(View.VISIBLE);
            activity.binding.layoutBottomAction.setVisibility(View.GONE);
            activity.binding.btnReorder.setText(activity.getString(R.string.print_reorder_name));
        }
        // This second call comes after the overdue branch, so whatever updatePriceView sets is
        // applied last.
        activity.updatePriceView();
    }
}
