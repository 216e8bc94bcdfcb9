/*
 * Drives the app from its launcher entry. The splash shows a privacy dialog. Agreeing stores
 * consent and leads through the guide to a main screen with four tabs, while declining finishes
 * the splash without starting anything. The static helpers start an activity from an intent's
 * component name, poll for the next started activity, and click a button in the latest privacy
 * dialog.
 */
package com.garsalix.capture.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.guide.GuideActivity;
import com.garsalix.capture.newui.guide.GuideThreeFragment;
import com.garsalix.capture.newui.main.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.device.PreferenceHelper;
import localserver.TestServer;
import app.privacy.dialog.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class Splash2ActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start(); // the domain probes and the start-up requests after consent
    }

    /**
     * Resolves the class named in the intent's component, so any intent the app produces can be
     * built through its full lifecycle with that intent attached; a class that is not an Activity
     * fails in asSubclass.
     */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 50 ms between tries, so
     * background work has at least 20 seconds (400 × 50 ms) to start an activity before the test
     * fails.
     */
    static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started from " + activity);
    }

    static Activity launchFromManifest() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Sets a fixed ANDROID_ID before launching, so every run presents the same device
        // identifier.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c1e2d3b4a6978");
        // Uses the package manager's launch intent rather than naming the splash class, so the
        // test also depends on the manifest's launcher entry.
        return start(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
    }

    static void choosePrivacy(int buttonId) {
        // Casts the most recent dialog, so this must be called while the privacy dialog is the
        // latest one; any other dialog throws ClassCastException.
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
    }

    @Test
    public void agreeingPassesTheGuideToTheFourMainTabs() throws Exception {
        Activity splash = launchFromManifest();
        assertTrue(splash instanceof Splash2Activity);
        choosePrivacy(R.id.dialog_btn_agree);
        // Consent is already stored when the click returns, before any activity is started.
        assertTrue(PreferenceHelper.getBoolean("privacyAgreed", false));
        Intent next = awaitNextStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity guide = (FragmentActivity) start(next);
        // Opening the guide clears the first-run flag, which reads as true when absent.
        assertFalse(PreferenceHelper.getBoolean("isFirstIn", true));
        // Jumps to the third page without animation; idling lets the pager create that page's
        // fragment before the loop looks for it.
        guide.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideThreeFragment) ((GuideThreeFragment) f).binding.actionButton.performClick();
        }
        // The third guide page's action button must lead directly to MainActivity.
        MainActivity main = (MainActivity) start(awaitNextStarted(guide));
        assertEquals(4, main.fragments.size());
        assertTrue(main.fragments.get(0) instanceof MainFragment);
        assertTrue(main.fragments.get(1) instanceof ToolsFragment);
        assertTrue(main.fragments.get(2) instanceof OrderFragment);
        assertTrue(main.fragments.get(3) instanceof ProfileFragment);
        // The pager adapter's page count must match the fragment list.
        assertEquals(4, main.binding.activityMainViewPager.getAdapter().getCount());
    }

    @Test
    public void decliningLeaves() throws Exception {
        Activity splash = launchFromManifest();
        choosePrivacy(R.id.dialog_btn_cancel);
        // Declining finishes the splash, starts no activity and leaves the consent flag unset.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PreferenceHelper.getBoolean("privacyAgreed", false));
    }
}
