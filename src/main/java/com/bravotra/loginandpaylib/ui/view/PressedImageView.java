/*
 * Image view that makes itself clickable and focusable in every constructor, so it receives touch
 * and pressed states even without a click listener, and dims to 70% opacity while held down.
 */
package com.bravotra.loginandpaylib.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 有点击效果的ImageView
 */
public class PressedImageView extends AppCompatImageView {
    public PressedImageView(Context context) {
        super(context);
        init();
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PressedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The framework calls this as the press state changes: alpha 0.7 while held, then on
        // release alpha goes back to 1 and any color filter set on the view is removed.
        if (pressed) setAlpha(0.7f);
        else {
            setAlpha(1.f);
            clearColorFilter();
        }
    }

}
