/*
 * Binds the ActivityAbTestPay3 layout. The constructor gets its views from mapBindings as a
 * 61-slot array, hands them to the superclass and schedules a first bind. After that the binding
 * tracks one live value, the view model's loadingState, which switches the progress bar in slot 1
 * between VISIBLE and GONE. setVariable and onFieldChange set bits in mDirtyFlags, which
 * executeBindings reads and clears before re-reading the model. Bit 0x1 marks a loadingState
 * change, 0x2 a new view model, and 0x4 a full invalidation.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseViewModel;

public class ActivityAbTestPay3BindingImpl extends ActivityAbTestPay3Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id to its slot in the bindings array. Slot 0 is the root, and
        // slot 1, the progress bar, is not listed because it is the view with a binding
        // expression, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_ephoto_details_photo_info_container, 2);
        sViewsWithIds.put(R.id.activity_root_view, 3);
        sViewsWithIds.put(R.id.rv_item_order_details_photo_iv, 4);
        sViewsWithIds.put(R.id.rv_item_order_details_size_name_tv, 5);
        sViewsWithIds.put(R.id.rv_item_order_details_px_label_tv_n, 6);
        sViewsWithIds.put(R.id.rv_item_order_details_mm_label_tv_n, 7);
        sViewsWithIds.put(R.id.rv_item_order_details_background_label_tv_n, 8);
        sViewsWithIds.put(R.id.rv_item_order_details_px_content_tv, 9);
        sViewsWithIds.put(R.id.rv_item_order_details_mm_content_tv, 10);
        sViewsWithIds.put(R.id.rv_item_order_details_background_content_tv, 11);
        sViewsWithIds.put(R.id.rv_item_order_details_format_label_tv_n, 12);
        sViewsWithIds.put(R.id.rv_item_order_details_format_content_tv, 13);
        sViewsWithIds.put(R.id.rv_item_order_details_size_label_tv_n, 14);
        sViewsWithIds.put(R.id.rv_item_order_details_size_content_tv, 15);
        sViewsWithIds.put(R.id.rv_item_order_details_orig_price_container, 16);
        sViewsWithIds.put(R.id.rv_item_order_details_orig_price_prefix_tv, 17);
        sViewsWithIds.put(R.id.rv_item_order_details_orig_price_content_tv, 18);
        sViewsWithIds.put(R.id.rv_item_order_details_orig_price_line, 19);
        sViewsWithIds.put(R.id.rv_item_order_details_actual_price_container, 20);
        sViewsWithIds.put(R.id.rv_item_order_details_actual_price_prefix_tv_1, 21);
        sViewsWithIds.put(R.id.rv_item_order_details_actual_price_prefix_tv_2, 22);
        sViewsWithIds.put(R.id.rv_item_order_details_actual_price_content_tv, 23);
        sViewsWithIds.put(R.id.rv_item_order_details_just_price_container, 24);
        sViewsWithIds.put(R.id.rv_item_order_details_just_price_prefix_tv, 25);
        sViewsWithIds.put(R.id.rv_item_order_details_just_price_content_tv, 26);
        sViewsWithIds.put(R.id.activity_ab_test_pay_params_container, 27);
        sViewsWithIds.put(R.id.container_1, 28);
        sViewsWithIds.put(R.id.label_1, 29);
        sViewsWithIds.put(R.id.content_1, 30);
        sViewsWithIds.put(R.id.arrow_1, 31);
        sViewsWithIds.put(R.id.container_2, 32);
        sViewsWithIds.put(R.id.label_2, 33);
        sViewsWithIds.put(R.id.content_2, 34);
        sViewsWithIds.put(R.id.arrow_2, 35);
        sViewsWithIds.put(R.id.container_3, 36);
        sViewsWithIds.put(R.id.label_3, 37);
        sViewsWithIds.put(R.id.tv_bg_tag, 38);
        sViewsWithIds.put(R.id.tv_bg_price, 39);
        sViewsWithIds.put(R.id.content_3, 40);
        sViewsWithIds.put(R.id.arrow_3, 41);
        sViewsWithIds.put(R.id.container_5, 42);
        sViewsWithIds.put(R.id.label_5, 43);
        sViewsWithIds.put(R.id.tv_price_tag, 44);
        sViewsWithIds.put(R.id.tv_price, 45);
        sViewsWithIds.put(R.id.tv_beauty_dress, 46);
        sViewsWithIds.put(R.id.arrow_5, 47);
        sViewsWithIds.put(R.id.divider_1, 48);
        sViewsWithIds.put(R.id.divider_2, 49);
        sViewsWithIds.put(R.id.divider_3, 50);
        sViewsWithIds.put(R.id.activity_ab_test_pay_price_container, 51);
        sViewsWithIds.put(R.id.label_4, 52);
        sViewsWithIds.put(R.id.price_container, 53);
        sViewsWithIds.put(R.id.price_prefix_tv, 54);
        sViewsWithIds.put(R.id.price_content_tv, 55);
        sViewsWithIds.put(R.id.vip_price, 56);
        sViewsWithIds.put(R.id.user_pay, 57);
        sViewsWithIds.put(R.id.vip_save, 58);
        sViewsWithIds.put(R.id.progress_bar, 59);
        sViewsWithIds.put(R.id.debug, 60);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAbTestPay3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the array size, covering slots 0 to 60 as numbered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
    }
    private ActivityAbTestPay3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single loadingState registration at
        // local field 0. The casts follow the superclass's parameter order, not slot order; for
        // example, bindings[27], activity_ab_test_pay_params_container, goes first.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag stores this binding on the root view, so it can be retrieved from that view
        // later.
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: it falls inside the 0x7 mask checked in executeBindings, so
                // it forces a full re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet reached the views.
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
            // An object of another type throws ClassCastException. Null is accepted and leads
            // executeBindings to hide the progress bar, because the loading value then stays
            // false.
            this.viewModel = (com.garsalix.capture.newui.abtest.ABTestViewModel) variable;
            synchronized(this) {
                // Bit 0x2 records a new view model, so the next executeBindings re-reads
                // loadingState from it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // Any other id is rejected by returning false, and the dirty flags stay unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadingState observable registered in executeBindings; no other
        // slot exists, since the field count is 1.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean loadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeVisibleObservable(fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleObservable(int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other id returns false and
        // adds no dirty bit.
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
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        boolean viewModelLoadingStateGet = false;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        BaseViewModel viewModel = this.viewModel;

        // 0x7 covers all three causes, so any of them triggers a re-read. Flags of 0x2 after
        // setVariable pass this check, while flags of 0 skip it and change nothing.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Slot 0 is re-registered on every pass, so a new view model's loadingState is
                // observed instead of the previous one; with no view model, null is registered.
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
        // The same mask as above, so the progress bar is updated exactly when the value was
        // recomputed. For example, loadingState true gives VISIBLE, while false or a missing view
        // model or observable gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
