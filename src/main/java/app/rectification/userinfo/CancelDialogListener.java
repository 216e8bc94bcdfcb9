/*
 * Adds nothing to DismissDialogListener, so a click only dismisses the dialog and sends no
 * request.
 */
package app.rectification.userinfo;

import android.app.Dialog;

import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;

/** The cancel button of a personal-info dialog. */
public class CancelDialogListener extends DismissDialogListener {
    public CancelDialogListener(MyRectificationEditDataActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
