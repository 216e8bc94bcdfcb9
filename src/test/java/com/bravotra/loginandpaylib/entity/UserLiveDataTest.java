/*
 * Checks that UserLiveData writes the current user to shared preferences, so a newly constructed
 * instance restores it. It also checks that a user set from a worker thread cannot overwrite one
 * set later on the main thread. Each test first points AppUtils2.prefs at the same Robolectric
 * preferences file, because that is where the user JSON is read from and written to.
 */
package com.bravotra.loginandpaylib.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils2;

/** The user is kept as JSON in prefs "loginLib_user_info", so a fresh instance reads it back. */
@RunWith(RobolectricTestRunner.class)
public class UserLiveDataTest {
    @Test
    public void userSurvivesInPrefs() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        AppUtils2.prefs = prefs;
        UserInfo user = new UserInfo();
        user.username = "u100";
        user.usertoken = "tok";
        user.viptype = 736;
        // Going through the singleton stores the user's JSON under the prefs key checked on the
        // next line.
        UserLiveData.getInstance().setValue(user);
        assertTrue(prefs.getString("loginLib_user_info", "").contains("u100"));

        // A new instance rather than getInstance, so the value can only come from the stored JSON
        // and not from memory.
        UserInfo back = new UserLiveData().getValue();
        assertEquals("u100", back.getUsername());
        assertEquals("tok", back.getUsertoken());
        assertEquals(user.getVipType(), back.getVipType());

        // Setting null clears the stored user, yet a fresh instance still returns a non-null
        // UserInfo, just one that reports no user data.
        UserLiveData.getInstance().setValue(null);
        assertFalse(new UserLiveData().getValue().haveUserData());
    }

    /** A value set off the main thread is stored once: a later value set on the main thread stays after the observers hear of the first. */
    @Test
    public void backgroundValueDoesNotOverwriteALaterOne() throws Exception {
        AppUtils2.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        UserInfo guest = new UserInfo();
        guest.username = "guest";
        UserInfo login = new UserInfo();
        login.username = "login";
        Thread io = new Thread(() -> UserLiveData.getInstance().setValue(guest));
        io.start();
        // join makes the background set finish before the main-thread set, which fixes the order
        // as guest first, then login.
        io.join();
        UserLiveData.getInstance().setValue(login);
        // Drains the main looper, so anything the background set queued there runs after login was
        // set; the stored user must still be login afterwards.
        ShadowLooper.idleMainLooper();
        assertEquals("login", new UserLiveData().getValue().getUsername());
    }
}
