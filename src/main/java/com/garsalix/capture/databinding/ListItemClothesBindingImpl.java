/*
 * Binds a clothes list item with a ConstraintLayout root and four views found by id: a
 * FrameLayout, two ImageViews and a TextView. The constructor maps them into a five-slot array,
 * passes all five to the parent constructor, links the root to this binding and marks it dirty so
 * a rebind is requested. No variables are declared, so setVariable accepts any id and
 * executeBindings only clears the dirty state.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotra.domain.R;

public class ListItemClothesBindingImpl extends ListItemClothesBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 4 follow this id order; slot 0 is cast to the ConstraintLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.iv_clothes, 2);
        viewIds.put(R.id.iv_right, 3);
        viewIds.put(R.id.text_view, 4);
    }

    /**
     * -1L sets all bits, so the binding is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    
    public ListItemClothesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 matches slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private ListItemClothesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 1, 2, 3, 0, 4, so the ConstraintLayout is the fourth
        // view argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the tag on itemLayout before the root is linked to this binding.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so assignment suffices.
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
            // Flags are zeroed without being read, as no view content depends on them.
            this.dirtyFlags = 0;
        }
    }
}
