/*
 * Binds the main screen layout, a ConstraintLayout root with nineteen mapped descendants, to a
 * MainFragmentViewModel, and drives one thing from it: the progress bar's visibility follows
 * loadingState. setVariable, onFieldChange and invalidateAll record bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits, re-reads the
 * model, moves its listener to the current loadingState and sets View.VISIBLE or View.GONE. Every
 * other view is only exposed as a field.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 19 are matched by view id. Slot 1, the progress bar, is found through its
        // binding tag instead, and slot 0 is the root, so the bindings array holds 20 entries.
        sViewsWithIds.put(R.id.fragment_main_header_container, 2);
        sViewsWithIds.put(R.id.fragment_main_vip_iv, 3);
        sViewsWithIds.put(R.id.fragment_main_search_container, 4);
        sViewsWithIds.put(R.id.fragment_main_trial_container, 5);
        sViewsWithIds.put(R.id.fragment_main_trial_album, 6);
        sViewsWithIds.put(R.id.fragment_main_comma, 7);
        sViewsWithIds.put(R.id.fragment_main_trial_tv, 8);
        sViewsWithIds.put(R.id.bottom_text_tv, 9);
        sViewsWithIds.put(R.id.fragment_main_custom_container, 10);
        sViewsWithIds.put(R.id.fragment_main_custom_pencil, 11);
        sViewsWithIds.put(R.id.fragment_main_custom_comma, 12);
        sViewsWithIds.put(R.id.fragment_main_custom_tv, 13);
        sViewsWithIds.put(R.id.bottom_custom_text_tv, 14);
        sViewsWithIds.put(R.id.fragment_main_hot_poit_container, 15);
        sViewsWithIds.put(R.id.fragment_main_hot_point_tv_n, 16);
        sViewsWithIds.put(R.id.fragmenMt_main_hot_point_rv, 17);
        sViewsWithIds.put(R.id.fragment_main_tab_layout, 18);
        sViewsWithIds.put(R.id.fragment_main_view_pager, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 18,
        // keyed by fragment_main_tab_layout, becomes underlineTabs, and slot 2, keyed by
        // fragment_main_header_container, becomes secondContainer. A local field count of 1
        // reserves observable slot 0 for loadingState.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garsalix.capture.newui.inan.UnderlineTabLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared on the tag-located progress bar and on the root before setRootTag links
        // the root to this binding.
        this.progressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit. It lies inside the 0x7 mask, so the next pass
                // recomputes the bar even when neither the model nor the observable changed.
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
        // Only id 4 is recognised. The cast throws ClassCastException for another type, a stored
        // null later hides the bar, and any other id returns false without touching the flags.
        if (4 == variableId) {
            this.mViewModel = (com.garsalix.capture.newui.MainFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Listeners on this binding hear of the new model before executeBindings is scheduled
            // to act on bit 0x2.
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
        // ObservableBoolean signals a new value with BR._all. Returning true makes the base class
        // request a rebind, and any other field id is ignored.
        if (fieldId == com.garsalix.capture.BR._all) {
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
        // Snapshotting and zeroing under the lock lets changes that arrive during this pass set
        // new bits for a later pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        com.garsalix.capture.newui.MainFragmentViewModel viewModel = mViewModel;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Re-registers slot 0 on whichever loadingState is current, so an observable from
                // a replaced model stops triggering rebinds. A null argument only unregisters.
                updateRegistration(0, viewModelLoadingState);
                boolean viewModelLoadingStateGet = false;
                if (viewModelLoadingState != null) {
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
        // Writes only when bits in 0x7 were set, since otherwise the local would still hold 0, the
        // value of View.VISIBLE. For example, loadingState true gives VISIBLE, while false or a
        // null model gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
