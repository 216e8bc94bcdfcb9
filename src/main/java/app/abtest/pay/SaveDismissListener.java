/*
 * Logs a close event for the save-to-album dialog. Android calls onDismiss on every dismissal,
 * whether by button, back key or code, so each one is recorded the same way.
 */
package app.abtest.pay;

import android.content.DialogInterface;

import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

public class SaveDismissListener implements DialogInterface.OnDismissListener {
    public final AbTestPayActivity activity;

    public SaveDismissListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        String msg="关闭";
        SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照-保存到相册弹框", "", "",msg);
    }
}
