/*
 * Click handler that closes the clothes dialog.
 */
package app.dialog;

import android.view.View;

import com.garsalix.capture.newui.dialog.ChangeClothesCommonDialog;

/**
 * The close icon of the clothes dialog's error state: dismisses the dialog.
 */
public class ChangeClothesDismissListener implements View.OnClickListener {

    public final ChangeClothesCommonDialog dialog;

    public ChangeClothesDismissListener(ChangeClothesCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Allowing state loss lets the close work after the host has saved its state, where a
        // plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
    }
}
