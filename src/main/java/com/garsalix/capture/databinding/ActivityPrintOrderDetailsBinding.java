/*
 * Binds the activity_print_order_details layout and exposes its child views as final fields, along
 * with a bindable PrintOrderDetailViewModel. The constructor receives 26 views and stores each one
 * in its own field. It then copies six of them into second fields: confirmButton, layoutExpress,
 * tvExpressNo, receivedIcon, progressLineSecond and tvOrderStatus. Each pair therefore points at
 * one view object, and a change made through either name shows on the same view. inflate and bind
 * reach the concrete binding through the layout id.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

public abstract class ActivityPrintOrderDetailsBinding extends ViewDataBinding {

    /**
     * The CoordinatorLayout in the layout, exposed as its own field.
     */
    @NonNull
    public final CoordinatorLayout activityPrintOrderDetailsCoordinatorLayout;
    @NonNull
    public final TextView activityPrintOrderDetailsOperationTv;
    @NonNull
    public final ConstraintLayout layoutBottomAction;
    /**
     * The pay and reduce amounts each have a content TextView and a separate prefix TextView.
     */
    @NonNull
    public final TextView activityPrintOrderDetailsPayMoneyContentTv;
    @NonNull
    public final TextView activityPrintOrderDetailsPayMoneyPrefixTvN;
    @NonNull
    public final TextView activityPrintOrderDetailsReduceMoneyContentTv;
    @NonNull
    public final TextView activityPrintOrderDetailsReduceMoneyPrefixTvN;
    @NonNull
    public final TextView btnReorder;
    /**
     * Also stored as tvOrderStatus, so statusText and tvOrderStatus are the same TextView.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView activityPrintOrderDetailsStatusPrefixTvN;
    @NonNull
    public final TextView tvAddress;
    /**
     * A TextView, not an ImageView, despite the iv prefix; it is also stored as receivedIcon.
     */
    @NonNull
    public final TextView ivStepReceived;
    @NonNull
    public final TextView ivStepShipped;
    /**
     * Also stored as confirmButton; both fields hold this one Button.
     */
    @NonNull
    public final Button btnConfirmReceipt;
    /**
     * Also stored as progressLineSecond, so progressLineFirst and progressLineSecond are the same
     * View.
     */
    @NonNull
    public final View progressLineFirst;
    @NonNull
    public final LinearLayout layoutReorder;
    @NonNull
    public final TextView tvContact;
    /**
     * The LinearLayout named layoutExpressNo is separate from the TextView expressNoText; only
     * expressNoText is aliased (as tvExpressNo).
     */
    @NonNull
    public final LinearLayout layoutExpressNo;
    @NonNull
    public final TextView expressNoText;
    /**
     * A ProgressBar, exposed for the caller to show or hide; nothing in this class changes it.
     */
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final LinearLayout layoutExpressProgress;
    /**
     * A RecyclerView exposed without an adapter or layout manager; this class sets neither.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A TextView despite the layout prefix in its name.
     */
    @NonNull
    public final TextView layoutExpressQuery;
    @NonNull
    public final TextView sendNameTextview;
    @NonNull
    public final TextView tvExpressStatus;
    /**
     * Also stored as layoutExpress; both names refer to this LinearLayout.
     */
    @NonNull
    public final LinearLayout expressLayout;
    /**
     * Alias of btnConfirmReceipt: it gets no constructor argument of its own and is set from that
     * parameter.
     */
    @NonNull
    public final Button confirmButton;
    /**
     * Alias of expressLayout; hiding one hides the other, since both hold the same view.
     */
    @NonNull
    public final LinearLayout layoutExpress;
    /**
     * Alias of expressNoText, so setting text through either field updates the same TextView.
     */
    @NonNull
    public final TextView tvExpressNo;
    /**
     * Alias of ivStepReceived, which is a TextView, not an image view.
     */
    @NonNull
    public final TextView receivedIcon;
    /**
     * Alias of progressLineFirst, not a separate second line view.
     */
    @NonNull
    public final View progressLineSecond;
    /**
     * Alias of statusText; both fields hold the same TextView.
     */
    @NonNull
    public final TextView tvOrderStatus;

    @Bindable
    protected PrintOrderDetailViewModel viewModel;

    /**
     * The 26 view parameters are assigned in order. The six alias fields take no parameters of
     * their own, so the concrete binding must pass exactly these 26 views in this order.
     */
    protected ActivityPrintOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout activityPrintOrderDetailsCoordinatorLayout,
            TextView activityPrintOrderDetailsOperationTv,
            ConstraintLayout layoutBottomAction,
            TextView activityPrintOrderDetailsPayMoneyContentTv,
            TextView activityPrintOrderDetailsPayMoneyPrefixTvN,
            TextView activityPrintOrderDetailsReduceMoneyContentTv,
            TextView activityPrintOrderDetailsReduceMoneyPrefixTvN,
            TextView btnReorder,
            TextView statusText,
            TextView activityPrintOrderDetailsStatusPrefixTvN,
            TextView tvAddress,
            TextView ivStepReceived,
            TextView ivStepShipped,
            Button btnConfirmReceipt,
            View progressLineFirst,
            LinearLayout layoutReorder,
            TextView tvContact,
            LinearLayout layoutExpressNo,
            TextView expressNoText,
            ProgressBar loadingView,
            LinearLayout layoutExpressProgress,
            RecyclerView recyclerView,
            TextView layoutExpressQuery,
            TextView sendNameTextview,
            TextView tvExpressStatus,
            LinearLayout expressLayout) {
        // Must run first, since Java requires the superclass constructor call before any field
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPrintOrderDetailsCoordinatorLayout = activityPrintOrderDetailsCoordinatorLayout;
        this.activityPrintOrderDetailsOperationTv = activityPrintOrderDetailsOperationTv;
        this.layoutBottomAction = layoutBottomAction;
        this.activityPrintOrderDetailsPayMoneyContentTv = activityPrintOrderDetailsPayMoneyContentTv;
        this.activityPrintOrderDetailsPayMoneyPrefixTvN = activityPrintOrderDetailsPayMoneyPrefixTvN;
        this.activityPrintOrderDetailsReduceMoneyContentTv = activityPrintOrderDetailsReduceMoneyContentTv;
        this.activityPrintOrderDetailsReduceMoneyPrefixTvN = activityPrintOrderDetailsReduceMoneyPrefixTvN;
        this.btnReorder = btnReorder;
        this.statusText = statusText;
        this.activityPrintOrderDetailsStatusPrefixTvN = activityPrintOrderDetailsStatusPrefixTvN;
        this.tvAddress = tvAddress;
        this.ivStepReceived = ivStepReceived;
        this.ivStepShipped = ivStepShipped;
        this.btnConfirmReceipt = btnConfirmReceipt;
        this.progressLineFirst = progressLineFirst;
        this.layoutReorder = layoutReorder;
        this.tvContact = tvContact;
        this.layoutExpressNo = layoutExpressNo;
        this.expressNoText = expressNoText;
        this.loadingView = loadingView;
        this.layoutExpressProgress = layoutExpressProgress;
        this.recyclerView = recyclerView;
        this.layoutExpressQuery = layoutExpressQuery;
        this.sendNameTextview = sendNameTextview;
        this.tvExpressStatus = tvExpressStatus;
        this.expressLayout = expressLayout;
        // Six final fields are set from parameters already stored above. For example,
        // confirmButton and btnConfirmReceipt both receive the same Button, so a listener set
        // through one is seen through the other.
        this.confirmButton = btnConfirmReceipt;
        this.layoutExpress = expressLayout;
        this.tvExpressNo = expressNoText;
        this.receivedIcon = ivStepReceived;
        // Stored from progressLineFirst; no separate view for a second line is passed in.
        this.progressLineSecond = progressLineFirst;
        // Stored from statusText, so order-status text and statusText always show the same
        // content.
        this.tvOrderStatus = statusText;
    }

    /**
     * Inflates activity_print_order_details, attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPrintOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the root view.
     */
    @NonNull
    public static ActivityPrintOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_print_order_details layout, because that layout id
     * selects the binding.
     */
    public static ActivityPrintOrderDetailsBinding bind(@NonNull View view) {
        return (ActivityPrintOrderDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_print_order_details);
    }
}
