/*
 * Maps profile beans onto Sensors profile calls. It uses profileSetOnce for first-time values that
 * must not be overwritten, profileSet for the latest values and profileIncrement for running
 * totals.
 */
package com.solnero.sensors.action;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solnero.sensors.bean.ProfileActivity;
import com.solnero.sensors.bean.ProfileLaunch;
import com.solnero.sensors.bean.ProfileLogin;
import com.solnero.sensors.bean.ProfilePayment;
import com.solnero.sensors.bean.SensorsUserProfile;
import com.solnero.sensors.utils.SensorsUtil;

import org.json.JSONObject;

/** Writes the user profile properties that go with activation, launch, login and payment. */
public class SensorsProfileAction {

    public static void profileSetActivity(ProfileActivity profile) throws Exception {
        // profileSetOnce keeps existing values, so a repeat activation leaves already-set
        // properties unchanged. Exceptions from toJson reach the caller.
        SensorsDataAPI.sharedInstance().profileSetOnce(profile.toJson());
    }

    public static void profileLaunch(ProfileLaunch profile) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        api.profileSetOnce("hd_first_launch_time", profile.firstLaunchTime);
        api.profileSet("hd_last_launch_time", profile.lastLaunchTime);
        // launchCount is added to the stored value, so a stored 4 plus a launchCount of 1 gives 5.
        api.profileIncrement("hd_launch_count", profile.launchCount);
    }

    public static void profilePayment(ProfilePayment profile) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        api.profileSetOnce("hd_first_pay_time", profile.firstPayTime);
        api.profileSet("hd_last_pay_time", profile.lastPayTime);
        api.profileIncrement("hd_pay_count", profile.payCount);
        // A null paidAmount skips the amount increment, while the pay count still goes up.
        if (profile.paidAmount != null) api.profileIncrement("hd_paid_amount", profile.paidAmount);
    }

    public static void doSensorsUserProfile(Context context, ProfileLogin profile, SensorsUserProfile user, String area) {
        try {
            // The caller's ProfileLogin is filled in place before sending, so afterwards the bean
            // keeps the uid, area and login time.
            profile.userId = user.getUid();
            profile.area = area;
            profile.lastLoginTime = SensorsUtil.getLocalDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            JSONObject json = new JSONObject();
            json.put("hd_user_id", profile.userId);
            json.put("hd_area", profile.area);
            json.put("hd_last_login_time", profile.lastLoginTime);
            SensorsDataAPI.sharedInstance().profileSet(json);
        } catch (Exception e) {
            // Failures, such as a null user, are only printed, and the caller sees no exception.
            e.printStackTrace();
        }
    }
}
