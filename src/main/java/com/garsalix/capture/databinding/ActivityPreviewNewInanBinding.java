/*
 * Declares the abstract binding for a preview layout. It holds eight view references and a
 * @Bindable view model field, which a subclass fills by passing views found in the layout to this
 * constructor.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.preview.PreViewNewViewModel;
import com.google.android.material.tabs.TabLayout;
import com.to.aboomy.banner.IndicatorView;

public abstract class ActivityPreviewNewInanBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigned by a subclass's setVariable; nothing in this class reads it.
   */
  @Bindable
  public PreViewNewViewModel mViewModel;

  public ActivityPreviewNewInanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, TextView actionText, TextView priceText, TabLayout tabLayout,
      ViewPager viewPager, TextView titleText, View divider, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.actionText = actionText;
    this.priceText = priceText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.divider = divider;
    this.progressBar = progressBar;
  }
}
