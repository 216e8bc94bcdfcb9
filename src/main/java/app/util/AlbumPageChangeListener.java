/*
 * Listens to the album pager. On each page change it stores the new index on the fragment and
 * restyles every tab's text, so only the shown page's tab is bold.
 */
package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.inan.AlbumFragment;
import com.google.android.material.tabs.TabLayout;

/** Records the album page shown and sets its tab's text bold. */
public class AlbumPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final AlbumFragment fragment;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public AlbumPageChangeListener(AlbumFragment fragment, ViewPager viewPager, TabLayout tabLayout) {
        this.fragment = fragment;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before restyling, so the fragment's current page follows the pager.
        fragment.selectedIndex = position;
        // Visits every tab, so the previously bold tab goes back to the default face; tabs without
        // a text view are skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView text = AppHelpers.tabText(tabLayout.getTabAt(i));
            if (text != null) {
                text.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
