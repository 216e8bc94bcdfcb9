/*
 * Text view that makes itself clickable and focusable in every constructor and shows press
 * feedback only through opacity: 70% while held, full on release; unlike the image view it never
 * clears a color filter.
 */
package com.bravotra.loginandpaylib.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class PressedTextView extends AppCompatTextView {
    public PressedTextView(Context context) {
        super(context);
        init();
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Final, so a subclass can't change what all three constructors run after the superclass
     * setup.
     */
    public final void init() {
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) setAlpha(0.7f);
        else {
            setAlpha(1.f);
        }
    }
}
