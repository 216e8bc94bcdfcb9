/*
 * Provides a custom title bar. The constructor reads the title, back icon, background, colors,
 * alpha, title size and flags from styled XML attributes, then inflates a layout whose height
 * equals the status bar plus the action bar. The title, back button and background child views are
 * stored in fields, so the public setters can change the title, background and alpha later. A tap
 * on the back button calls the registered OnBtnClickListener if there is one, and otherwise
 * finishes the hosting activity.
 */
package com.garsalix.capture.newui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.garsalix.capture.R;

import app.util.DisplayUtils;
import app.util.AppUtils2;

public class AppActionBar extends FrameLayout {

  public View rootView;

  public FrameLayout containerLayout;

  public View backgroundView;

  public ImageView backButton;

  public TextView titleView;

  /**
   * Defaults to 1 when the attribute is absent, and is updated by every setBgAlpha call.
   */
  public float bgAlpha;

  public boolean dividerVisible;

  // ActionBar按钮点击事件监听
  public OnBtnClickListener btnClickListener;

  public float getBgAlpha() {
    return bgAlpha;
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public AppActionBar(@NonNull Context context) {
    this(context, null);
  }

  public AppActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Each value is read by its position in the R.styleable.AppActionBar array. The array is
    // recycled only after the last read at the end of the constructor.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppActionBar);
    String title = typedArray.getString(5);
    int resId = typedArray.getResourceId(2, R.drawable.ic_back);
    boolean isShowBackBtn = typedArray.getBoolean(7, false);
    int resBgId = typedArray.getResourceId(0, com.hd.rectificationlib.R.color.colorPrimary);
    int resColorId = typedArray.getColor(4,
        ResourcesCompat.getColor(getResources(), android.R.color.white, null));
    bgAlpha = typedArray.getFloat(1, 1f);
    dividerVisible = typedArray.getBoolean(8, false);
    boolean isStatusbar = typedArray.getBoolean(3, false);
    int titleSize = typedArray.getDimensionPixelSize(6, DisplayUtils.spToPx(getContext(), 17));

    // The view is inflated with attachToRoot false, so the explicit height set below is in place
    // before it is added as this frame's child.
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_app_actionbar, this, false);
    // set rootView height
    int satatusBarHeight = AppUtils2.getStatusBarHeight(getContext());
    int actionBarSize = AppUtils2.getActionBarSize(getContext());
    // The root height spans the status bar area plus the action bar, so the background covers
    // both.
    rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, satatusBarHeight + actionBarSize));
    this.addView(rootView);

    containerLayout = rootView.findViewById(R.id.container_layout);
    backgroundView = rootView.findViewById(R.id.actionbar_bg);
    backgroundView.setBackgroundResource(resBgId);
    setBgAlpha(bgAlpha);
    titleView = rootView.findViewById(R.id.actionbar_title);
    titleView.setText(title);
    titleView.setTextColor(resColorId);
    // The attribute gives pixels but setTextSize here takes sp, so the size is divided by
    // scaledDensity and rounded half up. For example, 53 px at scaledDensity 3 is 17.67, plus 0.5
    // truncates to 18 sp.
    int pixelScaleSp = (int) (titleSize / getContext().getResources().getDisplayMetrics().scaledDensity + 0.5);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pixelScaleSp);
    backButton = rootView.findViewById(R.id.actionbar_back);
    // When the flag is off, the button keeps the visibility from the layout and gets no click
    // handler or custom icon.
    if (isShowBackBtn) {
      backButton.setVisibility(VISIBLE);
      Drawable backDrawble = ResourcesCompat.getDrawable(getResources(), resId, null);
      backButton.setBackground(backDrawble);
      // With no listener registered, a tap finishes the activity, which requires the context to be
      // an AppCompatActivity or the cast throws.
      backButton.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (btnClickListener != null) {
            btnClickListener.onBackPressed();
          } else {
            ((AppCompatActivity) getContext()).finish();
          }
        }
      });
    }
    // The title is pushed down by the status bar height so it sits in the action bar part of the
    // taller root view.
    if (isStatusbar) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
      int topMargin = marginLayoutParams.topMargin;
      topMargin += AppUtils2.getStatusBarHeight(getContext());
      marginLayoutParams.topMargin = topMargin;
      titleView.setLayoutParams(marginLayoutParams);
    }
    typedArray.recycle();
  }

  public AppActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setBg(Drawable drawable) {
    backgroundView.setBackground(drawable);
  }

  /**
   * The value is stored so getBgAlpha reflects it. Only the background view fades; the title and
   * back button keep their own opacity.
   */
  public void setBgAlpha(float alpha) {
    bgAlpha = alpha;
    backgroundView.setAlpha(alpha);
  }

  public void setOnBtnClickListener(OnBtnClickListener listener) {
    btnClickListener = listener;
  }

  public void setTitleText(String title) {
    titleView.setText(title);
  }

  /**
   * Lets a caller replace the default finish() when the back button is tapped.
   */
  public interface OnBtnClickListener {

    void onBackPressed();
  }
}
