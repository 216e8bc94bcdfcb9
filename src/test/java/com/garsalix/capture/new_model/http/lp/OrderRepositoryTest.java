/*
 * Checks OrderRepository.getE_PhotoOrderList against a JDK HttpServer on a free loopback port. The
 * server returns fixed JSON for each path and records every request path. The repository is
 * rebuilt after AppDomains and the capture.server property point at that server and a stored user
 * is installed. The online orders must be fetched first and filtered into OrderRepository2's
 * cache, and only then is the print list fetched and returned.
 */
package com.garsalix.capture.new_model.http.lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.domain.AppDomains;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.capture.ui.order.OrderRepository2;
import app.login.LoginManager;
import app.util.AppUtils2;

/** The online order list is filtered and cached before the print list is fetched. */
@RunWith(RobolectricTestRunner.class)
public class OrderRepositoryTest {
    private HttpServer server;
    /**
     * Request paths in arrival order, used to check that the online list is requested before the
     * print list.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * The property's value before the test, put back in stop.
     */
    private final String setting = System.getProperty("capture.server");

    /**
     * Registers a handler that records the path, then answers 200 with the given JSON; the length
     * sent is the UTF-8 byte count, which differs from the string length for non-ASCII text.
     */
    private void answer(String path, String json) {
        server.createContext(path, ex -> {
            paths.add(ex.getRequestURI().getPath());
            byte[] b = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
    }

    @After
    public void stop() {
        server.stop(0);
        // Restores the property so later tests do not reach this stopped server.
        System.setProperty("capture.server", setting);
    }

    @Test
    public void dropsUnuploadedSpecZeroOrdersThenLoadsPrintList() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String user = "{\"username\":\"u1\",\"usertoken\":\"t1\"}";
        // Answers registration with a successful code and the same user that is installed below.
        answer("/api/v4/virtualactregister", "{\"code\":10000,\"userinfo\":" + user + "}");
        // Three online orders: A has spec 0 and an empty photo, B has spec 0 with a photo, C has
        // spec 12 with an empty photo; only A is expected to be dropped.
        answer("/api/v4/idphoto/orders/online", "{\"code\":10000,\"orderlist\":["
                + "{\"orderno\":\"A\",\"order_type\":1,\"status\":1,\"photo_spec\":\"0\",\"photos\":[{\"photo_image\":\"\"}]},"
                + "{\"orderno\":\"B\",\"order_type\":1,\"status\":2,\"photo_spec\":\"0\",\"photos\":[{\"photo_image\":\"http://h/b.jpg\"}]},"
                + "{\"orderno\":\"C\",\"order_type\":2,\"status\":1,\"photo_spec\":\"12\",\"photos\":[{\"photo_image\":\"\"}]}]}");
        answer("/api/v4/idphoto/orders/print", "{\"code\":10000,\"orderlist\":[{\"orderno\":\"P\",\"order_type\":3,\"status\":1}]}");
        server.start();
        // this test's own answers: the setting points the app here while it runs
        System.setProperty("capture.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(System.getProperty("capture.server"));
        UserInfo u = new UserInfo();
        u.username = "u1";
        u.usertoken = "t1";
        // the two things LoginManager.init sets that a stored user needs
        AppUtils2.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
        // setUserInfo relies on the prefs and live data set just above.
        UserManager.INSTANCE.setUserInfo(u);
        // Cleared so getInstance builds a repository against this test's server.
        OrderRepository.instance = null;
        OrderRepository repo = OrderRepository.getInstance();
        repo.init(RuntimeEnvironment.getApplication());

        // One blocking call drives both requests: the online list first, then the print list that
        // it returns.
        OrderInfo print = repo.getE_PhotoOrderList().blockingFirst();

        assertEquals("P", print.getOrderlist().get(0).getOrderno());
        List<String> kept = new ArrayList<>();
        for (OrderInfo.OrderlistBean o : OrderRepository2.getInstance().orderInfo.getOrderlist()) kept.add(o.getOrderno());
        // A has spec 0 and no uploaded image, so it is filtered out; B keeps its image and C is
        // not spec 0, so both stay, in server order.
        assertEquals(List.of("B", "C"), kept);
        // The online list must be requested before the print list.
        assertTrue(paths.indexOf("/api/v4/idphoto/orders/online") < paths.indexOf("/api/v4/idphoto/orders/print"));
    }
}
