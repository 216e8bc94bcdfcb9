/*
 * Builds an RvItemOrderBinding by collecting the rv_item_order views into an array once and
 * casting each slot into its field. It then tags the root and schedules a first binding pass. The
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 * executeBindings writes nothing to the views because the layout has no variables.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class RvItemOrderBindingImpl extends RvItemOrderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each class keeps its own table, so the same id can sit at different slots elsewhere;
        // iv_photo is slot 7 here and slot 4 in the details binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_more, 1);
        sViewsWithIds.put(R.id.btn_pay, 2);
        sViewsWithIds.put(R.id.hidden_label, 3);
        sViewsWithIds.put(R.id.hidden_panel, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.item_container, 6);
        sViewsWithIds.put(R.id.iv_photo, 7);
        sViewsWithIds.put(R.id.pay_divider, 8);
        sViewsWithIds.put(R.id.price_group, 9);
        sViewsWithIds.put(R.id.print_count_group, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
        sViewsWithIds.put(R.id.tv_background, 12);
        sViewsWithIds.put(R.id.tv_finished, 13);
        sViewsWithIds.put(R.id.tv_pixel, 14);
        sViewsWithIds.put(R.id.tv_print_count, 15);
        sViewsWithIds.put(R.id.tv_size, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RvItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids mapped to 1 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private RvItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // item_container at slot 6 is cast to ConstraintLayout while the root at slot 0 must be a
        // FrameLayout, so the container is a different view from the root.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings; one
            // bit suffices with nothing else to track.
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
        // No variables exist in this layout, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
