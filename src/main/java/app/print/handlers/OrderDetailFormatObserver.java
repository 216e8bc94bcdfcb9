/*
 * Observer on the order detail screen that copies each delivered PrintOrderItem into the activity
 * and redraws the page from it. It stores the order in activity.orderBean, which the copy,
 * logistics and reorder listeners read later. It then fills the contact and address text, sets the
 * express panels by status, refills the photo adapter and applies the overdue styling last.
 */
package app.print.handlers;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.garsalix.capture.R;
import com.garsalix.capture.new_model.print.PrintOrderItem;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;

public class OrderDetailFormatObserver implements Observer {
    public final PrintOrderDetailActivity activity;

    public OrderDetailFormatObserver(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PrintOrderItem orderItem = (PrintOrderItem) o;
        activity.orderBean = orderItem.getOrder();
        // Name and mobile are joined by two spaces; on the next line, city and detail are joined
        // with no separator.
        activity.binding.tvContact.setText(String.format("%s  %s", activity.orderBean.getAddress().getContact_name(), activity.orderBean.getAddress().getContact_mobile()));
        activity.binding.tvAddress.setText(String.format("%s%s", activity.orderBean.getAddress().getAddress_city(), activity.orderBean.getAddress().getAddress_detail()));
        // Status 1 hides both express panels and leaves their inner views as they were; any other
        // status shows the panels and picks their contents by express_status.
        if (1 == activity.orderBean.getStatus()) {
            activity.binding.layoutExpress.setVisibility(View.GONE);
            activity.binding.layoutExpressProgress.setVisibility(View.GONE);
        } else {
            activity.binding.layoutExpress.setVisibility(View.VISIBLE);
            activity.binding.layoutExpressProgress.setVisibility(View.VISIBLE);
            // Express status 0 hides the number and the query entry and grays both step icons. A
            // value other than 0, 1 or 2 leaves the inner views as an earlier update left them.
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
        // The adapter list is cleared before adding, so a repeated update replaces the photos
        // instead of appending to them.
        activity.orderAdapter.clearItems();
        activity.orderAdapter.items.addAll(activity.orderBean.getPhotos());
        activity.orderAdapter.notifyDataSetChanged();
        // Runs before the overdue block, so that block's changes to the status text and the
        // reorder and bottom-action layouts come after it.
        activity.updateOrderStatusView();
        // An overdue order swaps the bottom actions for the reorder layout. There is no else
        // branch, so a later non-overdue update does not hide the reorder layout again.
        if (1 == activity.orderBean.getIs_overdue()) {
            activity.binding.tvOrderStatus.setText(activity.getString(R.string.print_overdue_max));
            activity.binding.tvOrderStatus.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.order_status_overdue, null));
            activity.binding.layoutReorder.setVisibility(View.VISIBLE);
            activity.binding.layoutBottomAction.setVisibility(View.GONE);
            activity.binding.btnReorder.setText(activity.getString(R.string.print_reorder_name));
        }
        activity.updatePriceView();
    }
}
