/*
 * Creates the activity_vip_payment binding by collecting the root and seventeen id-mapped views in
 * one pass over the inflated tree. Each slot is cast to its declared widget type and passed to the
 * parent constructor. After construction the binding is registered on the root and a rebind is
 * scheduled. That rebind only resets the dirty flag, since the layout binds no data.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.view.AppActionBar;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

public class ActivityVipPaymentBindingImpl extends ActivityVipPaymentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, from action_bar at 1 through year_price_text at 17, and
        // the constructor below reads the array in that same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.agreement_check_box, 2);
        sViewsWithIds.put(R.id.agreement_text, 3);
        sViewsWithIds.put(R.id.alipay_button, 4);
        sViewsWithIds.put(R.id.alipay_option, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.floating_layout, 7);
        sViewsWithIds.put(R.id.forever_price_text, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.pay_button, 10);
        sViewsWithIds.put(R.id.plan_option, 11);
        sViewsWithIds.put(R.id.price_view, 12);
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.wechat_option, 14);
        sViewsWithIds.put(R.id.wechat_pay_button, 15);
        sViewsWithIds.put(R.id.wx_radio, 16);
        sViewsWithIds.put(R.id.year_price_text, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVipPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 for the root FrameLayout, and 1 to 17 for the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityVipPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // AppActionBar, Banner and IndicatorView must be the actual classes of those views in the
        // layout for these casts to succeed.
        super(bindingComponent, root, 0
            , (AppActionBar) bindings[1]
            , (RadioGroup) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (Banner) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (IndicatorView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (RadioButton) bindings[16]
            , (TextView) bindings[17]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply; clearing the flag makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
