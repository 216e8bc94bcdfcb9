/*
 * Binds a preview layout to PreViewNewViewModel. A nine-slot bindings array filled by mapBindings
 * is handed to ActivityPreviewNewInanBinding in that class's parameter order. setVariable marks a
 * model change and onFieldChange marks a loadingState change, both as bits in mDirtyFlags under a
 * lock. executeBindings consumes those bits to toggle progressBar's visibility and attach
 * saveAction as a click command on priceText.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.callback.CallbackWrapper;

public class ActivityPreviewNewInanBindingImpl extends ActivityPreviewNewInanBinding  {

    /**
     * Indexes 0, 1 and 2 have no entry here, so mapBindings locates the root, priceText and
     * progressBar by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // layout view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_preview_new_inan_tab_layout, 3);
        sViewsWithIds.put(R.id.inan_tv_overdue_tips, 4);
        sViewsWithIds.put(R.id.inan_tv_show_when_overdue, 5);
        sViewsWithIds.put(R.id.activity_preview_new_inan_vp, 6);
        sViewsWithIds.put(R.id.activity_preview_new_inan_indicator, 7);
        sViewsWithIds.put(R.id.activity_preview_new_inan_print_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewNewInanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPreviewNewInanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matched against the superclass parameters: 7 becomes indicatorView, 8 actionText, 1
        // priceText, 3 tabLayout, 6 viewPager, 4 titleText, 5 divider (a plain View) and 2
        // progressBar. The leading 1 is the local field count for the one observable,
        // loadingState.
        super(bindingComponent, root, 1
            , (com.to.aboomy.banner.IndicatorView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the binding tags on the three tag-found views; setRootTag then records this
        // binding on the root.
        this.priceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The forced first pass hides progressBar and gives onClickCommand a null action when no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x7 tests. Assigning rather than ORing discards any
                // pending bits, which a full pass covers anyway.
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
        // Returns false for any id but 4. A non-null value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.mViewModel = (com.garsalix.capture.newui.preview.PreViewNewViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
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
            // Local field 0 is the only one registered, and it holds loadingState.
            case 0 :
                androidx.databinding.ObservableBoolean viewModelLoadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoadingState(fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1, so the next pass recomputes visibility but leaves the click binding alone,
     * because 0x1 & 0x6 is 0.
     */
    public final boolean onChangeViewModelLoadingState(int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so updates arriving mid-pass set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        com.garsalix.capture.newui.preview.PreViewNewViewModel viewModel = mViewModel;
        CallbackWrapper viewModelSaveAction = null;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        boolean viewModelLoadingStateGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Re-registering on each pass follows the current model; passing null drops the
                // previous listener.
                updateRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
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
            // Example: right after setVariable the flags are 0x2, and 0x2 & 0x6 is nonzero, so
            // saveAction is read. After a loadingState change alone (0x1) this read is skipped.
            if((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveAction
                        viewModelSaveAction = viewModel.saveAction;
                    }
            }
                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The save command is attached to priceText, binding index 1, not to actionText.
            app.util.AppHelpers.onClickCommand(this.priceText, viewModelSaveAction, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE only when loadingState is non-null and true; otherwise GONE.
            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 loadingState changed, 0x2 view model changed, 0x4 full rebind,
    // 0x8 and 0x10 record which visibility branch was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
