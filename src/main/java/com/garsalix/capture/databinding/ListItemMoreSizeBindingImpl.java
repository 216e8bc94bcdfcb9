/*
 * Binds one IDSize object to a size row: its title is written into titleText, while the
 * description TextView is only looked up. setVariable routes variable id 1 to setIdSize, which
 * stores the value, sets dirty bit 0x1, notifies property 1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then rewrites the title whenever bit 0x1 (new IDSize)
 * or 0x2 (invalidateAll) is set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garsalix.capture.new_model.idsize.IDSize;

public class ListItemMoreSizeBindingImpl extends ListItemMoreSizeBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the description view is mapped here, to slot 2; titleText reads slot 1, which has
        // no entry in viewIds, and slot 0 is the root.
        viewIds.put(R.id.rv_item_more_size_desc_tv, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * -1L has both bits 0x1 and 0x2 set, so the first executeBindings writes the title.
     */
    public long dirtyFlags = -1L;
    
    public ListItemMoreSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title at 1, description at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private ListItemMoreSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared like the root's tag; titleText is the only view this binding writes into.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for IdSize changes, and
                // executeBindings treats either one as a reason to rewrite the title.
                dirtyFlags = 0x2L;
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
            // Id 1 is the IdSize variable; any other id leaves the binding unchanged and returns
            // false.
            if (1 == variableId) {
                setIdSize((IDSize) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIdSize(@Nullable IDSize IdSize) {
        this.mIdSize = IdSize;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept; for example 0x2 | 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copied under the lock so the field can be zeroed at once; a setIdSize running later sets
        // its bit again and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IDSize idSize = mIdSize;
        String idSizeTitle = null;

        // Mask 0x3 catches both the IdSize bit and the invalidate-all bit; with flags 0x2 and a
        // null IdSize the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (idSize != null) {
                    idSizeTitle = idSize.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so a null IdSize clears the title by setting null text.
            TextViewBindingAdapter.setText(this.titleText, idSizeTitle);
        }
    }
}
