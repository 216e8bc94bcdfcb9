/*
 * Builds the customization binding by finding eleven views by resource id and passing them, cast
 * to their field types, to the superclass. The layout has no variables or observed fields. Only a
 * single pending-rebind flag moves through the cycle: invalidateAll sets it, requestRebind
 * schedules a pass, and executeBindings clears it.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class FragmentCustomizationBindingImpl extends FragmentCustomizationBinding {

    /**
     * Slots 1 to 11 hold the named views and slot 0 holds the root. The slot numbers must agree
     * with the bindings indexes cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fifth_label, 1);
        sViewsWithIds.put(R.id.first_icon, 2);
        sViewsWithIds.put(R.id.first_input, 3);
        sViewsWithIds.put(R.id.first_label, 4);
        sViewsWithIds.put(R.id.fourth_label, 5);
        sViewsWithIds.put(R.id.second_icon, 6);
        sViewsWithIds.put(R.id.second_input, 7);
        sViewsWithIds.put(R.id.second_label, 8);
        sViewsWithIds.put(R.id.third_icon, 9);
        sViewsWithIds.put(R.id.third_input, 10);
        sViewsWithIds.put(R.id.third_label, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1L, is set to 0x1 by the constructor's invalidateAll, and returns to 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root plus eleven ids, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentCustomizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observed fields, which is why onFieldChange has nothing to handle.
        // If a view in the layout is not of the cast type, this line throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout before setRootTag ties the root view to this
        // binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reads and writes of mDirtyFlags all happen under the instance lock, so a flag set on
            // one thread is seen by hasPendingBindings on another.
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
        // No variables exist for this layout, so the method always reports that none was accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values change here.
            mDirtyFlags = 0;
        }
    }
}
