/*
 * Passes a compression ratio chosen in the compress bottom sheet into the pay activity and the
 * shared edit session, then refreshes the activity's format labels.
 */
package app.abtest.pay;

import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newui.fragment.CompressBottomSheet;

import app.edit.EditSession;

public class CompressSeekListener implements CompressBottomSheet.OnRatioChangeListener {

    public final AbTestPayActivity activity;

    public CompressSeekListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatioChanged(float ratio) {
        activity.compressQuality = ratio;
        // The session keeps quality as a truncated integer percent, so a ratio of 0.75 is stored
        // as 75.
        EditSession.getInstance().quality = (int) (ratio * 100f);
        activity.updateFormatLabels();
        float q = activity.compressQuality;
    }
}
