/*
 * Page-change listener for the guide pager, which reads the indicator views from the activity's
 * binding on each selection.
 */
package app.ui.guide;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.databinding.ActivityGuideBinding;
import com.garsalix.capture.newui.guide.GuideActivity;

/**
 * Keeps the guide's three indicator images in step with the page: the current page's image is selected.
 */
public class GuidePageListener extends ViewPager.SimpleOnPageChangeListener {
    public final GuideActivity activity;

    public GuidePageListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ActivityGuideBinding binding = activity.binding;
        // Each image compares its own index, so exactly one is selected for pages 0 to 2 and the
        // previous one is cleared. Any other position leaves all three unselected.
        binding.imageViewFirst.setSelected(position == 0);
        binding.imageViewSecond.setSelected(position == 1);
        binding.imageViewThird.setSelected(position == 2);
    }
}
