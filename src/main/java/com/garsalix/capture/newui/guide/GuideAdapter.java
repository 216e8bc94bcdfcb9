/*
 * Pager adapter backed by a fixed list of fragments, where the list order sets the page order and
 * the list size sets the page count.
 */
package com.garsalix.capture.newui.guide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GuideAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public GuideAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    @NonNull
    public Fragment getItem(int i) {
        // The pager asks only for positions 0..getCount()-1, so get(i) stays within the list.
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
