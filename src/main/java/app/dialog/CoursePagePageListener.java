/*
 * Page-change listener of the tutorial dialog whose three callbacks are empty, so registering it
 * has no effect.
 */
package app.dialog;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.dialog.CaptureCourseDialog;

/**
 * Outer page listener of the tutorial banner; the dialog does nothing on a page change.
 */
public class CoursePagePageListener implements ViewPager.OnPageChangeListener {
    public final CaptureCourseDialog dialog;

    public CoursePagePageListener(CaptureCourseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
