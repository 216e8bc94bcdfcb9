/*
 * Maps the selected tab to a 1-based size type, stores it as the fragment's current tab and asks
 * the adapter to load the sizes for that type. It then reports the selection to analytics.
 */
package app.edit.specification;

import com.garsalix.capture.newui.edit.specification.SpecificationFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Tab切换监听器
 */
public class SpecificationTabListener implements TabLayout.OnTabSelectedListener {

    public final SpecificationFragment fragment;

    public SpecificationTabListener(SpecificationFragment fragment) {
        this.fragment = fragment;
    }

    @SensorsDataInstrumented
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Positions shift by one: position 0 gives type 1 and position 3 gives type 4. Position 4
        // and any higher position all give type 5.
        if (position == 0) {
            // currentTab holds this 1-based type. The click listener copies it into the session's
            // currentType, and the list observer compares it with the adapter's sizeType.
            fragment.currentTab = 1;
            fragment.adapter.loadSizesForTab(1);
        } else if (position == 1) {
            fragment.currentTab = 2;
            fragment.adapter.loadSizesForTab(2);
        } else if (position == 2) {
            fragment.currentTab = 3;
            fragment.adapter.loadSizesForTab(3);
        } else if (position == 3) {
            fragment.currentTab = 4;
            fragment.adapter.loadSizesForTab(4);
        } else {
            fragment.currentTab = 5;
            fragment.adapter.loadSizesForTab(5);
        }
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
