/*
 * Binds one screen's views to a PreViewNewViewModel. mapBindings fills a fifteen-slot array of
 * views, and setVariable and onFieldChange record what changed as bits in mDirtyFlags.
 * executeBindings later reads those bits to decide what to refresh. The model's loadingState
 * observable is the only one watched, at local field 0, and it drives statusText's visibility. The
 * model's saveAction is attached to actionText as a click command. Every read and write of
 * mDirtyFlags happens inside a lock on this object.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.callback.CallbackWrapper;

public class ActivityPreviewNewBindingImpl extends ActivityPreviewNewBinding  {

    /**
     * Indexes 0, 1 and 2 have no entry here, so mapBindings finds those three views by their
     * binding tags rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids mapped to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_imageview, 3);
        sViewsWithIds.put(R.id.preview_pd_imageview, 4);
        sViewsWithIds.put(R.id.radio_button1, 5);
        sViewsWithIds.put(R.id.radio_button2, 6);
        sViewsWithIds.put(R.id.radio_button3, 7);
        sViewsWithIds.put(R.id.radio_button4, 8);
        sViewsWithIds.put(R.id.radio_button5, 9);
        sViewsWithIds.put(R.id.radio_button6, 10);
        sViewsWithIds.put(R.id.radio_button7, 11);
        sViewsWithIds.put(R.id.btn_print, 12);
        sViewsWithIds.put(R.id.user_agreement, 13);
        sViewsWithIds.put(R.id.privacy_agreement, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityPreviewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityPreviewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the local field count, matching the single observable, loadingState,
        // that executeBindings registers at local field 0. Each cast assumes the layout holds that
        // view type at that index; a mismatch throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on the tag-found views once they are mapped; setRootTag then
        // records this binding on the root view.
        this.actionText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // A full first pass sets every bound view even before a model is assigned: with none,
        // statusText becomes GONE and onClickCommand receives a null action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x4. 0x4 alone
                // passes both the 0x6 and 0x7 tests in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including the all-ones start value, so this stays true until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 4 returns false and changes nothing. A non-null value that is not a
        // PreViewNewViewModel throws ClassCastException at the cast. Null is accepted and leads
        // the next pass to hide statusText.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.mViewModel = (com.garsalix.capture.newui.preview.PreViewNewViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass re-read both loadingState and saveAction from the
                // new model.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            // The flag is set before requestRebind, so the scheduled pass is sure to see it.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelLoadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoadingState(fieldId);
        }
        return false;
    }
    /**
     * A nonzero fieldId is ignored and returns false. For id 0, returning true tells the caller
     * the binding is dirty. Only 0x1 is set, so the next pass refreshes visibility but skips the
     * click binding.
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
        // Copying and zeroing in one locked step means a change that arrives while views are
        // updating sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        com.garsalix.capture.newui.preview.PreViewNewViewModel viewModel = mViewModel;
        CallbackWrapper viewModelSaveAction = null;
        boolean viewModelLoadingStateGet = false;

        // 0x7 covers any of loadingState changed, model replaced or full rebind, and all three
        // need the visibility recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Registering on every pass moves the listener to the current model's observable.
                // Passing null drops the previous registration, so a replaced model's loadingState
                // stops triggering rebinds.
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
            // saveAction is re-read only when the model changed or a full rebind is due (0x2 or
            // 0x4). Example: flags 0x1 give 0x1 & 0x6 = 0, so it stays null here, and the click
            // binding below is skipped too.
            if((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveAction
                        viewModelSaveAction = viewModel.saveAction;
                    }
            }
                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (View.VISIBLE) : (View.GONE));
        }
        // This is the same 0x6 test as the read above, so onClickCommand only receives a freshly
        // read saveAction, possibly null.
        if ((dirtyFlags & 0x6L) != 0) {

            app.util.AppHelpers.onClickCommand(this.actionText, viewModelSaveAction, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE only when a model with a non-null loadingState holding true is bound;
            // otherwise GONE.
            this.statusText.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 loadingState changed, 0x2 view model changed, 0x4 full rebind,
    // 0x8 and 0x10 record which visibility branch was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
