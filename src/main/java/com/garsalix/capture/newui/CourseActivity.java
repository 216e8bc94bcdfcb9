/*
 * Passes only its layout id to BaseActivity with the default view model and adds no code of its
 * own.
 */
package com.garsalix.capture.newui;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityCourseBinding;

/**
 * Photo tutorial opened from the home banner; the page is all layout.
 */
public class CourseActivity extends BaseActivity<ActivityCourseBinding, DefaultViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }
}
