/*
 * Runs the fragment's clear action through a click throttle that rejects taps following the
 * previous one within 500 ms.
 */
package com.garsalix.capture.newui.edit.dressing;

import com.garsalix.capture.base.ui.BaseViewModel;

import app.ui.callback.Callback;
import app.ui.callback.CallbackWrapper;
import app.capture.core.ui.click.ClickThrottle;
import app.edit.dressing.Clearable;

public class DressingViewModel extends BaseViewModel<Clearable> {

    public CallbackWrapper clickThrottle = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            // Ignore taps that follow the previous one within 500 ms
            long now = System.currentTimeMillis();
            boolean allowed;
            // lastClickTime is static and updated on every call, even a rejected one. With taps at
            // 0, 400 and 800 ms, only the first clears: each later tap comes 400 ms after the one
            // before it.
            if (now - ClickThrottle.lastClickTime > 500L) {
                ClickThrottle.lastClickTime = now;
                allowed = true;
            } else {
                ClickThrottle.lastClickTime = now;
                allowed = false;
            }
            if (allowed) {
                // getView() returns the Clearable attached by the fragment's setupAdapters, so
                // clear() runs on that fragment.
                getView().clear();
            }
        }
    });

}
