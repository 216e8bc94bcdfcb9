/*
 * Seek bar that draws its current progress as a percentage label above the thumb.
 */
package com.garsalix.capture.newui.edit.facebeauty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.airbnb.lottie.R;

public class FaceBeautySeekBar extends AppCompatSeekBar {
    public Rect textBounds = new Rect();
    public int textColor;

    public Paint textPaint;

    public FaceBeautySeekBar(Context context) {
        this(context, null);
    }


    public FaceBeautySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public FaceBeautySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = Color.parseColor("#000000");

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // Measures "100%" at 14sp so the top padding fits the widest label plus 20 px.
        int rawTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(rawTextSize);
        textPaint.getTextBounds("100%", 0, 4, textBounds);
        // Half the thumb width on the left keeps the thumb unclipped at zero. The right side uses
        // integer math: a 40 px thumb gives 40/3*2 = 26.
        int padding = getThumb().getIntrinsicWidth() / 2;
        // Leave room above the track for the percentage label
        setPadding(padding, textBounds.height() + 20, getThumb().getIntrinsicWidth() / 3 * 2, textBounds.height());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(textColor);
        String text = getProgress() + "%";
        // The bounds are measured for the current text, and their height serves as the baseline,
        // which places the label in the top padding.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float t = (float) getProgress() / getMax();
        // Example: width 500, padding 20 and 26, thumb 40, progress 50 of 100. The track is 454
        // wide, so x = 227 + 20 − 20 = 227.
        canvas.drawText(text, (getWidth() - getPaddingLeft() - getPaddingRight()) * t + getPaddingLeft()
                - getThumb().getIntrinsicWidth() / 2.0f, textBounds.height(), textPaint);
    }

}
