/*
 * Extends AlertDialog's button listener type and declares one onClick that takes the clicked view.
 */
package app.abtest.pay;

import android.view.View;

import com.garsalix.capture.newui.dialog.AlertDialog;

/**
 * A button listener of AlertDialog: the dialog calls it with the clicked view after it closes.
 */
public interface AlertDialogCallback extends AlertDialog.AlertDialogButtonListener {
    void onClick(View v);
}
