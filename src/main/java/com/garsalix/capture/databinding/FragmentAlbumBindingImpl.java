/*
 * Concrete binding for fragment_album. Walking the tree fills a ten-slot array, with the root
 * FrameLayout at slot 0 and the nine id-mapped children at slots 1 to 9. The private constructor
 * casts those slots into the base fields, tags the root and schedules a rebind. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.garsalix.capture.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the puts here, so fragmentalbum_c gets 1 and
        // fragmentalbum_n gets 9. The casts in the private constructor read the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentalbum_c, 1);
        sViewsWithIds.put(R.id.fragmentalbum_e, 2);
        sViewsWithIds.put(R.id.fragmentalbum_f, 3);
        sViewsWithIds.put(R.id.fragmentalbum_g, 4);
        sViewsWithIds.put(R.id.fragmentalbum_h, 5);
        sViewsWithIds.put(R.id.fragmentalbum_i, 6);
        sViewsWithIds.put(R.id.fragmentalbum_j, 7);
        sViewsWithIds.put(R.id.fragmentalbum_k, 8);
        sViewsWithIds.put(R.id.fragmentalbum_n, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine mapped ids, and it must grow with any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TabLayout sits at slot 2 and the ViewPagers at slots 3 and 9, so those ids must
        // point at views of those types in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ViewPager) bindings[9]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
