/*
 * Wraps the choose-background layout so that its eighteen ImageViews are reachable as fields once
 * the layout is inflated or bound. The constructor collects the views by resource id into a
 * bindings array and passes them, in slot order, to the superclass. The layout has no variables
 * and no observed fields. Its dirty-flag cycle therefore only records whether one rebind is
 * pending: invalidateAll sets a flag, requestRebind schedules a pass, and executeBindings clears
 * the flag without touching any view.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class FragmentChoseBackgrdoundBindingImpl extends FragmentChoseBackgrdoundBinding {

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is reserved for the
     * root, so these slots run 1 to 18, and each number must match the bindings index cast in the
     * private constructor, or the wrong view reaches a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_blue, 1);
        sViewsWithIds.put(R.id.bg_blue_gradient, 2);
        sViewsWithIds.put(R.id.bg_gray_gradient, 3);
        sViewsWithIds.put(R.id.bg_red, 4);
        sViewsWithIds.put(R.id.bg_red_gradient, 5);
        sViewsWithIds.put(R.id.bg_white, 6);
        sViewsWithIds.put(R.id.icon_5bbeij1, 7);
        sViewsWithIds.put(R.id.icon_5bbeij2, 8);
        sViewsWithIds.put(R.id.icon_5bbeij3, 9);
        sViewsWithIds.put(R.id.icon_5bbeij4, 10);
        sViewsWithIds.put(R.id.icon_5hongbeij2, 11);
        sViewsWithIds.put(R.id.icon_baibeij2, 12);
        sViewsWithIds.put(R.id.selected_baibeij1, 13);
        sViewsWithIds.put(R.id.selected_baibeij2, 14);
        sViewsWithIds.put(R.id.selected_baibeij3, 15);
        sViewsWithIds.put(R.id.selected_baibeij5, 16);
        sViewsWithIds.put(R.id.selected_baibeij6, 17);
        sViewsWithIds.put(R.id.selected_baibeij7, 18);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1L before the constructor body runs; invalidateAll then narrows it to 0x1. Any
     * nonzero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentChoseBackgrdoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 19: the root in slot 0 plus the 18 mapped ids. The null argument means
        // no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentChoseBackgrdoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]);
        // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException
        // and the binding cannot be built.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come after the views are assigned and the root is tagged. The first pass is
        // scheduled here, so hasPendingBindings returns true until executeBindings runs.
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
        // The layout declares no variables, so every id is refused with false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view; the flags are only reset to 0 under the instance lock,
        // which ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
