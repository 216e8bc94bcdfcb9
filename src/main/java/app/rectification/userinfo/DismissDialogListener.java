/*
 * Base click listener of the personal-info dialogs, holding the editing activity and its dialog.
 * Subclasses call super.onClick first, so the dialog closes before their request goes out.
 */
package app.rectification.userinfo;

import android.app.Dialog;
import android.view.View;

import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;

/** Closes a personal-info dialog without a change; the base of the dialogs' other buttons. */
public class DismissDialogListener implements View.OnClickListener {
    /**
     * Public so that subclasses' server callbacks can reach the activity's rows and fields.
     */
    public final MyRectificationEditDataActivity activity;
    public final Dialog dialog;

    public DismissDialogListener(MyRectificationEditDataActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
