/*
 * Tests the single-photo pay page as the preview opens it, with a fresh guest and the local
 * server. setUp builds the edit session the page reads: a size spec, its first background colour,
 * and one small JPEG per colour in the cache directory. It then opens the page with an
 * AbTestPayBean pointing at the current colour's file. payByAlipay opens the checkout, picks its
 * last row, confirms, marks the new order paid on the server, waits for the ChoiceDialog, and
 * downloads the first uploaded file. The tests cover a plain purchase, a PNG export at changed
 * quality, and a VIP saving without payment.
 */
package com.garsalix.capture.newui.abtest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.fragment.CompressBottomSheet;
import com.garsalix.capture.newui.fragment.FormatBottomSheet;
import com.garsalix.capture.newui.preview.CheckoutDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import app.device.DeviceIdentifier;
import app.dialog.ChoiceDialog;
import app.edit.EditSession;
import app.pay.PayManager;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import localserver.TestServer;

/** The one-photo pay page, opened as the preview's save opens it: paying by Alipay, and an export option. */
@RunWith(RobolectricTestRunner.class)
public class AbTestPayTest {
    LocalServer server;
    String priorId;
    AbTestPayActivity page;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        priorId = DeviceIdentifier.androidId;
        DeviceIdentifier.androidId = Long.toHexString(System.nanoTime()); // a fresh guest
        ((H_App) app).initAfterConsent();
        // Clearing the repository singleton forces a new instance after initAfterConsent.
        LoginAndPayRepository.instance = null;
        // Clears the pay manager's state from earlier tests, so the wait on orderNo in payByAlipay
        // only passes for an order made here.
        PayManager.getInstance().reset();
        // The edited photo as the editor and the preview leave it: one JPEG per background colour.
        EditSession session = EditSession.getInstance();
        IDSize size = SIZERepository.getInstance().getIDSizeBySpec(app, "101");
        session.sizeInfo = size;
        // The current and previous colour both start as the spec's first colour.
        session.bgColor = session.previousBgColor = size.getBgcolor().get(0);
        session.bgColorPaths = new LinkedHashMap<>();
        for (String color : size.getBgcolor()) {
            // Each file is named after its colour with '#' removed; for example "#FFFFFF" gives
            // FFFFFF.jpg in the cache directory.
            File file = new File(app.getCacheDir(), color.replace("#", "") + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 2 by 2 bitmap of four pixel colours keeps each file tiny while it is still a
                // real JPEG.
                Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            session.bgColorPaths.put(color, file.getPath());
        }
        // A separate map with the same entries, so a later change to one map does not show in the
        // other.
        session.bgColorPaths2 = new LinkedHashMap<>(session.bgColorPaths);
        // The origin path and both bean paths use the file for the current colour.
        session.originPath = session.bgColorPaths.get(session.bgColor);
        AbTestPayBean bean = new AbTestPayBean();
        bean.noBeautifulPath = bean.beautifulPath = session.bgColorPaths.get(session.bgColor);
        bean.currentBgColor = session.bgColor;
        bean.idSize = size;
        page = Robolectric.buildActivity(AbTestPayActivity.class,
                new Intent(app, AbTestPayActivity.class).putExtra("open_activity", bean)).setup().get();
        PayTask.setTestResult("9000");
    }

    @After
    public void tearDown() {
        DeviceIdentifier.androidId = priorId; // the device of the other tests
        PayTask.setTestResult(null);
    }

    /** Saves through the checkout by Alipay; the server is paid once the order exists. Returns the first uploaded photo. */
    byte[] payByAlipay() throws Exception {
        page.binding.userPay.performClick();
        CheckoutDialog checkout = fragment(CheckoutDialog.class);
        ViewGroup rows = (ViewGroup) checkout.binding.getRoot();
        rows.getChildAt(rows.getChildCount() - 1).performClick(); // the Alipay row
        // Clicking the title text is what leads to an order, since the next step waits for an
        // order number.
        checkout.binding.titleText.performClick();
        await(() -> PayManager.getInstance().orderNo != null);
        // The order is marked paid only after it exists, so the page finds it paid when it checks.
        server.markPaid(PayManager.getInstance().orderNo);
        await(() -> ShadowDialog.getLatestDialog() instanceof ChoiceDialog && ShadowDialog.getLatestDialog().isShowing());
        // Uploaded files are served under files/ as the order number, a dash and the photo index,
        // so -0.jpg is the first. The name ends in .jpg even when the content is PNG, so format
        // checks must read the bytes.
        try (InputStream in = new URL(server.baseUrl() + "files/" + page.order.getOrderno() + "-0.jpg").openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void paysOnePhotoThenOffersTheOrder() throws Exception {
        assertTrue(payByAlipay().length > 0);
    }

    @Test
    public void pngAtHalfQualityUploadsPng() throws Exception {
        // The first container opens the format sheet; choosing its first option and confirming
        // selects the format that the PNG byte check at the end requires.
        page.binding.container1.performClick();
        FormatBottomSheet format = fragment(FormatBottomSheet.class);
        format.binding.firstOptionLayout.performClick();
        format.binding.confirmButton.performClick();
        page.binding.container2.performClick();
        CompressBottomSheet compress = fragment(CompressBottomSheet.class);
        // Even though the sheet is left through its cancel text, setting progress 40 must leave
        // the session quality at 50.
        compress.binding.compressSeekBar.setProgress(40);
        compress.binding.cancelText.performClick();
        assertEquals(50, EditSession.getInstance().quality);
        byte[] photo = payByAlipay();
        // The first four bytes must be the PNG signature: 0x89 followed by "PNG".
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(photo, 4));
    }

    @Test
    public void vipSavesFreeOfCharge() throws Exception {
        // Logs in a new account, pays a VIP order on the server and reloads the profile, so the
        // VIP status comes from the server's member data.
        LoginAndPayRepository repo = LoginAndPayRepository.getInstance();
        // Lets blockingFirst complete by running main-thread work on the calling thread; it is
        // reset before the page is used.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserInfo user = repo.loginAccelerate(Long.toHexString(System.nanoTime())).blockingFirst().getUserinfo();
        UserManager.INSTANCE.setUserInfo(user);
        server.markPaid(repo.vipPayOrder(2, 751, 188f).blockingFirst().getOrderno()); // bought VIP earlier
        UserManager.INSTANCE.setUserInfo(repo.getMemberProfile(user.getUsername(), user.getUsertoken()).blockingFirst().getUserinfo());
        RxAndroidPlugins.reset();
        // Saving as VIP must reach the ChoiceDialog without the test ever opening the checkout.
        page.binding.vipSave.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChoiceDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    <T extends Fragment> T fragment(Class<T> type) {
        // Idles first so that fragments shown by the previous click are committed. It returns the
        // first fragment of the type, or fails the test if there is none.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits up to about 15 seconds (300 polls, 50 ms apart), idling the main looper each time,
     * then asserts the condition so a timeout fails.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
