/*
 * Answers the preview choice dialog: confirming opens EPhotoDetailActivity with the stored file
 * path, and cancelling clicks the preview screen's actionText from code, so that view's click
 * listener runs as if it had been tapped.
 */
package app.preview.listeners;

import android.app.Dialog;

import com.garsalix.capture.databinding.ActivityPreviewNewInanBinding;
import com.garsalix.capture.newui.EPhotoDetailActivity;
import com.garsalix.capture.newui.preview.PreViewNewActivity;

import app.dialog.ChoiceDialog;
import app.nav.ActivityNavigator;

public class PreviewDialogCallback implements ChoiceDialog.ChoiceListener {
    public final PreViewNewActivity activity;
    public final String path;

    public PreviewDialogCallback(PreViewNewActivity activity, String filePath) {
        this.activity = activity;
        this.path = filePath;
    }

    @Override
    public void onConfirm() {
        ActivityNavigator
            .getInstance()
            .navigateWithString(
                activity,
                EPhotoDetailActivity.class,
                path
            );
    }

    @Override
    public void onCancel(Dialog dialog) {
        ((ActivityPreviewNewInanBinding) PreViewNewActivity.getPreviewBinding(activity)).actionText.performClick();
    }
}
