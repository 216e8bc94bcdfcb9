/*
 * Base for dialogs that slide up from the bottom. It fills the window hooks of BaseDialogFragment
 * with bottom gravity, full width, a fixed height from a dimension resource and the bottom dialog
 * animation style. Subclasses supply only the layout and binding.
 */
package com.garsalix.capture.newui.fragment;

import com.garsalix.capture.R;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.base.ui.BaseViewModel;

public abstract class BaseBottomSheet<DB extends ViewDataBinding,VM extends BaseViewModel> extends BaseDialogFragment<DB,VM> {
    @Override
    public int getHeightParam() {
        // Uses getContext(), so this hook is only usable while the fragment is attached.
        return getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_height);
    }

    @Override
    public int getWindowAnimations() {
        return R.style.BottomDialogStyle;
    }

    /**
     * 底部弹窗，因此默认配置为 {@code Gravity.BOTTOM}
     */
    @Override
    public int getGravity() { return Gravity.BOTTOM; }

    /**
     * 底部弹窗，因此占满全宽
     */
    @Override
    public int getWidthPixels() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
