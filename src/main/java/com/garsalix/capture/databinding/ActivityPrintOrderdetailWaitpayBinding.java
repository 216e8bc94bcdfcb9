/*
 * Exposes the id-bearing views of the activity_print_orderdetail_waitpay layout as public final
 * fields, so screen code can reach them without lookups. A concrete subclass collects the fourteen
 * views and hands them to the protected constructor in a fixed order. The static inflate methods
 * and bind both resolve the layout through the default binding component. Unlike the order-detail
 * binding, it declares no view-model field.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class ActivityPrintOrderdetailWaitpayBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor. NonNull is a promise from the
     * subclass, not a runtime check.
     */
    @NonNull
    public final TextView addressDetailTextview;
    @NonNull
    public final ImageView back;
    @NonNull
    public final View bar;
    @NonNull
    public final TextView buyTime;
    @NonNull
    public final TextView circleReceiveTextview;
    @NonNull
    public final RelativeLayout head;
    @NonNull
    public final LinearLayout linearlayout;
    @NonNull
    public final TextView nameTelTextview;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final Button payButton;
    @NonNull
    public final TextView payState;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView priceTotalTextview;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments must follow this exact order. Several share the TextView type, so a misordered
     * call still compiles but binds a field to the wrong view.
     */
    protected ActivityPrintOrderdetailWaitpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressDetailTextview,
            ImageView back,
            View bar,
            TextView buyTime,
            TextView circleReceiveTextview,
            RelativeLayout head,
            LinearLayout linearlayout,
            TextView nameTelTextview,
            TextView orderNo,
            Button payButton,
            TextView payState,
            TextView payWay,
            TextView priceTotalTextview,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailTextview = addressDetailTextview;
        this.back = back;
        this.bar = bar;
        this.buyTime = buyTime;
        this.circleReceiveTextview = circleReceiveTextview;
        this.head = head;
        this.linearlayout = linearlayout;
        this.nameTelTextview = nameTelTextview;
        this.orderNo = orderNo;
        this.payButton = payButton;
        this.payState = payState;
        this.payWay = payWay;
        this.priceTotalTextview = priceTotalTextview;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityPrintOrderdetailWaitpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_print_orderdetail_waitpay. With attachToRoot false, the caller must
        // add getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_orderdetail_waitpay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintOrderdetailWaitpayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's outer layout attributes are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityPrintOrderdetailWaitpayBinding bind(@NonNull View view) {
        // Wraps an existing view, which must have been inflated from
        // activity_print_orderdetail_waitpay for the cast to hold.
        return (ActivityPrintOrderdetailWaitpayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_print_orderdetail_waitpay);
    }
}
