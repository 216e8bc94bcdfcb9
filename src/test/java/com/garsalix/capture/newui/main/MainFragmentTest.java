/*
 * Tests the home fragment by adding it to a plain AppCompatActivity against a test server. setUp
 * points the domains at the server and drops the cached size repository so it is rebuilt on that
 * address. It also initialises the device id, Room and login preferences. The tests wait for the
 * six hot sizes to reach Room and the adapter, find the tab whose sizeType is 3, and tap a hot
 * size to start the camera. They also replay the login callback and re-attach the fragment to see
 * that no second camera starts, and tap the tutorial banner.
 */
package com.garsalix.capture.newui.main;

import static com.garsalix.capture.newui.AppStart.await;
import static com.garsalix.capture.newui.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.CourseActivity;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.HotSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.capture.ui.MainLoginCallback;
import app.edit.EditSession;
import app.login.LoginManager;
import app.util.AppUtils2;
import localserver.LocalServer;
import localserver.TestServer;

/** The home: hot sizes from the server stored in Room and listed from there; a type tab; a size to the camera; the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * Started fresh for every test; its baseUrl replaces the certificate domain.
     */
    LocalServer server;
    AppCompatActivity host;
    MainFragment home;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(server.baseUrl());
        // Cleared so the next getInstance builds a repository on the server address set above.
        SIZERepository.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        DeviceIdUtil.getInstance().init(app);
        DB.getInstance().init(app);
        AppUtils2.prefs = app.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
    }

    void open() throws Exception {
        // A plain AppCompatActivity hosts the fragment, so only MainFragment's own behaviour is
        // tested; commitNow adds it at once and idle runs what it posts.
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        host = c.setup().get();
        home = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
    }



    @Test
    public void hotSizesAreStoredInRoomAndListedFromThere() throws Exception {
        open();
        // Waits for Room first, then for the adapter, since the list is shown from what was
        // stored; six is the hot list's size in this setup.
        await(() -> DB.getInstance().getAppDatabase().sizeDao().getHotSize().blockingFirst().size() == 6);
        await(() -> home.sizeAdapter.getItemCount() == 6);
        List<HotSize> stored = DB.getInstance().getAppDatabase().sizeDao().getHotSize().blockingFirst();
        List<String> shown = new ArrayList<>();
        for (IDSize s : home.sizeAdapter.items) shown.add(s.getTitle());
        // Every stored name must be shown; with six of each, this means the adapter lists exactly
        // the stored sizes.
        for (HotSize h : stored) assertTrue(shown.contains(h.name));
        assertTrue(shown.contains("一寸"));
    }

    @Test
    public void categoryTabListsItsSizes() throws Exception {
        open();
        MoreSizeFragment passports = null;
        // Picks the child tab whose sizeType is 3; if none matches it stays null and the wait
        // below fails with a NullPointerException.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MoreSizeFragment && ((MoreSizeFragment) f).sizeType == 3) passports = (MoreSizeFragment) f;
        }
        MoreSizeFragment tab = passports;
        // Waits for the view model's size list to be loaded before its titles are read.
        await(() -> tab.viewModel.sizeList.getValue() != null);
        List<String> titles = new ArrayList<>();
        for (IDSize s : tab.viewModel.sizeList.getValue()) titles.add(s.getTitle());
        assertTrue(titles.contains("护照"));
        MoreSizeAdapter adapter = (MoreSizeAdapter) tab.binding.recyclerView.getAdapter();
        assertEquals(titles.size(), adapter.getItemCount());
    }

    @Test
    public void tappingAHotSizeWithPermissionOpensTheCameraWithThatSize() throws Exception {
        // Camera and storage permissions are granted so the tap can go straight to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A user is set before the home opens.
        UserInfo user = new UserInfo();
        user.username = "u1";
        user.usertoken = "t1";
        UserManager.INSTANCE.setUserInfo(user);
        open();
        await(() -> home.sizeAdapter.getItemCount() == 6);
        IDSize picked = home.sizeAdapter.items.get(1);
        // Index 1 is the item captured above, so the camera's size can be compared with it.
        home.onHotSizeClick(1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picked.getTitle(), EditSession.getInstance().sizeInfo.getTitle());
        // Only create is run; by then the camera's idSize must already match the tapped size.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next).create().get();
        assertEquals(picked.getTitle(), camera.idSize.getTitle());
    }

    @Test
    public void theHomeMadeAgainAfterTheLoginDetourOpensNoSecondCamera() throws Exception {
        UserInfo user = new UserInfo();
        user.username = "u2";
        user.usertoken = "t2";
        UserManager.INSTANCE.setUserInfo(user);
        open();
        // Calls the login callback's success directly, which must start the camera once.
        new MainLoginCallback(home.viewModel).success();
        // getNextStartedActivity consumes that start, so a null after re-attaching proves that
        // rebuilding the home's view started nothing new.
        assertEquals(CameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Detach then attach rebuilds the fragment's view without a new instance, as after the
        // login detour.
        host.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void tutorialBannerOpensTheTutorial() throws Exception {
        open();
        // The fourth container is the tutorial banner; its tap must start CourseActivity, which is
        // then set up to check that its binding inflates.
        home.binding.fourthContainer.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<CourseActivity> course = Robolectric.buildActivity(CourseActivity.class, next);
        course.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        assertTrue(course.setup().get().binding != null);
    }
}
