/*
 * Builds the activity_transform binding by walking the inflated tree once and collecting the root
 * plus sixteen views whose ids appear in a static id-to-slot table. Each slot is cast and handed
 * to the parent constructor in order. The root tag is then cleared, the binding is attached to the
 * root, and a rebind is requested. With no variables or observable fields, that rebind only clears
 * the dirty flag.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class ActivityTransformBindingImpl extends ActivityTransformBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot in the bindings array. Slot 0 is reserved for the root, so
        // these slots run from 1 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convert_button, 1);
        sViewsWithIds.put(R.id.convert_panel, 2);
        sViewsWithIds.put(R.id.empty_hint, 3);
        sViewsWithIds.put(R.id.format_panel, 4);
        sViewsWithIds.put(R.id.format_text, 5);
        sViewsWithIds.put(R.id.activitytransform_iv, 6);
        sViewsWithIds.put(R.id.jpg_check, 7);
        sViewsWithIds.put(R.id.jpg_layout, 8);
        sViewsWithIds.put(R.id.jpg_picker, 9);
        sViewsWithIds.put(R.id.jpg_text, 10);
        sViewsWithIds.put(R.id.png_check, 11);
        sViewsWithIds.put(R.id.png_layout, 12);
        sViewsWithIds.put(R.id.png_picker, 13);
        sViewsWithIds.put(R.id.png_text, 14);
        sViewsWithIds.put(R.id.root_layout, 15);
        sViewsWithIds.put(R.id.save_tip_text, 16);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTransformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the 16 mapped ids. A mapped id absent from the layout
        // leaves its slot unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityTransformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that id has the declared class; a different widget in the
        // layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
