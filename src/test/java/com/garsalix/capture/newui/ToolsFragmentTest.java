/*
 * Hosts ToolsFragment alone in a bare AppCompatActivity to check two things. First, the tab's view
 * tree shows three tool titles. Second, once a login success has started the camera, detaching and
 * reattaching the fragment starts nothing more. open initialises the database, builds the host
 * with an AppCompat theme, and commits the fragment synchronously into the content view.
 */
package com.garsalix.capture.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.repository.database.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.capture.ui.LoginResultCallback;
import app.login.LoginManager;
import app.util.AppUtils2;

/** The tools tab lists its entries; the login detour opens the camera once. */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    /**
     * Collects the text of every TextView at any depth into out, in depth-first order, by
     * recursing into each ViewGroup's children.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    AppCompatActivity host;
    ToolsFragment tools;

    void open() {
        // Initialises the database before the fragment is created.
        DB.getInstance().init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompatActivity requires an AppCompat theme when
        // it builds its window.
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        host = c.setup().get();
        tools = new ToolsFragment();
        // commitNow adds the fragment synchronously, so its view exists when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
    }

    @Test
    public void toolsTabListsItsEntries() {
        open();
        // Idles so that posted work finishes before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(tools.getView(), shown);
        assertTrue(shown.contains("结婚证照"));
        assertTrue(shown.contains("自定义尺寸"));
        assertTrue(shown.contains("格式转换"));
    }

    @Test
    public void toolsMadeAgainAfterTheLoginDetourOpenNoSecondCamera() {
        open();
        // Sets the login library's preferences and user LiveData before a user is stored through
        // UserManager.
        AppUtils2.prefs = host.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
        UserInfo user = new UserInfo();
        user.username = "u3";
        user.usertoken = "t3";
        UserManager.INSTANCE.setUserInfo(user);
        // Calls success directly with the fragment's own view model, as a finished login would;
        // this must start CameraActivity.
        new LoginResultCallback(tools.viewModel).success();
        assertEquals(CameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Detach then attach destroys and recreates the fragment's view on the same instance and
        // view model.
        host.getSupportFragmentManager().beginTransaction().detach(tools).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tools).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier getNextStartedActivity consumed the camera intent, so null here means no
        // second start.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
