package com.garsalix.capture.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.databinding.RvItemOrderBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.preview.CancelOrderDialog;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.Size;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.device.DeviceIdentifier;
import app.pay.PayManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import localserver.TestServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** An unpaid photo order of the list: paid by Alipay from the checkout dialog, or cancelled from the cancel dialog. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    LocalServer server;
    AppCompatActivity host;
    OrderFragment orders;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        DeviceIdentifier.androidId = Long.toHexString(System.nanoTime()); // a fresh guest
        ((H_App) RuntimeEnvironment.getApplication()).initAfterConsent();
        LoginAndPayRepository.instance = null;
        SIZERepository.instance = null;
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        for (Size size : SIZERepository.getInstance().photoSpecs(2).blockingFirst().getData()) {
            DB.getInstance().getAppDatabase().sizeDao().insert(size).blockingGet();
        }
        LoginAndPayRepository repo = LoginAndPayRepository.getInstance();
        UserManager.INSTANCE.setUserInfo(repo.login().blockingFirst().getUserinfo());
        AppOrderResp order = repo.vipPayOrder(2, 9999, 3.88f).blockingFirst();
        assertTrue(repo.api.multiupload(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("account", UserManager.INSTANCE.mUser().getUsername())
                .addFormDataPart("usertoken", UserManager.INSTANCE.mUser().getUsertoken())
                .addFormDataPart("orderno", order.getOrderno()).addFormDataPart("order_type", "1")
                .addFormDataPart("photos[0][photo_image]", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1}))
                .addFormDataPart("photos[0][photo_spec]", "101").build()).blockingFirst().isSuccess());
        RxAndroidPlugins.reset();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        orders = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        await(() -> rows() == 1);
    }

    @After
    public void tearDown() {
        PayTask.setTestResult(null);
    }

    @Test
    public void alipayFromTheListReachesThePaidDetail() throws Exception {
        PayTask.setTestResult("9000");
        item().btnPay.performClick();
        CheckoutDialog checkout = dialog(CheckoutDialog.class);
        ViewGroup rows = (ViewGroup) checkout.binding.getRoot();
        rows.getChildAt(rows.getChildCount() - 1).performClick(); // the Alipay row
        checkout.binding.titleText.performClick();
        await(() -> PayManager.getInstance().orderNo != null);
        server.markPaid(PayManager.getInstance().orderNo);
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(EPhotoDetailActivity.class.getName(), detail.getComponent().getClassName());
        EPhotoDetailActivity screen = Robolectric.buildActivity(EPhotoDetailActivity.class, detail).setup().get();
        await(() -> screen.binding.l.getText().length() > 0);
        assertEquals(screen.getString(R.string.ephoto_status_paid), screen.binding.l.getText().toString());
    }

    @Test
    public void cancelFromTheDialogRemovesTheOrder() throws Exception {
        item().btnMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        dialog(CancelOrderDialog.class).binding.titleText.performClick();
        await(() -> orders.pages.get(0).binding.headerLayout.getVisibility() == View.VISIBLE); // the empty list
    }

    RvItemOrderBinding item() {
        RecyclerView list = orders.pages.get(0).binding.pageList;
        return androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
    }

    <T extends Fragment> T dialog(Class<T> type) throws Exception {
        idle();
        for (Fragment f : orders.pages.get(0).getParentFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    int rows() {
        RecyclerView list = orders.pages.get(0).binding.pageList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
