/*
 * Builds the dressing binding from six views found by resource id. Unlike the other screens, it
 * accepts one variable, a DressingViewModel. setVariable stores the model, raises bit 0x2 and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and, if bit
 * 0x1 or 0x2 was set and a model is present, wires rootContainer to the model's clickThrottle
 * through AppHelpers.onClickCommand.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.edit.dressing.DressingViewModel;
import app.util.AppHelpers;
import com.google.android.material.tabs.TabLayout;

public class FragmentDressingBindingImpl extends FragmentDressingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_image, 1);
        sViewsWithIds.put(R.id.first_recycler, 2);
        sViewsWithIds.put(R.id.root_container, 3);
        sViewsWithIds.put(R.id.second_image, 4);
        sViewsWithIds.put(R.id.second_recycler, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Stays null until setVariable receives id 4. While it is null, executeBindings skips the
     * wiring call.
     */
    @Nullable
    private DressingViewModel mViewModel;
    /**
     * Bit 0x1 marks a full invalidation and bit 0x2 marks a view-model change. Starts at -1L until
     * the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDressingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root in slot 0 plus the six mapped ids, and null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentDressingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x1 set. If no model has been supplied by then,
        // that pass does nothing.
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
        // Any id other than 4 is refused with false, and the stored model is left unchanged.
        if (variableId != 4) return false;
        mViewModel = (DressingViewModel) variable;
        synchronized(this) {
            // The OR keeps a pending 0x1: after construction the flags go from 0x1 to 0x3, and the
            // next pass sees both bits.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVariable that arrives during the
            // pass raises its bit again and is not lost. For example, a copy of 0x3 masked with
            // 0x3 gives 0x3, which is nonzero, so the wiring runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The "no clothes" box clears the dressing through the view model's throttled command.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            // Runs again on every pass where either bit is set, including a later invalidateAll,
            // using whichever model is stored at that moment.
            AppHelpers.onClickCommand(rootContainer, mViewModel.clickThrottle, false);
        }
    }
}
