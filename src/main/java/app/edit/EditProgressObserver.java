/*
 * On a true value, it calls postLayout and sends handler message 2 after delayMillis. On false, it
 * calls setupLoadingDialog, acting on the activity it was built with.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.edit.EditActivity;

public class EditProgressObserver implements Observer<Boolean> {
    public final EditActivity activity;

    public EditProgressObserver(EditActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            EditActivity.postLayout(activity);
            activity.messageHandler.sendEmptyMessageDelayed(2, activity.delayMillis);
        } else {
            EditActivity.setupLoadingDialog(activity);
        }
    }
}
