package com.garsalix.capture.newui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.Settings;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.beauty.BeautyFragment;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.common.network.RetrofitManager;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.Size;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.edit.EditSession;
import app.login.LoginManager;
import app.util.AppUtils2;
import localserver.LocalServer;

/** The editor against the local server: the ID photo is made from the picked file and shown; a failed upload shows its error. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    LocalServer server;
    EditActivity editor;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("capture.server", server.baseUrl());
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(server.baseUrl());
        RetrofitManager.instance().setBaseUrl(server.baseUrl()).build();
        LoginAndPayRepository.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        DeviceIdUtil.getInstance().init(app);
        DB.getInstance().init(app);
        AppUtils2.prefs = app.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
        RxAndroidPlugins.setMainThreadSchedulerHandler(sch -> Schedulers.trampoline());
        UserManager.INSTANCE.setUserInfo(LoginAndPayRepository.getInstance().login().blockingFirst().getUserinfo());
        RxAndroidPlugins.reset();
        EditSession.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("capture.server");
    }

    /** A stored size of the local server's list, as the session's size. */
    static Size size(int spec, String name, int tab, int width, int height) {
        Size s = new Size();
        s.spec = spec;
        s.name = name;
        s.tab = tab;
        s.width = width;
        s.height = height;
        s.width_mm = 25;
        s.height_mm = 35;
        s.colors = Arrays.asList("white", "blue", "red");
        s.hex_colors = Arrays.asList("#FFFFFF", "#438EDB", "#D9001B");
        DB.getInstance().getAppDatabase().sizeDao().insert(s).blockingGet();
        return s;
    }

    /** A picture file (JPEG) as the camera or the gallery leaves it. */
    static String picture(File dir) throws Exception {
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        File f = new File(dir, "pick.jpg");
        ImageIO.write(img, "jpg", f);
        return f.getAbsolutePath();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    EditActivity open(Size size) throws Exception {
        EditSession session = EditSession.getInstance();
        session.sizeInfo = size.toIDSize();
        session.currentType = size.tab;
        session.currentPosition = 0;
        session.originPath = picture(RuntimeEnvironment.getApplication().getCacheDir());
        ActivityController<EditActivity> c = Robolectric.buildActivity(EditActivity.class);
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        editor = c.setup().get();
        return editor;
    }

    /** Waits for the ID photo and its BeautyFragment. */
    void made() throws InterruptedException {
        await(() -> editor.beautyFragment != null && editor.beautyFragment.scene != null);
    }

    @Test
    public void makesTheIdPhotoOfTheSpecAndShowsIt() throws Exception {
        open(size(101, "一寸", 2, 295, 413));
        made();
        EditSession session = EditSession.getInstance();
        assertTrue(session.sourceId > 0);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(session.resPath, o);
        assertEquals(295, o.outWidth);
        assertEquals(413, o.outHeight);
        assertEquals(session.resPath, editor.beautyFragment.imagePath);
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.fragment_photo) instanceof BeautyFragment);
    }

    @Test
    public void failedUploadShowsItsErrorAndNoPhoto() throws Exception {
        open(size(999, "未知", 2, 0, 0));
        await(() -> "error".equals(editor.loadingDialog.getTag()) && editor.loadingDialog.isAdded());
        assertNull(EditSession.getInstance().resPath);
        assertNull(editor.beautyFragment);
    }
}
