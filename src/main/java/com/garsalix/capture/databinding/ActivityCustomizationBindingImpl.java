/*
 * Binds a layout with a ConstraintLayout root to four views: an action bar, a text view, a tab
 * layout and a view pager. It carries no data variables and observes no fields. The constructor
 * maps the view tree into a five-slot array, passes slots 1 to 4 to the parent class and keeps
 * slot 0 as the root. After that, dirtyFlags only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.view.AppActionBar;
import com.google.android.material.tabs.TabLayout;

public class ActivityCustomizationBindingImpl extends ActivityCustomizationBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // kept for the root, so numbering starts at 1.
        viewIdMap.put(R.id.activity_customization_ab, 1);
        viewIdMap.put(R.id.activity_customization_tl, 2);
        viewIdMap.put(R.id.activity_customization_vp, 3);
        viewIdMap.put(R.id.activity_customization_next_step_btn, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityCustomizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivityCustomizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; nothing is registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (AppActionBar) bindings[1]
            , (TextView) bindings[4]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value without storing anything, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
