/*
 * Binds a LinearLayout row that holds one TextView found by the content_textview id. The
 * constructor builds a two-slot bindings array, hands the TextView to the parent, keeps the
 * LinearLayout as mboundView0, links the root and marks the binding dirty so a rebind is
 * requested. Nothing is data-bound, so executeBindings only clears dirtyFlags.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.mlsdk.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The text view fills slot 1; slot 0 is the LinearLayout root.
        viewIds.put(R.id.content_textview, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Read and written only under the instance lock; all bits stay set until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    
    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view before it is linked to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, so assignment is enough to mark the whole binding
                // dirty.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True after construction or invalidateAll, until executeBindings resets the flags
                // to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
