// Stand-in for the aboomy banner library's Indicator: a page indicator that follows the banner's pager.
package com.to.aboomy.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public interface Indicator extends ViewPager.OnPageChangeListener {
    View getView();

    void initIndicatorCount(int pagerCount);
}
