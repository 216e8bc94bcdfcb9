/*
 * Fills the RvItemCartBinding fields by walking an inflated rv_item_cart tree once, and tracks
 * whether a binding pass is pending. The public constructor gathers the views into an array
 * through sViewsWithIds. The private one casts each slot into its field, then tags the root and
 * schedules a first pass. The layout has no variables or observed fields, so executeBindings only
 * clears the dirty flag.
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
import com.garsalix.capture.R;

public class RvItemCartBindingImpl extends RvItemCartBinding {

    /**
     * Maps each view id to its array slot; slot 0 is kept for the root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvitemcart_a_u, 1);
        sViewsWithIds.put(R.id.rvitemcart_b_u, 2);
        sViewsWithIds.put(R.id.rvitemcart_c_u, 3);
        sViewsWithIds.put(R.id.rvitemcart_h_u, 4);
        sViewsWithIds.put(R.id.rvitemcart_b, 5);
        sViewsWithIds.put(R.id.rvitemcart_d, 6);
        sViewsWithIds.put(R.id.rvitemcart_e, 7);
        sViewsWithIds.put(R.id.rvitemcart_f, 8);
        sViewsWithIds.put(R.id.rvitemcart_g, 9);
        sViewsWithIds.put(R.id.rvitemcart_h, 10);
        sViewsWithIds.put(R.id.rvitemcart_j, 11);
        sViewsWithIds.put(R.id.rvitemcart_k, 12);
        sViewsWithIds.put(R.id.rvitemcart_n, 13);
        sViewsWithIds.put(R.id.rvitemcart_r, 14);
        sViewsWithIds.put(R.id.rvitemcart_s, 15);
        sViewsWithIds.put(R.id.rvitemcart_u, 16);
        sViewsWithIds.put(R.id.rvitemcart_w, 17);
        sViewsWithIds.put(R.id.rvitemcart_x, 18);
        sViewsWithIds.put(R.id.photo_image, 19);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public RvItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 mapped ids at 1 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private RvItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a view of another type at one of
        // these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[19]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the library put on the root, before setRootTag links the root view back
        // to this binding.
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
