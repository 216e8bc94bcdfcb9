/*
 * On true, it lays out the edit preview again and sends message 2 to the activity's handler after
 * delayMillis. On false, it sets up the loading dialog instead. Both steps use EditActivity static
 * helpers.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.edit.EditActivity;

public class EditLoadingObserver implements Observer<Boolean> {
    public final EditActivity activity;

    public EditLoadingObserver(EditActivity activity2) {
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
