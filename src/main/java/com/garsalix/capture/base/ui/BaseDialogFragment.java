package com.garsalix.capture.base.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog base: binds getLayoutId() and the view model named by the second type argument, and sizes
 * and places its window from the getters below.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {

    public B binding;
    public VM viewModel;
    public VM vm;

    public abstract int getLayoutId();

    /** BR.viewModel. */
    public int getBindingVariableId() {
        return 4;
    }

    /** Window width in pixels or a LayoutParams constant; 0 takes getWidthRatio() of the screen. */
    public int getWidthPixels() {
        return 0;
    }

    public float getWidthRatio() {
        return 0.8f;
    }

    public int getHeightParam() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWindowAnimations() {
        return 0;
    }

    public float getDimAmount() {
        return 0.6f;
    }

    public boolean isDialogCancelable() {
        return true;
    }

    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (viewModel == null) vm = viewModel = BaseViewModel.create(this, BaseDialogFragment.class);
        binding.setVariable(getBindingVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(isDialogCancelable());
        if (getDialog() == null || getDialog().getWindow() == null) return;
        getDialog().setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        int width = getWidthPixels();
        params.width = width != 0 ? width : (int) (getResources().getDisplayMetrics().widthPixels * getWidthRatio());
        params.height = getHeightParam();
        params.gravity = getGravity();
        params.dimAmount = getDimAmount();
        if (getWindowAnimations() != 0) params.windowAnimations = getWindowAnimations();
        window.setAttributes(params);
    }
}
