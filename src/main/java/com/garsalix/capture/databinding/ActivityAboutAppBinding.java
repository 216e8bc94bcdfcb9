/*
 * Holds final references to the views of the about-app layout, so screen code can reach them
 * without lookups. A generated subclass supplies the views through the constructor, and the base
 * binding receives the observable field count.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout fifthItemLayout;

  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * The parameter order differs from the field order: logoImage comes before arrowImage, the five
   * item layouts run first to fifth, and titleText, subtitleText and versionText come last.
   * Same-typed arguments passed in the wrong order would still compile but assign the wrong views.
   */
  public ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView arrowImage, ConstraintLayout contentLayout,
      RelativeLayout firstItemLayout, RelativeLayout secondItemLayout,
      RelativeLayout thirdItemLayout, RelativeLayout fourthItemLayout,
      RelativeLayout fifthItemLayout, TextView titleText, TextView subtitleText,
      TextView versionText) {
    // _localFieldCount tells the base binding how many observable slots the subclass uses;
    // ActivityAboutAppBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.fifthItemLayout = fifthItemLayout;
    this.firstItemLayout = firstItemLayout;
    this.fourthItemLayout = fourthItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.subtitleText = subtitleText;
    this.thirdItemLayout = thirdItemLayout;
    this.titleText = titleText;
    this.versionText = versionText;
  }
}
