/*
 * A ViewPager whose swipe paging can be switched off. While scanEnabled is false, both touch hooks
 * return false without reaching ViewPager, so the pager neither takes touches from its children
 * nor pages by dragging.
 */
package com.garsalix.capture.newwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @title: CustomViewPager
 * @description: 可定制viewpager
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so the pager acts as a normal ViewPager until setScanScroll(false) is called.
     */
    public boolean scanEnabled = true;

    public CustomViewPager(Context context){
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so ViewPager's own intercept logic runs only while scanEnabled is
        // true.
        return scanEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scanEnabled && super.onTouchEvent(event);
    }

    /**
     * 设置其是否能滑动换页
     * @param scanEnabledradio
     */
    public final void setScanScroll(boolean scanEnabledradio) {
        this.scanEnabled = scanEnabledradio;
    }
}
