/*
 * Binds an inflated photo layout to its binding object. The constructor gathers the root and three
 * views by id into an array, hands them to the parent constructor in a fixed order, links the root
 * to this binding and marks everything dirty. No variables or observable fields are bound, so
 * executeBindings only clears dirtyFlags. hasPendingBindings therefore reports true from
 * construction or any invalidateAll until the next executeBindings.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InanFragmentPhotoBindingImpl extends InanFragmentPhotoBinding  {

    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0 has no entry here and is cast to
     * the ConstraintLayout handed to the parent.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_show, 1);
        viewIds.put(R.id.cover_border, 2);
        viewIds.put(R.id.view_watermark_cover, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction until
     * executeBindings first clears it.
     */
    public long dirtyFlags = -1L;
    
    public InanFragmentPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 covers slot 0 plus the three ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private InanFragmentPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        this.photoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding ever uses.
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
            this.dirtyFlags = 0;
        }
    }
}
