/*
 * Binds the print order details layout. mapBindings fills a 27-slot array, and 26 of those views
 * are passed to ActivityPrintOrderDetailsBinding. The view model's loadingState is the single
 * watched observable. setVariable and onFieldChange only record bits in mDirtyFlags under a lock,
 * and executeBindings consumes them to set loadingView to VISIBLE or GONE. No other view is
 * updated by these bindings.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseViewModel;

public class ActivityPrintOrderDetailsBindingImpl extends ActivityPrintOrderDetailsBinding  {

    /**
     * Indexes 2 through 26 are listed, but 0 and 1 are not, so the root and index 1 are found by
     * binding tag rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids mapped to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_print_order_details_status_prefix_tv_n, 2);
        sViewsWithIds.put(R.id.activity_print_order_details_status_content_tv, 3);
        sViewsWithIds.put(R.id.activity_print_order_details_coordinator_layout, 4);
        sViewsWithIds.put(R.id.line__ver, 5);
        sViewsWithIds.put(R.id.circle_receive_textview, 6);
        sViewsWithIds.put(R.id.name_tel_textview, 7);
        sViewsWithIds.put(R.id.address_detail_textview, 8);
        sViewsWithIds.put(R.id.receive_contain, 9);
        sViewsWithIds.put(R.id.circle_send_textview, 10);
        sViewsWithIds.put(R.id.send_name_textview, 11);
        sViewsWithIds.put(R.id.search_pakage, 12);
        sViewsWithIds.put(R.id.linearlayout_container, 13);
        sViewsWithIds.put(R.id.wuliu_linearlayout, 14);
        sViewsWithIds.put(R.id.send_state_textview, 15);
        sViewsWithIds.put(R.id.orderno_linearlayout, 16);
        sViewsWithIds.put(R.id.package_no_textview, 17);
        sViewsWithIds.put(R.id.commit_buttom, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.activity_print_order_details_save_tv, 20);
        sViewsWithIds.put(R.id.activity_print_order_details_pay_broad_container, 21);
        sViewsWithIds.put(R.id.activity_print_order_details_pay_money_prefix_tv_n, 22);
        sViewsWithIds.put(R.id.activity_print_order_details_pay_money_content_tv, 23);
        sViewsWithIds.put(R.id.activity_print_order_details_reduce_money_prefix_tv_n, 24);
        sViewsWithIds.put(R.id.activity_print_order_details_reduce_money_content_tv, 25);
        sViewsWithIds.put(R.id.activity_print_order_details_operation_tv, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrintOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indexes 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityPrintOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the local field count reserved for loadingState. Each cast must match
        // the view type in the layout or ClassCastException is thrown while building the binding;
        // index 1 is passed as a ProgressBar.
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
        // Clears the binding tags on the root and loadingView; setRootTag then records this
        // binding on the root.
        this.loadingView.setTag(null);
        setRootTag(root);
        // Because of this initial full rebind, loadingView is set even if no model is ever
        // assigned, and with none it is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test, so the whole pass runs. It overwrites rather than
                // adds to pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction (all ones, then 0x4) until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The cast requires a PrintOrderDetailViewModel; null passes, and another type throws
        // ClassCastException before the field changes. Any other id returns false.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.viewModel = (com.garsalix.capture.newui.print.PrintOrderDetailViewModel) variable;
            synchronized(this) {
                // 0x2 makes the next pass read loadingState from the new model and re-register on
                // it.
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged tells callbacks registered on this binding that variable 4
            // changed; requestRebind then schedules executeBindings.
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
        // Only local field 0 exists (the count is 1), so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelLoadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoadingState(fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 this marks 0x1 and returns true, so the caller treats the binding as needing a
     * rebind. Other field ids leave the flags alone and return false.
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
        // Taking the bits and zeroing them inside one lock keeps a concurrent setVariable or field
        // change from being cleared without being processed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        // The model is read through the BaseViewModel type, so only loadingState, reachable from
        // that type, is used here.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelLoadingStateGet = false;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;

        // Every dirty bit (0x1, 0x2, 0x4) leads to the same work in this layout, so one 0x7 test
        // covers them all.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Re-registering on each pass keeps the listener on the current model's
                // observable. Null unregisters the previous one, so an old model's loadingState
                // stops triggering rebinds.
                updateRegistration(0, viewModelLoadingState);


                // Example: a model whose loadingState holds true gives VISIBLE. A null model, a
                // null loadingState or a false value leaves the flag false and gives GONE.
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

            this.loadingView.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 loadingState changed, 0x2 view model changed, 0x4 full rebind,
    // 0x8 and 0x10 record which visibility branch was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
