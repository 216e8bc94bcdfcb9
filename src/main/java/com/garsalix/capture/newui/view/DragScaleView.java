/*
 * Implements a resizable, movable crop box that sits inside a FrameLayout. onDraw paints a gray
 * border inset by half a handle, fills the same area, and draws handle bitmaps at the four
 * corners. onTouch classifies each press by its distance from the edges, then on every move either
 * shifts the whole box or resizes it through the resize methods. It writes the result into the
 * FrameLayout margins and size, keeping the box within one handle radius outside the parent and
 * above a minimum size. A press on the top-left handle marks a save, and the release then calls
 * the registered OnDragScaleListener.
 */
package com.garsalix.capture.newui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garsalix.capture.R;

public class DragScaleView extends View implements View.OnTouchListener {

  public Paint paint;

  private static final int TOUCH_NONE = 0;     // 没有被按下
  private static final int TOUCH_SAVE = 2;     // 被按下保存状态
  /**
   * TOUCH_SAVE is set only when a press lands inside the top-left handle, and it is cleared after
   * the listener runs on release.
   */
  public int touchState = TOUCH_NONE;         // 被按下状态

  public int dragMode;        // 拖动模式
  public int touchStartX;     // 开始触摸的X坐标
  public int touchStartY;     // 开始触摸的Y坐标
  /**
   * These working bounds are in parent coordinates. They are captured on each press, changed by
   * the resize methods during a drag, and written back to the layout params.
   */
  public int viewLeft;        // 开始拖拽的左边上角坐标
  public int viewTop;         // 开始拖拽的左边上角坐标
  public int viewRight;       // 开始拖拽的右边上角坐标
  public int viewBottom;      // 开始拖拽的右边上角坐标
  /**
   * Set on the second finger's press and kept fixed for the whole pinch, so the scale factor is
   * always measured against it.
   */
  public float initialDistance = 1f; // 开始拖拽的手指头两点坐标之间的距离

  // 上层FrameLayout的高
  public int parentHeight;
  // 上层FrameLayout的宽
  public int parentWidth;
  // 边角图片半径
  public int handleRadius = 0;
  // 边框的宽度
  public float strokeWidth = 4;
  //边线框的四个点坐标信息类
  public Rect borderRect, expandedRect, handleSrcRect, topRightRect, bottomLeftRect, bottomRightRect, topLeftRect;

  /**
   * cornerHandle is drawn at three corners and its half width sets handleRadius. topLeftHandle
   * marks the corner whose press triggers the listener.
   */
  public Bitmap cornerHandle, topLeftHandle;

  //数值修改监听
  public OnDragScaleListener onDragScaleListener;

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    paint.setColor(Color.GRAY);
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);

    // Insetting by half a handle puts each border corner at the centre of its handle bitmap, so
    // the bitmaps stay inside the view bounds.
    borderRect.set(cornerHandle.getWidth() / 2, cornerHandle.getHeight() / 2, this.getWidth() - cornerHandle.getWidth() / 2,
        this.getHeight() - cornerHandle.getHeight() / 2);
    canvas.drawRect(borderRect, paint);

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#4D007BFF"));
    expandedRect.set((int) (borderRect.left - strokeWidth), (int) (borderRect.top - strokeWidth), (int) (borderRect.right - strokeWidth),
        (int) (borderRect.bottom - strokeWidth));
    canvas.drawRect(borderRect, paint);

    // The corner rects are recomputed from the current view size on every draw, so topLeftRect is
    // also the hit area checked on the next press.
    topRightRect.set(this.getWidth() - cornerHandle.getWidth(), 0, this.getWidth(), cornerHandle.getHeight());
    bottomLeftRect.set(0, this.getHeight() - cornerHandle.getHeight(), cornerHandle.getWidth(), this.getHeight());
    bottomRightRect.set(this.getWidth() - cornerHandle.getWidth(), this.getHeight() - cornerHandle.getHeight(), this.getWidth(), this.getHeight());

    topLeftRect.set(0, 0, topLeftHandle.getWidth(), topLeftHandle.getHeight());
    canvas.drawBitmap(topLeftHandle, handleSrcRect, topLeftRect, null);
    canvas.drawBitmap(cornerHandle, handleSrcRect, topRightRect, null);
    canvas.drawBitmap(cornerHandle, handleSrcRect, bottomLeftRect, null);
    canvas.drawBitmap(cornerHandle, handleSrcRect, bottomRightRect, null);
  }

  public DragScaleView(Context context) {
    this(context, null);
  }

  public DragScaleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint = new Paint();
    this.setOnTouchListener(this);
    this.setClickable(true);
    // The bitmaps are decoded once here because onDraw reads their sizes and draws them on every
    // frame.
    cornerHandle = BitmapFactory.decodeResource(getResources(), R.drawable.rotate);
    topLeftHandle = BitmapFactory.decodeResource(getResources(), R.drawable.ic_crop);
    handleSrcRect = new Rect(0, 0, topLeftHandle.getWidth(), topLeftHandle.getHeight());
    // handleRadius is how far the box may extend beyond each parent edge. Twice this value, plus
    // 100, is the minimum width and height.
    handleRadius = cornerHandle.getWidth() / 2;
    borderRect = new Rect();
    expandedRect = new Rect();
    topRightRect = new Rect();
    bottomLeftRect = new Rect();
    bottomRightRect = new Rect();
    topLeftRect = new Rect();
  }

  @Override public boolean onTouch(View v, MotionEvent event) {

    // The mask strips the pointer index bits so multi-touch actions compare equal to the base
    // constants.
    int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
    if (actionMasked == MotionEvent.ACTION_DOWN) {
      viewLeft = v.getLeft();
      viewRight = v.getRight();
      viewTop = v.getTop();
      viewBottom = v.getBottom();
      touchStartY = (int) event.getRawY();
      touchStartX = (int) event.getRawX();
      final int mx = (int) event.getX();
      final int my = (int) event.getY();

      final int left = v.getLeft();
      final int right = v.getRight();
      final int bottom = v.getBottom();
      final int top = v.getTop();

      // Corners are tested before edges, so a 50 px corner square takes priority. For example, in
      // a 300x200 view a press at (280, 10) has my < 50 and 300 - 280 = 20 < 50, giving
      // DRAG_RIGHT_TOP.
      if (mx < 50 && my < 50) {
        dragMode = DRAG_LEFT_TOP;
      } else if (my < 50 && (right - left) - mx < 50) {
        dragMode = DRAG_RIGHT_TOP;
      } else if (mx < 50 && (bottom - top) - my < 50) {
        dragMode = DRAG_LEFT_BOTTOM;
      } else if ((right - left) - mx < 50 && (bottom - top) - my < 50) {
        dragMode = DRAG_RIGHT_BOTTOM;
      } else if (mx < 50) {
        dragMode = DRAG_LEFT;
      } else if (my < 50) {
        dragMode = DRAG_TOP;
      } else if ((right - left) - mx < 50) {
        dragMode = DRAG_RIGHT;
      } else if ((bottom - top) - my < 50) {
        dragMode = DRAG_BOTTOM;
      } else {
        dragMode = DRAG_CENTER;
      }

      // A press on the top-left handle returns at once, skipping the parent size capture and
      // invalidate. The drag mode chosen above still applies to later moves.
      if (topLeftRect.contains((int) event.getX(), (int) event.getY())) {
        touchState = TOUCH_SAVE;
        return false;
      }
    }

    // A second finger re-captures the bounds and switches to pinch scaling, whatever mode the
    // first press chose.
    if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {  // 多点触摸
      viewLeft = v.getLeft();
      viewRight = v.getRight();
      viewTop = v.getTop();
      viewBottom = v.getBottom();
      touchStartY = (int) event.getRawY();
      touchStartX = (int) event.getRawX();
      dragMode = DRAG_SCALE_ALL;
      initialDistance = getPointerDistance(event);
    }

    // 记录上层容器的尺寸，用于限制拖拽范围
    ViewGroup parent = (ViewGroup) getParent();
    // The parent size is read on every event so the clamps follow it. The cast needs a ViewGroup
    // parent, and the margin updates need FrameLayout params.
    parentHeight = parent.getHeight();
    parentWidth = parent.getWidth();

    switch (actionMasked) {
      // Lifting either finger ends the gesture, and the remaining finger does nothing until a new
      // press.
      case MotionEvent.ACTION_POINTER_UP:
        dragMode = DRAG_NONE;
        break;

      case MotionEvent.ACTION_MOVE:
        // Raw screen coordinates are used because the view moves under the finger. The offsets are
        // relative to the previous event, since touchStartX/Y are reset after each move.
        int offsetX = (int) event.getRawX() - touchStartX;
        int offsetY = (int) event.getRawY() - touchStartY;

        switch (dragMode) {
          case DRAG_CENTER:
            int left0 = v.getLeft() + offsetX;
            int top0 = v.getTop() + offsetY;
            int right0 = v.getRight() + offsetX;
            int bottom0 = v.getBottom() + offsetY;

            // Each clamp keeps the size and slides the opposite edge with it. For example, with
            // handleRadius 20 a left of -35 becomes -20, and right becomes -20 plus the width.
            if (left0 < -handleRadius) {
              left0 = -handleRadius;
              right0 = left0 + v.getWidth();
            }

            if (right0 > parentWidth + handleRadius) {
              right0 = parentWidth + handleRadius;
              left0 = right0 - v.getWidth();
            }

            if (top0 < -handleRadius) {
              top0 = -handleRadius;
              bottom0 = top0 + v.getHeight();
            }

            if (bottom0 > parentHeight + handleRadius) {
              bottom0 = parentHeight + handleRadius;
              top0 = bottom0 - v.getHeight();
            }

            Log.d("raydrag", left0 + "  " + top0 + "  " + right0 + "  " + bottom0 + "  " + offsetX);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
            layoutParams.leftMargin = left0;
            layoutParams.topMargin = top0;
            layoutParams.rightMargin = right0;
            layoutParams.bottomMargin = bottom0;
            layoutParams.width = right0 - left0;
            layoutParams.height = bottom0 - top0;
            this.setLayoutParams(layoutParams);
            break;
          case DRAG_LEFT:
            resizeLeft(offsetX);
            break;
          case DRAG_TOP:
            resizeTop(offsetY);
            break;
          case DRAG_RIGHT:
            resizeRight(offsetX);
            break;
          case DRAG_BOTTOM:
            resizeBottom(offsetY);
            break;
          case DRAG_LEFT_TOP:
            resizeLeft(offsetX);
            resizeTop(offsetY);
            break;
          case DRAG_RIGHT_TOP:
            resizeRight(offsetX);
            resizeTop(offsetY);
            break;
          case DRAG_LEFT_BOTTOM:
            resizeLeft(offsetX);
            resizeBottom(offsetY);
            break;
          case DRAG_RIGHT_BOTTOM:
            resizeRight(offsetX);
            resizeBottom(offsetY);
            break;
          case DRAG_SCALE_ALL:
            float currentDistance = getPointerDistance(event);
            float dragScaleThreshold = 10f;

            // The growth is the current length times (k - 1), integer-divided by 50, and it is
            // added to each side on every move event. For example, width 400 and k 1.5 give 200 /
            // 50 = 4 px per side per event. Because the bounds keep growing while k stays at 1.5,
            // the scaling compounds.
            float k = currentDistance / initialDistance;
            float originLength = viewRight - viewLeft;
            float scaleWidth = originLength * k - originLength;
            int width = (int) scaleWidth / 50;
            float oriHeight = viewBottom - viewTop;
            float scaleHeight = oriHeight * k - oriHeight;
            int height = (int) scaleHeight / 50;

            // Nothing is resized while the two fingers are 10 px apart or closer.
            if (currentDistance > dragScaleThreshold) {
              resizeLeft(-width);
              resizeTop(-height);
              resizeRight(width);
              resizeBottom(height);
            }

            break;
        }

        // 不是整体移动时，按新的边界更新布局
        if (dragMode != DRAG_CENTER) {
          FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
          layoutParams.leftMargin = viewLeft;
          layoutParams.topMargin = viewTop;
          layoutParams.rightMargin = viewRight;
          layoutParams.bottomMargin = viewBottom;
          layoutParams.width = viewRight - viewLeft;
          layoutParams.height = viewBottom - viewTop;
          this.setLayoutParams(layoutParams);
        }

        // Resetting the start point makes the next offset cover only the motion since this event.
        touchStartX = (int) event.getRawX();
        touchStartY = (int) event.getRawY();
        break;

      case MotionEvent.ACTION_UP:
        dragMode = DRAG_NONE;

        // A listener must be registered through setOnClickDragScaleListener before the handle is
        // pressed; a null listener throws here.
        if (touchState == TOUCH_SAVE) {
          onDragScaleListener.onDragScaleFinished(this);
          touchState = TOUCH_NONE;
        }
        break;
    }
    // Returning false passes the event on to the view's own handling. Because the view is
    // clickable, it still receives the rest of the gesture.
    invalidate();
    return false;
  }

  public static final int DRAG_NONE = 0; // 不用拖动
  public static final int DRAG_TOP = 21; // 拖动上边框
  public static final int DRAG_LEFT = 22;  // 拖动左边框
  public static final int DRAG_BOTTOM = 23; // 拖动下边框
  public static final int DRAG_RIGHT = 24; // 拖动右边框
  // 拖动中间区域
  public static final int DRAG_CENTER = 25;

  public static final int DRAG_LEFT_TOP = 17;  // 拖动左上边框
  public static final int DRAG_RIGHT_TOP = 18; // 拖动右上边框
  public static final int DRAG_LEFT_BOTTOM = 19; // 拖动左下边框
  public static final int DRAG_RIGHT_BOTTOM = 20; // 拖动右下边框

  public static final int DRAG_SCALE_ALL = 33; // 缩放所有边框

  /**
   * The bottom is clamped to one radius below the parent, then pushed back down to keep the
   * minimum height. For example, with radius 20 and top 0, a bottom of 100 becomes 0 + 40 + 100 =
   * 140.
   */
  public final void resizeBottom(int offsetY) {
    viewBottom += offsetY;
    if (viewBottom > parentHeight + handleRadius) {
      viewBottom = parentHeight + handleRadius;
    }
    if ((viewBottom - viewTop - (handleRadius * 2)) < 100) {
      viewBottom = viewTop + (handleRadius * 2) + 100;
    }
  }

  // 计算两个手指间的距离
  public final float getPointerDistance(MotionEvent event) {
    // Reads pointers 0 and 1, so the event must have at least two pointers. The result is their
    // Euclidean distance; offsets of 3 and 4 give 5.
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);

    return (float) Math.sqrt(y * y + x * x);
  }

  /**
   * The minimum width wins over the parent clamp. For example, with radius 20 and right 300, a
   * left of 200 leaves 300 - 200 - 40 = 60, which is under 100, so left becomes 160.
   */
  public final void resizeLeft(int offsetX) {
    viewLeft += offsetX;
    if (viewLeft < -handleRadius) {
      viewLeft = -handleRadius;
    }
    if ((viewRight - viewLeft - (handleRadius * 2)) < 100) {
      viewLeft = viewRight - (handleRadius * 2) - 100;
    }
  }

  /**
   * Mirrors resizeLeft: clamps to one radius past the parent width, then keeps the minimum width
   * by moving the right edge out.
   */
  public final void resizeRight(int offsetX) {
    viewRight += offsetX;
    if (viewRight > parentWidth + handleRadius) {
      viewRight = parentWidth + handleRadius;
    }
    if ((viewRight - viewLeft - (handleRadius * 2)) < 100) {
      viewRight = viewLeft + (handleRadius * 2) + 100;
    }
  }

  /**
   * Mirrors resizeBottom for the top edge, clamping at -handleRadius before enforcing the minimum
   * height.
   */
  public final void resizeTop(int offsetY) {
    viewTop += offsetY;
    if (viewTop < -handleRadius) {
      viewTop = -handleRadius;
    }
    if ((viewBottom - viewTop - (handleRadius * 2)) < 100) {
      viewTop = viewBottom - (handleRadius * 2) - 100;
    }
  }

  //数据修改监听
  public interface OnDragScaleListener {

    void onDragScaleFinished(DragScaleView view);
  }

  public void setOnClickDragScaleListener(OnDragScaleListener listener) {
    this.onDragScaleListener = listener;
  }
}
