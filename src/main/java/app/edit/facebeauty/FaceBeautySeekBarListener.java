/*
 * Turns a user drag on the beauty seek bar into a level and hands it first to the fragment and
 * then to the effect callback. The level is the progress divided by 100. After the fragment is
 * updated, the tab selected in the view model chooses which stored field is sent, and the tab
 * index doubles as the effect index. Releasing the thumb is reported to the analytics helper.
 */
package app.edit.facebeauty;

import android.widget.SeekBar;

import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlFragment;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.edit.BeautyLevelListener;

/**
 * SeekBar 变化监听
 */
public class FaceBeautySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FaceBeautyControlFragment fragment;

    public FaceBeautySeekBarListener(FaceBeautyControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean byUs) {
        // Skips changes made through setProgress, such as the sync done when the tab changes, so
        // only touches update levels.
        if (!byUs) {
            return;
        }

        // Progress 45 becomes 0.45f. updateBeautyValue must run before the switch, because the
        // switch sends the fragment's stored field, not p.
        float p = i * 1.0f / 100;
        FaceBeautyControlFragment.updateBeautyValue(fragment, p);
        // Nothing is sent when the view model or its selected tab is null. An index outside 0 to 4
        // also sends nothing.
        if (fragment.viewModel != null && ((FaceBeautyControlViewModel) fragment.viewModel).selectedTab.getValue() != null) {
            switch (((FaceBeautyControlViewModel) fragment.viewModel).selectedTab.getValue()) {
                // 磨皮
                case 0:
                    // The first argument to onBeautyLevelChanged is the tab index itself, so the tab
                    // order and the effect order must stay the same.
                    if (fragment.actions != null) {
                        ((BeautyLevelListener) fragment.actions).onBeautyLevelChanged(0, fragment.blurLevel);
                    }
                    break;
                // 美白
                case 1:
                    if (fragment.actions != null) {
                        ((BeautyLevelListener) fragment.actions).onBeautyLevelChanged(1, fragment.colorLevel);
                    }
                    break;
                // 红润
                case 2:
                    if (fragment.actions != null) {
                        ((BeautyLevelListener) fragment.actions).onBeautyLevelChanged(2, fragment.beautyRed);
                    }
                    break;
                // 大眼
                case 3:
                    if (fragment.actions != null) {
                        ((BeautyLevelListener) fragment.actions).onBeautyLevelChanged(3, fragment.beautyEye);
                    }
                    break;
                // 瘦脸
                case 4:
                    if (fragment.actions != null) {
                        ((BeautyLevelListener) fragment.actions).onBeautyLevelChanged(4, fragment.cheekThinning);
                    }
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 空实现
    }

    @SensorsDataInstrumented
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
