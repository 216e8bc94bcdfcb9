/*
 * Binds the camera layout by mapping its root, thirteen views with ids and four extra ImageViews.
 * It then wires click commands from a CameraViewModel onto five of those views. setVariable stores
 * the view model and raises a dirty bit. executeBindings reads and clears the bits under the lock,
 * then attaches the commands if the model is present. ivFlash comes from the base class, while the
 * other four command views are private here.
 */
package com.garsalix.capture.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.camera.CameraViewModel;
import app.util.AppHelpers;

public class ActivityCBindingImpl extends ActivityCBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 come from this table, and the four command ImageViews sit in slots 14 to
        // 17, outside it. That is why mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_outline, 1);
        sViewsWithIds.put(R.id.bottom_panel, 2);
        sViewsWithIds.put(R.id.front_outline, 3);
        sViewsWithIds.put(R.id.iv_flash, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.iv_secondary, 6);
        sViewsWithIds.put(R.id.marriage_outline, 7);
        sViewsWithIds.put(R.id.surface_view, 8);
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.tv_size_dpi, 10);
        sViewsWithIds.put(R.id.tv_size_pixel, 11);
        sViewsWithIds.put(R.id.tv_size_print, 12);
        sViewsWithIds.put(R.id.tv_size_title, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /** iv_take, iv_turn_back, iv_album, iv_back: the take-picture, flip, album and back commands. */
    private final ImageView mboundView14;
    private final ImageView mboundView15;
    private final ImageView mboundView16;
    private final ImageView mboundView17;
    @Nullable
    private CameraViewModel mViewModel;
    /**
     * Bit 0x1 means a full invalidation and bit 0x2 a new view model. The start value of -1 sets
     * every bit, so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (SurfaceView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView17 = (ImageView) bindings[17];
        // Clears the tags of slots 14 to 17 after mapping, the same way the root's tag is cleared
        // above.
        for (int i = 14; i < 18; i++) ((View) bindings[i]).setTag(null);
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
        // Only id 4 is accepted. Any other id returns false without touching the model or the
        // flags.
        if (variableId != 4) return false;
        mViewModel = (CameraViewModel) variable;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending 0x1 survives: flags of 0x1 become
            // 0x3.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the flags are copied and zeroed inside the lock, a setVariable that arrives
        // during the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel viewModel = mViewModel;
        // Mask 0x3 fires on either bit, for example 0x2 after setVariable or 0x1 after
        // invalidateAll. With a null model nothing is wired, but the flags are still cleared. The
        // commands therefore appear only after a later setVariable with a non-null model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Each call gives AppHelpers.onClickCommand one view, one command from the model and
            // true. Wiring is repeated on every pass that meets the mask.
            AppHelpers.onClickCommand(mboundView14, viewModel.takePictureCommand, true);
            AppHelpers.onClickCommand(mboundView15, viewModel.flipCameraCommand, true);
            AppHelpers.onClickCommand(mboundView16, viewModel.albumCommand, true);
            AppHelpers.onClickCommand(ivFlash, viewModel.flashCommand, true);
            AppHelpers.onClickCommand(mboundView17, viewModel.backCommand, true);
        }
    }
}
