/*
 * Keeps, for each product key, a primary host, a backup host and a verification marker, and picks
 * a reachable host for each requested key by probing both hosts in parallel. Callers choose keys
 * with setDomainTargets, may add headers or change HTTPS mode, then call startDomainTest. Results
 * land in mDomainsTested, keyed by the enum ordinal, and are read through getDomainUrl once the
 * listener fires. Each probe is a HEAD request on a cached thread pool, and a CyclicBarrier sized
 * to the number of probes fires the listener after all of them finish. A capture.server system
 * property sends every host to one plain-HTTP server.
 */
package com.bravotra.domain;

import android.util.Pair;
import android.util.SparseArray;

import app.common.rx.util.RxHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 域名管理器 (DomainManager)
 *
 * 单例模式，管理多个产品的域名列表和域名可用性测试。
 * 支持多个备用域名，自动选择可用域名用于API请求。
 *
 * 功能：
 * 1. 管理多个产品的域名列表
 * 2. 并发测试域名可用性
 * 3. 支持自定义验证方式（HEAD请求、健康检查等）
 * 4. 支持HTTPS域名
 */
public enum DomainManager {
    INSTANCE;

    // 服务端验证标识：STR_X_MACHINE_ID 之外的标识只校验响应码 200
    public static final String STR_NO_HEALTH = "-1";
    public static final String STR_NO_HEAD = "-2";
    public static final String STR_NULL = "-3";
    /**
     * With this marker the probe path becomes /health, and the x-machineid response header must
     * equal this same string exactly.
     */
    public static final String STR_X_MACHINE_ID = "20-201"; // 使用/health健康检查接口，并校验 x-machineid 响应头

    // 请求超时时长(秒)
    public final int DEFAULT_TIMEOUT = 2;

    // 多产品域名列表
    public final SparseArray<ArrayList<String>> mDomains = new SparseArray<>();

    // 调用者指定的测试域名
    public final ArrayList<Domain> mDomainsTarget = new ArrayList<>();

    // 域名测试结果 <域名地址, 是否验证可用>
    public final ConcurrentHashMap<Integer, Pair<String, Boolean>> mDomainsTested = new ConcurrentHashMap<>();
    /**
     * Replaced on every startDomainTest call; the previous pool gets shutdown(), which still lets
     * its already submitted probes run.
     */
    public ExecutorService cachedThreadTool;
    /**
     * Built lazily by the first HTTPS probe, then shared by the other probes of the same run; it
     * is reset to null at the start of each run.
     */
    public SSLSocketFactory sslSocketFactory;
    /**
     * Applied after X-Domain on every probe, so an entry keyed "X-Domain" replaces the host value.
     */
    public final Map<String, String> headers = new HashMap<>();

    // 是否是 HTTPS 请求
    public boolean isHttps = true;

    /**
     * 可测试的域名
     */
    public enum Domain {
        /**
         * A constant's ordinal is its key in both mDomains and mDomainsTested, and the constructor
         * registers a list for every constant.
         */
        app_xunjiepdf_com,
        xunjieoss_xunjiepdf_com,
        h5_daotudashi_com,
        user_api_hudunsoft_com,
        voice_xunjiepdf_com,
        tj_huduntech_com,
        kuaishouapi_yiyongcad_com,
        wallpaper_yiyongcad_com,
        iconvert_api_xunjietupian_com,
        videoeditor_yiyongcad_com,
        certificate_yiyongcad_com,
        vesystem_pptbest_com,
        aesystem_pptbest_com,
        pesystem_pptbest_com,
        paper_xunjiepdf_com,
        www_xunjiepdf_com,
        www_xunjieshipin_com,
        logo_haidongxinxi_com,
        tj2_sjhfrj_com,
        xiaomaai_nnxieli_com,
        clip_video_yiyongcad_com,
    }

    DomainManager(){
        // 初始化各产品的域名列表：主域名、备用域名、验证标识
        Domain app_xunjiepdf_com = Domain.app_xunjiepdf_com;
        // Each list is [primary, backup, marker]; startDomainTest expects exactly two hosts before
        // the marker because it counts two probes per target.
        mDomains.append(app_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("app.alpha.example", "app2.backup.example", STR_X_MACHINE_ID)));
        Domain xunjieoss_xunjiepdf_com = Domain.xunjieoss_xunjiepdf_com;
        mDomains.append(xunjieoss_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("oss.alpha.example", "oss2.backup.example", STR_X_MACHINE_ID)));
        Domain h5_daotudashi_com = Domain.h5_daotudashi_com;
        mDomains.append(h5_daotudashi_com.ordinal(), new ArrayList<>(Arrays.asList("h5.bravo.example", "api2.backup.example", STR_X_MACHINE_ID)));
        Domain user_api_hudunsoft_com = Domain.user_api_hudunsoft_com;
        mDomains.append(user_api_hudunsoft_com.ordinal(), new ArrayList<>(Arrays.asList("user.api.charlie.example", "user2.backup.example", STR_X_MACHINE_ID)));
        Domain voice_xunjiepdf_com = Domain.voice_xunjiepdf_com;
        mDomains.append(voice_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("voice.alpha.example", "voice2.backup.example", STR_X_MACHINE_ID)));
        Domain tj_huduntech_com = Domain.tj_huduntech_com;
        mDomains.append(tj_huduntech_com.ordinal(), new ArrayList<>(Arrays.asList("tj.delta.example", "tj2.backup.example", STR_NO_HEALTH)));
        Domain kuaishouapi_yiyongcad_com = Domain.kuaishouapi_yiyongcad_com;
        mDomains.append(kuaishouapi_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList("kuaishouapi.echo.example", "kuaishouapi2.backup.example", STR_NO_HEAD)));
        Domain wallpaper_yiyongcad_com = Domain.wallpaper_yiyongcad_com;
        mDomains.append(wallpaper_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList("wallpaper.echo.example", "wallpaper.backup.example", STR_X_MACHINE_ID)));
        Domain iconvert_api_xunjietupian_com = Domain.iconvert_api_xunjietupian_com;
        mDomains.append(iconvert_api_xunjietupian_com.ordinal(), new ArrayList<>(Arrays.asList("iconvert-api.foxtrot.example", "iconvert-api.backup.example", STR_X_MACHINE_ID)));
        Domain videoeditor_yiyongcad_com = Domain.videoeditor_yiyongcad_com;
        mDomains.append(videoeditor_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList("videoeditor.echo.example", "videoeditor.backup.example", STR_X_MACHINE_ID)));
        Domain certificate_yiyongcad_com = Domain.certificate_yiyongcad_com;
        mDomains.append(certificate_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList("certificate.echo.example", "certificate.backup.example", STR_X_MACHINE_ID)));
        Domain vesystem_pptbest_com = Domain.vesystem_pptbest_com;
        mDomains.append(vesystem_pptbest_com.ordinal(), new ArrayList<>(Arrays.asList("vesystem.golf.example", "vesystem.backup.example", STR_X_MACHINE_ID)));
        Domain aesystem_pptbest_com = Domain.aesystem_pptbest_com;
        mDomains.append(aesystem_pptbest_com.ordinal(), new ArrayList<>(Arrays.asList("aesystem.golf.example", "aesystem.backup.example", STR_X_MACHINE_ID)));
        Domain pesystem_pptbest_com = Domain.pesystem_pptbest_com;
        mDomains.append(pesystem_pptbest_com.ordinal(), new ArrayList<>(Arrays.asList("pesystem.golf.example", "pesystem.backup.example", STR_X_MACHINE_ID)));
        Domain paper_xunjiepdf_com = Domain.paper_xunjiepdf_com;
        mDomains.append(paper_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("paper.alpha.example", "paper.backup.example", STR_NULL)));
        Domain www_xunjiepdf_com = Domain.www_xunjiepdf_com;
        mDomains.append(www_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("www.alpha.example", "wwwalpha.backup.example", STR_X_MACHINE_ID)));
        Domain www_xunjieshipin_com = Domain.www_xunjieshipin_com;
        mDomains.append(www_xunjieshipin_com.ordinal(), new ArrayList<>(Arrays.asList("www.hotel.example", "wwwhotel.backup.example", STR_X_MACHINE_ID)));
        Domain logo_haidongxinxi_com = Domain.logo_haidongxinxi_com;
        mDomains.append(logo_haidongxinxi_com.ordinal(), new ArrayList<>(Arrays.asList("logo.india.example", "logo.backup.example", STR_X_MACHINE_ID)));
        Domain tj2_sjhfrj_com = Domain.tj2_sjhfrj_com;
        mDomains.append(tj2_sjhfrj_com.ordinal(), new ArrayList<>(Arrays.asList("tj2.juliet.example", "tj2juliet.backup.example", STR_X_MACHINE_ID)));
        Domain xiaomaai_nnxieli_com = Domain.xiaomaai_nnxieli_com;
        mDomains.append(xiaomaai_nnxieli_com.ordinal(), new ArrayList<>(Arrays.asList("ai.kilo.example", "ai.backup.example", STR_X_MACHINE_ID)));
        Domain clip_video_yiyongcad_com = Domain.clip_video_yiyongcad_com;
        mDomains.append(clip_video_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList("clip-video.echo.example", "clip-video.backup.example", STR_X_MACHINE_ID)));
        // -Dcapture.server=<url>: a local server over plain HTTP stands for every host (see AppDomains).
        String localServer = System.getProperty("capture.server");
        if (localServer != null) {
            isHttps = false;
            String host = localServer.replaceFirst("^https?://", "").replaceAll("/+$", "");
            for (int i = 0; i < mDomains.size(); i++) {
                mDomains.valueAt(i).set(0, host);
                mDomains.valueAt(i).set(1, host);
            }
        }
    }

    /**
     * 添加通用请求头
     * @param key 请求头名称
     * @param value 请求头值
     */
    public void addHeader(String key, String value){
        headers.put(key, value);
    }

    /**
     * 获取指定域名最终测试出来的可用域名
     * @param domain 域名
     * @return 返回-> Pair (地址, 是否验证可用)
     */
    public Pair<String, Boolean> getDomainUrl(Domain domain){
        // Returns null until a probe of this run has stored a result, and for domains not among
        // the current targets.
        return mDomainsTested.get(domain.ordinal());
    }

    /**
     * 设置测试域名
     */
    public void setDomainTargets(Domain... domains) {
        // Replaces the earlier targets rather than adding to them; a duplicate stays in the list
        // and gets its own two probes.
        mDomainsTarget.clear();
        Collections.addAll(mDomainsTarget, domains);
    }

    /**
     * 设置是否为 HTTPS 请求
     */
    public void setHttps(boolean https) {
        // While capture.server is set, HTTPS stays off even if the caller passes true.
        isHttps = https && System.getProperty("capture.server") == null;
    }


    /**
     * 开始测试域名
     * @param listener 测试完成回调
     */
    public void startDomainTest(final OnDomainTestFinishListener listener){
        startDomainTest(DEFAULT_TIMEOUT, listener);
    }

    /**
     * 开始测试域名
     * @param timeout 连接超时(秒)
     * @param listener 测试完成回调
     */
    public void startDomainTest(final int timeout, final OnDomainTestFinishListener listener){

        // Results are cleared only after the old pool is shut down, but probes still running from
        // a previous run can still write into the cleared map.
        if(cachedThreadTool != null && !cachedThreadTool.isShutdown()){
            cachedThreadTool.shutdown();
        }
        mDomainsTested.clear();
        sslSocketFactory = null;
        cachedThreadTool = Executors.newCachedThreadPool();
        // With no targets the listener is called at once on the caller's thread, and no barrier is
        // built.
        if(mDomainsTarget.isEmpty()){
            if(listener != null)listener.onFinish();
            return;
        }
        // 每组两个域名，全部测试完成后回调
        CyclicBarrier cyclicBarrier = new CyclicBarrier(mDomainsTarget.size() * 2,new Runnable() {
            // The barrier action runs once, on the pool thread of the last probe to reach await,
            // so onFinish is not called on the caller's thread.
            @Override
            public void run() {
                if(listener != null)listener.onFinish();
            }
        });
        for(int targetIndex = 0; targetIndex < mDomainsTarget.size(); targetIndex ++){
            // 拿到 对应的 Domain 及其域名列表
            final Domain target = mDomainsTarget.get(targetIndex);
            final ArrayList<String> domains = mDomains.get(target.ordinal());
            // 获取验证标识
            final String verify = domains.get(domains.size() - 1);
            // 同组 域名
            for(int i = 0; i < domains.size() - 1; i ++){
                // index 0 is the primary host and index 1 the backup; index and url are copied
                // into finals for the anonymous Runnable.
                final int index = i;
                String urlTui = (this.isHttps ? "https://" : "http://") + domains.get(i);
                final String url = urlTui;
                cachedThreadTool.submit(new Runnable() {
                    @Override
                    public void run() {
                        // A passing primary (index 0) overwrites any earlier result, while a
                        // passing backup is stored only if nothing is stored yet. When the backup
                        // fails, a fallback of the primary URL with false is stored only if the
                        // slot is empty. Example: primary down and backup up gives (backup URL,
                        // true); both down gives (primary URL, false).
                        if(isDomainValid(url, domains.get(index), verify, timeout)){
                            if(mDomainsTested.get(target.ordinal()) == null){
                                mDomainsTested.put(target.ordinal(), new Pair<String, Boolean>(url, true));
                            }else if(index == 0) {
                                mDomainsTested.put(target.ordinal(), new Pair<String, Boolean>(url, true));
                            }
                        }else if(domains.size() - 2 == index){
                            mDomainsTested.putIfAbsent(target.ordinal(), new Pair<String, Boolean>((isHttps ? "https://" : "http://") + domains.get(0), false));
                        }

                        // Every probe reaches await, pass or fail, so the barrier trips only after
                        // all 2 × targets probes end; if it breaks or is interrupted, the error is
                        // printed and onFinish is not called.
                        try {
                            cyclicBarrier.await();
                        } catch (BrokenBarrierException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * url is the scheme plus host, and domain is the bare host sent as X-Domain. The result is
     * true only when the checks for verify pass.
     */
    private boolean isDomainValid(String url, String domain, String verify, int timeOut){
        boolean ret = false;
        int responseCode;
        HttpURLConnection connection = null;
        if(STR_X_MACHINE_ID.equals(verify)){
            url = RxHelper.concat(url, "/health");
        }
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The timeout is given in seconds, so 2 becomes 2000 ms. Both the connect and read
            // phases are bounded.
            connection.setConnectTimeout(timeOut * 1000);
            connection.setReadTimeout(timeOut * 1000);
            // HEAD is used because only the status code and headers are read.
            connection.setRequestMethod("HEAD");
            // 设置请求头
            connection.setRequestProperty("X-Domain", domain);
            if(connection instanceof HttpsURLConnection) {
                // Passing null key and trust managers to init makes the context use the platform
                // defaults.
                if (sslSocketFactory == null) {
                    // 使用系统默认的证书校验
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, null, new SecureRandom());
                    sslSocketFactory = sslContext.getSocketFactory();
                }
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            for(Map.Entry<String, String> header : headers.entrySet()){
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Any exception here, such as a malformed URL, a timeout or a TLS or IO error, skips
            // the checks and leaves ret false.
            connection.connect();
            responseCode = connection.getResponseCode();
            if(STR_X_MACHINE_ID.equals(verify)){
                String header = connection.getHeaderField("x-machineid");
                // Example: status 200 with x-machineid "20-201" passes; status 200 without the
                // header, or status 503, fails.
                ret = 200 == responseCode && header != null && header.equals(verify);
            }else{
                ret = 200 == responseCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(connection != null){
                // The connection is dropped whether the probe passed, failed or threw.
                connection.disconnect();
            }
        }
        return ret;
    }

    /**
     * 测试域名是否可以用 回调
     */
    public interface OnDomainTestFinishListener{
        /**
         * Called once per run after every probe has finished, or straight away when no targets are
         * set; results should be read through getDomainUrl from here.
         */
        void onFinish();
    }
}
