/*
 * Binds bottom_sheet_format. One pass of mapBindings fills an eleven-slot array; slot 0 becomes
 * the root FrameLayout, and slots 1 to 10 are cast and passed to the superclass fields. There are
 * no variables or observed fields, so later work is limited to the dirty-flag cycle. invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class BottomSheetFormatBindingImpl extends BottomSheetFormatBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the constructor's casts, e.g. first_option_layout at slot 6 and
        // second_option_layout at slot 10 are both cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.first_option_icon, 3);
        sViewsWithIds.put(R.id.first_option_indicator, 4);
        sViewsWithIds.put(R.id.first_option_label, 5);
        sViewsWithIds.put(R.id.first_option_layout, 6);
        sViewsWithIds.put(R.id.second_option_icon, 7);
        sViewsWithIds.put(R.id.second_option_indicator, 8);
        sViewsWithIds.put(R.id.second_option_label, 9);
        sViewsWithIds.put(R.id.second_option_layout, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set, so work is pending before invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten id-bearing views, the highest slot being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BottomSheetFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup through DataBindingUtil.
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
        // The layout declares no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes are reported as not needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind, since no view values are computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
