/*
 * Concrete binding for activity_main. A static table maps each child view id to a slot index from
 * 1 to 15. mapBindings walks the view tree into a 16-slot array, with slot 0 reserved for the root
 * FrameLayout. The constructor casts each slot to its view type and hands the slots to the base
 * class in index order. No variables or observed fields exist, so a binding pass only clears the
 * dirty flag.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps a view id to its slot in the bindings array; the index must equal the argument position
     * used in the constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in class initialisation; each id gets a distinct index, and 0 is never used
        // because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        // For example, activity_main_red_dot maps to 1, so the red-dot view lands in bindings[1]
        // and becomes the first view argument to the base constructor.
        sViewsWithIds.put(R.id.activity_main_red_dot, 1);
        sViewsWithIds.put(R.id.activity_main_tab_camera_iv, 2);
        sViewsWithIds.put(R.id.activity_main_tab_func_container, 3);
        sViewsWithIds.put(R.id.activity_main_tab_func_iv, 4);
        sViewsWithIds.put(R.id.activity_main_tab_func_tv, 5);
        sViewsWithIds.put(R.id.activity_main_tab_home_container, 6);
        sViewsWithIds.put(R.id.activity_main_tab_home_iv, 7);
        sViewsWithIds.put(R.id.activity_main_tab_home_tv, 8);
        sViewsWithIds.put(R.id.activity_main_tab_order_container, 9);
        sViewsWithIds.put(R.id.activity_main_tab_order_iv, 10);
        sViewsWithIds.put(R.id.activity_main_tab_order_tv, 11);
        sViewsWithIds.put(R.id.activity_main_tab_personal_center_container, 12);
        sViewsWithIds.put(R.id.activity_main_tab_personal_center_iv, 13);
        sViewsWithIds.put(R.id.activity_main_tab_personal_center_tv, 14);
        // The highest index is 15, so the array needs 16 slots: one for the root and fifteen for
        // these ids.
        sViewsWithIds.put(R.id.activity_main_view_pager, 15);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts as all bits set, so a binding pass is reported as pending before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at index 0 plus the 15 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout. For example, bindings[15] must
        // be a ViewPager, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (ViewPager) bindings[15]
            );
        // The root of activity_main must be a FrameLayout; it is kept privately and not exposed as
        // a field.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind on that view returns this instance.
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit; hasPendingBindings treats any nonzero value as pending.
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
        // No variable ids are declared for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the pass only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
