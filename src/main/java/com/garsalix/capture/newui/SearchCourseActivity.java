/*
 * Shows the activity_search_course layout with the default view model; onCreate only delegates to
 * the base class and adds no setup of its own.
 */
package com.garsalix.capture.newui;

import android.os.Bundle;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivitySearchCourseBinding;

public class SearchCourseActivity  extends BaseActivity<ActivitySearchCourseBinding,DefaultViewModel> {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_search_course;
  }
}
