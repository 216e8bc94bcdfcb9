/*
 * Runs the app's repositories end to end against a fresh local server for each test. setUp points
 * AppDomains at the server and nulls the repository singletons so the next getInstance uses that
 * URL. It makes RxAndroid's main-thread scheduler run inline so blockingFirst returns, and
 * installs the device id, preferences and user live data the requests depend on. Each test
 * registers a guest before calling the order or address endpoints, and uses the server's markPaid
 * to move an order to paid.
 */
package com.garsalix.capture.new_model.http.lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.bean.OrderListResp;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.domain.AppDomains;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.login.LoginManager;
import app.pay.config.VipPeriod;
import app.util.AppUtils2;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import localserver.TestServer;

/**
 * The app-stack repositories against the local server: guest account, member profile and VIP,
 * an order's life while billing stays unpaid, and the address book. The repositories are pointed
 * at the server through AppDomains (read when each singleton is built).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAndPayServerTest {
    /**
     * A new server per test, so orders and addresses never leak from one test into the next.
     */
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(server.baseUrl());
        // Each repository reads the domain when its singleton is built, so both instances are
        // nulled after setting the URL to force a rebuild against this server.
        LoginAndPayRepository.instance = null;
        AddressRepository.instance = null;
        // Work observed on the main thread now runs on the calling thread, so blockingFirst gets
        // its value without a looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // DeviceIdUtil.init reads ANDROID_ID, so a fixed value is put in place before it runs.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        DeviceIdUtil.getInstance().init(app);
        AppUtils2.prefs = app.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        // A stored user goes through UserLiveData and AppUtils2.prefs, both of which would
        // otherwise be set during LoginManager's init.
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    /**
     * Logs in as a guest, asserts the call succeeded, stores the returned user in UserManager and
     * returns the user as UserManager then reports it.
     */
    UserInfo registerGuest() {
        LoginResp resp = LoginAndPayRepository.getInstance().login().blockingFirst();
        assertTrue(resp.isSuccess());
        UserManager.INSTANCE.setUserInfo(resp.getUserinfo());
        return UserManager.INSTANCE.mUser();
    }

    @Test
    public void guestRegistrationAndVipOnlyAfterPayment() {
        UserInfo guest = registerGuest();
        assertNotNull(guest.getUsertoken());
        // A guest has a token, yet isLogin still reports false.
        assertFalse(UserManager.INSTANCE.isLogin());
        // A second registration yields the same username, so repeated calls do not create a new
        // guest.
        assertEquals(guest.getUsername(), registerGuest().getUsername());

        LoginAndPayRepository repo = LoginAndPayRepository.getInstance();
        AppOrderResp order = repo.vipPayOrder(1, 736, 88f).blockingFirst();
        assertTrue(order.isSuccess());
        // While unpaid, the state query reports failure and the profile below still has
        // VipPeriod.NONE.
        assertFalse(repo.getOrderState(order.getOrderno()).blockingFirst().isSuccess());
        LoginResp profile = repo.getMemberProfile(guest.getUsername(), guest.getUsertoken()).blockingFirst();
        assertEquals(VipPeriod.NONE, profile.getUserinfo().getVipType());

        // markPaid changes the order only on the server; the next state query and profile fetch
        // must then show success and VipPeriod.YEAR.
        server.markPaid(order.getOrderno());
        assertTrue(repo.getOrderState(order.getOrderno()).blockingFirst().isSuccess());
        profile = repo.getMemberProfile(guest.getUsername(), guest.getUsertoken()).blockingFirst();
        assertEquals(VipPeriod.YEAR, profile.getUserinfo().getVipType());
    }

    @Test
    public void unpaidOrderIsListedThenCancelled() {
        UserInfo guest = registerGuest();
        LoginAndPayRepository repo = LoginAndPayRepository.getInstance();
        AppOrderResp order = repo.vipPayOrder(2, 9999, 3.88f).blockingFirst();
        assertTrue(order.isSuccess());

        // The order list is read through repo.api directly, with the guest's name and token.
        List<OrderListResp.OrderInfo> list = repo.api.getOrderList(guest.getUsername(), guest.getUsertoken(), 0).blockingFirst().getOrderlist();
        assertEquals(1, list.size());
        assertEquals(order.getOrderno(), list.get(0).getOrderno());
        // A newly created unpaid order is listed with status 1 and the amount passed to
        // vipPayOrder, compared within 0.001 because it was sent as a float.
        assertEquals(1, list.get(0).getStatus());
        assertEquals(3.88, list.get(0).getAmount(), 0.001);
        // getOrderStateNew also reports failure while the order is unpaid.
        assertFalse(repo.getOrderStateNew(order.getOrderno()).blockingFirst().isSuccess());

        // cancelOrder answers with an OrderInfo; after a successful cancel the order list is
        // empty.
        OrderInfo printOrders = repo.cancelOrder(order.getOrderno()).blockingFirst();
        assertTrue(printOrders.isSuccess());
        assertTrue(repo.api.getOrderList(guest.getUsername(), guest.getUsertoken(), 0).blockingFirst().getOrderlist().isEmpty());
        // Marking the cancelled order paid afterwards does not bring it back into the list.
        server.markPaid(order.getOrderno());
        assertTrue(repo.api.getOrderList(guest.getUsername(), guest.getUsertoken(), 0).blockingFirst().getOrderlist().isEmpty());
    }

    @Test
    public void addressBookAddUpdateDefaultDelete() {
        registerGuest();
        AddressRepository repo = AddressRepository.getInstance();
        // The first address is saved with the default flag set to 1, the second with 0.
        assertTrue(repo.saveNewAddress("张三", "13800000000", "北京市 东城区", "东四街1号", 1).blockingFirst().isSuccess());
        assertTrue(repo.saveNewAddress("李四", "13900000000", "上海市 黄浦区", "南京路2号", 0).blockingFirst().isSuccess());
        List<AddressBaseBean.AddressBean> book = repo.getAddressList().blockingFirst().getAddress();
        assertEquals(2, book.size());
        // The list comes back newest first: index 0 is the second address saved, index 1 the
        // first, which is still the default.
        AddressBaseBean.AddressBean second = book.get(0);
        assertEquals(1, book.get(1).getIs_default());

        // Updating the second address with the default flag set moves the default: it becomes
        // default, the first one loses it, and the new detail is stored.
        assertTrue(repo.updateAddress("李四", "13900000001", "上海市 黄浦区", "南京路3号", 1, second.getId()).blockingFirst().isSuccess());
        book = repo.getAddressList().blockingFirst().getAddress();
        assertEquals("南京路3号", book.get(0).getAddress_detail());
        assertEquals(1, book.get(0).getIs_default());
        assertEquals(0, book.get(1).getIs_default());

        // Deleting leaves only the first contact; deleting the same id again reports failure.
        assertTrue(repo.deletedAddress(second.getId()).blockingFirst().isSuccess());
        book = repo.getAddressList().blockingFirst().getAddress();
        assertEquals(1, book.size());
        assertEquals("张三", book.get(0).getContact_name());
        assertFalse(repo.deletedAddress(second.getId()).blockingFirst().isSuccess());
    }
}
