/*
 * Progress dialog for the change-clothes flow, configured by a drawable id passed through
 * newInstance. That id decides whether the dialog reports itself cancelable, whether outside taps
 * cancel it, and whether dismissing it finishes the host activity. When the caller sets
 * fromEditor, dismissal instead clears EditActivity's changeClothesDialog reference. The window
 * size is applied on every resume.
 */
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
import com.garsalix.capture.databinding.DialogCommonChangeclothesBinding;
import com.garsalix.capture.newui.edit.EditActivity;

public class ChangeClothesCommonDialog extends BaseDialogFragment<DialogCommonChangeclothesBinding, BaseViewModel> {

    public @DrawableRes int resId;
    public static ChangeClothesCommonDialog newInstance(@DrawableRes int resId) {
        Bundle args = new Bundle();
        args.putInt("resId", resId);
        ChangeClothesCommonDialog fragment = new ChangeClothesCommonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only ic_loading makes it non-cancelable; with no arguments resId stays 0, which matches no
     * resource id, so the dialog is then cancelable.
     */
    @Override
    public boolean isDialogCancelable() {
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
            resId = getArguments().getInt("resId");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When fromEditor is true the host must be an EditActivity, or this cast throws.
        if (fromEditor) {
            ((EditActivity) getActivity()).changeClothesDialog = null;
        } else {
            // Outside the editor, dismissing either clothes-loading variant finishes the activity,
            // whatever closed the dialog: an outside tap, back, or the secondAnimation tap.
            if (resId == R.mipmap.ic_clothes_loading_1 || resId == R.mipmap.ic_clothes_loading_2) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fixed dimen width and height is applied on every resume.
        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.common_dialog_width), getResources().getDimensionPixelSize(R.dimen.dialog_height));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first animation plays, looping; the other two and the icon start hidden.
        binding.firstAnimation.setVisibility(View.VISIBLE);
        binding.firstAnimation.playAnimation();
        binding.firstAnimation.loop(true);
        binding.thirdAnimation.setVisibility(View.INVISIBLE);
        binding.secondAnimation.setVisibility(View.INVISIBLE);
        binding.iconImage.setVisibility(View.INVISIBLE);
        binding.secondAnimation.setOnClickListener(v -> {
            if (resId == R.mipmap.ic_clothes_loading_1 || resId == R.mipmap.ic_clothes_loading_2) {
                // fromEditor is cleared before dismiss so that onDismiss finishes the activity
                // instead of taking the editor branch.
                fromEditor = false;
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_changeclothes;
    }

    @Override
    public float getWidthRatio() {
        return 0.5f;
    }

    /**
     * Set by the caller before showing and read in onDismiss.
     */
    public boolean fromEditor = false;
}
