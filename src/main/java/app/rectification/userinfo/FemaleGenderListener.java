/*
 * Overrides only code(), so the inherited onClick sends 2 and, on success, shows the second label.
 */
package app.rectification.userinfo;

import android.app.Dialog;

import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;

/** Saves gender 2 ("女"). */
public class FemaleGenderListener extends MaleGenderListener {
    public FemaleGenderListener(MyRectificationEditDataActivity activity, Dialog dialog) {
        super(activity, dialog);
    }

    @Override
    public int code() {
        return 2;
    }
}
