/*
 * Binds the address edit list item layout. The constructor walks the inflated tree once and
 * collects the root FrameLayout and nine id-bearing views into a ten-slot array. Those views are
 * passed to the superclass fields. There are no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class AddressEditRecycleviewContentBindingImpl extends AddressEditRecycleviewContentBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
     * start at 1 and the array size is 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.first_text_view, 2);
        sViewsWithIds.put(R.id.fourth_text_view, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.second_image_view, 6);
        sViewsWithIds.put(R.id.second_space, 7);
        sViewsWithIds.put(R.id.second_text_view, 8);
        sViewsWithIds.put(R.id.third_text_view, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set so the binding counts as pending from the moment it exists. invalidateAll
     * lowers the flag to 0x1 and executeBindings lowers it to 0.
     */
    private long mDirtyFlags = -1L;

    public AddressEditRecycleviewContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AddressEditRecycleviewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (Space) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, which only served to locate the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // This layout has no variables, so every id is refused.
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
