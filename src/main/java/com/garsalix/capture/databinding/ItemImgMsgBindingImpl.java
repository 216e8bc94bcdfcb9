/*
 * Binds a LinearLayout row with two text views found by id. The constructor fills a three-slot
 * array, passes slot 1 as titleText and slot 2 as subtitleText, stores the root as mboundView0,
 * links it to this binding and calls invalidateAll. Because nothing is bound, executeBindings only
 * clears dirtyFlags, and setVariable accepts every id without keeping the value.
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

import com.hd.rectificationlib.R;

public class ItemImgMsgBindingImpl extends ItemImgMsgBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // tv_title fills slot 1, which becomes titleText; tv_value fills slot 2, which becomes
        // subtitleText.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_value, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts at -1L so the binding counts as pending until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    
    public ItemImgMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private ItemImgMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag this binding uses.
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
            // No view depends on the flags, so they are cleared without being read.
            this.dirtyFlags = 0;
        }
    }
}
