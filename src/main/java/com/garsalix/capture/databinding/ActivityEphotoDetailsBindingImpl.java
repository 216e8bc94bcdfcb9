/*
 * Binds an order-details layout with a ConstraintLayout root. It maps thirty-nine slots and hands
 * thirty-eight views to the parent class: status text, photo and size details, price rows, order
 * number and times, pay totals and an operation text. Only the progress bar is driven by data,
 * through the loadingState of an EPhotoDetailViewModel. setVariable sets 0x2, a change of the
 * observed flag sets 0x1, and invalidateAll sets 0x4. executeBindings takes a snapshot of those
 * bits, clears them, re-attaches the observer in slot 0 and writes VISIBLE or GONE to the bar.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.newui.EPhotoDetailViewModel;

public class ActivityEphotoDetailsBindingImpl extends ActivityEphotoDetailsBinding  {

    /**
     * Maps view ids to slots 2 to 38 in one contiguous run. Slot 0 is the root, and slot 1, the
     * progress bar, is filled by mapBindings without an id entry.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.activity_ephoto_details_status_prefix_tv_n, 2);
        viewIdMap.put(R.id.activity_ephoto_details_status_content_tv, 3);
        viewIdMap.put(R.id.activity_ephoto_details_photo_info_container, 4);
        viewIdMap.put(R.id.activity_root_view, 5);
        viewIdMap.put(R.id.rv_item_order_details_photo_iv, 6);
        viewIdMap.put(R.id.rv_item_order_details_size_name_tv, 7);
        viewIdMap.put(R.id.rv_item_order_details_px_label_tv_n, 8);
        viewIdMap.put(R.id.rv_item_order_details_mm_label_tv_n, 9);
        viewIdMap.put(R.id.rv_item_order_details_background_label_tv_n, 10);
        viewIdMap.put(R.id.rv_item_order_details_px_content_tv, 11);
        viewIdMap.put(R.id.rv_item_order_details_mm_content_tv, 12);
        viewIdMap.put(R.id.rv_item_order_details_background_content_tv, 13);
        viewIdMap.put(R.id.rv_item_order_details_format_label_tv_n, 14);
        viewIdMap.put(R.id.rv_item_order_details_format_content_tv, 15);
        viewIdMap.put(R.id.rv_item_order_details_size_label_tv_n, 16);
        viewIdMap.put(R.id.rv_item_order_details_size_content_tv, 17);
        viewIdMap.put(R.id.rv_item_order_details_orig_price_container, 18);
        viewIdMap.put(R.id.rv_item_order_details_orig_price_prefix_tv, 19);
        viewIdMap.put(R.id.rv_item_order_details_orig_price_content_tv, 20);
        viewIdMap.put(R.id.rv_item_order_details_orig_price_line, 21);
        viewIdMap.put(R.id.rv_item_order_details_actual_price_container, 22);
        viewIdMap.put(R.id.rv_item_order_details_actual_price_prefix_tv_1, 23);
        viewIdMap.put(R.id.rv_item_order_details_actual_price_prefix_tv_2, 24);
        viewIdMap.put(R.id.rv_item_order_details_actual_price_content_tv, 25);
        viewIdMap.put(R.id.rv_item_order_details_just_price_container, 26);
        viewIdMap.put(R.id.rv_item_order_details_just_price_prefix_tv, 27);
        viewIdMap.put(R.id.rv_item_order_details_just_price_content_tv, 28);
        viewIdMap.put(R.id.activity_ephoto_details_order_no_tv, 29);
        viewIdMap.put(R.id.activity_ephoto_details_created_time_tv, 30);
        viewIdMap.put(R.id.activity_ephoto_details_paid_time_tv, 31);
        viewIdMap.put(R.id.activity_ephoto_details_save_tv, 32);
        viewIdMap.put(R.id.activity_ephoto_details_pay_broad_container, 33);
        viewIdMap.put(R.id.activity_ephoto_details_pay_money_prefix_tv_n, 34);
        viewIdMap.put(R.id.activity_ephoto_details_pay_money_content_tv, 35);
        viewIdMap.put(R.id.activity_ephoto_details_reduce_money_prefix_tv_n, 36);
        viewIdMap.put(R.id.activity_ephoto_details_reduce_money_content_tv, 37);
        viewIdMap.put(R.id.activity_ephoto_details_operation_tv, 38);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits set at construction, so hasPendingBindings reports true before invalidateAll
     * narrows the value to 0x4.
     */
    public long dirtyFlags = -1L;
    public ActivityEphotoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 39 is one more than the highest slot, 38, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, viewIdMap));
    }
    private ActivityEphotoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first is
        // slot 30, the created-time id, and the fifteenth is the progress bar in slot 1, so moving
        // an argument hands a view to the wrong field. The count 1 matches the single observed
        // field.
        super(bindingComponent, root, 1
            , (TextView) bindings[30]
            , (TextView) bindings[38]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ProgressBar) bindings[1]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[20]
            , (View) bindings[21]
            , (TextView) bindings[19]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears tags on the two views placed without viewIdMap entries, the root here and the
        // progress bar below.
        this.rootLayout.setTag(null);
        progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks 0x4 and schedules the first pass, which gives the progress bar an initial
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any earlier bits, and 0x4 is enough on its own to pass the
                // 0x7 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any remaining bit, including the 0x8 and 0x10 values; those are only ever
            // set on executeBindings' local copy and never reach this field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false and leave everything as it was. A
        // wrongly typed value fails the cast with ClassCastException, while null is stored.
        if (4 == variableId) {
            this.viewModel = (EPhotoDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass fetch loadingState from the new model.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            // Requests a pass after notifyPropertyChanged has reported property 4 to listeners on
            // this binding.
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
            // Slot 0 holds the loadingState registered in executeBindings; returning true makes
            // the base class schedule a rebind.
            case 0 :
                ObservableBoolean loadingState = (ObservableBoolean) object;
                return onChangeLoadingState(fieldId);
        }
        return false;
    }

    // field id 0 stands for any change of the observed value
    public final boolean onChangeLoadingState(int fieldId) {
        // Field id 0 marks 0x1; other ids return false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock is the same one the setters take, so a trigger set during this pass stays
            // in the field for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingState = null;
        BaseViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;

        // Example: with dirtyFlags 0x4, the value 0x4 & 0x7 = 0x4 is nonzero, so this block runs
        // even though no model has been set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                // With a null model, loadingState is null here; registering null leaves slot 0
                // with nothing to observe.
                updateRegistration(0, loadingState);

                boolean loadingStateGet = false;
                // A missing flag counts as not loading, so the bar stays hidden until a model
                // supplies a flag holding true.
                if (loadingState != null) {
                    loadingStateGet = loadingState.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(loadingStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the progress bar is shown only while loading
                loadingVisibility = loadingStateGet ? View.VISIBLE : View.GONE;
        }
        // The bar is written only on passes started by a trigger bit, so an empty pass leaves its
        // visibility as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
}
