/*
 * Creates a guest with an address and two photo orders: an unpaid type 1 order and a paid type 3
 * order that goes to that address. It then checks that OrderFragment's two pages each list one
 * row. The first page's row opens a detail whose status text shows it unpaid. The server starts
 * once for the class. Each test clears the repositories' cached singletons and uses a new device
 * ID, so every test gets a fresh guest. Setup calls are blocking with inline main-thread Rx work,
 * which is reset before the fragment loads.
 */
package com.garsalix.capture.newui;

import static com.garsalix.capture.newui.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.Size;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.AddressRepository;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import localserver.LocalServer;
import localserver.TestServer;
import app.device.DeviceIdentifier;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A guest's order tabs, loaded by the app's own threads from the local server, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabsTest {
    static LocalServer server;
    OrderFragment orders;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Gives the system a fixed ANDROID_ID value, while the app's own
        // DeviceIdentifier.androidId is replaced with a unique one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        DeviceIdentifier.androidId = Long.toHexString(System.nanoTime()); // a fresh guest
        ((H_App) app).initAfterConsent(); // as the splash does when the user agrees
        // Dropped so each repository is rebuilt against the running server's URL.
        LoginAndPayRepository.instance = null;
        AddressRepository.instance = null;
        SIZERepository.instance = null;
    }

    /** An order of the guest with one uploaded photo of spec 101 (一寸); type 3 goes to the first address. */
    String order(int type, int addressId) {
        LoginAndPayRepository repo = LoginAndPayRepository.getInstance();
        // The price depends on the type: a type 3 order gets 20, any other type 3.88, the amount
        // the first page shows.
        AppOrderResp order = repo.vipPayOrder(2, 9999, type == 3 ? 20f : 3.88f).blockingFirst();
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("account", UserManager.INSTANCE.mUser().getUsername())
                .addFormDataPart("usertoken", UserManager.INSTANCE.mUser().getUsertoken())
                .addFormDataPart("orderno", order.getOrderno())
                .addFormDataPart("order_type", String.valueOf(type))
                .addFormDataPart("address_id", String.valueOf(addressId))
                .addFormDataPart("photos[0][photo_image]", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .addFormDataPart("photos[0][photo_spec]", "101")
                .addFormDataPart("photos[0][photo_name]", "一寸")
                .addFormDataPart("photos[0][photo_bk]", "#FFFFFF").build();
        // The order is usable only after the photo upload succeeds; the method then returns the
        // order number for markPaid.
        assertTrue(repo.api.multiupload(body).blockingFirst().isSuccess());
        return order.getOrderno();
    }

    @Test
    public void guestOrderTabsListBothKindsThenUnpaidDetail() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline()); // the set-up's own calls
        for (Size size : SIZERepository.getInstance().photoSpecs(2).blockingFirst().getData()) {
            DB.getInstance().getAppDatabase().sizeDao().insert(size).blockingGet(); // as the home stores what it lists
        }
        LoginResp guest = LoginAndPayRepository.getInstance().login().blockingFirst();
        UserManager.INSTANCE.setUserInfo(guest.getUserinfo());
        // The address is saved first so that its ID, read back from the list, can go on the type 3
        // order.
        AddressRepository.getInstance().saveNewAddress("张三", "13800000000", "北京市,北京市,东城区", "东四街1号", 1).blockingFirst();
        int address = AddressRepository.getInstance().getAddressList().blockingFirst().getAddress().get(0).getId();
        // order(1, 0) makes the unpaid order, and address 0 goes with it.
        order(1, 0);
        server.markPaid(order(3, address));
        RxAndroidPlugins.reset();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        orders = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        // Polls until page 0 and page 1 each hold one row.
        await(() -> rows(0) == 1 && rows(1) == 1);

        RecyclerView electronic = orders.pages.get(0).binding.pageList;
        assertEquals("一寸", this.<TextView>text(electronic, R.id.tv_title));
        // The first page shows the type 1 order at 3.88.
        assertEquals("3.88", this.<TextView>text(electronic, R.id.tv_amount));
        assertEquals("一寸", this.<TextView>text(orders.pages.get(1).binding.pageList, R.id.tv_title));

        electronic.getChildAt(0).findViewById(R.id.item_container).performClick();
        // Tapping the row starts the detail screen, whose intent is read from the host.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(EPhotoDetailActivity.class.getName(), detail.getComponent().getClassName());
        EPhotoDetailActivity screen = Robolectric.buildActivity(EPhotoDetailActivity.class, detail).setup().get();
        await(() -> screen.binding.l.getText().length() > 0);
        assertEquals("待支付", screen.binding.l.getText().toString());
    }

    int rows(int page) {
        RecyclerView list = orders.pages.get(page).binding.pageList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // measure(0, 0) measures with UNSPECIFIED specs, and the layout at 1080×1920 creates row
        // views; with no adapter yet the count is 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    <T extends TextView> String text(RecyclerView list, int id) {
        // Reads the view with that id in the list's first child; T is only a cast and isn't
        // checked.
        return ((T) list.getChildAt(0).findViewById(id)).getText().toString();
    }

}
