/*
 * Tests the editor's save into the preview, and the preview's hand-offs to pay and cart, against a
 * test server. setUp uses a new device id per test so each run is a new guest, logs in, and drops
 * the session. It also stores the one-inch size in Room and fills the session with it and a 600 x
 * 800 picture. A local await advances the looper's clock as it polls, so delayed posts fire. Other
 * tests bring back a paid order to the preview, and pay for zero-price VIP items until the preview
 * limit text shows.
 */
package com.garsalix.capture.newui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newui.abtest.AbTestPayBean;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.print.CartActivity;
import com.garsalix.repository.database.photo.Photo;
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
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.device.DeviceIdentifier;
import app.dialog.ChoiceDialog;
import app.edit.EditSession;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import localserver.TestServer;

/** The editor's save to the preview (J20) and its hand-offs, and the VIP preview limit (J36), against the local server. */
@RunWith(RobolectricTestRunner.class)
public class PreViewNewActivityTest {
    /**
     * Started fresh in every setUp; orders are marked paid on it directly.
     */
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        DeviceIdentifier.androidId = Long.toHexString(System.nanoTime()); // a fresh guest
        ((H_App) RuntimeEnvironment.getApplication()).initAfterConsent();
        // Cleared so the login below uses a repository built after initAfterConsent.
        LoginAndPayRepository.instance = null;
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserManager.INSTANCE.setUserInfo(LoginAndPayRepository.getInstance().login().blockingFirst().getUserinfo());
        RxAndroidPlugins.reset();
        EditSession.instance = null;
        EditSession session = EditSession.getInstance();
        Size s = new Size();
        s.spec = 101;
        s.name = "一寸";
        s.tab = 2;
        s.width = 295;
        s.height = 413;
        s.width_mm = 25;
        s.height_mm = 35;
        s.colors = Arrays.asList("white", "blue", "red");
        s.hex_colors = Arrays.asList("#FFFFFF", "#438EDB", "#D9001B");
        // Also stored in Room as well as put in the session.
        DB.getInstance().getAppDatabase().sizeDao().insert(s).blockingGet();
        session.sizeInfo = s.toIDSize();
        session.currentType = 2;
        session.currentPosition = 0;
        File pick = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "jpg", pick);
        session.originPath = pick.getAbsolutePath();
    }

    @After
    public void tearDown() {
        DeviceIdentifier.androidId = DeviceIdentifier.deviceId = null; // the next test's device is its own
    }

    /**
     * Each of up to 200 rounds advances the main looper 100 ms of fake time and sleeps 50 ms of
     * real time for background threads; if the condition still fails, the assertion fails instead
     * of hanging.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    PreViewNewActivity preview(Intent intent) throws InterruptedException {
        // Waits until loadingState is false, so the fragments and the title text are in place
        // before use.
        PreViewNewActivity page = Robolectric.buildActivity(PreViewNewActivity.class, intent).setup().get();
        await(() -> !page.viewModel.loadingState.get());
        return page;
    }

    @Test
    public void editorSaveOpensThePreviewAndSaveOpensThePayPage() throws Exception {
        // Built with no intent, so its input is the session filled in setUp.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        await(() -> editor.beautyFragment != null && editor.beautyFragment.scene != null);
        // Tapping rightTextView saves the edit; the preview intent is started once the colour
        // files are made.
        editor.rightTextView.performClick();
        await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(PreViewNewActivity.class.getName(), started.getComponent().getClassName());
        EditSession session = EditSession.getInstance();
        // Both path maps must be keyed in the same order as the size's background colour list.
        assertEquals(session.sizeInfo.getBgcolor(), Arrays.asList(session.bgColorPaths.keySet().toArray()));
        assertEquals(session.sizeInfo.getBgcolor(), Arrays.asList(session.bgColorPaths2.keySet().toArray()));
        HashSet<String> files = new HashSet<>(session.bgColorPaths.values());
        files.addAll(session.bgColorPaths2.values());
        // Three colours times two maps gives six distinct files, so no colour shares a file.
        assertEquals(6, files.size());
        // The count must be 9 after the save.
        assertEquals(9, session.pbCount);

        PreViewNewActivity page = preview(started);
        // Fragment 0 shows the first map's file for the current colour, fragment 1 the second
        // map's.
        assertEquals(session.bgColorPaths.get(session.bgColor), page.fragments.get(0).filePath);
        assertEquals(session.bgColorPaths2.get(session.bgColor), page.fragments.get(1).filePath);
        page.binding.priceText.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(AbTestPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page gets the first map's file for the current colour, the colour itself and the
        // size.
        AbTestPayBean bean = pay.getParcelableExtra("open_activity");
        assertEquals(session.bgColorPaths.get(session.bgColor), bean.noBeautifulPath);
        assertEquals(session.bgColor, bean.currentBgColor);
        assertEquals("一寸", bean.idSize.getTitle());
        Thread.sleep(600); // DateUtils.isClickAllowed: no second click within 600 ms
        page.binding.actionText.performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The session of a saved photo with one colour, as the editor leaves it. */
    Intent savedSession() {
        // One blue photo, with the picked file as its only colour path; bgColorPaths2 is the same
        // map object, so both views read one entry.
        EditSession session = EditSession.getInstance();
        session.bgColor = session.previousBgColor = "蓝";
        session.isBeautiful = false;
        session.bgColorPaths = new LinkedHashMap<>();
        session.bgColorPaths.put("蓝", session.originPath);
        session.bgColorPaths2 = session.bgColorPaths;
        return new Intent(RuntimeEnvironment.getApplication(), PreViewNewActivity.class);
    }

    @Test
    public void orderPaidFromThePreviewMarksItsPhotosDone() throws Exception {
        // Creates an order through the repository with the arguments as given; the session and the
        // activity both hold it.
        AppOrderResp order = LoginAndPayRepository.getInstance().vipPayOrder(2, 9999, 3.88f).blockingFirst();
        EditSession.getInstance().appOrder = order;
        // A photo stored with photoType 1 under the order number; once the paid order is seen it
        // must become 2.
        Photo pending = new Photo();
        pending.orderNo = order.getOrderno();
        pending.photoType = 1;
        pending.bgColor = "蓝";
        DB.getInstance().getAppDatabase().photoDao().insert(pending);
        ActivityController<PreViewNewActivity> c = Robolectric.buildActivity(PreViewNewActivity.class, savedSession()).setup();
        // The order and the paying flag are set directly, as they would be on return from the pay
        // app.
        c.get().order = order;
        c.get().isPaying = true; // back from the pay app
        // Marked paid before resume, so the check made on resume finds the order paid.
        server.markPaid(order.getOrderno());
        // Pausing and resuming triggers the activity's return-from-payment check, which ends in a
        // ChoiceDialog.
        c.pause().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChoiceDialog);
        assertEquals(Integer.valueOf(2), DB.getInstance().getAppDatabase().photoDao().findPhotosByOrderNo(order.getOrderno()).get(0).photoType);
    }

    @Test
    public void vipPastThePreviewLimitSeesTheLimitText() throws Exception {
        LoginAndPayRepository repo = LoginAndPayRepository.getInstance();
        // Paying this order makes the guest a VIP; with no previews used yet, the title text stays
        // empty.
        AppOrderResp vip = repo.vipPayOrder(2, 751, 99f).blockingFirst();
        server.markPaid(vip.getOrderno());
        Intent intent = savedSession();
        assertEquals("", preview(intent).binding.titleText.getText().toString());

        // Twenty zero-price VIP payments; onErrorReturnItem turns any failure into an empty
        // response, so one failed call does not stop the loop.
        for (int i = 0; i < 20; i++) {
            repo.payWithZeroVip("weixinpay").onErrorReturnItem(new com.garsalix.capture.new_model.http.lp.bean.BaseResp()).blockingFirst();
        }
        PreViewNewActivity page = preview(intent);
        assertEquals(View.VISIBLE, page.binding.titleText.getVisibility());
        // After the twenty payments the title shows user_vip_left with 1 and 20.
        assertEquals(page.getString(R.string.user_vip_left, 1, 20), page.binding.titleText.getText().toString());
    }
}
