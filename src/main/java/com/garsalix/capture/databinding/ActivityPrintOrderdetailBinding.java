/*
 * Holds direct references to every id-bearing view of the activity_print_orderdetail layout, plus
 * a view-model slot, so screen code can read views through fields instead of looking them up. A
 * concrete subclass gathers the views and passes them to the protected constructor in one fixed
 * order, and the constructor stores each one in a final field. Callers get an instance either by
 * inflating the layout through the static inflate methods or by wrapping an already inflated root
 * with bind. Both paths go through the default binding component.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

public abstract class ActivityPrintOrderdetailBinding extends ViewDataBinding {

    /**
     * Each view field below is final and assigned exactly once in the constructor. The NonNull
     * marks are a promise from the subclass that no view is null; the constructor itself does not
     * check them.
     */
    @NonNull
    public final TextView addressDetailTextview;
    @NonNull
    public final View blackView;
    @NonNull
    public final View blackView2;
    @NonNull
    public final View blackView3;
    @NonNull
    public final TextView buyTime;
    @NonNull
    public final TextView circleReceiveTextview;
    @NonNull
    public final TextView circleSendTextview;
    @NonNull
    public final Button commitButtom;
    @NonNull
    public final View lineVer;
    @NonNull
    public final LinearLayout linearlayoutContainer;
    @NonNull
    public final TextView nameTelTextview;
    @NonNull
    public final TextView onlineService;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final LinearLayout ordernoLinearlayout;
    @NonNull
    public final TextView packageNoTextview;
    @NonNull
    public final Button payButton;
    @NonNull
    public final TextView payState;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView priceTotalTextview;
    @NonNull
    public final LinearLayout receiveContain;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView searchPakage;
    @NonNull
    public final TextView sendNameTextview;
    @NonNull
    public final TextView sendStateTextview;
    @NonNull
    public final ImageView statueImageview;
    @NonNull
    public final LinearLayout wuliuLinearlayout;
    @NonNull
    public final TextView zfjeTextview;

    /**
     * Kept protected and marked Bindable so subclasses can read and replace it. Nothing in this
     * class assigns it, so it stays null until a subclass sets it.
     */
    @Bindable
    protected PrintOrderDetailViewModel viewModel;

    /**
     * The parameter order is part of the contract: the subclass must pass views in exactly this
     * sequence. Many parameters share a type (many TextViews, three plain Views, two Buttons), so
     * a swapped pair still compiles but wires a field to the wrong view. _localFieldCount goes to
     * the base class, which sizes its tracking of observed fields from it.
     */
    protected ActivityPrintOrderdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressDetailTextview,
            View blackView,
            View blackView2,
            View blackView3,
            TextView buyTime,
            TextView circleReceiveTextview,
            TextView circleSendTextview,
            Button commitButtom,
            View lineVer,
            LinearLayout linearlayoutContainer,
            TextView nameTelTextview,
            TextView onlineService,
            TextView orderNo,
            LinearLayout ordernoLinearlayout,
            TextView packageNoTextview,
            Button payButton,
            TextView payState,
            TextView payWay,
            ProgressBar loadingView,
            TextView priceTotalTextview,
            LinearLayout receiveContain,
            RecyclerView recyclerView,
            TextView searchPakage,
            TextView sendNameTextview,
            TextView sendStateTextview,
            ImageView statueImageview,
            LinearLayout wuliuLinearlayout,
            TextView zfjeTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailTextview = addressDetailTextview;
        this.blackView = blackView;
        this.blackView2 = blackView2;
        this.blackView3 = blackView3;
        this.buyTime = buyTime;
        this.circleReceiveTextview = circleReceiveTextview;
        this.circleSendTextview = circleSendTextview;
        this.commitButtom = commitButtom;
        this.lineVer = lineVer;
        this.linearlayoutContainer = linearlayoutContainer;
        this.nameTelTextview = nameTelTextview;
        this.onlineService = onlineService;
        this.orderNo = orderNo;
        this.ordernoLinearlayout = ordernoLinearlayout;
        this.packageNoTextview = packageNoTextview;
        this.payButton = payButton;
        this.payState = payState;
        this.payWay = payWay;
        this.loadingView = loadingView;
        this.priceTotalTextview = priceTotalTextview;
        this.receiveContain = receiveContain;
        this.recyclerView = recyclerView;
        this.searchPakage = searchPakage;
        this.sendNameTextview = sendNameTextview;
        this.sendStateTextview = sendStateTextview;
        this.statueImageview = statueImageview;
        this.wuliuLinearlayout = wuliuLinearlayout;
        this.zfjeTextview = zfjeTextview;
    }

    @NonNull
    public static ActivityPrintOrderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_print_orderdetail with the default binding component. When
        // attachToRoot is true, the new hierarchy is added to root. When it is false, root only
        // supplies layout parameters, and the caller must add getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_orderdetail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root, the layout's outer layout attributes have no parent to resolve
        // against. This form suits content set directly on an activity rather than a child added
        // to a container.
        return inflate(inflater, null, false);
    }

    public static ActivityPrintOrderdetailBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from
        // activity_print_orderdetail. Because of the cast, the view must come from that layout.
        // Unlike inflate, this method carries no NonNull promise on its result.
        return (ActivityPrintOrderdetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_print_orderdetail);
    }
}
