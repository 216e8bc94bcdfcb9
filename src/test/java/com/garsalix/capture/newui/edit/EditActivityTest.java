/*
 * Runs the photo editor under Robolectric against a test server started for every test. setUp
 * points the app's domains and Retrofit client at that server, logs in a guest with main-thread Rx
 * work run inline, and drops the edit session. Because EditActivity is built with no intent, each
 * test first fills the shared EditSession with a size, a tab and a picture file. Helpers then wait
 * for the ID photo, switch pager panels and read image bounds. The camera tests build
 * CameraActivity with a shadow that yields a JPEG, then check what it leaves in the session for
 * the editor.
 */
package com.garsalix.capture.newui.edit;

import static com.garsalix.capture.newui.AppStart.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.provider.Settings;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.alvaza.models.MediaObject;
import com.bravotra.beauty.BeautyFragment;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.bean.facebeauty.BeautyParams;
import com.garsalix.capture.newui.edit.background.EditBackgroundMenu;
import com.garsalix.capture.newui.edit.dressing.DressingFragment;
import com.garsalix.capture.newui.edit.specification.SpecificationFragment;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.common.network.RetrofitManager;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.HotSize;
import com.garsalix.repository.database.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import app.edit.EditSession;
import app.login.LoginManager;
import app.util.AppUtils2;
import localserver.LocalServer;
import localserver.TestServer;

/** The editor against the local server: the ID photo is made from the picked file and shown; a failed upload shows its error. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * Started fresh in every setUp; its baseUrl is the address the app's network layer is pointed
     * at.
     */
    LocalServer server;
    /**
     * Set by open or by the shutter test; made and page read it, so they must only run after one
     * of those.
     */
    EditActivity editor;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Both the certificate domain and the Retrofit base URL must point at the server before
        // any repository is built, or its requests would go to the configured domains instead.
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(server.baseUrl());
        RetrofitManager.instance().setBaseUrl(server.baseUrl()).build();
        // Clearing the cached repository makes getInstance below build a new one on the freshly
        // configured Retrofit client rather than reuse one from an earlier test.
        LoginAndPayRepository.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        // Written before DeviceIdUtil.init so a fixed ANDROID_ID is already in place when init
        // runs.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        DeviceIdUtil.getInstance().init(app);
        DB.getInstance().init(app);
        AppUtils2.prefs = app.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
        // Trampoline runs main-thread Rx work inline on the test thread, so blockingFirst on the
        // login does not wait on a looper nobody is pumping; it is reset right after so the
        // activities see the normal main scheduler.
        RxAndroidPlugins.setMainThreadSchedulerHandler(sch -> Schedulers.trampoline());
        UserManager.INSTANCE.setUserInfo(LoginAndPayRepository.getInstance().login().blockingFirst().getUserinfo());
        RxAndroidPlugins.reset();
        // Dropping the singleton gives each test an empty EditSession; the next getInstance makes
        // a new one.
        EditSession.instance = null;
    }

    /** A stored size of the local server's list, as the session's size. */
    static Size size(int spec, String name, int tab, int width, int height) {
        // Each call also stores the row in Room; aSizeItemResizesThePhoto relies on that,
        // inserting two sizes and waiting for the panel to show two. Physical size is always 25 x
        // 35 mm, whatever pixels are passed.
        Size s = new Size();
        s.spec = spec;
        s.name = name;
        s.tab = tab;
        s.width = width;
        s.height = height;
        s.width_mm = 25;
        s.height_mm = 35;
        // Colour names and hex codes pair up by index: white with #FFFFFF, blue with #438EDB, red
        // with #D9001B.
        s.colors = Arrays.asList("white", "blue", "red");
        s.hex_colors = Arrays.asList("#FFFFFF", "#438EDB", "#D9001B");
        DB.getInstance().getAppDatabase().sizeDao().insert(s).blockingGet();
        return s;
    }

    /** A picture file (JPEG) as the camera or the gallery leaves it. */
    static String picture(File dir) throws Exception {
        // A blank 600 x 800 portrait image, written with the JVM's ImageIO because the test runs
        // off-device.
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        // The name is fixed, so a second call in the same directory overwrites the first file.
        File f = new File(dir, "pick.jpg");
        ImageIO.write(img, "jpg", f);
        return f.getAbsolutePath();
    }


    /**
     * Shorthand that uses the size's own tab as the session's current type.
     */
    EditActivity open(Size size) throws Exception {
        return open(size.toIDSize(), size.tab);
    }

    EditActivity open(IDSize size, int tab) throws Exception {
        // The session is filled before the activity is built, because EditActivity gets no intent
        // and these fields are its only input.
        EditSession session = EditSession.getInstance();
        session.sizeInfo = size;
        session.currentType = tab;
        session.currentPosition = 0;
        session.originPath = picture(RuntimeEnvironment.getApplication().getCacheDir());
        ActivityController<EditActivity> c = Robolectric.buildActivity(EditActivity.class);
        // The theme is set on the not-yet-created activity so AppCompat views can inflate; setup
        // then runs it through create, start and resume.
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        editor = c.setup().get();
        return editor;
    }

    /** Waits for the ID photo and its BeautyFragment. */
    void made() throws InterruptedException {
        // AppStart.await polls until the condition holds; a non-null scene is taken as the sign
        // that the photo has been made and the fragment is ready.
        await(() -> editor.beautyFragment != null && editor.beautyFragment.scene != null);
    }

    @Test
    public void makesTheIdPhotoOfTheSpecAndShowsIt() throws Exception {
        // Spec 101 at 295 x 413 px; the assertions below expect the result file to decode to
        // exactly those pixels.
        open(size(101, "一寸", 2, 295, 413));
        made();
        EditSession session = EditSession.getInstance();
        assertTrue(session.sourceId > 0);
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so outWidth and outHeight are filled without
        // loading any pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(session.resPath, o);
        assertEquals(295, o.outWidth);
        assertEquals(413, o.outHeight);
        assertEquals(session.resPath, editor.beautyFragment.imagePath);
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.fragment_photo) instanceof BeautyFragment);
    }

    @Test
    public void failedUploadShowsItsErrorAndNoPhoto() throws Exception {
        // Spec 999 at 0 x 0 px makes the upload fail; the test waits for the loading dialog to be
        // showing with the "error" tag.
        open(size(999, "未知", 2, 0, 0));
        await(() -> "error".equals(editor.loadingDialog.getTag()) && editor.loadingDialog.isAdded());
        assertNull(EditSession.getInstance().resPath);
        assertNull(editor.beautyFragment);
    }

    /**
     * Returns {width, height} read from the file header only, e.g. {295, 413} for a one-inch
     * result.
     */
    static int[] dims(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return new int[]{o.outWidth, o.outHeight};
    }

    /** Shows a panel of the pager and lays it out. */
    void page(int index) {
        // Idling runs the pager's pending fragment work. The fixed 320 x 470 measure and layout
        // give the RecyclerViews a size, without which findViewHolderForAdapterPosition finds no
        // holders.
        editor.binding.viewPager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        editor.binding.getRoot().layout(0, 0, 320, 470);
    }

    @Test
    public void aSizeItemResizesThePhoto() throws Exception {
        // Stored first, so together with the 101 row below the panel has two sizes to list.
        size(102, "二寸", 2, 413, 579);
        open(size(101, "一寸", 2, 295, 413));
        made();
        page(0);
        SpecificationFragment panel = (SpecificationFragment) editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpecificationFragment).findFirst().get();
        await(() -> panel.adapter.getItemCount() == 2);
        // Laid out again once the items have arrived, so rows for both exist before one is tapped.
        page(0);
        // Kept so the wait below can tell when a new result path has replaced it.
        String before = EditSession.getInstance().resPath;
        // The assertions expect position 1 to be the 二寸 row.
        panel.binding.recyclerList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits for both a new result path and the beauty fragment showing it, so the checks below
        // do not read a half-updated state.
        await(() -> !before.equals(EditSession.getInstance().resPath) && editor.beautyFragment.imagePath.equals(EditSession.getInstance().resPath));
        assertEquals("二寸", EditSession.getInstance().sizeInfo.getTitle());
        assertArrayEquals(new int[]{413, 579}, dims(EditSession.getInstance().resPath));
    }

    @Test
    public void theHotTabListsTheHotSizes() throws Exception {
        // Trampoline only around the blocking fetch, as in setUp, then reset.
        RxAndroidPlugins.setMainThreadSchedulerHandler(sch -> Schedulers.trampoline());
        List<HotSize> hot = SIZERepository.getInstance().specClicks().blockingFirst(); // as the home stores them
        RxAndroidPlugins.reset();
        // The hot sizes are stored in Room the way the home stores them, because the panel's hot
        // tab lists them from there.
        for (HotSize h : hot) DB.getInstance().getAppDatabase().sizeDao().insert(h).blockingGet();
        open(hot.get(0).toIDSize(), 1); // a home hot size opens the panel on 热门
        made();
        page(0);
        SpecificationFragment panel = (SpecificationFragment) editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpecificationFragment).findFirst().get();
        // Both the count and, below, the order must match the fetched list, item for item.
        await(() -> panel.adapter.getItemCount() == hot.size());
        for (int i = 0; i < hot.size(); i++) assertEquals(hot.get(i).name, panel.adapter.items.get(i).getTitle());
    }

    @Test
    public void aColourTapRepaintsTheBackground() throws Exception {
        open(size(101, "一寸", 2, 295, 413));
        made();
        page(1);
        EditBackgroundMenu menu = (EditBackgroundMenu) editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditBackgroundMenu).findFirst().get();
        // The test expects this icon's tap to leave "红" as the previous background colour.
        menu.binding.icon5hongbeij2.performClick();
        List<MediaObject> media = editor.beautyFragment.scene.getAllMedia();
        // Waits until the scene holds two media items after the tap.
        await(() -> media.size() == 2);
        assertEquals("红", EditSession.getInstance().previousBgColor);
    }

    @Test
    public void theBeautySliderReachesTheSession() throws Exception {
        open(size(101, "一寸", 2, 295, 413));
        made();
        page(2);
        SeekBar bar = editor.faceBeautyControlFragment.binding.beautySeekBar;
        // setProgress does not call the listener in this setup, so it is called by hand with
        // fromUser true; progress 40 is expected as 0.4 in both the session and BeautyParams.
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        assertEquals(0.4f, EditSession.getInstance().blurLevel, 0.001f);
        assertEquals(0.4f, BeautyParams.getInstance().getBlurLevel(), 0.001f);
    }

    @Test
    public void aClothesItemDressesThePhoto() throws Exception {
        open(size(101, "一寸", 2, 295, 413));
        made();
        // The clothes list must be loaded before the dressing panel is shown, or its adapter has
        // nothing to bind.
        await(() -> EditSession.getInstance().clothesBean != null);
        page(3);
        DressingFragment panel = (DressingFragment) editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DressingFragment).findFirst().get();
        // Waits for the adapter and for the first row's holder to exist, since the click below
        // needs a laid-out item.
        await(() -> panel.manAdapter != null && panel.binding.firstRecycler.findViewHolderForAdapterPosition(0) != null);
        panel.binding.firstRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> EditSession.getInstance().isDressing && EditSession.getInstance().resPathClothes.equals(editor.beautyFragment.imagePath));
        // The first item is expected to carry the id 男装1, and the dressed file keeps the spec's
        // 295 x 413 px.
        assertEquals("男装1", EditSession.getInstance().apiClothesId);
        assertArrayEquals(new int[]{295, 413}, dims(EditSession.getInstance().resPathClothes));
        // A tap on the panel's root undresses the photo: isDressing goes false and the fragment
        // shows resPath again.
        panel.binding.rootContainer.performClick();
        await(() -> !EditSession.getInstance().isDressing && EditSession.getInstance().resPath.equals(editor.beautyFragment.imagePath));
    }

    /** A camera whose shutter delivers the JPEG bytes of a 600x800 picture. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Only the JPEG callback is called, with the encoded bytes of a blank 600 x 800 image; the
         * shutter and raw callbacks are ignored and the camera argument is null.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "jpg", out);
                jpeg.onPictureTaken(out.toByteArray(), null);
            } catch (Exception e) {
                // ImageIO's checked IOException is rethrown unchecked, since the overridden
                // signature cannot declare it.
                throw new RuntimeException(e);
            }
        }
    }

    /** The camera screen, past the first 500 ms in which its buttons ignore taps. */
    CameraActivity camera(IDSize size) throws InterruptedException {
        // Registers camera 0 as back-facing at 90° and camera 1 as front-facing at 270°, so the
        // camera screen finds both when it opens.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = id == 1 ? 270 : 90;
            ShadowCamera.addCameraInfo(id, info);
        }
        EditSession.getInstance().sizeInfo = size;
        ActivityController<CameraActivity> c = Robolectric.buildActivity(CameraActivity.class);
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        CameraActivity shooter = c.setup().get();
        // Sleeps 600 ms, past the 500 ms in which taps are ignored; a shorter sleep would make the
        // first tap do nothing.
        Thread.sleep(600);
        return shooter;
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void theShutterSavesTheTurnedShotAndACustomSizeKeepsItsHeight() throws Exception {
        // A custom size has no spec row; its pixels come from customWidth and customHeight, set
        // below to 400 x 500.
        IDSize custom = new IDSize();
        custom.setTitle("自定义尺寸");
        custom.setPixel("px: 400 x 500");
        custom.setSize("mm: 34 x 42");
        custom.setBgcolor(new ArrayList<>(Arrays.asList("白", "蓝")));
        EditSession.getInstance().customHeight = 500;
        EditSession.getInstance().customWidth = 400;
        CameraActivity shooter = camera(custom);
        shooter.findViewById(R.id.iv_take).performClick();
        await(() -> shadowOf(shooter).peekNextStartedActivity() != null);
        assertEquals(EditActivity.class.getName(), shadowOf(shooter).getNextStartedActivity().getComponent().getClassName());
        EditSession session = EditSession.getInstance();
        // The 600 x 800 shot is saved turned, as 800 x 600.
        assertArrayEquals(new int[]{800, 600}, dims(session.originPath));
        // The shutter must not reset the custom height; the editor later makes a 400 x 500 photo
        // from it.
        assertEquals(500, session.customHeight);
        // The editor is built by hand from the session the camera left, since the started intent
        // is only inspected, not launched.
        ActivityController<EditActivity> c = Robolectric.buildActivity(EditActivity.class);
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        editor = c.setup().get();
        made();
        assertArrayEquals(new int[]{400, 500}, dims(session.resPath));
    }

    @Test
    public void aGalleryPickOpensTheEditorWithThatFile() throws Exception {
        // Stale values from an earlier edit, so the pick's reset of resPath and isDressing can be
        // seen.
        EditSession.getInstance().resPath = "earlier.png";
        EditSession.getInstance().isDressing = true;
        CameraActivity shooter = camera(size(101, "一寸", 2, 295, 413).toIDSize());
        shooter.findViewById(R.id.iv_album).performClick();
        Intent pick = shadowOf(shooter).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        String file = picture(RuntimeEnvironment.getApplication().getCacheDir());
        // Delivers the picker result as if the gallery returned this file's URI.
        shadowOf(shooter).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file))));
        assertEquals(EditActivity.class.getName(), shadowOf(shooter).getNextStartedActivity().getComponent().getClassName());
        EditSession session = EditSession.getInstance();
        assertEquals(file, session.originPath);
        assertEquals("一寸", session.sizeInfo.getTitle());
        assertNull(session.resPath);
        assertFalse(session.isDressing);
    }
}
