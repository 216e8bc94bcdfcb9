/*
 * Walks the app's startup as a chain of Robolectric activities against the local test server and
 * prints what each screen shows. It starts from the package's launch intent. Each loop turn builds
 * and sets up the named activity, drains the main looper, prints the visible texts, accepts the
 * privacy dialog if one is showing and skips through the guide pager. It then polls for the next
 * activity that screen started. The walk ends when a screen starts nothing within the polling
 * window.
 */
package com.garsalix.capture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garsalix.capture.newui.guide.GuideActivity;
import com.garsalix.capture.newui.guide.GuideThreeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import localserver.TestServer;

/**
 * Starts the app the way Android does, against the local server: the Application from the manifest,
 * then the manifest's launcher activity; agrees to the privacy dialog, passes the guide and prints
 * the visible texts of each screen it reaches. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server once for the whole class; only its base URL is printed here.
        System.out.println("local server: " + TestServer.start().baseUrl());
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID, so any code that reads the device id gets the same value on every
        // run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c1e2d3b4a6978");
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class comes from the intent's component, and the intent is passed in so the
            // activity sees its extras; asSubclass fails at once if the named class is not an
            // Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing dialog that contains the agree button counts as the privacy dialog;
            // any other dialog is printed nowhere and left open.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_btn_agree) != null) {
                print("privacy dialog", dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.dialog_btn_agree).performClick();
                System.out.println("-> agreed");
            }
            if (screen instanceof GuideActivity) {
                // Jumps straight to page index 2 without animation, then idles so the pager
                // attaches the third fragment before its button is clicked.
                screen.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(2, false);
                idle();
                for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                    if (f instanceof GuideThreeFragment) ((GuideThreeFragment) f).binding.actionButton.performClick();
                }
                System.out.println("-> guide passed");
            }
            // Cleared so that, if the screen starts nothing, the outer while loop ends.
            intent = null;
            // Polls up to 200 times with 50 ms sleeps, about 10 seconds of wall time, idling on
            // each turn so work posted to the main looper in between gets run.
            for (int i = 0; i < 200 && intent == null; i++) {
                idle();
                intent = shadowOf(screen).getNextStartedActivity();
                if (intent == null) Thread.sleep(50);
            }
        }
        System.out.println("stopped: no further screen opened");
    }

    /**
     * Runs every task currently queued on the main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + " == " + texts);
    }

    static void collect(View v, List<String> out) {
        // A view that is not shown is skipped together with all its children, so only text a user
        // could see is collected; empty TextViews add nothing.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // Children are visited depth-first in child order, so the printed list follows the
        // layout's order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
