/*
 * Holds typed references to the cart screen's address block, totals, item list and selection
 * icons, plus a bindable CartViewModel that the subclass assigns. The constructor takes sixteen
 * views and stores each under its layout name. Five of them are then stored a second time under
 * descriptive names. Callers may use either name for those five, since both refer to one object.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.print.CartViewModel;

public abstract class ActivityCartBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressDetailTv;
    @NonNull
    public final View addressLayout;
    @NonNull
    public final View addressMineLayout;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final View cartBottom;
    @NonNull
    public final View defaultTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView postageTv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ImageView selectAllIv;
    @NonNull
    public final ImageView selectModelSetIv;
    @NonNull
    public final View textTip;
    @NonNull
    public final TextView toPay;
    @NonNull
    public final View unitCountTv;
    /**
     * Filled from the last constructor parameter. It is the only address-related field with no
     * second alias.
     */
    @NonNull
    public final TextView defaultAddressLabel;
    @NonNull
    public final View addAddressLayout;
    @NonNull
    public final View defaultAddressBadge;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final TextView contactMobile;
    @NonNull
    public final TextView addressDetail;

    /**
     * Written by the subclass's setVariable for variable id 4; no code in this class reads it.
     */
    @Bindable
    protected CartViewModel viewModel;

    /**
     * Sixteen views arrive by position, and several share the plain View type, so the order must
     * match the subclass's casts of bindings[1] through bindings[16].
     */
    protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressDetailTv,
            View addressLayout,
            View addressMineLayout,
            TextView amountTv,
            View cartBottom,
            View defaultTv,
            TextView nameTv,
            TextView phoneTv,
            TextView postageTv,
            RecyclerView rv,
            ImageView selectAllIv,
            ImageView selectModelSetIv,
            View textTip,
            TextView toPay,
            View unitCountTv,
            TextView defaultAddressLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailTv = addressDetailTv;
        this.addressLayout = addressLayout;
        this.addressMineLayout = addressMineLayout;
        this.amountTv = amountTv;
        this.cartBottom = cartBottom;
        this.defaultTv = defaultTv;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.postageTv = postageTv;
        this.rv = rv;
        this.selectAllIv = selectAllIv;
        this.selectModelSetIv = selectModelSetIv;
        this.textTip = textTip;
        this.toPay = toPay;
        this.unitCountTv = unitCountTv;
        this.defaultAddressLabel = defaultAddressLabel;
        // These aliases reuse arguments that are already stored. addAddressLayout equals
        // addressLayout and defaultAddressBadge equals defaultTv. contactName, contactMobile and
        // addressDetail equal nameTv, phoneTv and addressDetailTv. Two of the aliases are typed
        // View, so only View methods are available through them without a cast.
        this.addAddressLayout = addressLayout;
        this.defaultAddressBadge = defaultTv;
        this.contactName = nameTv;
        this.contactMobile = phoneTv;
        this.addressDetail = addressDetailTv;
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_cart with the default component. Passing the parent with attachToRoot
        // false gives correct layout parameters without attaching the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, which the caller must attach.
        return inflate(inflater, null, false);
    }

    public static ActivityCartBinding bind(@NonNull View view) {
        // For a view that already exists; the cast holds only if the view was inflated from
        // activity_cart.
        return (ActivityCartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cart);
    }
}
