/*
 * Builds the add_print binding in one pass over the inflated tree, filling a twelve-slot array.
 * Slot 0 holds the root FrameLayout and slots 1 to 11 hold the views listed in the static id
 * table, which are cast and passed to the parent in that order. The binding then registers itself
 * on the root and schedules a rebind. That rebind merely clears its dirty flag, since no variables
 * or observable fields exist.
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

public class AddPrintBindingImpl extends AddPrintBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_button, 1);
        sViewsWithIds.put(R.id.add_cart_button, 2);
        sViewsWithIds.put(R.id.bg_color_text, 3);
        sViewsWithIds.put(R.id.color_recycler_view, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.pd_count_text, 6);
        sViewsWithIds.put(R.id.pixel_text, 7);
        sViewsWithIds.put(R.id.preview_image, 8);
        sViewsWithIds.put(R.id.reduce_button, 9);
        sViewsWithIds.put(R.id.size_text, 10);
        sViewsWithIds.put(R.id.title_text, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AddPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the 11 ids in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AddPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type its field declares, for example slot 4 to RecyclerView; a
        // different widget at that id would throw ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last constructor step, once all
        // views are stored.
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
        // Rejects every variable id, since the layout declares none.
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
