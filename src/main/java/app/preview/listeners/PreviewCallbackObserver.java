/*
 * On each new value, makes sure the activity's save listener exists and is registered as
 * EditSession's saveListener, creating it only on the first change. It then sets saveMode to 2 and
 * starts a save.
 */
package app.preview.listeners;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.preview.PreViewNewActivity;

import app.edit.EditSession;

public class PreviewCallbackObserver implements Observer {

    public final PreViewNewActivity activity;

    public PreviewCallbackObserver(PreViewNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String it = (String) o;
        if (activity.configListener == null) {
            activity.configListener = success -> activity.onSaveFinished(it, success);
            EditSession.getInstance().saveListener =
                activity.configListener;
        }
        // This runs on every change, including later ones that skip the listener setup, so each
        // value starts another save.
        EditSession.getInstance().saveMode = 2;
        //开始保存
        EditSession.getInstance().startSave();
    }
}
