/*
 * Binds a FrameLayout-rooted layout with five id-mapped children. mapBindings walks the tree into
 * a six-slot array using the id table. The private constructor casts slots 1 to 5 into the
 * superclass fields, keeps slot 0 as the root, clears its tag, registers this binding and calls
 * invalidateAll. With no variables, the resulting pass only clears the dirty flag.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class RvItemCartAddPrintBindingImpl extends RvItemCartAddPrintBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvitemcartaddprint_a, 1);
        sViewsWithIds.put(R.id.rvitemcartaddprint_b, 2);
        sViewsWithIds.put(R.id.rvitemcartaddprint_c, 3);
        sViewsWithIds.put(R.id.rvitemcartaddprint_d, 4);
        // The fifth id goes to slot 5, which the constructor passes as g; the slots run from 1 to
        // 5 with no gaps, even though the field names skip e and f.
        sViewsWithIds.put(R.id.rvitemcartaddprint_g, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RvItemCartAddPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RvItemCartAddPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables, and any nonzero value means a
            // rebind is pending.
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
            mDirtyFlags = 0;
        }
    }
}
