/*
 * Keeps the activity's title button in step with the selected page. When a page is selected, its
 * CustomizationFragment's inputValid flag sets both the button background and whether the button
 * is enabled.
 */
package app.capture.ui;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newui.fragment.CustomizationFragment;

import java.util.List;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final CustomizationActivity activity;
    public final List pages;

    public PageChangeListener(CustomizationActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions past the end of the list, and null entries below, leave the button as it was.
        if (position >= this.pages.size()) return;
        // Every entry must be a CustomizationFragment, or this cast throws.
        CustomizationFragment customizationFragment =
                (CustomizationFragment) this.pages.get(position);
        if (customizationFragment == null) {
            return;
        }
        boolean inputValid = customizationFragment.inputValid;
        CustomizationActivity activity = this.activity;
        int backgroundRes = inputValid ? R.drawable.shape_bg_idsize_enter_button : R.drawable.shape_gray_corner8_bg;
        activity.binding.titleView.setBackgroundResource(backgroundRes);
        this.activity.binding.titleView.setEnabled(inputValid);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
