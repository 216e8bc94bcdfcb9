package com.garsalix.capture.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.device.DeviceIdentifier;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import localserver.TestServer;

/** Buying VIP by Alipay on the VIP page: the server's order state decides, not Alipay's answer. */
@RunWith(RobolectricTestRunner.class)
public class VipPaymentTest {
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        DeviceIdentifier.androidId = Long.toHexString(System.nanoTime()); // a fresh guest
        ((H_App) app).initAfterConsent();
        LoginAndPayRepository.instance = null;
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserManager.INSTANCE.setUserInfo(LoginAndPayRepository.getInstance().login().blockingFirst().getUserinfo());
        RxAndroidPlugins.reset();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        PayTask.setTestResult("9000");
    }

    @After
    public void tearDown() {
        PayTask.setTestResult(null);
    }

    VipPaymentActivity payForever(boolean paid) throws Exception {
        VipPaymentActivity page = Robolectric.buildActivity(VipPaymentActivity.class).setup().get();
        await(() -> page.binding.foreverPriceText.getText().length() > 0);
        page.binding.payButton.performClick();
        app.login.PayManager pay = app.login.PayManager.getInstance();
        await(() -> !pay.orderNo.isEmpty());
        if (paid) {
            server.markPaid(pay.orderNo);
        }
        await(page::isFinishing);
        return page;
    }

    @Test
    public void alipayPaidOrderMakesVip() throws Exception {
        payForever(true);
        assertTrue(UserManager.INSTANCE.isVip());
    }

    @Test
    public void alipayAnswerWithoutPaymentIsNoVip() throws Exception {
        VipPaymentActivity page = payForever(false);
        assertFalse(UserManager.INSTANCE.isVip());
        assertEquals(page.getString(R.string.vip_pay_failed), ShadowToast.getTextOfLatestToast());
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
