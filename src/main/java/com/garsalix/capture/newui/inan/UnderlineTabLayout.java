/*
 * Tab layout that paints a solid bar in the tab indicator color near its bottom edge. The bar's
 * bounds are computed from the measured size on the first draw and then cached, so later size
 * changes do not move the bar.
 */
package com.garsalix.capture.newui.inan;

import com.garsalix.capture.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

public class UnderlineTabLayout extends TabLayout {

    public Rect underlineRect;
    public Paint underlinePaint;

    public UnderlineTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public UnderlineTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underlinePaint.setColor(
                ResourcesCompat.getColor(getResources(), R.color.tab_indicator, null));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Left and right are inset by the same amount; the bar starts a watermark inset above the
        // bottom edge and reaches downward by the indicator offset, so its height equals that
        // offset.
        if (underlineRect == null) {
            underlineRect = new Rect();
            final Resources resources = getResources();
            int left = resources.getDimensionPixelOffset(R.dimen.tab_indicator_inset);
            int right = getMeasuredWidth() - left;
            int bottom = getMeasuredHeight() - resources.getDimensionPixelSize(R.dimen.watermark_inset);
            int top = bottom + resources.getDimensionPixelSize(R.dimen.tab_indicator_offset);
            underlineRect.set(left, bottom, right, top);
        }
        // Drawn before super.onDraw, so anything the tab layout paints itself lands on top of the
        // bar.
        canvas.drawRect(underlineRect, underlinePaint);
        super.onDraw(canvas);
    }
}
