/*
 * Animator end callback that replaces the clothes dialog's loading animation with its error
 * animation and close icon. It does this by changing the visibility of three views in the dialog's
 * binding.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garsalix.capture.databinding.DialogCommonChangeclothesBinding;
import com.garsalix.capture.newui.dialog.ChangeClothesCommonDialog;

/**
 * When the clothes dialog's loading animation ends after a failed change, it shows the error
 * animation and the close icon in its place.
 */
public class ChangeClothesAnimListener extends AnimatorListenerAdapter {

    public final ChangeClothesCommonDialog dialog;

    public ChangeClothesAnimListener(ChangeClothesCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DialogCommonChangeclothesBinding binding = dialog.binding;
        // INVISIBLE, unlike GONE, keeps the loading animation's space, so the layout does not
        // shift when the error views appear.
        binding.firstAnimation.setVisibility(View.INVISIBLE);
        binding.thirdAnimation.setVisibility(View.VISIBLE);
        binding.iconImage.setVisibility(View.VISIBLE);
    }
}
