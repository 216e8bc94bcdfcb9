/*
 * A LinearLayout that returns true from its own onTouchEvent for every event. Touches that no
 * child consumes therefore stop at this layout instead of passing on to its parent.
 */
package com.garsalix.capture.newwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * @title: LinearLayoutBlockTouch
 * @description: 自定义线性布局，block 触摸事件，防止透传到父布局
 */
public class LinearLayoutBlockTouch extends LinearLayout {

    public LinearLayoutBlockTouch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //屏蔽其父布局传过来的触摸事件
        return true;
    }
}
