/*
 * Suppresses repeated clicks that come closer than 500 ms. Each listener instance keeps its own
 * last-click time, while the static run method shares one timestamp across all of its callers.
 */
package app.keyboard;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DebouncedClickListener implements View.OnClickListener {

    public static long lastRunTime;
    public long lastClickTime;
    public final View.OnClickListener listener;

    /** Runs action unless another action ran within the last 500 ms. */
    public static void run(Runnable action) {
        long currentTime = System.currentTimeMillis();
        // Math.abs also lets an action run if the clock has moved backwards by more than 500 ms.
        if (Math.abs(currentTime - lastRunTime) > 500) {
            lastRunTime = currentTime;
            action.run();
        }
    }

    /** For subclasses that override onDebouncedClick. */
    public DebouncedClickListener() {
        // The method reference dispatches to a subclass's override of onDebouncedClick.
        this.listener = this::onDebouncedClick;
        // Starting from construction time means a click within 500 ms of creating the listener is
        // ignored.
        lastClickTime = System.currentTimeMillis();
    }

    public void onDebouncedClick(View v) {
    }

    public DebouncedClickListener(View.OnClickListener listener) {
        this.listener = listener;
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastClickTime) > 500) {
            listener.onClick(v);
            lastClickTime = currentTime;
        }
        // Tracking happens on every click, including ones that were swallowed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
