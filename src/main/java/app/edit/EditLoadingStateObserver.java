/*
 * A Boolean observer: true lays out the preview again and queues handler message 2 after the
 * activity's delayMillis, while false calls EditActivity.setupLoadingDialog for the same activity.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.edit.EditActivity;

public class EditLoadingStateObserver implements Observer<Boolean> {
    public final EditActivity activity;

    public EditLoadingStateObserver(EditActivity editActivity) {
        this.activity = editActivity;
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
