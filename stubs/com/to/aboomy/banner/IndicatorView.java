// Stand-in for the aboomy banner library's IndicatorView: draws one dot per page, the current page's
// dot in the selector colour and stretched by the selected ratio.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count, current, style;
    private float radius, selectedRadius, ratio = 1f, selectedRatio = 1f, spacing;
    private int color = 0x88ffffff, selectorColor = 0xffffffff;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        radius = selectedRadius = 3.5f * d;
        spacing = 10 * d;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorStyle(int style) {
        // Stored but never read, so every style draws as rounded bars, while the library's
        // IndicatorView draws a different shape for each style.
        this.style = style;
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        return this;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = dp(radius);
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radius) {
        this.selectedRadius = dp(radius);
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = dp(spacing);
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectorColor = color;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        current = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    private float dotWidth(int i) {
        return i == current ? selectedRadius * 2 * selectedRatio : radius * 2 * ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0;
        for (int i = 0; i < count; i++) w += dotWidth(i) + (i > 0 ? spacing : 0);
        int h = (int) (Math.max(radius, selectedRadius) * 2);
        setMeasuredDimension(resolveSize((int) Math.ceil(w) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft(), cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float r = i == current ? selectedRadius : radius, w = dotWidth(i);
            paint.setColor(i == current ? selectorColor : color);
            rect.set(x, cy - r, x + w, cy + r);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + spacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = count == 0 ? 0 : position % count;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
