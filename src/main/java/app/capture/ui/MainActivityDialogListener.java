/*
 * Holds the MainActivity it was built for and declares no methods of its own, so any
 * RechargeListener method it answers is the interface's own.
 */
package app.capture.ui;

import com.garsalix.capture.newui.MainActivity;

import app.dialog.RechargeSuccessDialog;

/** RechargeSuccessDialog's listener on the main screen: its "go shoot" reaches the home tab through activity. */
public class MainActivityDialogListener implements RechargeSuccessDialog.RechargeListener {
    public final MainActivity activity;

    public MainActivityDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
