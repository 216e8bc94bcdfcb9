/*
 * Turns seek bar movement into a compression ratio on the sheet and reports finished drags to
 * autotrack analytics.
 */
package app.customize.ui;

import android.widget.SeekBar;

import com.garsalix.capture.newui.fragment.CompressBottomSheet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CompressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CompressBottomSheet sheet;

    public CompressSeekBarListener(CompressBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CompressBottomSheet sheet = this.sheet;
        // Progress is shifted by 10 so the ratio never reaches zero: progress 0 gives 0.10 and
        // progress 90 gives 1.00. updateLabels runs after every change.
        sheet.ratio = (progress + 10) / 100.0f;
        sheet.updateLabels();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
