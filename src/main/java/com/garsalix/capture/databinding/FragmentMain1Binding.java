/*
 * Declares the view fields and the view model slot shared by this layout's binding implementation.
 * Each view is handed in once through the constructor and kept in a final field, so callers reach
 * views by field rather than by lookup. mViewModel stays null until setVariable in the
 * implementation assigns it.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.MainFragmentViewModel;
import com.google.android.material.tabs.TabLayout;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

public abstract class FragmentMain1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView iconImage;

  /**
   * executeBindings reads loadingState from this field; while it is null the progress bar is kept
   * gone.
   */
  @Bindable
  public MainFragmentViewModel mViewModel;

  /**
   * Argument order is fixed because the implementation casts its bindings array slots in exactly
   * this sequence. Reordering parameters here without changing the casts there would assign views
   * to the wrong fields or make the casts fail.
   */
  public FragmentMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, IndicatorView indicatorView, ProgressBar progressBar,
      LinearLayout firstContainer, View divider, TabLayout tabLayout, LinearLayout secondContainer,
      TextView titleText, ViewPager viewPager, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.progressBar = progressBar;
    this.firstContainer = firstContainer;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.iconImage = iconImage;
  }
}
