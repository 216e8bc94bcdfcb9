/*
 * Records the newly selected beauty tab on the fragment and publishes it through the view model's
 * selectedTab, where observers of that value can react. It then reports the selection to
 * analytics.
 */
package app.edit.facebeauty;

import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlFragment;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlViewModel;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Tab 切换监听器
 */
public class FaceBeautyTabListener implements TabLayout.OnTabSelectedListener {

    public final FaceBeautyControlFragment fragment;

    public FaceBeautyTabListener(FaceBeautyControlFragment fragment) {
        this.fragment = fragment;
    }

    @SensorsDataInstrumented
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // currentTab is set first so that the same raw position, 0 to 4, is published. The seek
        // bar listener later uses this value as the effect index.
        fragment.currentTab = tab.getPosition();
        ((FaceBeautyControlViewModel) fragment.viewModel).selectedTab.setValue(fragment.currentTab);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // 空实现
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // 空实现
    }
}
