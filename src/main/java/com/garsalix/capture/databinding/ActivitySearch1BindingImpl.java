/*
 * Builds the binding for a layout whose root is a FrameLayout with twenty id-bearing descendants.
 * The static table maps each view id to a slot index, and mapBindings walks the inflated tree once
 * to fill a 21-slot array. The private constructor then casts each slot to the type the parent
 * constructor expects. A dirty-flag long, guarded by the instance lock, records whether a pass is
 * pending. Since executeBindings writes nothing to views, the only state kept besides the views is
 * the view model stored by setVariable.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.search.SearchViewModel;
import com.garsalix.capture.newui.view.MaxHeightRecyclerView;

public class ActivitySearch1BindingImpl extends ActivitySearch1Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1. Each index here must match the
        // bindings[n] position used in the constructor; for example, search_input is slot 15 and
        // arrives as the EditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.history_layout, 5);
        sViewsWithIds.put(R.id.result_layout, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.history_list, 10);
        sViewsWithIds.put(R.id.result_list, 11);
        sViewsWithIds.put(R.id.input_layout, 12);
        sViewsWithIds.put(R.id.delete_button, 13);
        sViewsWithIds.put(R.id.voice_button, 14);
        sViewsWithIds.put(R.id.search_input, 15);
        sViewsWithIds.put(R.id.close_button, 16);
        sViewsWithIds.put(R.id.suggestion_list, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.cancel_text, 19);
        sViewsWithIds.put(R.id.search_text, 20);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearch1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root plus the twenty ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivitySearch1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[9]
            , (MaxHeightRecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (EditText) bindings[15]
            , (ImageView) bindings[16]
            , (RecyclerView) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]);
        // Clearing the root's tag removes the layout marker it carried. setRootTag then records
        // this binding on root, so a later bind on the same view can return it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is accepted. The value is cast to SearchViewModel, so an object of another
        // type throws ClassCastException. Any other id returns false so the caller can see the
        // variable is unknown. No rebind is requested here.
        if (4 == variableId) {
            this.mViewModel = (SearchViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: no view is written. After this, hasPendingBindings
        // reads false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
