/*
 * Horizontal row whose value text is set and read back as a string through setItem_right and
 * itemRight.
 */
package com.hd.rectificationlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

// A settings row: a label on the left, the current value on the right.
public class RectificationCommItemView extends LinearLayout {
    private final TextView right;

    public RectificationCommItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        right = new TextView(context);
        right.setGravity(Gravity.END);
        // Zero width with a weight of 1 makes the value take the row's leftover width, and its
        // text is aligned to the end.
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setItem_right(String text) {
        right.setText(text);
    }

    public String itemRight() {
        return right.getText().toString();
    }
}
