/*
 * Ties the order screen, a RelativeLayout root with a tab strip, pager and progress bar, to an
 * OrderViewModel, showing the progress bar only while loadingState holds true. Bits in
 * mDirtyFlags, changed under the object lock, carry requests from setVariable, onFieldChange and
 * invalidateAll to executeBindings. executeBindings reads and clears them, re-registers the
 * loadingState observable and applies the visibility.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tab strip and pager are matched by id to slots 2 and 3. The progress bar at slot 1 is
        // found through its binding tag, which gives four slots with the root at 0.
        sViewsWithIds.put(R.id.slidingTabLayout_title, 2);
        sViewsWithIds.put(R.id.order_viewpage, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 takes an OrderViewModel, and any other type throws ClassCastException. Other ids
        // return false and leave the state untouched.
        if (4 == variableId) {
            this.mViewModel = (com.garsalix.capture.newui.OrderViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Listeners on this binding hear of the new model before the rebind that applies bit
            // 0x2 is scheduled.
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelLoadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoadingState(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingState(int fieldId) {
        // A value change on the ObservableBoolean arrives as BR._all. Only then is bit 0x1 set and
        // true returned, so the base class requests a rebind.
        if (fieldId == com.garsalix.capture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps changes made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        com.garsalix.capture.newui.OrderViewModel viewModel = mViewModel;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Moves the slot 0 listener to the current loadingState. With a null model it only
                // unregisters, and the bar ends up gone.
                updateRegistration(0, viewModelLoadingState);
                boolean viewModelLoadingStateGet = false;
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingStateGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Guarded by the same mask because the local defaults to 0, which equals View.VISIBLE. For
        // example, loadingState false yields GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
