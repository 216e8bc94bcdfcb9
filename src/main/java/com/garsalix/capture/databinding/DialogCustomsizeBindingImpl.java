/*
 * Concrete binding for dialog_customsize that finds the root and eleven views with ids in one
 * mapBindings call and hands them to the parent constructor. The layout has no variables or
 * observed fields, so the state kept here is only the dirty flag. invalidateAll sets that flag and
 * schedules a pass, and executeBindings clears it.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.flyco.tablayout.CommonTabLayout;
import com.garsalix.capture.R;

public class DialogCustomsizeBindingImpl extends DialogCustomsizeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that the constructor casts. For example, R.id.submit_button
        // maps to slot 8, which is cast to Button, and R.id.tab_layout maps to slot 10, which is
        // cast to CommonTabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_edit, 1);
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.first_icon, 4);
        sViewsWithIds.put(R.id.input_edit, 5);
        sViewsWithIds.put(R.id.label_text, 6);
        sViewsWithIds.put(R.id.second_icon, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.title_text, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogCustomsizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven mapped views. This count has to be one more
        // than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogCustomsizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[9]
            , (CommonTabLayout) bindings[10]
            , (TextView) bindings[11]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a pass, so hasPendingBindings is true until that pass
        // clears them.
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
        // No variables exist for this layout, so every id is rejected with false.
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
