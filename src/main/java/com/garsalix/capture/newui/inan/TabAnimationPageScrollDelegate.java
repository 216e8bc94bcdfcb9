/*
 * Listens to a ViewPager and sets the scale of each TabLayout title from the scroll fraction,
 * setting every other title back to 1.
 */
package com.garsalix.capture.newui.inan;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.util.AppHelpers;

/**
 * Scales the tab titles as the pager scrolls: the current page's title grows by scaleRatio and
 * hands the growth to its neighbour as the swipe goes on.
 */
public class TabAnimationPageScrollDelegate implements ViewPager.OnPageChangeListener {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public float scaleRatio = 0.1f;

    public TabAnimationPageScrollDelegate(ViewPager viewPager, TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    private void scale(int index, float fraction) {
        TextView text = AppHelpers.tabText(tabLayout.getTabAt(index));
        if (text == null) return;
        // Scale is 1 + scaleRatio times the fraction: a fraction of 1 gives 1.1, 0.5 gives 1.05
        // and 0 gives 1; a tab with no text view is skipped.
        text.setScaleX(1 + scaleRatio * fraction);
        text.setScaleY(1 + scaleRatio * fraction);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // At position 2 with offset 0.3, tab 2 scales to 1.07, tab 3 to 1.03 and all others to
            // 1, so the two share the full 0.1 of growth.
            scale(i, i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Snaps the selected tab to 1.1 and all others to 1, clearing any fraction left from the
        // scroll.
        for (int i = 0; i < tabLayout.getTabCount(); i++) scale(i, i == position ? 1 : 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
