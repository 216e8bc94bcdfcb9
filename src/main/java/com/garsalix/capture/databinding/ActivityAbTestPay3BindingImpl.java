package com.garsalix.capture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseViewModel;

public class ActivityAbTestPay3BindingImpl extends ActivityAbTestPay3Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table maps view ids to slots in the bindings array. Slot 0 is the root and slot 1
        // is the progress bar, which are found by tag rather than by id, so ids fill slots 2 to
        // 60.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296373, 2);
        sViewsWithIds.put(2131296410, 3);
        sViewsWithIds.put(2131297409, 4);
        sViewsWithIds.put(2131297415, 5);
        sViewsWithIds.put(2131297412, 6);
        sViewsWithIds.put(2131297404, 7);
        sViewsWithIds.put(2131297392, 8);
        sViewsWithIds.put(2131297411, 9);
        sViewsWithIds.put(2131297403, 10);
        sViewsWithIds.put(2131297391, 11);
        sViewsWithIds.put(2131297399, 12);
        sViewsWithIds.put(2131297398, 13);
        sViewsWithIds.put(2131297414, 14);
        sViewsWithIds.put(2131297413, 15);
        sViewsWithIds.put(2131297405, 16);
        sViewsWithIds.put(2131297408, 17);
        sViewsWithIds.put(2131297406, 18);
        sViewsWithIds.put(2131297407, 19);
        sViewsWithIds.put(2131297387, 20);
        sViewsWithIds.put(2131297389, 21);
        sViewsWithIds.put(2131297390, 22);
        sViewsWithIds.put(2131297388, 23);
        sViewsWithIds.put(2131297400, 24);
        sViewsWithIds.put(2131297402, 25);
        sViewsWithIds.put(2131297401, 26);
        sViewsWithIds.put(2131296335, 27);
        sViewsWithIds.put(2131296680, 28);
        sViewsWithIds.put(2131297042, 29);
        sViewsWithIds.put(2131296695, 30);
        sViewsWithIds.put(2131296491, 31);
        sViewsWithIds.put(2131296681, 32);
        sViewsWithIds.put(2131297043, 33);
        sViewsWithIds.put(2131296696, 34);
        sViewsWithIds.put(2131296492, 35);
        sViewsWithIds.put(2131296682, 36);
        sViewsWithIds.put(2131297044, 37);
        sViewsWithIds.put(2131297661, 38);
        sViewsWithIds.put(2131297660, 39);
        sViewsWithIds.put(2131296697, 40);
        sViewsWithIds.put(2131296493, 41);
        sViewsWithIds.put(2131296684, 42);
        sViewsWithIds.put(2131297046, 43);
        sViewsWithIds.put(2131297714, 44);
        sViewsWithIds.put(2131297712, 45);
        sViewsWithIds.put(2131297659, 46);
        sViewsWithIds.put(2131296494, 47);
        sViewsWithIds.put(2131296767, 48);
        sViewsWithIds.put(2131296768, 49);
        sViewsWithIds.put(2131296769, 50);
        sViewsWithIds.put(2131296336, 51);
        sViewsWithIds.put(2131297045, 52);
        sViewsWithIds.put(2131297266, 53);
        sViewsWithIds.put(2131297269, 54);
        sViewsWithIds.put(2131297267, 55);
        sViewsWithIds.put(2131297765, 56);
        sViewsWithIds.put(2131297744, 57);
        sViewsWithIds.put(2131297768, 58);
        sViewsWithIds.put(2131297280, 59);
        sViewsWithIds.put(2131296729, 60);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAbTestPay3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 61 slots are the root, the progress bar and the 59 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
    }
    private ActivityAbTestPay3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is loadingState at local field 0. The
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[58]
            );
        // The root and the progress bar are located by tag, so their tags are cleared once they
        // are mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. 0x1 marks loadingState and 0x2 marks the view
                // model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 carries the view model
        if (4 == variableId) {
            // Any object that is not an ABTestViewModel makes this cast throw ClassCastException.
            this.viewModel = (com.garsalix.capture.newui.abtest.ABTestViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // Other ids return false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, and fieldId 0 signals that the observable's
                // value changed.
                androidx.databinding.ObservableBoolean loadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeVisibleObservable(fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleObservable(int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving during binding
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        // With no view model or no loadingState this stays false, so the progress bar ends up
        // GONE.
        boolean viewModelLoadingStateGet = false;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        BaseViewModel viewModel = this.viewModel;

        // 0x7 covers the field, variable and invalidate-all bits.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // This runs even with null, which drops the listener from any earlier observable.
                updateRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingStateGet) {
                            // These bits record which branch was taken, and nothing after this
                            // reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view is written only when one of the three input bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
