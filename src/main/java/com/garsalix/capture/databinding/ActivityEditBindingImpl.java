/*
 * Binds the edit screen layout and passes its thirteen views to the parent class. Of these views,
 * only the progress bar is driven by data: it follows the loading flag of an EditViewModel. Three
 * triggers mark work in dirtyFlags: invalidateAll sets 0x4, setVariable sets 0x2 when a view model
 * arrives, and onChangeLoadingState sets 0x1 when the observed flag fires. executeBindings then
 * takes a snapshot of the flags, clears them, re-registers the model's loadingState in observer
 * slot 0 and shows or hides the progress bar.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.newui.edit.EditViewModel;
import com.garsalix.capture.newwidget.CustomViewPager;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

    /**
     * Maps view ids to slots 2 to 13. Slot 0 is the root, and slot 1 (the progress bar) has no
     * entry here but is still filled by mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.viewpage_contain, 2);
        viewIdMap.put(R.id.viewPager, 3);
        viewIdMap.put(R.id.tab_radio_group, 4);
        viewIdMap.put(R.id.tab_guige_btn, 5);
        viewIdMap.put(R.id.tab_beautiful_btn, 6);
        viewIdMap.put(R.id.tab_clothes_btn, 7);
        viewIdMap.put(R.id.tab_background_btn, 8);
        viewIdMap.put(R.id.fl_img, 9);
        viewIdMap.put(R.id.fl_surface, 10);
        viewIdMap.put(R.id.gl_surface, 11);
        viewIdMap.put(R.id.iv_original, 12);
        viewIdMap.put(R.id.iv_duibi, 13);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;
    /**
     * mapBindings walks the view tree into a 14-slot array that the private constructor then casts
     * into typed views.
     */
    public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; its single slot 0 holds
        // loadingState.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (GLSurfaceView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[1]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (CustomViewPager) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar is the only child whose tag is cleared, and it is the only view that
        // executeBindings updates.
        progressBar.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first pass, so the progress bar gets a visibility even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are dropped. That is harmless: 0x4
                // alone falls inside the 0x7 mask that executeBindings checks.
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
        // Only id 4 is accepted; any other id returns false. A value that is not an EditViewModel
        // fails the cast with ClassCastException, while null is stored and later yields a hidden
        // bar.
        if (4 == variableId) {
            this.viewModel = (EditViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass re-read the new model's loadingState even if that
                // flag itself never fires.
                dirtyFlags |= 0x2L;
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
            // Slot 0 is the loadingState registered in executeBindings. Returning true tells the
            // base class that a rebind is needed.
            case 0 :
                ObservableBoolean loadingState = (ObservableBoolean) object;
                return onChangeLoadingState(fieldId);
        }
        return false;
    }

    // field id 0 stands for any change of the observed value
    public final boolean onChangeLoadingState(int fieldId) {
        // Any other field id leaves dirtyFlags untouched and returns false, so no rebind follows.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingState = null;
        BaseViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                // Re-registering on every pass moves the listener onto the current model's flag;
                // with a null model, null is passed and slot 0 watches nothing.
                updateRegistration(0, loadingState);

                boolean loadingStateGet = false;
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
        // Example: setVariable with a model whose loadingState is true sets 0x2, and 0x2 & 0x7 is
        // nonzero, so the bar becomes VISIBLE. When the flag later turns false, bit 0x1 triggers
        // another pass that sets it to GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
}
