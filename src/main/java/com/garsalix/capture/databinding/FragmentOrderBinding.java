/*
 * Declares the order screen's pager, progress bar and tab strip as final fields plus an
 * OrderViewModel slot. The views are fixed at construction, and only mViewModel is reassigned,
 * through setVariable in the implementation.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.OrderViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  public OrderViewModel mViewModel;

  /**
   * Argument order must match the implementation's casts, which pass bindings[3], bindings[1] and
   * bindings[2] in that sequence.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, ProgressBar progressBar, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }
}
