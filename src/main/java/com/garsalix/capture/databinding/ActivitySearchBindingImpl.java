/*
 * Builds the concrete activity_search binding. A static table maps thirteen view ids to slots 1 to
 * 13, and mapBindings fills a 14-slot array in one walk of the tree, with the root FrameLayout at
 * slot 0. The private constructor casts each slot into the parent's parameter order. A
 * lock-guarded dirty flag tracks pending passes, but there are no variables, and executeBindings
 * only clears the flag.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices must match the bindings[n] casts below; for example, search_input maps to 9 and
        // is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.filter_layout, 3);
        sViewsWithIds.put(R.id.footer_container, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.overlay_frame, 6);
        sViewsWithIds.put(R.id.result_layout, 7);
        sViewsWithIds.put(R.id.result_list, 8);
        sViewsWithIds.put(R.id.search_input, 9);
        sViewsWithIds.put(R.id.suggestion_list, 10);
        sViewsWithIds.put(R.id.tag_layout, 11);
        sViewsWithIds.put(R.id.title_view, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 marks everything dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (FrameLayout) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (RecyclerView) bindings[8]
            , (EditText) bindings[9]
            , (RecyclerView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so bind can find
        // it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass; the flag alone decides whether hasPendingBindings reports work.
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
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views; clearing the flag ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
