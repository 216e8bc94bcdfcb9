/*
 * Lets the user drag and pinch-scale a rectangle held in view pixels (mediaRect) and reports each
 * change to a listener. When face drawing is on, it dims the view, clears a hole over each
 * detected face, and lets a tap pick one. onTouchEvent passes every event to a GestureDetector,
 * whose TapListener handles taps. It then shifts mediaRect for one-finger drags or scales it for
 * two-finger pinches, always measured from startRect, which is copied when each gesture begins.
 * The draw, tap and rect-change paths all cast listener to MediaRectChangeListener, so any other
 * listener type throws ClassCastException on those paths. Face rects are fractions of mediaRect,
 * so overlay placement and tap hits follow the current rect.
 */
package com.bravotra.beauty.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.garsalix.capture.new_model.bean.facebeauty.BeautyParams;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlFragment;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlViewModel;
import com.bravotra.beauty.BeautyFragment;

import app.edit.BeautyEventListener;
import app.beauty.MediaRectChangeListener;
import app.face.model.FaceBeautyItem;
import app.face.draw.FrameCapture;

import java.util.ArrayList;

public class DragMediaView extends View {
    public MediaListener listener;
    public GestureDetector gestureDetector;

    /**
     * Finger distance captured when the pinch starts. Later moves divide by it to get the scale,
     * and getPointerSpan returns it as a fallback.
     */
    public double initialSpan;
    /**
     * The same object is changed in place by gestures and setData and is handed directly to
     * onRectChanged, so a listener that keeps it sees later changes.
     */
    public RectF mediaRect;
    public final RectF tempRect = new RectF();
    public Matrix matrix;

    /**
     * downPoint and startRect record the state at gesture start. Each move is applied as an
     * absolute offset or scale from them, not added to the previous move.
     */
    public final PointF downPoint = new PointF();
    public final RectF startRect = new RectF();
    /**
     * Set when a second finger goes down and cleared only by a new ACTION_DOWN. While set,
     * single-pointer moves and ups return false, so lifting one finger of a pinch does not start a
     * drag from a stale downPoint.
     */
    public boolean pinching = false;
    public boolean draggable = true;
    public Paint strokePaint, clearPaint;
    public int maskColor;
    public boolean drawFace;
    public boolean limitArea = true;

    /**
     * Distance between pointers 0 and 1, with each coordinate cut to an int before subtracting.
     * For example, (10.7, 0) and (13.2, 4) give dx 3 and dy 4, so the span is 5. When either
     * pointer id is greater than the pointer count, it returns initialSpan, which makes the scale
     * on a move exactly 1.
     */
    public final double getPointerSpan(MotionEvent event) {
        double d;
        int i = event.getPointerCount();
        int j = event.getPointerId(0);
        int k = event.getPointerId(1);
        if (j > i || k > i) {
            d = this.initialSpan;
        } else {
            j = Math.abs((int) event.getX(0) - (int) event.getX(1));
            k = Math.abs((int) event.getY(0) - (int) event.getY(1));
            d = Math.sqrt((j * j + k * k));
        }
        return d;
    }


    public DragMediaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragMediaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Shared by both constructors, so every field is ready before the first touch or draw.
     */
    public final void init(Context context) {
        mediaRect = new RectF();
        matrix = new Matrix();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(3);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setAntiAlias(true);
        maskColor = Color.parseColor("#9A000000");
        // TapListener is an inner class, so it reads this view's drawFace, listener and mediaRect
        // directly.
        gestureDetector = new GestureDetector(context, new TapListener());
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless face drawing is on and a listener is set. The face list is then
        // read through the listener's beautyFragment on every frame.
        if (drawFace && listener != null && mediaRect != null) {
            FrameCapture drawer = ((MediaRectChangeListener) listener).beautyFragment.drawer;
            ArrayList<FaceBeautyItem> faces = null;
            if (drawer != null) {
                faces = drawer.faces;
            }
            if (faces != null && faces.size() > 0) {
                strokePaint.setColor(maskColor);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // The mask covers the whole view, not just mediaRect.
                tempRect.set(0, 0, getWidth(), getHeight());
                canvas.drawRect(tempRect, strokePaint);

                strokePaint.setColor(Color.YELLOW);
                strokePaint.setStyle(Paint.Style.STROKE);
                for (FaceBeautyItem item : faces) {
                    if (item.faceRect != null) {
                        // face rects are stored relative to the media rect
                        tempRect.set(item.faceRect.left * mediaRect.width() + mediaRect.left,
                                item.faceRect.top * mediaRect.height() + mediaRect.top,
                                item.faceRect.right * mediaRect.width() + mediaRect.left,
                                item.faceRect.bottom * mediaRect.height() + mediaRect.top);
                        // CLEAR erases the mask pixels inside the face rect. The xfermode is
                        // removed straight after so it does not affect later draws.
                        clearPaint.setXfermode(clearXfermode);
                        canvas.drawRect(tempRect, clearPaint);
                        clearPaint.setXfermode(null);
                        // With no face listener a plain yellow box is drawn; otherwise the listener
                        // draws the frame.
                        if (faceListener == null) {
                            canvas.drawRect(tempRect, strokePaint);
                        } else {
                            faceListener.onDrawFace(strokePaint, tempRect, canvas);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the values of the given rect. A null argument keeps the current rect but still
     * redraws.
     */
    public void setData(RectF rectF) {
        if (rectF != null)
            mediaRect.set(rectF);
        invalidate();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without a listener means this view takes no part in the touch stream.
        if (listener == null)
            return false;
        // The detector runs before the draggable check, so taps can still select faces when
        // dragging is off.
        gestureDetector.onTouchEvent(ev);
        if (!draggable) return true;
        int pointerCounts = ev.getPointerCount();
        int action = ev.getAction();
        float w = getWidth();
        float h = getHeight();
        if (pointerCounts == 2) {
            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                pinching = true;
                startRect.set(mediaRect);
                // The span is measured at ACTION_POINTER_DOWN, so a pinch scales relative to the
                // finger distance at that moment.
                initialSpan = getPointerSpan(ev);
            } else if (action == MotionEvent.ACTION_MOVE) {
                // For example, a span growing from 200 to 300 gives a scale of 1.5.
                float scale = (float) (getPointerSpan(ev) / initialSpan);
                matrix.reset();
                float[] point;
                int pointerCount = ev.getPointerCount();
                int pointId1 = ev.getPointerId(0);
                int pointId2 = ev.getPointerId(1);
                if (pointId1 > pointerCount || pointId2 > pointerCount) {
                    point = new float[]{startRect.centerX(), startRect.centerY()};
                } else {
                    // The pivot is the midpoint of the two fingers. The second finger's
                    // coordinates are cut to int before adding.
                    point = new float[]{Math.abs(ev.getX(0) +
                            (int) ev.getX(1)) / 2,
                            Math.abs(ev.getY(0) +
                                    (int) ev.getY(1)) / 2};

                }
                // Scaling startRect instead of the current rect makes the scale absolute for the
                // whole pinch. For example, a width running from 100 to 300 with pivot 200 and
                // scale 1.5 becomes 50 to 350.
                matrix.postScale(scale, scale, point[0], point[1]);
                matrix.mapRect(mediaRect, startRect);
                // keep the scaled rect between 5% and 6 times the view size, preserving its ratio
                float ratio = mediaRect.width() / mediaRect.height();
                if (mediaRect.width() < w * 0.05f) {
                    float width = h * 0.05f;
                    mediaRect.set(mediaRect.centerX() - width / 2,
                            mediaRect.centerY() - width / ratio / 2,
                            mediaRect.centerX() + width / 2,
                            mediaRect.centerY() + width / ratio / 2);
                } else if (mediaRect.height() < 0.05f * h) {
                    float height = 0.05f * h;
                    mediaRect.set(mediaRect.centerX() - height * ratio / 2,
                            mediaRect.centerY() - height / 2,
                            mediaRect.centerX() + height * ratio / 2,
                            mediaRect.centerY() + height / 2);
                } else if (mediaRect.width() > w * 6) {
                    float width = h * 6;
                    mediaRect.set(mediaRect.centerX() - width / 2,
                            mediaRect.centerY() - width / ratio / 2,
                            mediaRect.centerX() + width / 2,
                            mediaRect.centerY() + width / ratio / 2);
                } else if (mediaRect.height() > h * 6) {
                    float height = h * 6;
                    mediaRect.set(mediaRect.centerX() - height * ratio / 2,
                            mediaRect.centerY() - height / 2,
                            mediaRect.centerX() + height * ratio / 2,
                            mediaRect.centerY() + height / 2);
                }
                ((MediaRectChangeListener) listener).onRectChanged(mediaRect);
            }
            // Every two-pointer event is consumed and redrawn, including pointer-up, which changes
            // neither the rect nor pinching.
            invalidate();
            return true;
        } else if (pointerCounts == 1) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A new ACTION_DOWN resets the drag origin and ends any earlier pinch state.
                    downPoint.set(ev.getX(), ev.getY());
                    startRect.set(mediaRect);
                    pinching = false;
                    invalidate();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (pinching) {
                        return false;
                    }
                    // The offset is measured from the down point and applied to startRect, so each
                    // move replaces the previous position instead of adding to it.
                    float x = ev.getX() - downPoint.x;
                    float y = ev.getY() - downPoint.y;
                    mediaRect.set(startRect.left + x, startRect.top + y, startRect.right + x, startRect.bottom + y);
                    // keep the dragged rect from leaving the view completely
                    if (limitArea) {
                        // Only one edge is corrected per move. For example, with w = 1080 and left
                        // dragged to 1200, x is 121, so left becomes 1079 and a 1-pixel strip
                        // stays visible.
                        if (mediaRect.left > w - 1) {
                            x = mediaRect.left - (w - 1);
                            mediaRect.set(mediaRect.left - x, mediaRect.top, mediaRect.right - x, mediaRect.bottom);
                        } else if (mediaRect.right < 1) {
                            x = mediaRect.right;
                            mediaRect.set(mediaRect.left - x, mediaRect.top, mediaRect.right - x, mediaRect.bottom);
                        } else if (mediaRect.top > h - 1) {
                            y = mediaRect.top - (h - 1);
                            mediaRect.set(mediaRect.left, mediaRect.top - y, mediaRect.right, mediaRect.bottom - y);
                        } else if (mediaRect.bottom < 1) {
                            y = mediaRect.bottom;
                            mediaRect.set(mediaRect.left, mediaRect.top - y, mediaRect.right, mediaRect.bottom - y);
                        }
                    }
                    ((MediaRectChangeListener) listener).onRectChanged(mediaRect);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pinching) {
                        return false;
                    }
                    invalidate();
                    break;
                default:
            }
            return true;
        }
        // Events with three or more pointers are not handled.
        return false;
    }

    public void setListener(MediaListener listener) {
        this.listener = listener;
    }

    public void setDrawFaceListener(FaceDrawListener listener) {
        this.faceListener = listener;
    }

    public void setDrawFace(boolean isDraw) {
        this.drawFace = isDraw;
        invalidate();
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setLimitArea(boolean limit) {
        this.limitArea = limit;
    }

    /**
     * Shared by every face hole drawn in onDraw.
     */
    public final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);


    public FaceDrawListener faceListener;

    /**
     * Lets a caller replace the default yellow box around each face. It receives the yellow stroke
     * paint and the face rect already mapped to view pixels.
     */
    public interface FaceDrawListener {
        void onDrawFace(Paint paint, RectF rect, Canvas canvas);
    }

    public class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (drawFace && listener != null && mediaRect != null) {
                FrameCapture drawer = ((MediaRectChangeListener) listener).beautyFragment.drawer;
                ArrayList<FaceBeautyItem> faces = null;
                if (drawer != null) {
                    faces = drawer.faces;
                }
                if (faces != null) {
                    // Converts the tap into mediaRect fractions to match faceRect. For example,
                    // with left 100 and width 400, a tap at x 300 gives 0.5.
                    float x = (e.getX() - mediaRect.left) / mediaRect.width();
                    float y = (e.getY() - mediaRect.top) / mediaRect.height();
                    for (FaceBeautyItem item : faces) {
                        // The first face in list order that contains the tap is selected, and the
                        // loop stops there.
                        if (item.faceRect != null && item.faceRect.contains(x, y)) {
                            BeautyFragment fragment = ((MediaRectChangeListener) listener).beautyFragment;
                            fragment.selectedFace = item;
                            BeautyFragment.DrawCallback selectListener = fragment.drawCallback;
                            if (selectListener != null) {
                                BeautyEventListener eventListener = (BeautyEventListener) selectListener;
                                BeautyFragment beautyFragment = eventListener.activity.beautyFragment;
                                beautyFragment.selectedFace = item;
                                // Turning the overlay off after a selection also triggers a redraw
                                // through setDrawFace.
                                beautyFragment.dragView.setDrawFace(false);
                                // The selected face's eye and cheek values are copied into the
                                // shared BeautyParams instance and the control fragment.
                                // selectedTab is then set to the fragment's current tab.
                                BeautyParams.getInstance().setBeautyEye(item.eyeBeauty);
                                BeautyParams.getInstance().setCheekThinning(item.cheekThinning);
                                FaceBeautyControlFragment controlFragment = eventListener.activity.faceBeautyControlFragment;
                                controlFragment.beautyEye = item.eyeBeauty;
                                controlFragment.cheekThinning = item.cheekThinning;
                                ((FaceBeautyControlViewModel) controlFragment.viewModel).selectedTab.setValue(controlFragment.currentTab);
                            }
                            break;
                        }
                    }
                }
            }
            // Every confirmed single tap is reported as handled, even when no face matched.
            return true;
        }
    }

    /**
     * The boolean returned by onRectChanged is ignored by this view.
     */
    public interface MediaListener {
        boolean onRectChanged(RectF rectF);
    }
}
