/*
 * Counts started activities across the app through lifecycle callbacks, and calls the listener
 * only when the count goes from zero to one or from one back to zero.
 */
package com.solnero.sensors.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Reports when the app comes to the front (first started activity) and goes to the back (last one stopped). */
public class AppFrontBackHelper implements Application.ActivityLifecycleCallbacks {
    private OnAppStatusListener listener;
    /**
     * Number of activities between onStart and onStop. When one activity opens another, the new
     * one starts before the old one stops, so the count does not reach zero during the switch.
     */
    private int started;

    public void register(Application application, OnAppStatusListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the first start fires onFront.
        // register must run before any activity starts, or that activity's start is missed and its
        // stop drives the count below zero.
        if (started++ == 0) listener.onFront();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) listener.onBack();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
