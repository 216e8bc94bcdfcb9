/*
 * Hosts the three-page first-run guide in a ViewPager. onCreate makes sure the shared GlobalState
 * exists and writes the "isFirstIn" preference as false as soon as the guide opens. It then
 * attaches a GuideAdapter over the three pages and a page-change listener that is given this
 * activity.
 */
package com.garsalix.capture.newui.guide;

import com.garsalix.capture.R;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.ActivityGuideBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import app.device.PreferenceHelper;
import app.nav.GlobalState;
import app.ui.guide.GuidePageListener;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initStatusBar() {
        // The screen draws under a transparent status bar with the navigation bar hidden.
        ImmersionBar.with(this).transparentStatusBar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GlobalState.instance == null) GlobalState.instance = new GlobalState();
        PreferenceHelper.putBoolean("isFirstIn", false);
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new GuideOneFragment());
        fragmentList.add(new GuideTwoFragment());
        fragmentList.add(new GuideThreeFragment());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other pages stop at started.
        GuideAdapter adapter = new GuideAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new GuidePageListener(this));
    }
}
