/*
 * Caps a RecyclerView's height at maxHeight, read from the first attribute of its styleable with a
 * default of 0. The one-argument constructor leaves maxHeight at 0, so no cap applies.
 */
package com.garsalix.capture.newui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.R;

public class MaxHeightRecyclerView extends RecyclerView {

  public int maxHeight;

  public MaxHeightRecyclerView(Context context) {
    super(context);
  }

  /**
   * Any incoming height spec, even an exact one, is replaced by AT_MOST maxHeight. For example,
   * with a cap of 600 px the list measures to its content height up to 600.
   */
  @Override public void onMeasure(int widthSpec, int heightSpec) {
    if (maxHeight > 0) {
      heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthSpec, heightSpec);
  }

  public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView);
    // A match_parent or wrap_content value comes back negative, so it also leaves the height
    // uncapped.
    maxHeight = typedArray.getLayoutDimension(0, maxHeight);
    typedArray.recycle();
  }

  public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView);
    maxHeight = typedArray.getLayoutDimension(0, maxHeight);
    typedArray.recycle();
  }
}
