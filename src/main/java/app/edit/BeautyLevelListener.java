/*
 * Maps a change on a face beauty control to one setter on the shared BeautyParams instance. The
 * index picks the setter, and the activity then applies the updated parameters.
 */
package app.edit;

import com.garsalix.capture.new_model.bean.facebeauty.BeautyParams;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlFragment;

public class BeautyLevelListener implements FaceBeautyControlFragment.FaceBeautyActions {
    public final EditActivity activity;

    public BeautyLevelListener(EditActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onBeautyLevelChanged(int progress, float beautyValue) {
        // progress acts as a control index: 0 blur, 1 color, 2 red, 3 eye, 4 cheek thinning. For
        // example, progress 3 with value 0.5 sets the eye value to 0.5. Any other index changes
        // nothing, but the parameters are still reapplied.
        if (progress == 0) {
            BeautyParams.getInstance().setBlurLevel(beautyValue);
        } else if (progress == 1) {
            BeautyParams.getInstance().setColorLevel(beautyValue);
        } else if (progress == 2) {
            BeautyParams.getInstance().setBeautyRed(beautyValue);
        } else if (progress == 3) {
            BeautyParams.getInstance().setBeautyEye(beautyValue);
        } else if (progress == 4) {
            BeautyParams.getInstance().setCheekThinning(beautyValue);
        }
        EditActivity.applyBeautyParams(activity);
    }
}
