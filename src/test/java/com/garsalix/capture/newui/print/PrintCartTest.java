/*
 * Runs the print cart and the order screens against a local server started for each test. setUp
 * resets the repository and cart singletons, logs in a fresh guest and puts one item in PrintCart,
 * size spec 101 on a white background with pdCount 8. Robolectric only records started activities,
 * so each test reads the intent a screen started, builds the target with open, and calls onResume
 * by hand where a screen must reload after another finishes. Network replies arrive
 * asynchronously, so the await helper polls the main looper until a condition holds.
 */
package com.garsalix.capture.newui.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.databinding.ActivityAddaddressBinding;
import com.garsalix.capture.databinding.AddressEditRecycleviewContentBinding;
import com.garsalix.capture.databinding.RvItemCartBinding;
import com.garsalix.capture.databinding.RvItemOrderBinding;
import com.garsalix.capture.new_model.http.lp.ABTestRepository;
import com.garsalix.capture.new_model.http.lp.AddressRepository;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.OrderRepository;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.OrderFragment;
import com.garsalix.capture.newui.OrderViewpageFragment;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.address.AddAddressActivity;
import com.garsalix.capture.newui.address.EditAddressActivity;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newui.preview.CheckoutViewModel;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.HotSize;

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
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import app.edit.EditSession;
import app.login.LoginManager;
import app.print.handlers.PrintCart;
import app.util.AppUtils2;
import localserver.LocalServer;
import localserver.TestServer;
import app.device.DeviceIdentifier;

/** The print cart from the preview's Print (prices, checkout, addresses, notice) and the order screens, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class PrintCartTest {
    /**
     * Started anew in each setUp; tests also drive it directly through markPaid, ship and notice.
     */
    LocalServer server;
    /**
     * Set by openCart and used by every helper that runs after it.
     */
    CartActivity cart;
    /**
     * Holds the shared DeviceIdentifier.androidId so tearDown can put it back after setUp swaps in
     * a fresh one.
     */
    String priorId;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Points the app's certificate domain at this test's local server.
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(server.baseUrl());
        // Clearing these singletons keeps a repository or cart from an earlier test, tied to that
        // test's server, from carrying over.
        LoginAndPayRepository.instance = null;
        AddressRepository.instance = null;
        ABTestRepository.instance = null;
        OrderRepository.instance = null;
        PrintCart.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        priorId = DeviceIdentifier.androidId;
        // Hex of the nanosecond clock gives each test a device id of its own, so the login below
        // creates a new guest.
        DeviceIdentifier.androidId = Long.toHexString(System.nanoTime()); // a fresh guest
        H_App.instance.initAfterConsent();
        DB.getInstance().init(app);
        AppUtils2.prefs = app.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
        LoginResp[] guest = new LoginResp[1];
        // The login replies asynchronously; the one-slot array lets the lambda store the response,
        // and await polls until it is there.
        LoginAndPayRepository.getInstance().login().subscribe(r -> guest[0] = r);
        await(() -> guest[0] != null);
        UserManager.INSTANCE.setUserInfo(guest[0].getUserinfo());
        OrderRepository.getInstance().init(app);
        // what the preview's Print (PrintClickListener) puts in the cart
        File photo = new File(app.getCacheDir(), "white.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IDSize size = SIZERepository.getInstance().getIDSizeBySpec(app, "101");
        // Both maps key the same photo under the background colour name set below.
        LinkedHashMap<String, String> images = new LinkedHashMap<>();
        images.put("白", photo.getPath());
        CartPrintItem item = new CartPrintItem();
        item.setIdSize(size);
        item.setCurrentBgColor("白");
        item.setPdCount(8);
        item.setImages(images);
        item.setComposeImages(images);
        PrintCart.getInstance().cartItems.add(item);
        // EditSession gets the same size as the cart item.
        EditSession.getInstance().sizeInfo = size;
        H_App.instance.dialogShown = true;
    }

    @After
    public void tearDown() {
        PayTask.setTestResult(null);
        DeviceIdentifier.androidId = priorId; // the device of the other tests
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 300 rounds of 50 ms, about 15 seconds; the final assertTrue turns a timeout into a
     * failure instead of letting the test go on without the data.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent);
        // The theme is set before setup() runs onCreate, because AppCompat activities need an
        // AppCompat theme.
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return c.setup().get();
    }

    void openCart() throws InterruptedException {
        cart = open(CartActivity.class, null);
        // Ready when the first cart row has a view holder and the view model's loading flag is
        // off.
        await(() -> cart.binding.rv.findViewHolderForAdapterPosition(0) != null && !cart.viewModel.loadingState.get());
    }

    void addAddress(String name) throws InterruptedException {
        // The form is built from the recorded intent; getNextStartedActivity also removes it from
        // the queue.
        cart.binding.addressLayout.performClick();
        AddAddressActivity add = open(AddAddressActivity.class, shadowOf(cart).getNextStartedActivity());
        ActivityAddaddressBinding form = (ActivityAddaddressBinding) add.binding;
        form.m.setText(name);
        form.r.setText("13800000000");
        form.p.setText("北京,北京,东城区");
        form.a.setText("东四街1号");
        form.saveButton.performClick();
        await(add::isFinishing);
        // The cart is not resumed when the form finishes, so onResume is called to reload the
        // chosen address.
        cart.onResume();
    }

    @Test
    public void oneItemCostsTwentyPlusAddsFiveAndThePromotionTakesFiveOff() throws Exception {
        openCart();
        // One item shows ¥20.00; pressing d raises the count to 2 and the total by 5, to ¥25.00.
        assertEquals("¥20.00", cart.binding.amountTv.getText().toString());
        RvItemCartBinding row = DataBindingUtil.getBinding(cart.binding.rv.findViewHolderForAdapterPosition(0).itemView);
        row.d.performClick();
        assertEquals("2", row.f.getText().toString());
        assertEquals("¥25.00", cart.binding.amountTv.getText().toString());

        // Leaving opens a dialog; its free-transport button takes 5 off, 25 minus 5 = 20, once 800
        // ms of looper time has passed, and the cart stays open.
        cart.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.free_transport_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        assertEquals("¥20.00", cart.binding.amountTv.getText().toString());
        assertFalse(cart.isFinishing());
    }

    @Test
    public void addingTwoAddressesPicksTheSecondAndDeletingOneShortensTheList() throws Exception {
        openCart();
        addAddress("张三");
        addAddress("李四");
        // The newest address becomes the selected one.
        assertEquals("李四", cart.binding.nameTv.getText().toString());

        cart.binding.addressMineLayout.performClick();
        EditAddressActivity list = open(EditAddressActivity.class, shadowOf(cart).getNextStartedActivity());
        await(() -> list.binding.addressList.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, list.addressAdapter.getItemCount());
        // Row 0 holds the second address added, as the form it opens shows; the form's right text
        // removes it, and onResume reloads the list down to one entry.
        AddressEditRecycleviewContentBinding row = DataBindingUtil.getBinding(list.binding.addressList.findViewHolderForAdapterPosition(0).itemView);
        row.imageView.performClick();
        AddAddressActivity add = open(AddAddressActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("李四", ((ActivityAddaddressBinding) add.binding).m.getText().toString());
        add.rightTextView.performClick();
        await(add::isFinishing);
        list.onResume();
        assertEquals(1, list.addressAdapter.getItemCount());
    }

    /** Opens the cart, adds an address and pays by Alipay in the checkout dialog (the stand-in answers alipayStatus). */
    void payByAlipay(String alipayStatus) throws Exception {
        openCart();
        addAddress("张三");
        cart.binding.toPay.performClick();
        idle();
        CheckoutDialog checkout = null;
        // The test holds no reference to the checkout dialog, so it is looked up among the
        // fragments; if none is shown, the next line throws.
        for (Object f : cart.getSupportFragmentManager().getFragments()) if (f instanceof CheckoutDialog) checkout = (CheckoutDialog) f;
        ((CheckoutViewModel) checkout.vm).payType.setValue("alipay");
        // The status set on PayTask is what the Alipay step reports back; clicking the title
        // starts the payment.
        PayTask.setTestResult(alipayStatus);
        checkout.binding.titleText.performClick();
    }

    @Test
    public void aVivoGuestSentToLogInPaysOnReturn() throws Exception {
        // With this channel, a guest's payment sets awaitingLoginPay and starts the login page;
        // finally clears the channel for later tests.
        app.Config.channel = "Vivo";
        try {
            payByAlipay("6001");
            assertTrue(cart.awaitingLoginPay);
            assertTrue(shadowOf(cart).getNextStartedActivity() != null); // the login page
            UserInfo user = UserManager.INSTANCE.mUser();
            user.isbind = 1; // the login binds the guest's account
            UserManager.INSTANCE.setUserInfo(user);
            // onResume acts as the return from login; with isbind set to 1, the cart goes on to
            // create the order.
            cart.onResume();
            await(() -> PrintCart.getInstance().orderResp != null);
            await(() -> shadowOf(cart).peekNextStartedActivity() != null); // Alipay cancelled: the order's detail
        } finally {
            app.Config.channel = "";
        }
    }

    /** Checkout of the cart by Alipay (9000 is confirmed by markPaid); gives the order number. */
    String checkout(String alipayStatus) throws Exception {
        payByAlipay(alipayStatus);
        await(() -> PrintCart.getInstance().orderResp != null);
        String orderNo = PrintCart.getInstance().orderResp.getOrderno();
        // Only a 9000 status is marked paid on the server; any other status leaves the order
        // unpaid.
        if ("9000".equals(alipayStatus)) server.markPaid(orderNo);
        // peek leaves the intent queued so that detailAfterCheckout can take it with
        // getNextStartedActivity.
        await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return orderNo;
    }

    PrintOrderDetailActivity detailAfterCheckout(String orderNo) throws InterruptedException {
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(PrintOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        PrintOrderDetailActivity detail = open(PrintOrderDetailActivity.class, next);
        // The detail loads its order asynchronously, so wait for orderBean before comparing its
        // number.
        await(() -> detail.orderBean != null);
        assertEquals(orderNo, detail.orderBean.getOrderno());
        return detail;
    }

    @Test
    public void checkoutByAlipayUploadsAPrintOrderWithTheAddressAndOpensItsDetail() throws Exception {
        String orderNo = checkout("9000");
        detailAfterCheckout(orderNo);
        // Read back from the server: order type 3, status 2 after markPaid, and the contact name
        // given in addAddress.
        OrderInfo.OrderlistBean order = OrderRepository.getInstance().getOrderDetailFromOrderNo(orderNo).blockingFirst().getOrder();
        assertEquals(3, order.getOrder_type());
        assertEquals(2, order.getStatus());
        assertEquals("张三", order.getAddress().getContact_name());
    }

    @Test
    public void confirmingReceiptOfAShippedOrderSetsItsExpressStatusToReceived() throws Exception {
        String orderNo = checkout("9000");
        // Shipping is recorded on the server before the detail opens, so the order the detail
        // loads has an express entry to confirm.
        server.ship(orderNo, "顺丰", "SF100");
        PrintOrderDetailActivity detail = detailAfterCheckout(orderNo);
        detail.binding.btnConfirmReceipt.performClick();
        // Receipt counts as confirmed when express_status reaches 2, both on screen and on the
        // server.
        await(() -> detail.orderBean.getExpress().getExpress_status() == 2);
        assertEquals(detail.getString(R.string.orderdetails_receive), detail.binding.statusText.getText().toString());
        assertEquals(2, OrderRepository.getInstance().getOrderDetailFromOrderNo(orderNo).blockingFirst().getOrder().getExpress().getExpress_status());
    }

    @Test
    public void anUnpaidPrintOrderInTheOrderListOpensTheWaitingForPaymentScreen() throws Exception {
        // A 6001 status leaves the order unpaid; it is expected as the first row of the page at
        // index 1.
        String orderNo = checkout("6001");
        OrderFragment orders = openOrders();
        Activity host = orders.getActivity();
        await(() -> orders.pages.get(1).binding.pageList.findViewHolderForAdapterPosition(0) != null);
        RvItemOrderBinding row = DataBindingUtil.getBinding(orders.pages.get(1).binding.pageList.findViewHolderForAdapterPosition(0).itemView);
        row.itemContainer.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PrintOrderDetailWaitPayActivity.class.getName(), next.getComponent().getClassName());
        PrintOrderDetailWaitPayActivity waiting = open(PrintOrderDetailWaitPayActivity.class, next);
        assertEquals(orderNo, waiting.currentOrderItem.getOrderno());
        assertEquals(waiting.getString(R.string.ephoto_status_unpaid), waiting.binding.payState.getText().toString());
    }

    static OrderFragment openOrders() {
        // A bare AppCompatActivity hosts the fragment; commitNow runs the transaction at once, so
        // the fragment is attached when this returns.
        AppCompatActivity host = open(AppCompatActivity.class, null);
        OrderFragment orders = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        return orders;
    }

    @Test
    public void aGuestsEmptyOrderTabOpensTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HotSize first = new HotSize(); // what the home stores from the server's hot sizes
        first.spec = 101;
        first.name = "一寸";
        first.colors = java.util.List.of("白");
        // blockingGet waits for the insert, so the page can find the size when it loads.
        DB.getInstance().getAppDatabase().sizeDao().insert(first).blockingGet();
        OrderFragment orders = openOrders();
        OrderViewpageFragment electronic = orders.pages.get(0);
        // Wait for the page's size list and for the fragment's loading flag to clear; the guest
        // has no orders, so tapping the empty frame must start CameraActivity.
        await(() -> electronic.viewModel.idSizesLiveData.getValue() != null && !orders.viewModel.loadingState.get());
        electronic.binding.frameContainer.performClick();
        Intent next = shadowOf(orders.getActivity()).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theNoticeShowsItsPageAndClosesOn6666() throws Exception {
        // With notice set, the cart is expected to show this page in a dialog's web view once it
        // opens.
        server.notice = server.baseUrl() + "notice.html";
        openCart();
        await(() -> cart.dialog != null && cart.dialog.isShowing());
        WebView page = cart.dialog.findViewById(R.id.wv_web);
        assertEquals(server.notice, shadowOf(page).getLastLoadedUrl());
        // After 6666 is sent to the cart's dialog handler, idle runs the handler so the dialog's
        // closed state can be checked.
        cart.dialogHandler.sendEmptyMessage(6666);
        idle();
        assertFalse(cart.dialog.isShowing());
    }
}
