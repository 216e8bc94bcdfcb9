/*
 * Local stand-in for the app's own HTTP server (which can't be had here): the api/v4 endpoints of the
 * Retrofit interfaces (login, users, sizes, photos, orders, addresses), the health probe, A/B config,
 * notice, VIP price JSON, update check, the rectification/personal-info calls, the OAID certificate and the analytics,
 * attribution, area and channel reports (kept, see reports()). State is kept in
 * memory. The person cut-out, clothes and background work can't be rebuilt: photo endpoints return the
 * upload scaled and cropped to the spec's pixel size. Payment is never confirmed over HTTP: orders stay
 * unpaid until a test calls markPaid(orderNo). SMS and image codes are printed instead of being sent.
 * Start: LocalServer.start(0) (any free port) then baseUrl(); or `java localserver.LocalServer [port]`.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class LocalServer {
    public static final String MACHINE_ID = "20-201";
    static final int OK = 10000, BAD_TOKEN = 18016, BAD_PARAM = 10002, NOT_FOUND = 10404, UNPAID = 10003;
    static final Set<String> ACCOUNT_ONLY = Set.of("payapporder", "payalipayappsignagreement", "idphoto/payvirtualorder", "payorderstate", "orderdetails");
    static final Set<String> AUTHED = Set.of("checktoken", "memprofile", "getuserinfo", "signout", "bindaccelerate", "getbasicinfo", "getpersonalinfo", "changebasicinfo",
            "changenick", "changephoto", "idphoto/quick-photo/upload", "idphoto/custom-photo/upload", "idphoto/quick-photo/resize", "idphoto/quick-photo/dressing",
            "payapporder", "payalipayappsignagreement", "idphoto/payvirtualorder", "idphoto/order-photo/multi-upload", "idphoto/order-photo/retry-order",
            "idphoto/order-cancel", "idphoto/order-data", "idphoto/orders/online", "idphoto/orders/print", "idphoto/order-express/confirm",
            "idphoto/order/compose-photo", "payorderstate", "orderdetails", "memorder", "idphoto/user-address", "idphoto/user-address/update",
            "idphoto/user-address/set-default", "idphoto/user-address/delete");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    HttpServer http;
    int seq = 100000;
    final List<User> users = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Map<String, String>> packs = new HashMap<>();
    final Map<String, List<Map<String, Object>>> addresses = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    final Map<Integer, BufferedImage> sources = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Map<String, Object>> sizes;
    final List<String> reports = new ArrayList<>();
    public int yearPrice = 88, foreverPrice = 188;
    public String notice = "";
    String updateVersion = "1.7.2.0", updateDescription = "", updateMd5 = "";

    static class User {
        String uid, username, usertoken, nickname = "", head_portrait = "", birthday, phone, openid, deviceid;
        int accounttype, gender = -1, vip, previews; // vip: the VIP package id (705 month, 706 quarter, 736 year, 751 forever), 0 none
        long vipend;
    }

    static class Order {
        String orderno, account, paymethod, packname, memprofile, photo_spec = "", photo_image = "", photo_bk = "";
        int status = 1, productid, packageid, order_type, order_vip;
        float amount;
        long ordertime, paytime;
        boolean cancelled;
        Map<String, Object> address, express;
        List<Map<String, Object>> photos = new ArrayList<>();
    }

    static class Req {
        String method, path;
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();

        String s(String... keys) {
            for (String k : keys) if (p.get(k) != null && !p.get(k).isEmpty()) return p.get(k);
            return null;
        }

        int i(String key, int def) {
            try { return (int) Double.parseDouble(p.get(key)); } catch (Exception e) { return def; }
        }
    }

    LocalServer() throws IOException {
        InputStream in = LocalServer.class.getResourceAsStream("sizes.json");
        byte[] data = in != null ? in.readAllBytes()
                : Files.readAllBytes(Paths.get(System.getProperty("localserver.sizes", "stubs/localserver/sizes.json")));
        sizes = gson.fromJson(new String(data, StandardCharsets.UTF_8), new TypeToken<List<Map<String, Object>>>() {}.getType());
        Map<String, String> hex = Map.of("white", "#FFFFFF", "blue", "#438EDB", "red", "#FF0000", "blue_gradual", "#1E6FD9", "red_gradual", "#D92B2B", "gray_gradual", "#8C8C8C");
        for (Map<String, Object> s : sizes) {
            List<String> hexColors = new ArrayList<>();
            for (Object c : (List<?>) s.get("colors")) hexColors.add(hex.getOrDefault(c, "#FFFFFF"));
            s.put("hex_colors", hexColors);
            s.put("is_print", 1);
            s.put("print_paper", "6寸");
            for (String k : new String[]{"spec", "tab", "hot", "width", "height", "width_mm", "height_mm", "dpi", "print_layout"})
                s.put(k, ((Number) s.get(k)).intValue());
        }
        // The default update file is a short text, not an APK archive, so Android's package
        // installer would not install it; setUpdate puts other bytes in its place.
        setUpdate(updateVersion, "", "local update package".getBytes(StandardCharsets.UTF_8));
    }

    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Test-only: the billing side confirms payment of this order (VIP packages extend the buyer's VIP). */
    public synchronized void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.status == 2) return;
        o.status = 2;
        o.paytime = now();
        User u = byAccount(o.account);
        int days = o.packageid == 705 ? 30 : o.packageid == 706 ? 90 : o.packageid == 736 ? 365 : 0;
        if (u != null && (days > 0 || o.packageid == 751)) {
            u.vip = o.packageid;
            u.vipend = o.packageid == 751 ? 0 : Math.max(u.vipend, now()) + days * 86400L;
        }
    }

    /** Test-only: the print shop ships an order (express state 1). */
    public synchronized void ship(String orderNo, String expressName, String expressNo) {
        Order o = orders.get(orderNo);
        o.express = m("express_name", expressName, "express_no", expressNo, "express_status", 1, "express_time", now());
    }

    /** The SMS code last sent to this phone, as the SMS gateway would deliver it. */
    public synchronized String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    public synchronized String imageCode(String key) {
        return imageCodes.get(key);
    }

    public synchronized void setUpdate(String version, String description, byte[] apk) {
        updateVersion = version;
        updateDescription = description;
        files.put("update.apk", apk);
        updateMd5 = md5(apk);
    }

    public static void main(String[] args) throws Exception {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("LocalServer listening on " + s.baseUrl());
    }

    // ---- plumbing ----

    void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            String path = r.path.trim().toLowerCase().replaceAll("/+$", "");
            if (path.equals("/health")) {
                ex.getResponseHeaders().add("x-machineid", MACHINE_ID);
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (this) { f = files.get(r.path.substring(7)); }
                if (f == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, r.path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg", f);
            } else if (path.endsWith(".cert.pem")) {
                synchronized (this) { reports.add(path.substring(1)); }
                // The text between the PEM markers is not base64 certificate data, so an X.509
                // parser rejects it; only the download is recorded.
                send(ex, 200, "application/x-pem-file", "-----BEGIN CERTIFICATE-----\nlocal stand-in\n-----END CERTIFICATE-----\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/m/privacy")) {
                String html = "<html><body><h3>" + (path.contains("abstract") ? "隐私政策摘要" : path.contains("thirdlist") ? "第三方信息共享清单" : "个人信息收集清单") + "</h3></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (ex.getRequestURI().toString().matches("/+(wap_pay/privacy/weidu/zh/(user-agreement|privacy)|user/account_login_out)\\.html(\\?.*)?")) {
                // DomainConfig's agreement, privacy and account-cancellation pages (after the base URL's slash: //wap_pay/…)
                String title = path.endsWith("/privacy.html") ? "隐私政策" : path.endsWith("user-agreement.html") ? "用户协议" : "注销账号";
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                Object out;
                synchronized (this) { out = route(path.startsWith("/api/v4/") ? path.substring(8) : path.substring(1), r); }
                if (out == null) send(ex, 404, "application/json", gson.toJson(err(NOT_FOUND, "no such endpoint")).getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
        ex.close();
    }

    Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = rawType.toLowerCase();
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) multipart(body, rawType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else if (type.contains("json") || body[0] == '{') {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet())
                if (!en.getValue().isJsonNull())
                    r.p.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
        } else if (type.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.p);
        else r.files.put("file", body);
        return r;
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) r.files.put(name, data);
            else r.p.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> map = m("code", OK, "message", "success");
        map.putAll(m(kv));
        return map;
    }

    static Map<String, Object> err(int code, String message) {
        return m("code", code, "message", message);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String nextId() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    // ---- routes ----

    Object route(String path, Req r) throws IOException {
        switch (path) {
            case "getutctime": return m("code", OK, "utctime", now());
            case "wap_pay/ab_test": return abTest();
            case "notice/get_data": return ok("data", notice);
            case "ocpc/activity": case "common/get_area": case "common/get_utm_source": case "sa": return report(path, r);
            case "android_cloud_json/com.garsalix.capture/com.garsalix.capture_1.4.0.json": return m("year_price", yearPrice, "forever_price", foreverPrice);
            case "api/app_update": return update(r);
            case "virtualactregister": return register(r);
            case "smsverify": case "safsmsverify": return sms(r, path.startsWith("saf"));
            case "imgverify": return imageVerify();
            case "loginquick": case "safloginquick": return phoneLogin(r, path.startsWith("saf") ? 18019 : 18542);
            case "virtualactbind": return phoneBind(r);
            case "virtualactbindopenid": return openIdBind(r);
            // The one-key login token itself becomes the identity, so each new token makes a new
            // account, whereas the carrier SDK's tokens are exchanged for the phone number, which
            // stays the same.
            case "loginaccelerate": return identityLogin("ak:" + r.s("accesstoken"), 1, null, null);
            // The key is md5 of the first non-empty value among code, openid and accesstoken.
            // WeChat codes are single-use, so every sign-in that sends a fresh code makes a new
            // account here, whereas WeChat resolves each code to the same openid.
            case "loginappwechat": return identityLogin("wx:" + md5(String.valueOf(r.s("code", "openid", "accesstoken")).getBytes(StandardCharsets.UTF_8)), 3, r.s("nickname"), r.s("headportrait"));
            case "loginappqq": return identityLogin("qq:" + r.s("openid"), 4, r.s("nickname"), r.s("headportrait"));
            case "idphoto/photo-specs": return photoSpecs(r.i("tab", 0), r.i("page_size", 500));
            case "idphoto/sensors/spec-clicks": return hotSizes();
            case "idphoto/quick-photo/clothes": return clothes();
            case "payorderparm": case "paysubscribeparm": return orderParam(r, path.equals("paysubscribeparm"));
        }
        if (!AUTHED.contains(path)) return null;
        User u = user(r, ACCOUNT_ONLY.contains(path));
        if (u == null) return err(BAD_TOKEN, "usertoken invalid");
        switch (path) {
            case "checktoken": return ok();
            case "memprofile": case "getuserinfo": return login(u);
            case "signout": u.usertoken = hex(16); return ok();
            case "bindaccelerate": return bindIdentity(u, "ak:" + r.s("accesstoken"), 1, null, null);
            case "getbasicinfo": case "getpersonalinfo": return u.birthday == null && u.gender < 0 ? err(10061, "no personal info")
                    : ok("basicinfo", m("birthday", u.birthday == null ? "" : u.birthday, "gender", u.gender));
            case "changebasicinfo": return changeBasic(u, r.s("infotitle"), r.s("infovalue"));
            case "changenick": u.nickname = String.valueOf(r.s("nickname")); return ok();
            case "changephoto": return changePhoto(u, r);
            case "idphoto/quick-photo/upload": case "idphoto/custom-photo/upload": return upload(r);
            case "idphoto/quick-photo/resize": return resize(r);
            case "idphoto/quick-photo/dressing": return dressing(r);
            case "payapporder": case "payalipayappsignagreement": return appOrder(u, r, path.startsWith("payalipay"));
            case "idphoto/payvirtualorder": return virtualOrder(u, r);
            case "idphoto/order-photo/multi-upload": return multiUpload(u, r);
            case "idphoto/order-photo/retry-order": return retryOrder(u, r);
            case "idphoto/order-cancel": return cancel(u, r);
            case "idphoto/order-data": { Order o = order(u, r); return o == null ? err(NOT_FOUND, "no such order") : ok("order", orderBean(o)); }
            case "idphoto/orders/online": return orderList(u, r, false);
            case "idphoto/orders/print": return orderList(u, r, true);
            case "idphoto/order-express/confirm": return confirm(u, r);
            case "idphoto/order/compose-photo": return composePhoto(u, r.s("photo_id"));
            case "payorderstate": case "orderdetails": { Order o = order(u, r); return o == null ? err(NOT_FOUND, "no such order") : o.status == 2 ? ok("orderno", o.orderno) : err(UNPAID, "unpaid"); }
            case "memorder": return memOrders(u, r.i("querytype", 0));
            case "idphoto/user-address": return ok("address", addressBook(u));
            case "idphoto/user-address/update": return saveAddress(u, r);
            case "idphoto/user-address/set-default": return setDefault(u, r.i("address_id", 0));
            case "idphoto/user-address/delete": return addressBook(u).removeIf(a -> a.get("id").equals(r.i("address_id", 0))) ? ok() : err(NOT_FOUND, "no such address");
        }
        return null;
    }

    /** Analytics, attribution and channel reports: kept in order (reports()) and answered from what was sent. */
    Object report(String path, Req r) {
        reports.add(path + " " + new java.util.TreeMap<>(r.p));
        if (path.equals("common/get_area")) return ok("area", "本地");
        if (path.equals("common/get_utm_source")) return ok("hd_app_id", r.s("hd_app_id"), "oaid", r.s("oaid"));
        return path.equals("ocpc/activity") ? ok("hd_event_type", r.s("hd_event_type")) : ok();
    }

    /** The reports received so far (the OAID certificate download, then "path {params}"). */
    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    // ---- users ----

    User user(Req r, boolean accountOnly) {
        String token = r.s("usertoken"), account = r.s("account");
        for (User u : users) if (token != null ? u.usertoken.equals(token) : accountOnly && u.username.equals(account)) return u;
        return null;
    }

    User byAccount(String account) {
        for (User u : users) if (u.username.equals(account)) return u;
        return null;
    }

    User newUser(int type) {
        User u = new User();
        u.uid = String.valueOf(++seq);
        u.username = (type == 0 ? "v" : "u") + u.uid;
        u.usertoken = hex(16);
        u.accounttype = type;
        users.add(u);
        return u;
    }

    Map<String, Object> userInfo(User u) {
        if (u.vip != 0 && u.vip != 751 && u.vipend < now()) u.vip = 0;
        return m("uid", u.uid, "username", u.username, "usertoken", u.usertoken, "nickname", u.nickname, "head_portrait", u.head_portrait,
                "accounttype", u.accounttype, "gender", u.gender, "birthday", u.birthday == null ? "" : u.birthday, "isbind", u.phone != null || u.openid != null ? 1 : 0,
                "viptype", u.vip, "vipendtime", u.vipend);
    }

    Map<String, Object> login(User u) {
        return ok("userinfo", userInfo(u), "vip_limit", m("use_times", u.previews, "max_times", 20, "date_interval", 1));
    }

    Object register(Req r) {
        String device = r.s("andriodid") != null ? md5(r.s("andriodid").getBytes(StandardCharsets.UTF_8)) : r.s("deviceid");
        if (device == null) return err(BAD_PARAM, "missing device id"); // the lib stack sends md5(android id) as deviceid
        for (User u : users) if (u.accounttype == 0 && device.equals(u.deviceid)) return login(u);
        User u = newUser(0);
        u.deviceid = device;
        return login(u);
    }

    Object sms(Req r, boolean withImageCode) {
        String phone = r.s("phone", "mobile", "phonenumber", "account");
        if (phone == null || !phone.matches("1\\d{10}")) return err(18005, "bad phone number");
        if (withImageCode) {
            String key = r.s("imgkey", "key", "imagekey"), code = r.s("imgcode", "imagecode", "code");
            if (key == null || code == null || !code.equalsIgnoreCase(imageCodes.remove(key))) return err(19001, "image code wrong");
        }
        String[] last = smsCodes.get(phone);
        // Another code for the same number within 10 minutes must pass an image code (imgverify).
        if (!withImageCode && last != null && System.currentTimeMillis() - Long.parseLong(last[1]) < 600000) return err(28001, "image code required");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[LocalServer] SMS code for " + phone + ": " + code);
        return ok();
    }

    Object imageVerify() throws IOException {
        String key = hex(8), code = String.format("%04d", random.nextInt(10000));
        imageCodes.put(key, code);
        System.out.println("[LocalServer] image code " + key + ": " + code);
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 22, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        files.put("imgcode-" + key + ".png", out.toByteArray());
        return ok("imgkey", key, "imgdata", Base64.getEncoder().encodeToString(out.toByteArray()), "imgurl", baseUrl() + "files/imgcode-" + key + ".png");
    }

    String checkSms(Req r) {
        String phone = r.s("phone", "mobile", "phonenumber", "account"), code = r.s("smscode", "verifycode", "code", "smsverifycode");
        String[] sent = phone == null ? null : smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code)) return null;
        smsCodes.remove(phone);
        return phone;
    }

    /** A wrong SMS code answers the code the path's callback shows as one (loginquick 18542, safloginquick 18019, virtualactbind 19310). */
    Object phoneLogin(Req r, int wrongCode) {
        String phone = checkSms(r);
        if (phone == null) return err(wrongCode, "sms code wrong");
        return identityLogin("tel:" + phone, 1, null, null);
    }

    Object phoneBind(Req r) {
        User u = user(r, false);
        if (u == null) return err(BAD_TOKEN, "usertoken invalid");
        String phone = checkSms(r);
        if (phone == null) return err(19310, "sms code wrong");
        return bindIdentity(u, "tel:" + phone, 1, null, null);
    }

    Object openIdBind(Req r) {
        User u = user(r, false);
        if (u == null) return err(BAD_TOKEN, "usertoken invalid");
        int type = r.i("accounttype", 3);
        // The app sends the username that loginappwechat/loginappqq returned: that account's WeChat or
        // QQ identity moves to this user, so one identity stays with one account.
        User owner = byAccount(String.valueOf(r.s("openid")));
        String id = owner != null && owner != u && owner.openid != null ? owner.openid : (type == 4 ? "qq:" : "wx:") + r.s("openid");
        if (owner != null && owner != u && id.equals(owner.openid)) owner.openid = null;
        return bindIdentity(u, id, type, r.s("nickname"), r.s("headportrait"));
    }

    Object identityLogin(String id, int type, String nickname, String head) {
        if (id.endsWith(":null")) return err(BAD_PARAM, "missing credentials");
        for (User u : users) if (id.equals(u.openid) || id.equals(u.phone)) { u.usertoken = hex(16); return login(u); }
        User u = newUser(type);
        return bindIdentity(u, id, type, nickname, head);
    }

    Object bindIdentity(User u, String id, int type, String nickname, String head) {
        if (id.endsWith(":null")) return err(BAD_PARAM, "missing credentials");
        for (User o : users) if (o != u && (id.equals(o.openid) || id.equals(o.phone))) return err(18400, "already bound to another account");
        if (id.startsWith("tel:")) u.phone = id; else u.openid = id;
        u.accounttype = type;
        if (nickname != null) u.nickname = nickname;
        if (head != null) u.head_portrait = head;
        if (u.nickname.isEmpty() && u.phone != null) u.nickname = u.phone.substring(4, 7) + "****" + u.phone.substring(11);
        return login(u);
    }

    Object changeBasic(User u, String title, String value) {
        if ("birthday".equals(title)) u.birthday = value;
        else if ("gender".equals(title) && value != null && value.matches("-?\\d+")) u.gender = Integer.parseInt(value);
        else return err(BAD_PARAM, "unknown info title");
        return ok();
    }

    Object changePhoto(User u, Req r) throws IOException {
        if (r.files.isEmpty()) return err(BAD_PARAM, "no image");
        String name = "avatar-" + u.uid + "-" + (++seq) + ".jpg";
        files.put(name, jpeg(crop(read(r.files.values().iterator().next()), 200, 200)));
        u.head_portrait = baseUrl() + "files/" + name;
        return ok("downurl", u.head_portrait);
    }

    Object update(Req r) {
        String v = r.s("app_version", "appVersion", "version", "softversion");
        if (v == null) return m("result", "-1", "description", "missing app_version");
        if (compareVersions(v.replaceAll("^[vV]", ""), updateVersion) >= 0) return m("result", "0");
        return m("result", "1", "download_url", baseUrl() + "files/update.apk", "description", updateDescription, "app_version", updateVersion, "md5", updateMd5);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    Object abTest() {
        long expiry = now() + 86400;
        return ok("url", baseUrl() + "wap_pay/cashier", "test_type", "a", "ab_test_type", "a",
                "ab_test_type_data", m("timetamp", expiry, "product_id", 366, "test_type_pattern", 1, "test_type", "a", "prefix", "", "window_width", 0, "window_height", 0, "page_discount", "", "page_type", "native"),
                "app_config", m("plan", Arrays.asList(m("packageId", 9999, "name", "单张电子照", "price", 388, "introduction", "单背景电子照"),
                        m("packageId", 9999, "name", "全部电子照", "price", 588, "introduction", "全部背景电子照"))),
                "window", m("width", 0, "height", 0));
    }

    // ---- sizes and photos ----

    Object photoSpecs(int tab, int pageSize) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : sizes) if (tab <= 0 || s.get("tab").equals(tab) || (tab == 1 && s.get("hot").equals(1))) out.add(s);
        return ok("data", out.subList(0, Math.min(out.size(), pageSize <= 0 ? 500 : pageSize)));
    }

    Object hotSizes() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : sizes)
            if (s.get("hot").equals(1)) {
                Map<String, Object> spec = new LinkedHashMap<>(s);
                spec.put("orderId", out.size() + 1);
                out.add(m("spec", spec));
            }
        return ok("data", out);
    }

    Map<String, Object> size(String spec) {
        for (Map<String, Object> s : sizes) if (String.valueOf(s.get("spec")).equals(spec)) return s;
        return null;
    }

    Object clothes() throws IOException {
        List<Object> man = new ArrayList<>(), women = new ArrayList<>();
        files.putIfAbsent("clothes.jpg", jpeg(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB)));
        for (int i = 1; i <= 4; i++) {
            man.add(m("link", baseUrl() + "files/clothes.jpg", "name", "男装" + i));
            women.add(m("link", baseUrl() + "files/clothes.jpg", "name", "女装" + i));
        }
        return ok("man", man, "women", women);
    }

    Object upload(Req r) throws IOException {
        byte[] file = r.files.get("photo_image");
        if (file == null) return err(BAD_PARAM, "no photo_image");
        BufferedImage src = read(file);
        if (src == null) return err(19020, "not an image");
        int id = ++seq;
        sources.put(id, src);
        return photoResult(id, r.s("photo_spec"), r.i("photo_width", 0), r.i("photo_height", 0));
    }

    Object resize(Req r) throws IOException {
        if (!sources.containsKey(r.i("source_id", -1))) return err(NOT_FOUND, "no such source");
        return photoResult(r.i("source_id", -1), r.s("photo_spec"), 0, 0);
    }

    Object dressing(Req r) throws IOException {
        if (!sources.containsKey(r.i("source_id", -1)) || r.s("clothes") == null) return err(BAD_PARAM, "no such source or clothes");
        return photoResult(r.i("source_id", -1), r.s("photo_spec"), r.i("photo_width", 0), r.i("photo_height", 0));
    }

    Object photoResult(int sourceId, String spec, int width, int height) throws IOException {
        Map<String, Object> s = size(spec);
        if (s != null && (width <= 0 || height <= 0)) {
            width = (Integer) s.get("width");
            height = (Integer) s.get("height");
        }
        if (width <= 0 || height <= 0 || width > 5000 || height > 5000) return err(BAD_PARAM, "unknown spec and no size");
        String name = "photo-" + sourceId + "-" + (++seq) + ".jpg";
        files.put(name, jpeg(crop(sources.get(sourceId), width, height)));
        return ok("source_id", sourceId, "photo_spec", s == null ? 0 : s.get("spec"), "photo_image", baseUrl() + "files/" + name, "photo_size", Arrays.asList(width, height));
    }

    static BufferedImage read(byte[] data) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(data));
    }

    static BufferedImage crop(BufferedImage src, int w, int h) {
        double scale = Math.max((double) w / src.getWidth(), (double) h / src.getHeight());
        int sw = (int) Math.ceil(src.getWidth() * scale), sh = (int) Math.ceil(src.getHeight() * scale);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, (w - sw) / 2, (h - sh) / 2, sw, sh, Color.WHITE, null);
        g.dispose();
        return out;
    }

    static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    // ---- orders ----

    static String packName(int packageid) {
        switch (packageid) {
            case 705: return "包月会员";
            case 706: return "包季会员";
            case 736: return "包年会员";
            case 751: return "终身会员";
            default: return "证件照";
        }
    }

    Object orderParam(Req r, boolean subscribe) {
        String price = r.s("orderprice"), productid = r.s("productid"), packageid = r.s("packageid");
        if (price == null || productid == null || packageid == null) return err(BAD_PARAM, "missing product, price or package");
        try { Float.parseFloat(price); } catch (NumberFormatException e) { return err(BAD_PARAM, "bad price"); }
        String pack = "pp" + hex(12);
        packs.put(pack, Map.of("orderprice", price, "productid", productid, "packageid", packageid));
        return subscribe ? m("code", 1, "paypack", pack) : ok("paypack", pack);
    }

    Object appOrder(User u, Req r, boolean agreement) {
        Map<String, String> pack = packs.get(r.s("orderpackinfo"));
        if (agreement) {
            JsonObject info = r.s("agreementinfo") == null ? new JsonObject() : JsonParser.parseString(r.s("agreementinfo")).getAsJsonObject();
            pack = Map.of("orderprice", info.has("renew_price") ? info.get("renew_price").getAsString() : "0", "productid", "366", "packageid", "736");
        }
        if (pack == null) return err(BAD_PARAM, "unknown orderpackinfo");
        Order o = r.s("orderno") == null ? null : orders.get(r.s("orderno"));
        if (o != null && (!o.account.equals(u.username) || o.status == 2 || o.cancelled)) return err(BAD_PARAM, "order can't be paid");
        if (o == null) {
            o = new Order();
            o.orderno = nextId();
            o.account = u.username;
            o.ordertime = now();
            orders.put(o.orderno, o);
        }
        o.amount = Float.parseFloat(pack.get("orderprice"));
        o.productid = Integer.parseInt(pack.get("productid"));
        o.packageid = Integer.parseInt(pack.get("packageid"));
        o.packname = packName(o.packageid);
        o.order_vip = o.packname.endsWith("会员") ? 1 : 0;
        o.paymethod = agreement ? "alipay" : r.s("paymethod");
        if (r.s("memprofile") != null) o.memprofile = r.s("memprofile");
        // The string has no sign or sign_type, which Alipay's app-pay order strings carry. The
        // WeChat fields' sign is only an MD5 of order number and amount, not WeChat Pay's
        // signature, so neither payment SDK would accept these.
        String gateway = String.format("app_id=local&method=alipay.trade.app.pay&out_trade_no=%s&total_amount=%.2f&subject=%s", o.orderno, o.amount, o.packname);
        if (agreement) return ok("orderno", o.orderno, "paygateway", gateway, "agreementno", "ag" + o.orderno);
        return ok("orderno", o.orderno, "paygateway", gateway, "payappurl", m("appid", "local", "partnerid", "local", "prepayid", "wx" + o.orderno,
                "package", "Sign=WXPay", "noncestr", hex(8), "timestamp", now(), "sign", md5((o.orderno + o.amount).getBytes(StandardCharsets.UTF_8))));
    }

    Object virtualOrder(User u, Req r) {
        userInfo(u);
        if (u.vip == 0) return err(18120, "not a VIP member");
        Order o = new Order();
        o.orderno = nextId();
        o.account = u.username;
        o.ordertime = o.paytime = now();
        o.status = 2;
        o.productid = r.i("productid", 366);
        o.packageid = r.i("packageid", 9999);
        o.packname = packName(o.packageid);
        o.order_vip = 1;
        o.paymethod = r.s("paymethod");
        o.memprofile = r.s("memprofile");
        orders.put(o.orderno, o);
        u.previews++;
        return ok("orderno", o.orderno);
    }

    Order order(User u, Req r) {
        Order o = orders.get(r.s("orderno"));
        return o != null && o.account.equals(u.username) ? o : null;
    }

    Object multiUpload(User u, Req r) {
        Order o = order(u, r);
        if (o == null) return err(NOT_FOUND, "no such order");
        o.order_type = r.i("order_type", 1);
        o.photos.clear();
        for (int i = 0; r.files.containsKey("photos[" + i + "][photo_image]"); i++) {
            String k = "photos[" + i + "][", name = o.orderno + "-" + i + ".jpg";
            files.put(name, r.files.get(k + "photo_image]"));
            o.photos.add(m("photo_image", baseUrl() + "files/" + name, "photo_spec", r.i(k + "photo_spec]", 0), "photo_id", String.valueOf(++seq),
                    "photo_name", r.s(k + "photo_name]"), "photo_bk", r.s(k + "photo_bk]"), "photo_bk_type", 0, "photo_width", r.i(k + "photo_width]", 0),
                    "photo_height", r.i(k + "photo_height]", 0), "photo_clothes", r.i("photo_clothes", 0), "photo_print", r.i(k + "photo_print]", 1)));
        }
        if (o.photos.isEmpty()) return err(BAD_PARAM, "no photos");
        Map<String, Object> first = o.photos.get(0);
        o.photo_image = (String) first.get("photo_image");
        o.photo_spec = String.valueOf(first.get("photo_spec"));
        o.photo_bk = String.valueOf(first.get("photo_bk"));
        if (o.order_type == 3) {
            for (Map<String, Object> a : addressBook(u)) if (a.get("id").equals(r.i("address_id", 0))) o.address = new LinkedHashMap<>(a);
            if (o.address == null) return err(BAD_PARAM, "no such address");
            o.express = m("express_name", "", "express_no", "", "express_status", 0, "express_time", 0);
        }
        return ok("orderno", o.orderno);
    }

    Object retryOrder(User u, Req r) {
        Order o = order(u, r), old = orders.get(r.s("retry_orderno"));
        if (o == null || old == null || !old.account.equals(u.username)) return err(NOT_FOUND, "no such order");
        o.order_type = old.order_type;
        o.photos = new ArrayList<>(old.photos);
        o.photo_image = old.photo_image;
        o.photo_spec = old.photo_spec;
        o.photo_bk = old.photo_bk;
        o.address = old.address;
        if (old.express != null) o.express = m("express_name", "", "express_no", "", "express_status", 0, "express_time", 0);
        return ok("orderno", o.orderno);
    }

    Object cancel(User u, Req r) {
        Order o = order(u, r);
        if (o == null || o.cancelled) return err(NOT_FOUND, "no such order");
        if (o.status == 2) return err(BAD_PARAM, "paid orders can't be cancelled");
        o.cancelled = true;
        return ok();
    }

    Map<String, Object> orderBean(Order o) {
        return m("orderno", o.orderno, "paymethod", o.paymethod, "softname", "安卓证照拍", "status", o.status, "is_overdue", o.status == 1 && now() - o.ordertime >= 1200 ? 1 : 0,
                "amount", o.amount, "ordertime", o.ordertime, "paytime", o.paytime, "productid", o.productid, "order_type", o.order_type, "order_vip", o.order_vip,
                "photo_image", o.photo_image, "photo_spec", o.photo_spec, "photo_bk", o.photo_bk, "express", o.express, "address", o.address, "photos", o.photos);
    }

    Object orderList(User u, Req r, boolean print) {
        int querytype = r.i("querytype", 0), page = Math.max(0, r.i("page", 0)), pagesize = r.i("pagesize", 99);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Order o : orders.values())
            if (o.account.equals(u.username) && !o.cancelled && o.order_type != 0 && (o.order_type == 3) == print && (querytype == 0 || o.status == querytype))
                all.add(0, orderBean(o));
        if (pagesize <= 0) pagesize = 99;
        int from = Math.min(all.size(), page * pagesize);
        return ok("ordercount", all.size(), "pagecount", (all.size() + pagesize - 1) / pagesize, "orderlist", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pagesize))));
    }

    Object memOrders(User u, int querytype) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values())
            if (o.account.equals(u.username) && !o.cancelled && (querytype == 0 || o.status == querytype))
                list.add(0, m("orderno", o.orderno, "paymethod", o.paymethod, "softname", "安卓证照拍", "packname", o.packname, "status", o.status, "amount", o.amount,
                        "ordertime", o.ordertime, "paytime", o.paytime, "productid", o.productid, "packageid", o.packageid, "userinfo", u.username, "refundtime", 0));
        return ok("ordercount", list.size(), "pagecount", 1, "orderlist", list);
    }

    Object confirm(User u, Req r) {
        Order o = order(u, r);
        if (o == null || o.express == null || o.status != 2) return err(NOT_FOUND, "no such paid print order");
        o.express.put("express_status", 2);
        o.express.put("express_time", now());
        return ok();
    }

    Object composePhoto(User u, String photoId) {
        for (Order o : orders.values())
            if (o.account.equals(u.username)) for (Map<String, Object> p : o.photos) if (p.get("photo_id").equals(photoId)) return ok("photo_image", p.get("photo_image"));
        return err(NOT_FOUND, "no such photo");
    }

    // ---- addresses ----

    List<Map<String, Object>> addressBook(User u) {
        return addresses.computeIfAbsent(u.username, k -> new ArrayList<>());
    }

    Object saveAddress(User u, Req r) {
        String name = r.s("contact_name"), mobile = r.s("contact_mobile"), city = r.s("address_city"), detail = r.s("address_detail");
        if (name == null || mobile == null || city == null || detail == null) return err(BAD_PARAM, "missing address fields");
        int id = r.i("address_id", 0);
        Map<String, Object> a = null;
        for (Map<String, Object> x : addressBook(u)) if (x.get("id").equals(id)) a = x;
        if (id > 0 && a == null) return err(NOT_FOUND, "no such address");
        if (a == null) {
            a = m("id", ++seq);
            addressBook(u).add(0, a);
        }
        a.putAll(m("contact_name", name, "contact_mobile", mobile, "address_city", city, "address_detail", detail, "is_default", 0));
        if (r.i("is_default", 0) == 1) setDefault(u, (Integer) a.get("id"));
        return ok("address_id", a.get("id"));
    }

    Object setDefault(User u, int id) {
        boolean found = false;
        for (Map<String, Object> a : addressBook(u)) found |= id == (Integer) a.get("id");
        if (!found) return err(NOT_FOUND, "no such address");
        for (Map<String, Object> a : addressBook(u)) a.put("is_default", id == (Integer) a.get("id") ? 1 : 0);
        return ok();
    }
}
