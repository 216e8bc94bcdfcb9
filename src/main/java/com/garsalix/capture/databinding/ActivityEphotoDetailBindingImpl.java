/*
 * Binds an order-detail layout with a RelativeLayout root, mapping twenty slots and handing
 * nineteen views (mostly text views, plus image views, plain views, a container and the progress
 * bar) to the parent class. Only the progress bar is updated from data, following the loadingState
 * of an EPhotoDetailViewModel. setVariable marks 0x2, a change of the observed flag marks 0x1, and
 * invalidateAll marks 0x4. executeBindings consumes those bits, re-registers the flag in observer
 * slot 0 and sets the bar VISIBLE or GONE.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.newui.EPhotoDetailViewModel;

public class ActivityEphotoDetailBindingImpl extends ActivityEphotoDetailBinding  {

    /**
     * Maps view ids to slots 2 to 19. Slot 0 is the root, and slot 1 holds the progress bar, which
     * mapBindings finds without an entry here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.statue_imageview, 2);
        viewIdMap.put(R.id.ddzt_textview, 3);
        viewIdMap.put(R.id.black_view, 4);
        viewIdMap.put(R.id.zfje_textview_description, 5);
        viewIdMap.put(R.id.zfje_textview, 6);
        viewIdMap.put(R.id.photo_imageview, 7);
        viewIdMap.put(R.id.guige_textview, 8);
        viewIdMap.put(R.id.xschicun_textview, 9);
        viewIdMap.put(R.id.cychicun_textview, 10);
        viewIdMap.put(R.id.bg_color, 11);
        viewIdMap.put(R.id.black_view2, 12);
        viewIdMap.put(R.id.ddbh_description, 13);
        viewIdMap.put(R.id.ddbh_textview, 14);
        viewIdMap.put(R.id.gmsj_textview, 15);
        viewIdMap.put(R.id.online_service, 16);
        viewIdMap.put(R.id.rl_vip_discount, 17);
        viewIdMap.put(R.id.btn_continue_print, 18);
        viewIdMap.put(R.id.pay_button, 19);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so work is reported as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;
    public ActivityEphotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover the highest slot used, 19, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }
    private ActivityEphotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order: the first is slot 11 and
        // the progress bar is slot 1. The count 1 is the single observed field.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (View) bindings[4]
            , (View) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar's tag is cleared because it is the one view that executeBindings writes
        // to; the root's tag is cleared just above.
        progressBar.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs, so the bar is set to GONE when no model has been supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which still satisfies the 0x7 check and
                // rebinds everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is stored; other ids return false. Passing a value that is not an
        // EPhotoDetailViewModel throws ClassCastException, while null is kept and hides the bar.
        if (4 == variableId) {
            this.viewModel = (EPhotoDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x2 means the model reference changed, so its loadingState must be read
                // again.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            // Schedules executeBindings after telling listeners on this binding that property 4
            // changed.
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
            // Slot 0 is the only watched field, the loadingState registered in executeBindings;
            // returning true asks the base class for a rebind.
            case 0 :
                ObservableBoolean loadingState = (ObservableBoolean) object;
                return onChangeLoadingState(fieldId);
        }
        return false;
    }

    // field id 0 stands for any change of the observed value
    public final boolean onChangeLoadingState(int fieldId) {
        // Field id 0 sets 0x1 and requests a rebind; every other id is ignored and returns false.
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
            // Reading and zeroing in one synchronized block keeps a concurrent setVariable or
            // field change from being lost between the two steps.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingState = null;
        BaseViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;

        // Nonzero for any of the three trigger bits, so setting a model, a flag change or
        // invalidateAll all lead here.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                // Moves the slot 0 listener to the current model's flag on each pass; a null model
                // passes null and nothing is watched.
                updateRegistration(0, loadingState);

                boolean loadingStateGet = false;
                // Example: if the flag holds true, loadingStateGet is true and the bar below
                // becomes VISIBLE; if the flag holds false or is null, it stays false and the bar
                // is GONE.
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
        // Visibility is applied only when one of the three trigger bits was set for this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
}
