package com.garsalix.capture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseViewModel;

public class ActivityPrintOrderDetailsBindingImpl extends ActivityPrintOrderDetailsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids mapped to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296409, 2);
        sViewsWithIds.put(2131296408, 3);
        sViewsWithIds.put(2131296400, 4);
        sViewsWithIds.put(2131297062, 5);
        sViewsWithIds.put(2131296650, 6);
        sViewsWithIds.put(2131297182, 7);
        sViewsWithIds.put(2131296461, 8);
        sViewsWithIds.put(2131297307, 9);
        sViewsWithIds.put(2131296651, 10);
        sViewsWithIds.put(2131297479, 11);
        sViewsWithIds.put(2131297463, 12);
        sViewsWithIds.put(2131297066, 13);
        sViewsWithIds.put(2131297788, 14);
        sViewsWithIds.put(2131297480, 15);
        sViewsWithIds.put(2131297221, 16);
        sViewsWithIds.put(2131297230, 17);
        sViewsWithIds.put(2131296674, 18);
        sViewsWithIds.put(2131297309, 19);
        sViewsWithIds.put(2131296407, 20);
        sViewsWithIds.put(2131296402, 21);
        sViewsWithIds.put(2131296404, 22);
        sViewsWithIds.put(2131296403, 23);
        sViewsWithIds.put(2131296406, 24);
        sViewsWithIds.put(2131296405, 25);
        sViewsWithIds.put(2131296401, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrintOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array holds 27 slots: root at 0, the tagged loadingView at 1, and ids for 2
        // through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityPrintOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the abstract parameter order. Index 1, the tagged
        // ProgressBar, becomes loadingView, which is the only view this class binds.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only loadingView carries a binding tag besides the root, so only it is cleared.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 covers every mask tested later, so setting it alone
                // forces a complete pass.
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
        // 4 is the id of the view model variable
        if (4 == variableId) {
            // The value is cast to PrintOrderDetailViewModel but read back through the
            // BaseViewModel type in executeBindings, which only needs loadingState.
            this.viewModel = (com.garsalix.capture.newui.print.PrintOrderDetailViewModel) variable;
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
            case 0 :
                androidx.databinding.ObservableBoolean viewModelLoadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoadingState(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingState(int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A toggle of loadingState marks only bit 0x1, which is enough for the 0x7
                    // check that updates visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared atomically, so notifications that arrive mid-pass
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelLoadingStateGet = false;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // This is called even with null so an old view model's observable stops notifying
                // this binding.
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
                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, the loading indicator is hidden.
            this.loadingView.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 loadingState changed, 0x2 view model changed, 0x4 full rebind,
    // 0x8 and 0x10 record which visibility branch was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
