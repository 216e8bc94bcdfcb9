/*
 * Binds the add-address layout. mapBindings builds a 19-slot view array, which goes to the
 * superclass in its parameter order. The only live value is the view model's loadingState, which
 * switches the progress bar in slot 1 between VISIBLE and GONE. setVariable sets bit 0x2 for a new
 * view model, onFieldChange sets 0x1 for a loadingState change, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits and refreshes the progress bar when any of the three
 * is set.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseViewModel;

public class ActivityAddaddressBindingImpl extends ActivityAddaddressBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The listed views fill slots 2 to 18; slot 0 is the root, and slot 1 is the progress bar,
        // which has a binding expression rather than an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_1, 2);
        sViewsWithIds.put(R.id.name_edittext, 3);
        sViewsWithIds.put(R.id.line_1, 4);
        sViewsWithIds.put(R.id.container_2, 5);
        sViewsWithIds.put(R.id.tel_edittext, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.container_3, 8);
        sViewsWithIds.put(R.id.select_address_textview, 9);
        sViewsWithIds.put(R.id.line_3, 10);
        sViewsWithIds.put(R.id.container_4, 11);
        sViewsWithIds.put(R.id.address_edittext, 12);
        sViewsWithIds.put(R.id.line_4, 13);
        sViewsWithIds.put(R.id.container_5, 14);
        sViewsWithIds.put(R.id.set_default, 15);
        sViewsWithIds.put(R.id.delete_line, 16);
        sViewsWithIds.put(R.id.delete_textview_deprecated, 17);
        sViewsWithIds.put(R.id.save_address_textview, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityAddaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, loadingState at local field 0. The arguments come in
        // superclass order: address_edittext at slot 12 is first, and set_default at slot 15 is
        // passed as a SwitchMaterial.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes 0x4 and the first bind
        // re-reads the model.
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
        // variable id 4 carries the view model
        if (4 == variableId) {
            // The object must be an AddAddressViewModel or the cast throws; null is allowed, and
            // the progress bar then ends up hidden.
            this.viewModel = (com.garsalix.capture.newui.address.AddAddressViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Listeners are told that variable 4 changed, and a rebind is requested so that the
            // new bit 0x2 is applied.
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
        // Only local field 0, the loadingState observable, exists, since the constructor declares
        // one observed field.
        switch (localFieldId) {
            case 0 :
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
            // The flags are copied and reset under the lock, so a change that arrives during the
            // bind stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        boolean viewModelLoadingStateGet = false;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        BaseViewModel viewModel = this.viewModel;

        // After setVariable the flags are 0x2, which passes this 0x7 mask; with flags of 0 the
        // method leaves every view as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Keeps slot 0 on the current view model's loadingState, so changes from a
                // replaced view model no longer mark this binding dirty.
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
        // loadingState true shows the bar; false, a null view model or a null observable hides it
        // with GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
