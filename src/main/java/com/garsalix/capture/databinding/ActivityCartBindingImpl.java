/*
 * Maps the cart layout's root and sixteen views with ids into a seventeen-slot array. Slots 1 to
 * 16 go to the base constructor and this class keeps the root FrameLayout. It accepts one
 * variable, the CartViewModel, but binds no expressions, so each binding pass only clears the
 * dirty flags.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.print.CartViewModel;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix the cast order in the constructor. Slot 10 is the list, looked up by
        // the id activitycart_rv even though the base field is named rv, and slot 16 is
        // defaultAddressLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_detail_tv, 1);
        sViewsWithIds.put(R.id.address_layout, 2);
        sViewsWithIds.put(R.id.address_mine_layout, 3);
        sViewsWithIds.put(R.id.amount_tv, 4);
        sViewsWithIds.put(R.id.cart_bottom, 5);
        sViewsWithIds.put(R.id.default_tv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.postage_tv, 9);
        sViewsWithIds.put(R.id.activitycart_rv, 10);
        sViewsWithIds.put(R.id.select_all_iv, 11);
        sViewsWithIds.put(R.id.select_model_set_iv, 12);
        sViewsWithIds.put(R.id.text_tip, 13);
        sViewsWithIds.put(R.id.to_pay, 14);
        sViewsWithIds.put(R.id.unit_count_tv, 15);
        sViewsWithIds.put(R.id.default_address_label, 16);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (TextView) bindings[16]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, setting 0x1 and scheduling the first pass.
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
        // For id 4, the model is stored in the inherited viewModel field and true is returned. No
        // dirty bit is set and no rebind is requested, so hasPendingBindings does not change.
        if (4 == variableId) {
            this.viewModel = (CartViewModel) variable;
            return true;
        }
        // Any other id is rejected and leaves viewModel as it was.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, so after the first pass hasPendingBindings stays false until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
