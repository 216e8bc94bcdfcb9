/*
 * Builds and holds a single analytics tracker that turns app events into Sensors Data SDK calls.
 * createInstance stores the UrlManager, creates a SensorsTrackerImpl and runs its init, which
 * starts the SDK with the test or production URL and registers device and locale super properties.
 * In debug mode the raw implementation is published; otherwise it is wrapped in
 * SensorsTrackerWrapper, which catches and prints the exceptions of most calls. Each track method
 * builds a JSONObject from the caller's context properties and the fields that are present, sends
 * it with track, and logs it when TrackLogger is in debug mode. Activation, order and successful
 * payment may also send ad attribution through SensorsAdAction, and login starts an area request
 * whose answer comes back through handleMessage.
 */
package com.solnero.sensors;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solnero.sensors.action.SensorsAdAction;
import com.solnero.sensors.action.SensorsProfileAction;
import com.solnero.sensors.bean.HdCashier;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdEvent;
import com.solnero.sensors.bean.HdEventRefund;
import com.solnero.sensors.bean.HdEventRenew;
import com.solnero.sensors.bean.HdEventUnsubs;
import com.solnero.sensors.bean.HdFile;
import com.solnero.sensors.bean.HdLoginResult;
import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.bean.HdNotifyPlatform;
import com.solnero.sensors.bean.HdOrder;
import com.solnero.sensors.bean.HdPayment;
import com.solnero.sensors.bean.HdPaymentResult;
import com.solnero.sensors.bean.HdShare;
import com.solnero.sensors.bean.HdSubsResult;
import com.solnero.sensors.bean.HdTaskResult;
import com.solnero.sensors.bean.HdView;
import com.solnero.sensors.bean.ProfileActivity;
import com.solnero.sensors.bean.ProfileLaunch;
import com.solnero.sensors.bean.ProfileLogin;
import com.solnero.sensors.bean.ProfilePayment;
import com.solnero.sensors.bean.SensorNotification;
import com.solnero.sensors.bean.SensorsUserProfile;
import com.solnero.sensors.inter.OCPCCallBack;
import com.solnero.sensors.net.SensorsHttpRequest;
import com.solnero.sensors.utils.AppFrontBackHelper;
import com.solnero.sensors.utils.ChannelUtil;
import com.solnero.sensors.utils.SensorsSystemUtil;
import com.solnero.sensors.utils.SensorsThreadPoolWrapper;
import com.solnero.sensors.utils.SensorsUtil;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Locale;

import org.json.JSONObject;

public class SensorsTrackerFactory {

    /**
     * Null until one of the createInstance overloads runs. In debug mode it holds the
     * SensorsTrackerImpl itself, so checked exceptions reach callers; otherwise it holds a
     * SensorsTrackerWrapper around that implementation.
     */
    public static SensorsTracker sensorsTracker;
    /**
     * Starts as a default UrlManager and is replaced by createInstance before the tracker is
     * initialised, because initSensorsSDK picks the test or production URL from this field through
     * getUrlManager.
     */
    public static UrlManager urlManager = new UrlManager();

    /**
     * Order matters here. The manager is stored before init so that the SDK start reads it. The
     * static tracker is assigned only after init returns, so a throwing init leaves the previous
     * tracker in place and passes the exception to the caller. In this overload SDK logging
     * follows the debug flag.
     */
    public static void createInstance(Context context,
                                      boolean debug, UrlManager mUrlManager) throws Exception {
        urlManager = mUrlManager;
        SensorsTrackerImpl sensorsTracker = new SensorsTrackerImpl();
        sensorsTracker.init(context, debug, mUrlManager.getServiceTestUrl());
        // With debug true, exceptions from track calls reach the caller. Otherwise the wrapper
        // catches and prints them, except those from trackOAID.
        if (debug) {
            SensorsTrackerFactory.sensorsTracker = sensorsTracker;
        } else {
            SensorsTrackerFactory.sensorsTracker = new SensorsTrackerWrapper(sensorsTracker);
        }
    }

    /**
     * Follows the same sequence as the other overload, except that SDK console logging is set by
     * enableLog independently of debug. For example, debug false with enableLog true starts the
     * SDK on the production URL with logging on.
     */
    public static void createInstance(Context context,
                                      boolean debug, UrlManager mUrlManager,
                                      boolean enableLog) throws Exception {
        urlManager = mUrlManager;
        SensorsTrackerImpl sensorsTracker = new SensorsTrackerImpl();
        sensorsTracker.init(context, debug, mUrlManager.getServiceTestUrl(), enableLog);
        if (debug) {
            SensorsTrackerFactory.sensorsTracker = sensorsTracker;
        } else {
            SensorsTrackerFactory.sensorsTracker = new SensorsTrackerWrapper(sensorsTracker);
        }
    }

    /**
     * Returns null if called before createInstance, so initialisation has to come first.
     */
    public static SensorsTracker getSensorsTracker() {
        return sensorsTracker;
    }

    /**
     * Returns the manager last stored by createInstance, or the default one created with the
     * class.
     */
    public static UrlManager getUrlManager() {
        return urlManager;
    }

    /**
     * Holds the device, app and channel identifiers collected during init and activation, plus
     * profile holders that are reused across calls. It is also a Handler.Callback, so the area
     * request started by trackLogin can report back into handleMessage. The constructor is
     * private, so instances come only from createInstance.
     */
    public static class SensorsTrackerImpl implements SensorsTracker, Handler.Callback {
        /**
         * Set by trackLogin and read later by handleMessage when the area result arrives, so the
         * profile update uses whichever user logged in most recently.
         */
        public SensorsUserProfile sensorsUser;
        /**
         * Each profile holder is created in init and reset with setNullValue at the start of the
         * call that fills it, so values from an earlier call do not carry into the next profile
         * update.
         */
        public ProfileActivity profileActivity;
        public ProfileLaunch profileLaunch;
        public ProfileLogin profileLogin;
        public ProfilePayment profilePayment;
        /**
         * Assigned at the end of initCommonAttribute. Methods that read preferences or system
         * values through it need init to have completed.
         */
        public Context applicationContext;
        /**
         * Empty until trackOAID runs. Activation, order and payment attribution send whatever
         * value is here at that moment, so calling trackOAID before trackActivity puts the OAID
         * into the activation data.
         */
        public String oaid = "";
        /**
         * Read once in initCommonAttribute and reused as both the android_id and the hd_device_id
         * values.
         */
        public String android_id;
        public String hd_app_id;
        public String app_version;
        /**
         * Filled by trackActivity. Order and payment attribution reuse it, so before any
         * activation they pass null.
         */
        public String hd_app_store;
        /**
         * Copied from the debug flag in init and forwarded to every sendOCPC call.
         */
        public boolean adsAnalysisMode = false;
        /**
         * Gates every ad attribution send. It stays false until isOpenAdsAnalysMode(true) is
         * called.
         */
        public boolean isOpenAdsAnalysMode = false;
        public String productId;

        private SensorsTrackerImpl() {
        }

        @Override
        public TrackLogger getTrackLogger() {
            // Both the implementation and the wrapper hand out the same TrackLogger singleton.
            return TrackLogger.getInstance();
        }

        private String getAndroidId(Context context) {
            return SensorsUtil.getAndroidId(context);
        }

        /**
         * Registers super properties that the SDK attaches to every later event: fixed tracking
         * type, platform and SDK labels, package name, version name, the Android ID under two
         * keys, and the default locale. For a device in locale zh_CN the values are language zh,
         * country CN and locale zh_CN. With language en and an empty country the locale becomes
         * en_.
         */
        private void initCommonAttribute(Context applicationContext) throws Exception {
            JSONObject properties = new JSONObject();
            properties.put("hd_track_type", "Client");
            properties.put("hd_app_platform", "Android");
            hd_app_id = SensorsUtil.getPackageName(applicationContext);
            properties.put("hd_app_id", hd_app_id);
            app_version = SensorsUtil.getVersionName(applicationContext);
            properties.put("$app_version", app_version);
            //android_id
            android_id = getAndroidId(applicationContext);
            properties.put("android_id", android_id);
            //设备ID
            properties.put("hd_device_id", android_id);
            properties.put("hd_sdk", "AndroidJava");
            properties.put("hd_sdk_version", "3.3");
            String hd_l10n_language = Locale.getDefault().getLanguage();
            String hd_l10n_country = Locale.getDefault().getCountry();
            // The locale string is joined by hand, so it always has the form language, underscore,
            // country, even when the country is empty.
            String hd_l10n_locale = hd_l10n_language.concat("_").concat(hd_l10n_country);
            properties.put("hd_l10n_language", hd_l10n_language);
            properties.put("hd_l10n_country", hd_l10n_country);
            properties.put("hd_l10n_locale", hd_l10n_locale);
            // Needs the SDK to be started first, which is why init calls initSensorsSDK before
            // this method.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
            // Set last, so if any earlier put or lookup throws, applicationContext stays null.
            this.applicationContext = applicationContext;
        }

        /**
         * Gives TrackLogger the application context and the debug flag, then starts the SDK. The
         * URL is the test URL in debug mode and the production URL otherwise, both taken from the
         * factory's urlManager. Auto-tracking uses the value described in the comment below, crash
         * tracking is on, and SDK logging follows debugMode.
         */
        private void initSensorsSDK(Context context, boolean debugMode, String consumerUrl) {
            //设置Context与debugMode，以启用内部功能
            TrackLogger.getInstance().setContext(context.getApplicationContext());
            TrackLogger.getInstance().setDebugMode(debugMode);

            SAConfigOptions saConfigOptions;
            if (debugMode) {
                saConfigOptions = new SAConfigOptions(SensorsTrackerFactory.getUrlManager().getServiceTestUrl());
            } else {
                saConfigOptions = new SAConfigOptions(SensorsTrackerFactory.getUrlManager().getServiceUrl());
            }
            //自动采集：启动、退出、点击、页面浏览
            saConfigOptions.setAutoTrackEventType(15)
                    .enableLog(debugMode)
                    .enableTrackAppCrash();

            // After this call SensorsDataAPI.sharedInstance serves the configured instance that
            // every track method uses.
            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        }

        /**
         * Identical to the other overload, except that SDK logging follows enableLog instead of
         * debugMode.
         */
        private void initSensorsSDK(Context context, boolean debugMode, String consumerUrl, boolean enableLog) {
            //设置Context与debugMode，以启用内部功能
            TrackLogger.getInstance().setContext(context.getApplicationContext());
            TrackLogger.getInstance().setDebugMode(debugMode);

            SAConfigOptions saConfigOptions;
            if (debugMode) {
                saConfigOptions = new SAConfigOptions(SensorsTrackerFactory.getUrlManager().getServiceTestUrl());
            } else {
                saConfigOptions = new SAConfigOptions(SensorsTrackerFactory.getUrlManager().getServiceUrl());
            }
            //自动采集：启动、退出、点击、页面浏览
            saConfigOptions.setAutoTrackEventType(15)
                    .enableLog(enableLog)
                    .enableTrackAppCrash();

            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        }

        /**
         * Creates fresh profile holders, starts the SDK, then registers the common attributes. The
         * order is required because initCommonAttribute uses SensorsDataAPI.sharedInstance, which
         * initSensorsSDK configures. Calling init again replaces the profile holders and registers
         * the same super properties again.
         */
        public void init(Context applicationContext,
                         boolean debugMode, String consumerUrl) throws Exception {
            // The ads analysis mode mirrors debugMode, so sendOCPC receives true exactly when the
            // SDK was started with the test URL.
            adsAnalysisMode = debugMode;
            profileActivity = new ProfileActivity();
            profileLaunch = new ProfileLaunch();
            profileLogin = new ProfileLogin();
            profilePayment = new ProfilePayment();
            initSensorsSDK(applicationContext, debugMode, consumerUrl);
            initCommonAttribute(applicationContext.getApplicationContext());
        }

        /**
         * Runs the same steps as the three-argument init and passes enableLog through to the SDK
         * configuration.
         */
        public void init(Context applicationContext,
                         boolean debugMode, String consumerUrl, boolean enableLog) throws Exception {
            adsAnalysisMode = debugMode;
            profileActivity = new ProfileActivity();
            profileLaunch = new ProfileLaunch();
            profileLogin = new ProfileLogin();
            profilePayment = new ProfilePayment();
            initSensorsSDK(applicationContext, debugMode, consumerUrl, enableLog);
            initCommonAttribute(applicationContext.getApplicationContext());
        }

        @Override
        public void isOpenAdsAnalysMode(boolean isOpenAdsAnalysMode) {
            this.isOpenAdsAnalysMode = isOpenAdsAnalysMode;
        }

        /**
         * 激活（注册事件）
         *
         * @param channel 渠道meta-data键名
         */
        @Override
        public void trackActivity(String channel,
                                  HdContextProperties hdContextProperties) throws Exception {
            // Delegates with page 0 and no callback.
            trackActivity(channel, 0, hdContextProperties);
        }

        @Override
        public void trackActivity(String channel, int page, HdContextProperties hdContextProperties) throws Exception {
            // Clears values left from a previous activation before setAttribute refills the holder
            // further down.
            profileActivity.setNullValue();
            //优先从ChannelUtil获取渠道，失败时读取meta-data
            String hd_app_store = ChannelUtil.getChannel(this.getTrackLogger().getContext());
            if (hd_app_store == null) {
                ApplicationInfo appinfo = TrackLogger.getInstance().getContext().getPackageManager()
                        .getApplicationInfo(TrackLogger.getInstance().getContext().getPackageName(), PackageManager.GET_META_DATA);
                // Bundle.getString returns null when the stored value is not a String, such as a
                // numeric channel value in the manifest. The next branch then reads the entry as
                // an Object and converts it with toString.
                hd_app_store = appinfo.metaData.getString(channel);
                if (hd_app_store == null || hd_app_store.isEmpty()) {
                    hd_app_store = appinfo.metaData.get(channel).toString();
                }
            }
            // Kept on the instance because order and payment attribution reuse it.
            this.hd_app_store = hd_app_store;

            JSONObject properties = new JSONObject();
            // Edition is derived from the channel, and the match is exact and case-sensitive.
            // Google gives overseas, while any other value, for example google or a domestic store
            // name, gives china.
            if ("Google".equals(hd_app_store)) {
                properties.put("hd_edition", "overseas");
            } else {
                properties.put("hd_edition", "china");
            }
            properties.put("hd_app_store", hd_app_store);
            // Registered before trackInstallation so that the install event and all later events
            // carry hd_edition and hd_app_store.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
            //埋点事件属性
            JSONObject activityProperties = new JSONObject();
            // Each event in this class sets $is_first_time to true before the caller's context
            // properties are merged in.
            activityProperties.put("$is_first_time", true);
            // Context properties for the Activity event are merged first. Keys put afterwards,
            // such as hd_app_store, overwrite any same-named key from the context, since
            // JSONObject.put replaces existing values.
            SensorsUtil.addAttributes(activityProperties, hdContextProperties.getEventProperties(HdEvent.Activity));
            activityProperties.put("hd_app_store", hd_app_store);
            //首次发送trackInstallation事件
            SensorsDataAPI.sharedInstance().trackInstallation(HdEvent.Activity.toString(), activityProperties);

            /**
             * 是否为广告回转数据
             */
            boolean isUtmSource = applicationContext.getSharedPreferences("sensors_hd_progress", Context.MODE_PRIVATE)
                    .getBoolean("hd_utm_source", false);
            // Attribution is sent only when ads analysis is switched on and the hd_utm_source
            // preference in sensors_hd_progress is not true; the preference reads false when it
            // was never written. The null argument sits where trackPayment passes the paid amount,
            // and 1 is the event code this method uses.
            if (isOpenAdsAnalysMode && !isUtmSource) {
                //发送广告归因数据
                SensorsAdAction.sendOCPC(applicationContext, android_id,
                        hd_app_id, oaid, null, app_version,
                        hd_app_store, "1", adsAnalysisMode, page);
            }

            //用户属性
            this.profileActivity.setAttribute("Android", SensorsSystemUtil.getAndroidVersion(),
                    SensorsSystemUtil.getDeviceBrand(), SensorsSystemUtil.getSystemModel(),
                    SensorsSystemUtil.getOperator(applicationContext), hd_app_store,
                    "Android", hd_app_id, app_version,
                    "", SensorsUtil.getIMEI(applicationContext),
                    android_id, oaid);
            //发送用户属性
            SensorsProfileAction.profileSetActivity(this.profileActivity);
            // Only the event properties are logged, and only in debug mode; the profile data is
            // not logged.
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("激活事件日志", activityProperties.toString());
            }
        }

        @Override
        public void trackActivity(String channel, OCPCCallBack callBack, HdContextProperties hdContextProperties) throws Exception {
            // Delegates with page 0 and keeps the callback.
            trackActivity(channel, 0, callBack, hdContextProperties);
        }

        @Override
        public void trackActivity(String channel, int page, OCPCCallBack callBack, HdContextProperties hdContextProperties) throws Exception {
            profileActivity.setNullValue();
            //优先从ChannelUtil获取渠道，失败时读取meta-data
            String hd_app_store = ChannelUtil.getChannel(this.getTrackLogger().getContext());
            if (hd_app_store == null) {
                ApplicationInfo appinfo = TrackLogger.getInstance().getContext().getPackageManager()
                        .getApplicationInfo(TrackLogger.getInstance().getContext().getPackageName(), PackageManager.GET_META_DATA);
                hd_app_store = appinfo.metaData.getString(channel);
                if (hd_app_store == null || hd_app_store.isEmpty()) {
                    hd_app_store = appinfo.metaData.get(channel).toString();
                }
            }
            this.hd_app_store = hd_app_store;

            JSONObject properties = new JSONObject();
            if ("Google".equals(hd_app_store)) {
                properties.put("hd_edition", "overseas");
            } else {
                properties.put("hd_edition", "china");
            }
            properties.put("hd_app_store", hd_app_store);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
            //埋点事件属性
            JSONObject activityProperties = new JSONObject();
            activityProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(activityProperties, hdContextProperties.getEventProperties(HdEvent.Activity));
            activityProperties.put("hd_app_store", hd_app_store);
            //首次发送trackInstallation事件
            SensorsDataAPI.sharedInstance().trackInstallation(HdEvent.Activity.toString(), activityProperties);

            /**
             * 是否为广告回转数据
             */
            boolean isUtmSource = applicationContext.getSharedPreferences("sensors_hd_progress", Context.MODE_PRIVATE)
                    .getBoolean("hd_utm_source", false);
            // When this condition is false the callback is not handed on, so nothing in this
            // method invokes it.
            if (isOpenAdsAnalysMode && !isUtmSource) {
                //发送广告归因数据
                SensorsAdAction.sendOCPC(applicationContext, android_id,
                        hd_app_id, oaid, null, app_version,
                        hd_app_store, "1", adsAnalysisMode, page, callBack);
            }

            //用户属性
            this.profileActivity.setAttribute("Android", SensorsSystemUtil.getAndroidVersion(),
                    SensorsSystemUtil.getDeviceBrand(), SensorsSystemUtil.getSystemModel(),
                    SensorsSystemUtil.getOperator(applicationContext), hd_app_store,
                    "Android", hd_app_id, app_version,
                    "", SensorsUtil.getIMEI(applicationContext),
                    android_id, oaid);
            //发送用户属性
            SensorsProfileAction.profileSetActivity(this.profileActivity);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("激活事件日志", activityProperties.toString());
            }
        }

        /**
         * 启动应用
         */
        @Override
        public void trackLaunch(Application application,
                                HdContextProperties hdContextProperties) {
            // Cleared once, when the listener is registered, not on each foreground event.
            // setAttribute inside onFront overwrites the fields every time the app comes to the
            // front.
            profileLaunch.setNullValue();
            // Each time the helper reports the app coming to the foreground, the listener tracks a
            // Launch event and sets the launch profile. Both time values get the current local
            // time, and the count is 1.
            new AppFrontBackHelper().register(application, new AppFrontBackHelper.OnAppStatusListener() {
                @Override
                public void onFront() {
                    // This runs later from the helper's callback, so exceptions here cannot reach
                    // trackLaunch's caller; they are caught and printed instead.
                    try {
                        JSONObject launchProperties = new JSONObject();
                        launchProperties.put("$is_first_time", true);
                        SensorsUtil.addAttributes(launchProperties, hdContextProperties.getEventProperties(HdEvent.Launch));
                        SensorsDataAPI.sharedInstance().track(HdEvent.Launch.toString(), launchProperties);
                        //全局属性
                        profileLaunch.setAttribute(SensorsUtil.getLocalDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                SensorsUtil.getLocalDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                1,
                                "");
                        // Sends the launch profile after setAttribute has filled it with the local
                        // time in the form yyyy-MM-dd HH:mm:ss.
                        SensorsProfileAction.profileLaunch(profileLaunch);
                        if (TrackLogger.getInstance().isDebugMode()) {
                            TrackLogger.getInstance().log("活跃度统计日志", launchProperties.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onBack() {
                }
            });
        }

        /**
         * 登录
         *
         * @param sensorsUser sensors用户信息
         * @param loginType   登录类型
         * @param loginId     账号
         * @param loginReason 登录原因
         * @param loginResult 登录结果
         */
        @Override
        public void trackLogin(SensorsUserProfile sensorsUser,
                               HdLoginType loginType,
                               String loginId,
                               String loginReason,
                               HdLoginResult loginResult,
                               HdContextProperties hdContextProperties) throws Exception {
            // Stored for handleMessage. At the end of this method the instance passes itself as
            // the Handler.Callback with code 1010101, and handleMessage matches that code before
            // it builds the user profile.
            this.sensorsUser = sensorsUser;
            // Cleared here but filled only later, in the handleMessage path through
            // doSensorsUserProfile.
            profileLogin.setNullValue();
            JSONObject loginProperties = new JSONObject();
            loginProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(loginProperties, hdContextProperties.getEventProperties(HdEvent.Login));
            // Each field goes in only when it is non-empty, so an empty uid, login id or reason
            // leaves that key out. loginType and loginResult are checked through their toString
            // output, so both must be non-null.
            if (!TextUtils.isEmpty(sensorsUser.getUid())) {
                loginProperties.put("hd_user_id", sensorsUser.getUid());
            }
            if (!TextUtils.isEmpty(loginType.toString())) {
                loginProperties.put("hd_type", loginType.toString());
            }
            if (!TextUtils.isEmpty(loginId)) {
                loginProperties.put("hd_login_id", loginId);
            }
            if (!TextUtils.isEmpty(loginReason)) {
                loginProperties.put("hd_reason", loginReason);
            }
            if (!TextUtils.isEmpty(loginResult.toString())) {
                loginProperties.put("hd_result", loginResult.toString());
            }
            // The Login event is tracked before the SDK login call below, so it carries the
            // identity that was active before this login.
            SensorsDataAPI.sharedInstance().track(HdEvent.Login.toString(), loginProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("登录事件日志", loginProperties.toString());
            }

            // 设置登录id
            if (!TextUtils.isEmpty(sensorsUser.getUid())) {
                // Only a non-empty uid switches the SDK to the logged-in identity and registers
                // hd_user_id as a super property on all later events. With an empty uid the
                // previous identity stays, but the area request below still runs.
                SensorsDataAPI.sharedInstance().login(sensorsUser.getUid());
                JSONObject userProperties = new JSONObject();
                userProperties.put("hd_user_id", sensorsUser.getUid());
                // 设置 Super 属性，每次事件都会传递
                SensorsDataAPI.sharedInstance().registerSuperProperties(userProperties);
            }

            //请求用户区域信息
            SensorsThreadPoolWrapper.getInstance().requestArea(this, 1010101);
        }

        /**
         * 设置OAID公共属性
         *
         * @param oaid 开放匿名设备标识
         */
        @Override
        public void trackOAID(String oaid) throws Exception {
            // Stores the OAID for later attribution calls and registers it as a super property.
            // Events sent after this call carry it; earlier ones do not.
            this.oaid = oaid;
            JSONObject properties = new JSONObject();
            properties.put("oaid", this.oaid);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        }

        /**
         * 下单
         *
         * @param payment 订单信息
         */
        @Override
        public void trackOrder(HdOrder payment,
                               HdContextProperties hdContextProperties) throws Exception {
            // Delegates with page 0.
            trackOrder(payment, 0, hdContextProperties);
        }

        /**
         * Builds the Order event from the non-empty strings and non-null amounts of the order.
         * Currency is read through toString, so it must be set. Attribution here does not depend
         * on any result; it uses code 5 and no amount.
         */
        @Override
        public void trackOrder(HdOrder payment, int page,
                               HdContextProperties hdContextProperties) throws Exception {
            JSONObject orderProperties = new JSONObject();
            orderProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(orderProperties, hdContextProperties.getEventProperties(HdEvent.Order));
            if (!TextUtils.isEmpty(payment.getHd_order_id())) {
                orderProperties.put("hd_order_id", payment.getHd_order_id());
            }
            if (!TextUtils.isEmpty(payment.getHd_subitem())) {
                orderProperties.put("hd_subitem", payment.getHd_subitem());
            }
            if (!TextUtils.isEmpty(payment.getHd_sku())) {
                orderProperties.put("hd_sku", payment.getHd_sku());
            }
            if (!TextUtils.isEmpty(payment.getHd_suit_id())) {
                orderProperties.put("hd_suit_id", payment.getHd_suit_id());
            }
            if (!TextUtils.isEmpty(payment.getHd_currency().toString())) {
                orderProperties.put("hd_currency", payment.getHd_currency().toString());
            }
            if (payment.getHd_original_amount() != null) {
                orderProperties.put("hd_original_amount", payment.getHd_original_amount());
            }
            if (payment.getHd_cur_original_amount() != null) {
                orderProperties.put("hd_cur_original_amount", payment.getHd_cur_original_amount());
            }
            if (payment.getHd_cur_paid_amount() != null) {
                orderProperties.put("hd_cur_paid_amount", payment.getHd_cur_paid_amount());
            }
            if (!TextUtils.isEmpty(payment.getHd_cashier_name())) {
                orderProperties.put("hd_cashier_name", payment.getHd_cashier_name());
            }
            if (!TextUtils.isEmpty(payment.getHd_cashier_title())) {
                orderProperties.put("hd_cashier_title", payment.getHd_cashier_title());
            }
            // The voucher ID is written under hd_campaign_code and again under hd_voucher_id, so
            // both keys hold the same value whenever a voucher ID is set.
            if (!TextUtils.isEmpty(payment.getHd_voucher_id())) {
                orderProperties.put("hd_campaign_code", payment.getHd_voucher_id());
            }
            if (!TextUtils.isEmpty(payment.getHd_voucher_id())) {
                orderProperties.put("hd_voucher_id", payment.getHd_voucher_id());
            }
            if (payment.getHd_paid_amount() != null) {
                orderProperties.put("hd_paid_amount", payment.getHd_paid_amount());
            }
            // The event is tracked before attribution, so an exception from sendOCPC leaves the
            // Order event already sent.
            SensorsDataAPI.sharedInstance().track(HdEvent.Order.toString(), orderProperties);
            // Order attribution ignores the hd_utm_source preference that activation checks; only
            // the ads analysis switch gates it.
            if (isOpenAdsAnalysMode) {
                /**
                 * 发送生命周期OCPC数据
                 */
                SensorsAdAction.sendOCPC(applicationContext, android_id, hd_app_id, oaid, null,
                        app_version, hd_app_store, "5", adsAnalysisMode, page);
            }
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("下单事件日志", orderProperties.toString());
            }
        }

        /**
         * 支付
         *
         * @param form 支付表单信息
         */
        @Override
        public void trackPayment(HdPayment form,
                                 HdContextProperties hdContextProperties) throws Exception {
            // Delegates with page 0.
            trackPayment(form, 0, hdContextProperties);
        }

        /**
         * Builds the Payment event. If the result's string equals that of HdPaymentResult.Success,
         * it first sends attribution with the paid amount when enabled and updates the payment
         * profile with the current time and count 1; only then is the event tracked. Any other
         * result sends just the event.
         */
        @Override
        public void trackPayment(HdPayment form, int page,
                                 HdContextProperties hdContextProperties) throws Exception {
            profilePayment.setNullValue();
            JSONObject paymentProperties = new JSONObject();
            paymentProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(paymentProperties, hdContextProperties.getEventProperties(HdEvent.Payment));
            if (!TextUtils.isEmpty(form.getHd_order_id())) {
                paymentProperties.put("hd_order_id", form.getHd_order_id());
            }
            // Currency, paid platform and result are read through toString without a null check,
            // so the form must have them set.
            if (!TextUtils.isEmpty(form.getHd_currency().toString())) {
                paymentProperties.put("hd_currency", form.getHd_currency().toString());
            }
            if (form.getHd_paid_amount() != null) {
                paymentProperties.put("hd_paid_amount", form.getHd_paid_amount());
            }
            if (!TextUtils.isEmpty(form.getHd_paid_platform().toString())) {
                paymentProperties.put("hd_paid_platform", form.getHd_paid_platform().toString());
            }
            if (!TextUtils.isEmpty(form.getHd_suit_id())) {
                paymentProperties.put("hd_suit_id", form.getHd_suit_id());
            }
            if (!TextUtils.isEmpty(form.getHd_result().toString())) {
                paymentProperties.put("hd_result", form.getHd_result().toString());
            }
            if (!TextUtils.isEmpty(form.getHd_subitem())) {
                paymentProperties.put("hd_subitem", form.getHd_subitem());
            }
            if (!TextUtils.isEmpty(form.getHd_sku())) {
                paymentProperties.put("hd_sku", form.getHd_sku());
            }
            if (form.getHd_cur_original_amount() != null) {
                paymentProperties.put("hd_cur_original_amount", form.getHd_cur_original_amount());
            }
            if (form.getHd_cur_paid_amount() != null) {
                paymentProperties.put("hd_cur_paid_amount", form.getHd_cur_paid_amount());
            }
            if (!TextUtils.isEmpty(form.getHd_cashier_name())) {
                paymentProperties.put("hd_cashier_name", form.getHd_cashier_name());
            }
            if (!TextUtils.isEmpty(form.getHd_cashier_title())) {
                paymentProperties.put("hd_cashier_title", form.getHd_cashier_title());
            }
            if (!TextUtils.isEmpty(form.getHd_original_order_id())) {
                paymentProperties.put("hd_original_order_id", form.getHd_original_order_id());
            }
            if (form.getHd_original_amount() != null) {
                paymentProperties.put("hd_original_amount", form.getHd_original_amount());
            }
            // Checked only for null, so an empty campaign code is still sent, unlike the string
            // fields that go through TextUtils.isEmpty.
            if (form.getHd_campaign_code() != null) {
                paymentProperties.put("hd_campaign_code", form.getHd_campaign_code());
            }
            if (!TextUtils.isEmpty(form.getHd_voucher_id())) {
                paymentProperties.put("hd_voucher_id", form.getHd_voucher_id());
            }
            if (!TextUtils.isEmpty(form.getHd_used_voucher_id())) {
                paymentProperties.put("hd_used_voucher_id", form.getHd_used_voucher_id());
            }
            // The IAP type is optional: a null value is skipped before toString is called.
            if (form.getHd_iap_type() != null && !TextUtils.isEmpty(form.getHd_iap_type().toString())) {
                paymentProperties.put("hd_iap_type", form.getHd_iap_type().toString());
            }
            // Compares string forms, so any result whose toString matches that of Success counts
            // as success.
            if (HdPaymentResult.Success.toString().equals(form.getHd_result().toString())) {
                if (isOpenAdsAnalysMode) {
                    /**
                     * 付费类型广告归因
                     */
                    SensorsAdAction.sendOCPC(applicationContext, android_id,
                            hd_app_id, oaid, form.getHd_paid_amount(),
                            app_version, hd_app_store, "6", adsAnalysisMode, page);
                }
                // 支付成功用户
                profilePayment.setAttribute(SensorsUtil.getLocalDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                        SensorsUtil.getLocalDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                        1, form.getHd_paid_amount());

                // The profile update happens before the Payment event is tracked, so an exception
                // here stops the event from being sent.
                SensorsProfileAction.profilePayment(profilePayment);
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.Payment.toString(), paymentProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("支付事件日志", paymentProperties.toString());
            }
        }

        /**
         * 任务
         *
         * @param taskName   任务名
         * @param elapsed    任务耗时
         * @param taskResult 结果
         */
        @Override
        public void trackTask(String taskName,
                              float elapsed,
                              HdTaskResult taskResult,
                              HdContextProperties hdContextProperties) throws Exception {
            // Elapsed is sent only when greater than zero, so 0 and negative values are dropped. A
            // result whose string is Unknown is left out. An empty task name is replaced with a
            // fixed placeholder, so hd_task_name is always present. For example, elapsed 1.5 with
            // result Unknown gives hd_task_elapsed 1.5 and no hd_task_result.
            JSONObject taskProperties = new JSONObject();
            taskProperties.put("$is_first_time", true);

            SensorsUtil.addAttributes(taskProperties, hdContextProperties.getEventProperties(HdEvent.Task));
            if (elapsed > 0.0f) {
                taskProperties.put("hd_task_elapsed", elapsed);
            }
            if (!"Unknown".equals(taskResult.toString())) {
                taskProperties.put("hd_task_result", taskResult.toString());
            }
            if (!TextUtils.isEmpty(taskName)) {
                taskProperties.put("hd_task_name", taskName);
            } else {
                taskProperties.put("hd_task_name", "未知任务");
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.Task.toString(), taskProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("任务事件日志", taskProperties.toString());
            }
        }

        @Override
        public void trackTask(String aname,
                              String taskName,
                              float elapsed,
                              HdTaskResult taskResult,
                              HdContextProperties hdContextProperties) throws Exception {
            // Follows the same rules as the shorter overload and adds hd_aname when aname is
            // non-empty.
            JSONObject taskProperties = new JSONObject();
            taskProperties.put("$is_first_time", true);

            SensorsUtil.addAttributes(taskProperties, hdContextProperties.getEventProperties(HdEvent.Task));
            if (elapsed > 0.0f) {
                taskProperties.put("hd_task_elapsed", elapsed);
            }
            if (!TextUtils.isEmpty(aname)) {
                taskProperties.put("hd_aname", aname);
            }
            if (!"Unknown".equals(taskResult.toString())) {
                taskProperties.put("hd_task_result", taskResult.toString());
            }
            if (!TextUtils.isEmpty(taskName)) {
                taskProperties.put("hd_task_name", taskName);
            } else {
                taskProperties.put("hd_task_name", "未知任务");
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.Task.toString(), taskProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("任务事件日志", taskProperties.toString());
            }
        }

        @Override
        public void trackTask(String aname,
                              String taskName,
                              float elapsed,
                              HdTaskResult taskResult,
                              String reason,
                              HdContextProperties hdContextProperties) throws Exception {
            // Adds a reason on top of the aname overload. Unlike the other optional fields,
            // hd_reason is always present; it holds an empty string when no reason is given.
            JSONObject taskProperties = new JSONObject();
            taskProperties.put("$is_first_time", true);

            SensorsUtil.addAttributes(taskProperties, hdContextProperties.getEventProperties(HdEvent.Task));
            if (elapsed > 0.0f) {
                taskProperties.put("hd_task_elapsed", elapsed);
            }
            if (!TextUtils.isEmpty(aname)) {
                taskProperties.put("hd_aname", aname);
            }
            if (!"Unknown".equals(taskResult.toString())) {
                taskProperties.put("hd_task_result", taskResult.toString());
            }
            if (!TextUtils.isEmpty(taskName)) {
                taskProperties.put("hd_task_name", taskName);
            } else {
                taskProperties.put("hd_task_name", "未知任务");
            }
            if (!TextUtils.isEmpty(reason)) {
                //如果任务未成功则将失败原因记录下
                taskProperties.put("hd_reason", reason);
            } else {
                taskProperties.put("hd_reason", "");
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.Task.toString(), taskProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("任务事件日志", taskProperties.toString());
            }
        }

        /**
         * 更新事件
         *
         * @param op      op更新操作
         * @param result  更新结果
         * @param elapsed 更新耗时
         */
        @Override
        public void trackUpdate(String op,
                                String result,
                                float elapsed,
                                HdContextProperties hdContextProperties) throws Exception {
            // The op is put without a check. Elapsed uses -1 as the marker for no value, so any
            // other number is sent, including 0: elapsed 0 yields hd_elapsed 0 here, whereas
            // trackTask would drop it. An empty result is left out.
            JSONObject updateProperties = new JSONObject();
            updateProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(updateProperties, hdContextProperties.getEventProperties(HdEvent.HdEventUpdate));

            updateProperties.put("hd_update_op", op);
            if (!TextUtils.isEmpty(result)) {
                updateProperties.put("hd_update_result", result);
            }
            if (elapsed != -1.0f) {
                updateProperties.put("hd_elapsed", elapsed);
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventUpdate.toString(), updateProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("自动更新事件日志", updateProperties.toString());
            }
        }

        /**
         * 点击事件
         *
         * @param hdClick 点击
         */
        @Override
        public void trackHdEventClick(HdClick hdClick,
                                      HdContextProperties hdContextProperties) throws Exception {
            // Builds the click event from non-empty strings and the tab and banner indexes, which
            // are sent when non-null, zero included. The click type's toString is called directly,
            // so it must be non-null.
            JSONObject clickProperties = new JSONObject();
            clickProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(clickProperties, hdContextProperties.getEventProperties(HdEvent.HdEventClick));

            if (!TextUtils.isEmpty(hdClick.getHd_aname())) {
                clickProperties.put("hd_aname", hdClick.getHd_aname());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_name())) {
                clickProperties.put("hd_name", hdClick.getHd_name());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_click_type().toString())) {
                clickProperties.put("hd_click_type", hdClick.getHd_click_type().toString());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_title())) {
                clickProperties.put("hd_title", hdClick.getHd_title());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_module())) {
                clickProperties.put("hd_module", hdClick.getHd_module());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_position())) {
                clickProperties.put("hd_position", hdClick.getHd_position());
            }
            if (hdClick.getHd_tab_index() != null) {
                clickProperties.put("hd_tab_index", hdClick.getHd_tab_index());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_tab_name())) {
                clickProperties.put("hd_tab_name", hdClick.getHd_tab_name());
            }
            if (hdClick.getHd_banner_index() != null) {
                clickProperties.put("hd_banner_index", hdClick.getHd_banner_index());
            }
            if (!TextUtils.isEmpty(hdClick.getHd_banner_name())) {
                clickProperties.put("hd_banner_name", hdClick.getHd_banner_name());
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventClick.toString(), clickProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("点击事件日志", clickProperties.toString());
            }
        }

        /**
         * 视图切换（一切都是View）
         *
         * @param hdView 视图
         */
        @Override
        public void trackHdEventView(HdView hdView,
                                     HdContextProperties hdContextProperties) throws Exception {
            // Sends only four optional string fields. A view with all of them empty produces an
            // event holding just $is_first_time and the context properties.
            JSONObject viewProperties = new JSONObject();
            viewProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(viewProperties, hdContextProperties.getEventProperties(HdEvent.HdEventView));

            if (!TextUtils.isEmpty(hdView.getHd_aname())) {
                viewProperties.put("hd_aname", hdView.getHd_aname());
            }
            if (!TextUtils.isEmpty(hdView.getHd_name())) {
                viewProperties.put("hd_name", hdView.getHd_name());
            }
            if (!TextUtils.isEmpty(hdView.getHd_position())) {
                viewProperties.put("hd_position", hdView.getHd_position());
            }
            if (!TextUtils.isEmpty(hdView.getHd_title())) {
                viewProperties.put("hd_title", hdView.getHd_title());
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventView.toString(), viewProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("视图事件日志", viewProperties.toString());
            }
        }

        /**
         * 文件
         */
        @Override
        public void trackHdEventFile(HdFile hdFile,
                                     HdContextProperties hdContextProperties) throws Exception {
            // hd_io is null-checked before toString, but hd_result is not, so a file event needs a
            // result. Each numeric metric is added only when non-null, so zero values are still
            // sent.
            JSONObject fileProperties = new JSONObject();
            fileProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(fileProperties, hdContextProperties.getEventProperties(HdEvent.HdEventFile));

            if (!TextUtils.isEmpty(hdFile.getHd_aname())) {
                fileProperties.put("hd_aname", hdFile.getHd_aname());
            }
            if (!TextUtils.isEmpty(hdFile.getHd_name())) {
                fileProperties.put("hd_name", hdFile.getHd_name());
            }
            if (!TextUtils.isEmpty(hdFile.getHd_ext())) {
                fileProperties.put("hd_ext", hdFile.getHd_ext());
            }
            if (hdFile.getHd_io() != null && !TextUtils.isEmpty(hdFile.getHd_io().toString())) {
                fileProperties.put("hd_io", hdFile.getHd_io().toString());
            }
            if (!TextUtils.isEmpty(hdFile.getHd_result().toString())) {
                fileProperties.put("hd_result", hdFile.getHd_result().toString());
            }

            if (hdFile.getHd_size() != null) {
                fileProperties.put("hd_size", hdFile.getHd_size());
            }
            if (hdFile.getHd_duration() != null) {
                fileProperties.put("hd_duration", hdFile.getHd_duration());
            }
            if (hdFile.getHd_fps() != null) {
                fileProperties.put("hd_fps", hdFile.getHd_fps());
            }
            if (hdFile.getHd_bps() != null) {
                fileProperties.put("hd_bps", hdFile.getHd_bps());
            }
            if (hdFile.getHd_width() != null) {
                fileProperties.put("hd_width", hdFile.getHd_width());
            }
            if (hdFile.getHd_height() != null) {
                fileProperties.put("hd_height", hdFile.getHd_height());
            }
            if (hdFile.getHd_depth() != null) {
                fileProperties.put("hd_depth", hdFile.getHd_depth());
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventFile.toString(), fileProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("文件事件日志", fileProperties.toString());
            }
        }

        /**
         * 分享
         */
        @Override
        public void trackHdEventShare(HdShare hdShare,
                                      HdContextProperties hdContextProperties) throws Exception {
            // The result is optional here and is guarded by a null check before toString.
            JSONObject shareProperties = new JSONObject();
            shareProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(shareProperties, hdContextProperties.getEventProperties(HdEvent.HdEventShare));

            if (!TextUtils.isEmpty(hdShare.getHd_aname())) {
                shareProperties.put("hd_aname", hdShare.getHd_aname());
            }
            if (!TextUtils.isEmpty(hdShare.getHd_channel())) {
                shareProperties.put("hd_channel", hdShare.getHd_channel());
            }
            if (!TextUtils.isEmpty(hdShare.getHd_shared_name())) {
                shareProperties.put("hd_shared_name", hdShare.getHd_shared_name());
            }
            if (hdShare.getHd_result() != null && !TextUtils.isEmpty(hdShare.getHd_result().toString())) {
                shareProperties.put("hd_result", hdShare.getHd_result().toString());
            }
            if (!TextUtils.isEmpty(hdShare.getHd_position())) {
                shareProperties.put("hd_position", hdShare.getHd_position());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventShare.toString(), shareProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("分享事件日志", shareProperties.toString());
            }
        }

        /**
         * 收银台
         */
        @Override
        public void trackHdEventCashier(HdCashier hdCashier,
                                        HdContextProperties hdContextProperties) throws Exception {
            // The cashier's name and title are sent as hd_cashier_name and hd_cashier_title, the
            // same keys that order and payment use.
            JSONObject cashierProperties = new JSONObject();
            cashierProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(cashierProperties, hdContextProperties.getEventProperties(HdEvent.HdEventCashier));

            if (!TextUtils.isEmpty(hdCashier.getHd_name())) {
                cashierProperties.put("hd_cashier_name", hdCashier.getHd_name());
            }
            if (!TextUtils.isEmpty(hdCashier.getHd_title())) {
                cashierProperties.put("hd_cashier_title", hdCashier.getHd_title());
            }
            if (!TextUtils.isEmpty(hdCashier.getHd_subitem())) {
                cashierProperties.put("hd_subitem", hdCashier.getHd_subitem());
            }
            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventCashier.toString(), cashierProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("收银台事件日志", cashierProperties.toString());
            }
        }

        /**
         * 订阅
         */
        @Override
        public void trackHdEventSubs(HdNotifyPlatform hdNotifyPlatform,
                                     String hdSuitId,
                                     String hdSkuId,
                                     String hdSku,
                                     String reason,
                                     HdSubsResult hdSubsResult,
                                     Long timestamp,
                                     HdContextProperties hdContextProperties) throws Exception {
            // Notify platform and result are always put and must be non-null. Suit, SKU ID, SKU
            // and reason are added only when non-empty, and the timestamp only when non-null.
            JSONObject subsProperties = new JSONObject();
            subsProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(subsProperties, hdContextProperties.getEventProperties(HdEvent.HdEventSubs));

            if (!TextUtils.isEmpty(hdSuitId)) {
                subsProperties.put("hd_suit_id", hdSuitId);
            }
            subsProperties.put("hd_notify_platform", hdNotifyPlatform.toString());
            subsProperties.put("hd_result", hdSubsResult.toString());
            if (!TextUtils.isEmpty(hdSkuId)) {
                subsProperties.put("hd_sku_id", hdSkuId);
            }
            if (!TextUtils.isEmpty(hdSku)) {
                subsProperties.put("hd_sku", hdSku);
            }
            if (!TextUtils.isEmpty(reason)) {
                subsProperties.put("hd_reason", reason);
            }
            if (timestamp != null) {
                subsProperties.put("hd_timestamp", timestamp);
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventSubs.toString(), subsProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("订阅事件日志", subsProperties.toString());
            }
        }

        /**
         * 订阅取消
         */
        @Override
        public void trackHdEventUnsubs(HdEventUnsubs hdEventUnsubs,
                                       HdContextProperties hdContextProperties) throws Exception {
            // The notify platform is always written and must be non-null; every other field is
            // optional.
            JSONObject unSubsProperties = new JSONObject();
            unSubsProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(unSubsProperties, hdContextProperties.getEventProperties(HdEvent.HdEventUnsubs));

            if (!TextUtils.isEmpty(hdEventUnsubs.getHd_suit_id())) {
                unSubsProperties.put("hd_suit_id", hdEventUnsubs.getHd_suit_id());
            }
            unSubsProperties.put("hd_notify_platform", hdEventUnsubs.getHd_notify_platform().toString());
            if (!TextUtils.isEmpty(hdEventUnsubs.getHd_sku_id())) {
                unSubsProperties.put("hd_sku_id", hdEventUnsubs.getHd_sku_id());
            }
            if (!TextUtils.isEmpty(hdEventUnsubs.getHd_sku())) {
                unSubsProperties.put("hd_sku", hdEventUnsubs.getHd_sku());
            }
            if (!TextUtils.isEmpty(hdEventUnsubs.getHd_original_order_id())) {
                unSubsProperties.put("hd_original_order_id", hdEventUnsubs.getHd_original_order_id());
            }
            if (hdEventUnsubs.getHd_timestamp() != null) {
                unSubsProperties.put("hd_timestamp", hdEventUnsubs.getHd_timestamp());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventUnsubs.toString(), unSubsProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("取消订阅事件日志", unSubsProperties.toString());
            }
        }

        /**
         * 续订事件
         */
        @Override
        public void trackHdEventRenew(HdEventRenew hdEventRenew,
                                      HdContextProperties hdContextProperties) throws Exception {
            // Five enum fields are always written and must be non-null: notify platform, currency,
            // paid platform, IAP type and result. The string and amount fields are added only when
            // present.
            JSONObject renewProperties = new JSONObject();
            renewProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(renewProperties, hdContextProperties.getEventProperties(HdEvent.HdEventRenew));

            renewProperties.put("hd_notify_platform", hdEventRenew.getHd_notify_platform().toString());
            renewProperties.put("hd_currency", hdEventRenew.getHdCurrency().toString());
            renewProperties.put("hd_paid_platform", hdEventRenew.getHdPaidPlatform().toString());
            renewProperties.put("hd_iap_type", hdEventRenew.getHd_iap_type().toString());
            renewProperties.put("hd_result", hdEventRenew.getHd_result().toString());
            if (!TextUtils.isEmpty(hdEventRenew.getHd_order_id())) {
                renewProperties.put("hd_order_id", hdEventRenew.getHd_order_id());
            }
            if (!TextUtils.isEmpty(hdEventRenew.getHd_sku_id())) {
                renewProperties.put("hd_sku_id", hdEventRenew.getHd_sku_id());
            }
            if (!TextUtils.isEmpty(hdEventRenew.getHd_sku())) {
                renewProperties.put("hd_sku", hdEventRenew.getHd_sku());
            }
            if (!TextUtils.isEmpty(hdEventRenew.getHuawei_pay_type())) {
                renewProperties.put("huawei_pay_type", hdEventRenew.getHuawei_pay_type());
            }
            if (!TextUtils.isEmpty(hdEventRenew.getHd_suit_id())) {
                renewProperties.put("hd_suit_id", hdEventRenew.getHd_suit_id());
            }
            if (!TextUtils.isEmpty(hdEventRenew.getHd_original_order_id())) {
                renewProperties.put("hd_original_order_id", hdEventRenew.getHd_original_order_id());
            }
            if (!TextUtils.isEmpty(hdEventRenew.getHd_cashier_name())) {
                renewProperties.put("hd_cashier_name", hdEventRenew.getHd_cashier_name());
            }
            if (!TextUtils.isEmpty(hdEventRenew.getHd_cashier_title())) {
                renewProperties.put("hd_cashier_title", hdEventRenew.getHd_cashier_title());
            }
            if (hdEventRenew.getHd_cur_paid_amount() != null) {
                renewProperties.put("hd_cur_paid_amount", hdEventRenew.getHd_cur_paid_amount());
            }
            if (hdEventRenew.getHd_paid_amount() != null) {
                renewProperties.put("hd_paid_amount", hdEventRenew.getHd_paid_amount());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventRenew.toString(), renewProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("续订事件日志", renewProperties.toString());
            }
        }

        /**
         * 退款事件
         */
        @Override
        public void trackHdEventRefund(HdEventRefund hdEventRefund,
                                       HdContextProperties hdContextProperties) throws Exception {
            // Notify platform, currency and paid platform are always written and must be non-null;
            // the other fields are optional. Unlike renew, no IAP type or result is sent.
            JSONObject refundProperties = new JSONObject();
            refundProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(refundProperties, hdContextProperties.getEventProperties(HdEvent.HdEventRefund));

            refundProperties.put("hd_notify_platform", hdEventRefund.getHd_notify_platform().toString());
            refundProperties.put("hd_currency", hdEventRefund.getHdCurrency().toString());
            refundProperties.put("hd_paid_platform", hdEventRefund.getHdPaidPlatform().toString());
            if (!TextUtils.isEmpty(hdEventRefund.getHd_order_id())) {
                refundProperties.put("hd_order_id", hdEventRefund.getHd_order_id());
            }
            if (!TextUtils.isEmpty(hdEventRefund.getHd_sku_id())) {
                refundProperties.put("hd_sku_id", hdEventRefund.getHd_sku_id());
            }
            if (!TextUtils.isEmpty(hdEventRefund.getHd_sku())) {
                refundProperties.put("hd_sku", hdEventRefund.getHd_sku());
            }
            if (hdEventRefund.getHd_timestamp() != null) {
                refundProperties.put("hd_timestamp", hdEventRefund.getHd_timestamp());
            }
            if (!TextUtils.isEmpty(hdEventRefund.getHd_suit_id())) {
                refundProperties.put("hd_suit_id", hdEventRefund.getHd_suit_id());
            }
            if (hdEventRefund.getHd_paid_amount() != null) {
                refundProperties.put("hd_paid_amount", hdEventRefund.getHd_paid_amount());
            }
            if (hdEventRefund.getHd_cur_paid_amount() != null) {
                refundProperties.put("hd_cur_paid_amount", hdEventRefund.getHd_cur_paid_amount());
            }
            if (!TextUtils.isEmpty(hdEventRefund.getHd_original_order_id())) {
                refundProperties.put("hd_original_order_id", hdEventRefund.getHd_original_order_id());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.HdEventRefund.toString(), refundProperties);
            if (TrackLogger.getInstance().isDebugMode()) {
                TrackLogger.getInstance().log("续订事件日志", refundProperties.toString());
            }
        }

        @Override
        public void trackAppOpenNotification(SensorNotification sensorNotification,
                                             HdContextProperties hdContextProperties) throws Exception {
            // Title, plan ID and plan type are required. If any of them is empty the method
            // returns without tracking anything, so no partial event is sent. Context properties
            // are merged before this check, and the built object is discarded on early return.
            // Keys carry the $sf_ prefix, and no debug log is written for this event.
            JSONObject appOpenNotificationProperties = new JSONObject();
            appOpenNotificationProperties.put("$is_first_time", true);
            SensorsUtil.addAttributes(appOpenNotificationProperties, hdContextProperties.getEventProperties(HdEvent.AppOpenNotification));
            if (TextUtils.isEmpty(sensorNotification.getSf_msg_title())) {
                return;
            }
            if (TextUtils.isEmpty(sensorNotification.getSf_plan_id())) {
                return;
            }
            if (TextUtils.isEmpty(sensorNotification.getSf_plan_type())) {
                return;
            }

            appOpenNotificationProperties.put("$sf_msg_title", sensorNotification.getSf_msg_title());
            if (!TextUtils.isEmpty(sensorNotification.getSf_msg_content())) {
                appOpenNotificationProperties.put("$sf_msg_content", sensorNotification.getSf_msg_content());
            }
            if (!TextUtils.isEmpty(sensorNotification.getSf_link_url())) {
                appOpenNotificationProperties.put("$sf_link_url", sensorNotification.getSf_link_url());
            }
            appOpenNotificationProperties.put("$sf_plan_id", sensorNotification.getSf_plan_id());
            if (!TextUtils.isEmpty(sensorNotification.getSf_audience_id())) {
                appOpenNotificationProperties.put("$sf_audience_id", sensorNotification.getSf_audience_id());
            }
            if (!TextUtils.isEmpty(sensorNotification.getSf_plan_strategy_id())) {
                appOpenNotificationProperties.put("$sf_plan_strategy_id", sensorNotification.getSf_plan_strategy_id());
            }
            appOpenNotificationProperties.put("$sf_plan_type", sensorNotification.getSf_plan_type());
            if (!TextUtils.isEmpty(sensorNotification.getSf_strategy_unit_id())) {
                appOpenNotificationProperties.put("$sf_strategy_unit_id", sensorNotification.getSf_strategy_unit_id());
            }

            SensorsDataAPI.sharedInstance().track(HdEvent.AppOpenNotification.toString(), appOpenNotificationProperties);
        }

        /**
         * 接收handler回调信息
         *
         * @param message
         * @return
         */
        @Override
        public boolean handleMessage(Message message) {
            // Only code 1010101, the one trackLogin passes with its area request, is handled. The
            // obj is taken as a String, and a non-empty area triggers the login profile update
            // with the stored user. Returning false means, per Handler.Callback, that the Handler
            // goes on to its own handleMessage.
            switch (message.what) {
                case 1010101:
                    String area = (String) message.obj;
                    if (!TextUtils.isEmpty(area)) {
                        // Uses the sensorsUser from the most recent trackLogin at the moment the
                        // message arrives. A second login before the first area result lands
                        // changes whose profile is sent.
                        SensorsProfileAction.doSensorsUserProfile(applicationContext, profileLogin, sensorsUser, area);
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * Forwards each call to the implementation inside a try/catch that prints and discards any
     * Exception, so tracking failures do not reach the app. trackOAID rethrows instead, and
     * trackProductId does not touch the implementation at all.
     */
    public static class SensorsTrackerWrapper implements SensorsTracker {
        public SensorsTrackerImpl sensorsTrackerImpl;

        public SensorsTrackerWrapper(SensorsTrackerImpl impl) {
            this.sensorsTrackerImpl = impl;
        }

        @Override
        public void isOpenAdsAnalysMode(boolean isOpenAdsAnalysMode) {
            // Not wrapped in try/catch, because the implementation only stores the flag.
            sensorsTrackerImpl.isOpenAdsAnalysMode(isOpenAdsAnalysMode);
        }

        @Override
        public void trackProductId(String productId) throws Exception {
            // Writes the product ID straight into a static field of SensorsHttpRequest, shared by
            // every tracker, without going through sensorsTrackerImpl.
            SensorsHttpRequest.productId = productId;
        }

        @Override
        public void trackActivity(String channel, HdContextProperties hdContextProperties) {
            // Channel lookup and JSON failures end here as a printed stack trace. The install
            // event is sent partway through activation, so a failure after that point leaves the
            // event sent but no profile update.
            try {
                sensorsTrackerImpl.trackActivity(channel, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackActivity(String channel, int page, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackActivity(channel, page, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackActivity(String channel, OCPCCallBack callBack, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackActivity(channel, callBack, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackActivity(String channel, int page, OCPCCallBack callBack, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackActivity(channel, page, callBack, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackLaunch(Application application, HdContextProperties hdContextProperties) {
            try {
                // Only errors raised while the listener is registered are caught here. Errors
                // inside the listener are handled in onFront itself.
                sensorsTrackerImpl.trackLaunch(application, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackLogin(SensorsUserProfile sensorsUser,
                               HdLoginType loginType, String loginId,
                               String loginReason, HdLoginResult loginResult,
                               HdContextProperties hdContextProperties) {
            try {
                // If tracking fails before the SDK login call, the identity stays unchanged and no
                // area request is made.
                sensorsTrackerImpl.trackLogin(sensorsUser, loginType, loginId, loginReason, loginResult, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackOAID(String oaid) throws Exception {
            // Unlike the other forwarders this one propagates exceptions, so callers of the
            // release tracker still have to handle them.
            sensorsTrackerImpl.trackOAID(oaid);
        }

        @Override
        public void trackOrder(HdOrder form, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackOrder(form, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackOrder(HdOrder form, int page, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackOrder(form, page, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackPayment(HdPayment form, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackPayment(form, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackPayment(HdPayment form, int page, HdContextProperties hdContextProperties) {
            try {
                // A failure in the success branch is caught here. By then attribution may already
                // have been sent, but the Payment event has not.
                sensorsTrackerImpl.trackPayment(form, page, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackTask(String taskName, float elapsed, HdTaskResult taskResult, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackTask(taskName, elapsed, taskResult, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackTask(String aname, String taskName, float elapsed, HdTaskResult taskResult, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackTask(aname, taskName, elapsed, taskResult, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackTask(String aname, String taskName, float elapsed, HdTaskResult taskResult, String pageReason, HdContextProperties hdContextProperties) {
            try {
                // pageReason is passed as the reason parameter and recorded as hd_reason.
                sensorsTrackerImpl.trackTask(aname, taskName, elapsed, taskResult, pageReason, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackUpdate(String op, String result, float elapsed, HdContextProperties hdContextProperties) {
            try {
                // Forwards unchanged; the -1 marker for a missing elapsed time is interpreted by
                // the implementation.
                sensorsTrackerImpl.trackUpdate(op, result, elapsed, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventClick(HdClick hdClick, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventClick(hdClick, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventView(HdView hdView, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventView(hdView, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventFile(HdFile hdFile, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventFile(hdFile, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventShare(HdShare hdShare, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventShare(hdShare, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventCashier(HdCashier hdCashier, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventCashier(hdCashier, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventSubs(HdNotifyPlatform hdNotifyPlatform,
                                     String hdSuitId,
                                     String hdSkuId,
                                     String hdSku,
                                     String reason,
                                     HdSubsResult hdSubsResult,
                                     Long timestamp,
                                     HdContextProperties hdContextProperties) {
            try {
                // A null platform or result makes the implementation throw before tracking. The
                // wrapper prints the exception, and no Subs event is sent.
                sensorsTrackerImpl.trackHdEventSubs(hdNotifyPlatform, hdSuitId, hdSkuId, hdSku,
                        reason, hdSubsResult, timestamp, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventUnsubs(HdEventUnsubs hdEventUnsubs, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventUnsubs(hdEventUnsubs, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventRenew(HdEventRenew hdEventRenew, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventRenew(hdEventRenew, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackHdEventRefund(HdEventRefund hdEventRefund, HdContextProperties hdContextProperties) {
            try {
                sensorsTrackerImpl.trackHdEventRefund(hdEventRefund, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void trackAppOpenNotification(SensorNotification sensorNotification, HdContextProperties hdContextProperties) {
            try {
                // A notification missing required fields returns normally from the implementation,
                // so nothing is printed here either.
                sensorsTrackerImpl.trackAppOpenNotification(sensorNotification, hdContextProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public TrackLogger getTrackLogger() {
            // Returns the same TrackLogger singleton as the implementation.
            return this.sensorsTrackerImpl.getTrackLogger();
        }
    }
}
