/*
 * Declares typed handles for nineteen views of the main screen layout plus a MainFragmentViewModel
 * slot. It passes the binding component, root and observable count to the base class unchanged.
 * The implementation fills every view field once from its bindings array, so each reference is
 * fixed for the life of the binding. Only mViewModel changes later, through setVariable.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.MainFragmentViewModel;
import com.garsalix.capture.newui.inan.UnderlineTabLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Typed as UnderlineTabLayout, so the view the implementation casts from slot 18 must be that
   * class or the cast fails.
   */
  @NonNull
  public final UnderlineTabLayout underlineTabs;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ConstraintLayout fourthContainer;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView sixthImage;

  /**
   * Stays null until setVariable stores a model. executeBindings treats a null model as not
   * loading and hides the progress bar.
   */
  @Bindable
  public MainFragmentViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order that the implementation's cast list mirrors one to one. For
   * example, progressBar is the twelfth view argument and receives bindings[1]. Changing one side
   * alone misassigns views.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, RecyclerView recyclerList, ImageView firstImage,
      ImageView secondImage, ConstraintLayout firstContainer, ImageView thirdImage,
      TextView thirdText, ConstraintLayout secondContainer, TextView fourthText,
      ConstraintLayout thirdContainer, ProgressBar progressBar, LinearLayout linearContainer,
      UnderlineTabLayout underlineTabs, ImageView fifthImage, ConstraintLayout fourthContainer,
      TextView fifthText, ViewPager pager, ImageView sixthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerList = recyclerList;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstContainer = firstContainer;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
    this.secondContainer = secondContainer;
    this.fourthText = fourthText;
    this.thirdContainer = thirdContainer;
    this.progressBar = progressBar;
    this.linearContainer = linearContainer;
    this.underlineTabs = underlineTabs;
    this.fifthImage = fifthImage;
    this.fourthContainer = fourthContainer;
    this.fifthText = fifthText;
    this.pager = pager;
    this.sixthImage = sixthImage;
  }
}
