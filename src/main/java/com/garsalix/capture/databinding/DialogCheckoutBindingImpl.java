/*
 * Binds the dialog_checkout layout to a CheckoutViewModel so that two views without ids receive
 * the view model's payment click commands. setVariable stores the model and sets a dirty bit, then
 * requestRebind schedules executeBindings. executeBindings reads and clears the dirty bits under a
 * lock before it wires the clicks. The dirty-bit field is the only state that the setter side and
 * the binding pass share.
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
import com.garsalix.capture.newui.preview.CheckoutViewModel;

import app.util.AppHelpers;

public class DialogCheckoutBindingImpl extends DialogCheckoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.icon_four, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.icon_one, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @Nullable
    private CheckoutViewModel mViewModel;
    /**
     * Bit 0x1 means a full rebind and bit 0x2 means a new view model. The -1 start value is
     * replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four views with ids, and the two views that receive click
        // commands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the click commands are wired on the first pass even if
        // setVariable is never called.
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
        // 4 is the id of the view model variable
        if (4 == variableId) {
            // The cast throws ClassCastException if id 4 arrives with an object of another type.
            // Null is accepted and later clears both click commands.
            this.mViewModel = (CheckoutViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means that bits set by a
            // setVariable call during this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps both click bindings on the same view model, even if it is
        // replaced mid-pass.
        CheckoutViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. For example, after a completed pass a setVariable call leaves
        // the flags at 0x2, and 0x2 & 0x3 is non-zero, so both clicks are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            AppHelpers.onClickCommand(this.mboundView5, viewModel == null ? null : viewModel.weixinPayCommand, false);
            AppHelpers.onClickCommand(this.mboundView6, viewModel == null ? null : viewModel.aliPayCommand, false);
        }
    }
}
