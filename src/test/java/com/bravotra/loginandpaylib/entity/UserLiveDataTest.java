package com.bravotra.loginandpaylib.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

import org.junit.Test;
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
        UserLiveData.getInstance().setValue(user);
        assertTrue(prefs.getString("loginLib_user_info", "").contains("u100"));

        UserInfo back = new UserLiveData().getValue();
        assertEquals("u100", back.getUsername());
        assertEquals("tok", back.getUsertoken());
        assertEquals(user.getVipType(), back.getVipType());

        UserLiveData.getInstance().setValue(null);
        assertFalse(new UserLiveData().getValue().haveUserData());
    }
}
