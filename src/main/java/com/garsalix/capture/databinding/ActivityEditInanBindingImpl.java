/*
 * Binds an edit layout with a ConstraintLayout root and hands thirteen views (tab text views, a
 * view pager, a fragment container, image views, containers and the progress bar) to the parent
 * class. Only the progress bar is driven by data: it tracks the loadingState of the EditViewModel
 * given through setVariable. Setting the model marks 0x2, a change of the observed flag marks 0x1,
 * and invalidateAll marks 0x4. executeBindings takes a snapshot of those bits, re-attaches the
 * observer to the current flag and applies VISIBLE or GONE.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentContainerView;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.newui.edit.EditViewModel;
import com.garsalix.capture.newwidget.CustomViewPager;

public class ActivityEditInanBindingImpl extends ActivityEditInanBinding  {

    /**
     * Slots 2 to 13 are looked up by view id. Slot 0 is the root, and slot 1, the progress bar, is
     * placed by mapBindings without an entry here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.root_container, 2);
        viewIdMap.put(R.id.activity_edit_image_container_n, 3);
        viewIdMap.put(R.id.rl_content, 4);
        viewIdMap.put(R.id.fragment_photo, 5);
        viewIdMap.put(R.id.iv_watermark, 6);
        viewIdMap.put(R.id.iv_face_switch, 7);
        viewIdMap.put(R.id.activity_edit_tab_container_n, 8);
        viewIdMap.put(R.id.activity_edit_inan_size_tab, 9);
        viewIdMap.put(R.id.activity_edit_inan_bg_tab, 10);
        viewIdMap.put(R.id.activity_edit_inan_beauty_tab, 11);
        viewIdMap.put(R.id.activity_edit_inan_dressing_tab, 12);
        viewIdMap.put(R.id.activity_edit_inan_vp, 13);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The initial -1 makes hasPendingBindings true until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    public ActivityEditInanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private ActivityEditInanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 11 comes before slot 10. The count 1 covers loadingState.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (CustomViewPager) bindings[13]
            , (LinearLayout) bindings[8]
            , (FragmentContainerView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears tags on the root and, below, the progress bar, which are the two views
        // mapBindings placed without a viewIdMap entry; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules a pass, so the bar gets its first visibility even without a view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough here, since every check in executeBindings masks with 0x7
                // and 0x4 lies within it.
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
        // Id 4 is the only variable; other ids return false and change nothing. A null model is
        // accepted, while a value of another type throws ClassCastException at the cast.
        if (4 == variableId) {
            this.viewModel = (EditViewModel) variable;
            synchronized(this) {
                // 0x2 records that the model itself changed, which forces a fresh read of its
                // loadingState.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            // Schedules executeBindings; the notifyPropertyChanged call just before it lets
            // listeners on this binding see property 4 change.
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
            // Slot 0 is the loadingState registered during executeBindings, and the returned value
            // decides whether the base class rebinds.
            case 0 :
                ObservableBoolean loadingState = (ObservableBoolean) object;
                return onChangeLoadingState(fieldId);
        }
        return false;
    }

    // field id 0 stands for any change of the observed value
    public final boolean onChangeLoadingState(int fieldId) {
        // Only field id 0 marks 0x1; any other id returns false and causes no rebind.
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
        // The snapshot is taken and cleared under the same lock the setters use, so bits set
        // mid-pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingState = null;
        BaseViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;

        // Any one of 0x1, 0x2 or 0x4 makes this mask nonzero, so each trigger reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                // Called on every pass so that slot 0 always follows the current model's flag; a
                // null flag leaves the slot unobserved.
                updateRegistration(0, loadingState);

                boolean loadingStateGet = false;
                if (loadingState != null) {
                    // Example: a model whose loadingState is null leaves this false, so the bar is
                    // GONE; a flag holding true gives VISIBLE.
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
        // Uses the same mask as above, so visibility is written only when this pass had a trigger.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
}
