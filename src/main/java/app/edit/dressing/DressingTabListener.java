/*
 * Switches the dressing screen between two recycler lists when a tab is selected. Position 0 shows
 * the first list and hides the second, and every other position does the reverse. The listener
 * reads the view binding of the fragment it was built with, then reports each selection to the
 * SensorsData auto-track helper.
 */
package app.edit.dressing;

import android.view.View;

import com.garsalix.capture.databinding.FragmentDressingBinding;
import com.garsalix.capture.newui.edit.dressing.DressingFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 换装 Tab 切换监听器
 */
public class DressingTabListener implements TabLayout.OnTabSelectedListener {
    public final DressingFragment fragment;

    public DressingTabListener(DressingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // Only two states exist, so any position other than 0, such as 1 or 2, shows the second
        // list.
        if (tab.getPosition() == 0) {
            ((FragmentDressingBinding) DressingFragment.getBinding(fragment)).firstRecycler.setVisibility(View.VISIBLE);
            fragment.binding.secondRecycler.setVisibility(View.GONE);
        } else {
            ((FragmentDressingBinding) DressingFragment.getBindingForPager(fragment)).firstRecycler.setVisibility(View.GONE);
            fragment.binding.secondRecycler.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility change on every selection, so each tab switch is tracked.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // 空实现
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // 空实现
    }
}
