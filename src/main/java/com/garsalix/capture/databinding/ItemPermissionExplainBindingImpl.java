/*
 * Binds a LinearLayout row showing a permission icon and two text views found by id. The
 * constructor fills a four-slot array, passes the icon and the two texts to the parent, keeps the
 * root as mboundView0, links it to this binding and requests a rebind. No variables are bound, so
 * executeBindings only resets dirtyFlags.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPermissionExplainBindingImpl extends ItemPermissionExplainBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 follow this id order: icon, then tv_px_name, then tv_px_explain; slot 0 is
        // the root.
        viewIds.put(R.id.iv_px_icon, 1);
        viewIds.put(R.id.tv_px_name, 2);
        viewIds.put(R.id.tv_px_explain, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public long dirtyFlags = -1L;
    
    public ItemPermissionExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, icon at 1, the two texts at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ItemPermissionExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment of the single bit 0x1 marks everything dirty.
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
        // Every variable id is reported as set and nothing is stored.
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
