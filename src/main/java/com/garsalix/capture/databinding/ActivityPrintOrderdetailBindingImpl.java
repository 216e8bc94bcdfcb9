/*
 * Binds the print order detail layout. mapBindings fills 29 slots, and 28 views go to
 * ActivityPrintOrderdetailBinding. The only live binding is loadingView's visibility, driven by
 * the view model's loadingState observable. setVariable marks the model as changed and requests a
 * rebind, while onFieldChange marks the observable as changed. executeBindings then reads the
 * model through BaseViewModel and applies VISIBLE or GONE, with all dirty-flag access sharing one
 * lock on this object.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseViewModel;

public class ActivityPrintOrderdetailBindingImpl extends ActivityPrintOrderdetailBinding  {

    /**
     * Indexes 2 to 28 are listed; 0 (the root) and 1 are missing, so mapBindings finds them by
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids mapped to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statue_imageview, 2);
        sViewsWithIds.put(R.id.pay_state, 3);
        sViewsWithIds.put(R.id.line__ver, 4);
        sViewsWithIds.put(R.id.black_view, 5);
        sViewsWithIds.put(R.id.zfje_textview, 6);
        sViewsWithIds.put(R.id.circle_receive_textview, 7);
        sViewsWithIds.put(R.id.name_tel_textview, 8);
        sViewsWithIds.put(R.id.address_detail_textview, 9);
        sViewsWithIds.put(R.id.receive_contain, 10);
        sViewsWithIds.put(R.id.circle_send_textview, 11);
        sViewsWithIds.put(R.id.send_name_textview, 12);
        sViewsWithIds.put(R.id.search_pakage, 13);
        sViewsWithIds.put(R.id.linearlayout_container, 14);
        sViewsWithIds.put(R.id.wuliu_linearlayout, 15);
        sViewsWithIds.put(R.id.send_state_textview, 16);
        sViewsWithIds.put(R.id.orderno_linearlayout, 17);
        sViewsWithIds.put(R.id.package_no_textview, 18);
        sViewsWithIds.put(R.id.commit_buttom, 19);
        sViewsWithIds.put(R.id.black_view2, 20);
        sViewsWithIds.put(R.id.price_total_textview, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.black_view3, 23);
        sViewsWithIds.put(R.id.pay_way, 24);
        sViewsWithIds.put(R.id.order_no, 25);
        sViewsWithIds.put(R.id.buy_time, 26);
        sViewsWithIds.put(R.id.online_service, 27);
        sViewsWithIds.put(R.id.pay_button, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPrintOrderdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, one for each index from 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivityPrintOrderdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, 1, tells the base class to reserve one local field for loadingState.
        // Index 1 is passed as a ProgressBar; if the view type at any index differs in the layout,
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views need their tags cleared; setRootTag records this binding on the
        // root.
        this.loadingView.setTag(null);
        setRootTag(root);
        // The first pass therefore always runs and sets loadingView, leaving it GONE until a model
        // whose loadingState holds true is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which is enough because 0x4 & 0x7 triggers
                // the only work executeBindings does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are all ones at construction, 0x4 after the constructor, and 0 only after
            // a completed executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 4. A non-null value that is not a PrintOrderDetailViewModel
        // fails the cast with ClassCastException and leaves the field unchanged; null clears the
        // model.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.viewModel = (com.garsalix.capture.newui.print.PrintOrderDetailViewModel) variable;
            synchronized(this) {
                // Setting 0x2 before requestRebind guarantees the scheduled pass sees the new
                // model.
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
        // With one local field, id 0 is loadingState and every other id returns false.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelLoadingState = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoadingState(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true; nonzero ids return false and add no work. Example:
     * loadingState.set(true) notifies with field id 0, so the next pass makes loadingView VISIBLE.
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
        // Snapshot and reset happen in one locked block, so bits set during the view update are
        // kept for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        // Only the BaseViewModel view of the model is needed, since loadingState is the one value
        // read.
        BaseViewModel viewModel = this.viewModel;

        boolean viewModelLoadingStateGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Slot 0 matches the local field count of 1. Registering null removes any listener
                // on a previously bound model's observable.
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

            this.loadingView.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 loadingState changed, 0x2 view model changed, 0x4 full rebind,
    // 0x8 and 0x10 record which visibility branch was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
