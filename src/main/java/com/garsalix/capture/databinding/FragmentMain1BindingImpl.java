/*
 * Connects a RelativeLayout-rooted layout to a MainFragmentViewModel and keeps its progress bar's
 * visibility in step with the model's loadingState ObservableBoolean. mDirtyFlags is a bit set
 * guarded by this object's lock. setVariable, onFieldChange and invalidateAll set bits and request
 * a rebind. executeBindings snapshots and clears those bits, re-reads the model, re-registers the
 * observable and applies View.VISIBLE or View.GONE. The model arrives through setVariable with id
 * 4, and until then the bar is kept gone.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMain1BindingImpl extends FragmentMain1Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ids listed here are matched by id. Slot 1, the progress bar, is absent, so it
        // is located through the binding tag it carries in the layout, which is why the
        // constructor later clears its tag.
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.search_linearlayout, 4);
        sViewsWithIds.put(R.id.vip_btn, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.indicator2, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tv_custom, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentMain1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which updateRegistration and
        // onFieldChange use for viewModel.loadingState.
        super(bindingComponent, root, 1
            , (com.to.aboomy.banner.Banner) bindings[6]
            , (com.to.aboomy.banner.IndicatorView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.ImageView) bindings[5]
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
        // Id 4 is the only variable accepted. The cast throws ClassCastException for another type,
        // a null is stored as is, and any other id returns false without touching the flags.
        if (4 == variableId) {
            this.mViewModel = (com.garsalix.capture.newui.MainFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells listeners on this binding that the bindable model changed, then schedules
            // executeBindings so that bit 0x2 is processed.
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
        // ObservableBoolean reports a new value as BR._all, so only that id marks bit 0x1.
        // Returning true lets the base class request a rebind, while any other id changes nothing.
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
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        com.garsalix.capture.newui.MainFragmentViewModel viewModel = mViewModel;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers loadingState, viewModel and invalidate-all, and any of them forces a
        // fresh read. For example, a new model sets 0x2 and the whole block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Moves the slot 0 listener onto the current observable and drops the old one.
                // With a null model it only unregisters, and the value then defaults to false.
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
        // The local still holds 0, the value of View.VISIBLE, when the block above was skipped, so
        // without this guard such a pass would show the bar.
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
