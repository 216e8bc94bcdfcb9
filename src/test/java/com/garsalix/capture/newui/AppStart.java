/*
 * Shared test support that starts the local server and points the app's domains at it. It launches
 * the app from its manifest launcher, agrees to the privacy dialog, passes the guide to the main
 * screen, and waits for the guest user. It also holds the polling helpers the UI tests use. The
 * server field stays set after startMain, so tests read codes and mark orders paid on the same
 * server the app calls. await turns the main looper between checks, because most answers reach the
 * UI through it.
 */
package com.garsalix.capture.newui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.capture.newui.guide.GuideThreeFragment;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import localserver.TestServer;
import app.device.DeviceIdentifier;

/**
 * Test support: the run's local server (TestServer), the domains a domain check may have switched
 * set back to it, and the app started from its launcher through consent and the guide to the main
 * screen.
 */
public class AppStart {
    static LocalServer server;

    static LocalServer server() throws Exception {
        // Each call starts a server and replaces the field, so the base URL set below and the one
        // tests use are the same.
        server = TestServer.start();
        String url = server.baseUrl();
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(url);
        AppDomains.INSTANCE.setH5_DAOTUDASHI_COM(url);
        // Dropped so the repository is rebuilt with the new base URL on its next getInstance.
        LoginAndPayRepository.instance = null;
        return server;
    }

    static MainActivity startMain() throws Exception {
        server();
        DeviceIdentifier.androidId = Long.toHexString(System.nanoTime()); // a fresh guest for each test
        return launch();
    }

    /** The app from its launcher to the main screen, as the base URLs now stand. */
    static MainActivity launch() throws Exception {
        Activity splash = Splash2ActivityTest.launchFromManifest();
        Splash2ActivityTest.choosePrivacy(R.id.dialog_btn_agree);
        FragmentActivity guide = (FragmentActivity) Splash2ActivityTest.start(Splash2ActivityTest.awaitNextStarted(splash));
        // Jumps the pager to index 2 without animation; idle then lets that page's
        // GuideThreeFragment be created, so the loop below finds it.
        guide.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(2, false);
        idle();
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideThreeFragment) ((GuideThreeFragment) f).binding.actionButton.performClick();
        }
        MainActivity main = (MainActivity) Splash2ActivityTest.start(Splash2ActivityTest.awaitNextStarted(guide));
        // Main isn't handed to the test until the guest user has data, because the tests read its
        // UID and state at once.
        await(() -> UserManager.INSTANCE.mUser().haveUserData());
        // Resets the debounce's static timestamp, shared by the whole run, so clicks made during
        // launch don't affect the test's first click.
        app.keyboard.DebouncedClickListener.lastRunTime = 0;
        return main;
    }

    static ProfileFragment profile(MainActivity main) {
        // The profile is the fragment at index 3 of main's list.
        return (ProfileFragment) main.fragments.get(3);
    }

    /** The screen the activity started next, created. */
    static Activity next(Activity from) throws Exception {
        // Waits for the activity that from started, then builds it from that intent.
        return Splash2ActivityTest.start(Splash2ActivityTest.awaitNextStarted(from));
    }

    static Intent nextIntent(Activity from) throws Exception {
        return Splash2ActivityTest.awaitNextStarted(from);
    }

    public static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, turning the looper and sleeping 50 ms each time, which is about
        // ten seconds. The final assert fails the test if the condition is still false.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
