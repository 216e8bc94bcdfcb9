/*
 * Draws the WebView with rounded corners. Each frame is rendered into an offscreen bitmap, the
 * four areas outside a quarter circle of the given radius are cleared, and the bitmap is then
 * copied onto the real canvas. draw uses the size cached by onMeasure, so size changes take effect
 * only after a measure pass. The radius defaults to 30 and setRadius changes it for later draws.
 */
package com.garsalix.capture.newwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * @title: RoundWebview
 * @description: 圆角的webView
 */
public class RoundWebview extends WebView {

    public float radius = 30f;//圆角大小
    /**
     * Cached in onMeasure; both are 0 until the first measure.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Refreshed from getScrollX and getScrollY on every draw. The corner paths are shifted by
     * these values so the corners follow the visible window over the scrolled content.
     */
    public int scrollY;
    public int scrollX;
    //4周四个圆角的画笔
    public Paint cornerPaint;
    //最后的画布画笔
    public Paint drawPaint;

    public RoundWebview(Context context) {
        this(context, null);
    }

    public RoundWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * @description: 初始化画笔
     */
    public final void initPaints() {
        cornerPaint = new Paint();
        // The color itself never shows. DST_OUT keeps the destination scaled by one minus the
        // source alpha, so opaque white clears covered pixels completely, and antialiasing softens
        // the edge of the arc.
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);//抗锯齿
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));//他的作用是在已有绘制内容的基础上，清除掉和将要绘制的内容显示相交的部分。

        drawPaint = new Paint();
        // No transfer mode, so the finished bitmap is composited normally.
        drawPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        scrollX = this.getScrollX();
        scrollY = this.getScrollY();
        // The bitmap reaches from the origin to the far corner of the visible window, so it grows
        // with the scroll offset; a 400 by 600 view scrolled to y 1000 needs a 400 by 1600 bitmap.
        // ARGB_8888 gives the alpha channel that the clearing writes. At zero size with no scroll,
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(scrollX + viewWidth, scrollY + viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        super.draw(canvas1);//现将内容绘制在bitmap上


        //绘制四个圆角
        Path path = new Path();//绘制路径
        // Each corner path runs from one edge point to the corner, then to the other edge point,
        // and back along the arc, so the closed shape is only the sliver between the corner and
        // the circle. With radius 30 at scroll 0, the top-left arc lies in the square
        // (0,0)-(60,60) and joins (30,0) to (0,30).
        path.moveTo(scrollX, scrollY + radius);//圆角的左下角位置
        path.lineTo(scrollX, scrollY);//圆角左上角
        path.lineTo(scrollX + radius, scrollY);
        RectF rectF = new RectF(scrollX, scrollY, scrollX + radius * 2, scrollY + radius * 2);
        // Starting at -90 degrees with a sweep of -90 runs counterclockwise from the top of the
        // oval to its left side, continuing from the line that ended at (scrollX + radius,
        // scrollY).
        path.arcTo(rectF, -90, -90);//逆时针
        path.close();

        //清除左上角区域
        canvas1.drawPath(path, cornerPaint);

        path = new Path();
        path.moveTo(scrollX + viewWidth, radius + scrollY);
        path.lineTo(scrollX + viewWidth, scrollY);
        path.lineTo(scrollX + viewWidth - radius, scrollY);
        // Example: width 400, radius 30 and scroll 0 give the square (340,0)-(400,60), with the
        // arc running clockwise from its top point (370,0) to its right point (400,30).
        rectF = new RectF(scrollX + viewWidth - radius * 2, scrollY, scrollX + viewWidth, scrollY + radius * 2);
        path.arcTo(rectF, -90, 90);
        path.close();
        //清除右上角区域
        canvas1.drawPath(path, cornerPaint);

        //左下角
        path = new Path();
        path.moveTo(scrollX, scrollY + viewHeight - radius);
        path.lineTo(scrollX, scrollY + viewHeight);
        path.lineTo(scrollX + radius, scrollY + viewHeight);
        rectF = new RectF(scrollX, scrollY + viewHeight - radius * 2, scrollX + radius * 2, scrollY + viewHeight);
        path.arcTo(rectF, 90, 90);
        path.close();
        canvas1.drawPath(path, cornerPaint);

        //右下角
        path = new Path();
        path.moveTo(scrollX + viewWidth - radius, scrollY + viewHeight);
        path.lineTo(scrollX + viewWidth, scrollY + viewHeight);
        path.lineTo(scrollX + viewWidth, scrollY + viewHeight - radius);
        rectF = new RectF(scrollX + viewWidth - radius * 2, scrollY + viewHeight - radius * 2, scrollX + viewWidth, scrollY + viewHeight);
        path.arcTo(rectF, 0, 90);
        path.close();
        canvas1.drawPath(path, cornerPaint);

        /**
         * 四个圆角外的区域被清除，其他区域保留原内容
         */

        //绘制到组件上
        canvas.drawBitmap(bitmap, 0, 0, drawPaint);
        // A new bitmap is allocated on every frame, so each one is recycled as soon as it has been
        // drawn.
        bitmap.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored after super.onMeasure, so they hold the final measured size that draw uses.
        viewWidth = getMeasuredWidth();//获得view宽度
        viewHeight = getMeasuredHeight();//获得view高度
    }


    /**
     * Stores the new radius without requesting a redraw, so the change appears on the next draw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }
}
