package com.garsalix.capture.newui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.DialogCommonBinding;

/**
 * Centred progress dialog configured by a drawable id passed through newInstance arguments. The id
 * decides whether the dialog reports itself cancelable, whether outside taps cancel it, and
 * whether dismissing it ends the host activity. It shows the first animation and the title, hides
 * the other animations, and sizes its window from dimens on every resume.
 */
public class CommonDialog extends BaseDialogFragment<DialogCommonBinding, BaseViewModel> {

    public @DrawableRes int resId;
    public static CommonDialog newInstance(@DrawableRes int resId) {
        Bundle args = new Bundle();
        args.putInt("resId", resId);
        CommonDialog fragment = new CommonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isDialogCancelable() {
        // Only ic_loading makes the dialog non-cancelable.
        return resId != R.mipmap.ic_loading;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return resId == R.mipmap.ic_clothes_loading_1 || resId == R.mipmap.ic_clothes_loading_2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments resId stays 0, so the dialog is cancelable, ignores outside taps
            // and never finishes the activity.
            resId = getArguments().getInt("resId");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal of the two clothes-loading variants finishes the host activity while the
        // dialog is still attached.
        if (resId == R.mipmap.ic_clothes_loading_1 || resId == R.mipmap.ic_clothes_loading_2) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.common_dialog_width), getResources().getDimensionPixelSize(R.dimen.dialog_height));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.firstAnimation.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.thirdAnimation.setVisibility(View.INVISIBLE);
        binding.secondAnimation.setVisibility(View.INVISIBLE);
        // secondAnimation starts invisible, and tapping it dismisses the dialog only for the
        // clothes-loading ids.
        binding.secondAnimation.setOnClickListener(v -> {
            if (resId == R.mipmap.ic_clothes_loading_1 || resId == R.mipmap.ic_clothes_loading_2) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public float getWidthRatio() {
        return 0.5f;
    }
}
