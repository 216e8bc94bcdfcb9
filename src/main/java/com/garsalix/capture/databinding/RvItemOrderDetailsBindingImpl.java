/*
 * Builds an RvItemOrderDetailsBinding by gathering the layout's views into an array in one pass
 * and casting each slot into its field. It then clears the root tag, links the root to this
 * binding and schedules a first pass. After that, only the dirty flag changes.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;

public class RvItemOrderDetailsBindingImpl extends RvItemOrderDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // photo_image is slot 5 here but slot 19 in the cart binding, because each table belongs
        // to its own class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_preview, 1);
        sViewsWithIds.put(R.id.extra_action, 2);
        sViewsWithIds.put(R.id.extra_label, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.photo_image, 5);
        sViewsWithIds.put(R.id.price_group, 6);
        sViewsWithIds.put(R.id.tv_background, 7);
        sViewsWithIds.put(R.id.tv_pixel, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_print_count, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Begins with all bits set and is narrowed to one bit by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RvItemOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the 12 mapped ids at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RvItemOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        // The root must be a FrameLayout, otherwise this cast throws.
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
            // True from invalidateAll until executeBindings sets the flag to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
