/*
 * Seek bar that records a neutral fraction of its range and moves the thumb onto it.
 */
package com.bravotra.beauty.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** Seek bar for signed values: its neutral point sits at a fraction of the range (0.5 = the middle). */
public class ExtSeekBar3 extends AppCompatSeekBar {

    /**
     * The last fraction given to setLeftValue; it is 0 until that method is called.
     */
    public float leftValue;

    public ExtSeekBar3(Context context) {
        super(context);
    }

    public ExtSeekBar3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtSeekBar3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts the neutral point at this fraction of the range and moves the thumb there. */
    public void setLeftValue(float fraction) {
        leftValue = fraction;
        // Rounds to the nearest step: with max 100 and fraction 0.5 the thumb goes to 50; with max
        // 7 and fraction 0.5, 3.5 rounds to 4.
        setProgress(Math.round(getMax() * fraction));
    }
}
