package com.garsalix.capture.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.garsalix.capture.BuildConfig;
import com.garsalix.capture.new_model.http.lp.ParamsInterceptor;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.capture.newui.domain.BaseInterceptor;
import com.garsalix.capture.newui.domain.DomainConfig;
import com.garsalix.common.network.RetrofitManager;
import com.garsalix.repository.database.DB;
import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.UrlManager;
import com.solnero.sensors.bean.HdContextProperties;

import java.io.File;
import java.lang.ref.WeakReference;

import app.Config;
import app.activity.ActivityStack;
import app.camera.util.StorageManager;
import app.channel.ChannelResolver;
import app.device.PreferenceHelper;
import app.network.RetrofitClient;
import app.network.api.ChannelApi;
import app.oaid.AppContextHolder;
import app.oaid.OaidHelper;
import app.oaid.OaidObserver;
import app.oaid.OcpcCallback;
import app.oaid.StreamToStringFunction;
import app.pay.config.LoginUiConfig;
import app.util.AppUtils2;

/**
 * The Application the manifest declares. Screens read it as a Context (instance, appContext) and
 * share a little state through it: state routes pay results (10066050 order list, 10066051
 * e-photo detail, 10066052 print, 10066053 VIP page, 10066054 one-photo pay page), payScene marks the print-cart payment, dialogShown tells the
 * print-cart order from the single-photo one, updateStarted keeps the update check to one start.
 * Local set-up runs at start; what needs the privacy consent runs in initAfterConsent, from here
 * when it was given before, else from the splash when the user agrees.
 */
public class H_App extends BaseApplication {
    public static final String PREFS = "capture";
    public static final String KEY_PRIVACY_AGREED = "privacyAgreed";
    public static H_App instance;
    public static Context appContext;

    public int state;
    public int payScene;
    public boolean dialogShown;
    public boolean updateStarted;
    private boolean consentInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        PreferenceHelper.open(this, PREFS);
        AppUtils2.contextRef = new WeakReference<>(this);
        AppUtils2.prefs = getSharedPreferences("loginLib", MODE_PRIVATE);
        DB.getInstance().init(this);
        com.garsalix.capture.new_model.bean.facebeauty.BeautyParams.getInstance().sharedPreferences = new app.nav.PreferenceStore(this, "beauty_params");
        StorageManager storage = StorageManager.getInstance();
        storage.contextRef = new WeakReference<>(this);
        File output = new File(getFilesDir(), "output");
        output.mkdirs();
        storage.outputDir = output.getAbsolutePath() + File.separator;
        storage.cacheDir = getCacheDir().getAbsolutePath() + File.separator;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { ActivityStack.activities.push(a); }
            public void onActivityDestroyed(Activity a) { ActivityStack.activities.remove(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
        if (PreferenceHelper.getBoolean(KEY_PRIVACY_AGREED, false)) initAfterConsent();
    }

    /** Network, login, analytics and device id: only once the user agreed to the privacy policy. */
    public void initAfterConsent() {
        if (consentInitDone) return;
        consentInitDone = true;
        boolean debug = BuildConfig.DEBUG;
        AppDomains.INSTANCE.setChannelName(ChannelResolver.resolveChannel(this));
        Config.channel = AppDomains.INSTANCE.getChannelName();
        RetrofitManager.instance()
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new BaseInterceptor(String.valueOf(366), BuildConfig.VERSION_NAME, "YOUR_APP_KEY", AppDomains.INSTANCE.getChannelName()))
                .setDebug(debug)
                .setTestUrl(DomainConfig.INSTANCE.getTEST_URL())
                .setBaseUrl(DomainConfig.INSTANCE.getSERVER_URL())
                .build();
        DeviceIdUtil.getInstance().init(this);
        LoginUiConfig.Builder builder = new LoginUiConfig.Builder();
        builder.baseUrl = debug ? OaidHelper.deviceConfig.testBaseUrl : OaidHelper.deviceConfig.baseUrl;
        builder.androidId = DeviceIdUtil.getInstance().getAndroidId();
        builder.productInfo = "YOUR_PRODUCT_INFO";
        builder.privacyContent = DomainConfig.INSTANCE.getAvailableUrl(this, false);
        builder.privacyLinkText = DomainConfig.INSTANCE.getAvailableUrl(this, true);
        LoginUiConfig config = builder.build();
        config.isDebug = debug;
        config.wechatInfo = "YOUR_WECHAT_APP_ID";
        config.qqInfo = "YOUR_QQ_APP_ID";
        UserManager.INSTANCE.init(this, config);
        try {
            SensorsTrackerFactory.createInstance(this, debug, new UrlManager(OaidHelper.deviceConfig.analyticsAppUrl, OaidHelper.deviceConfig.analyticsUrl));
            OaidHelper.oaidCallback = oaid -> {
                try {
                    SensorsTrackerFactory.getSensorsTracker().trackOAID(oaid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            OaidHelper.channelCallback = response -> Log.d("H_App", "channel reported");
            SensorsTrackerFactory.getSensorsTracker().isOpenAdsAnalysMode(true);
            SensorsTrackerFactory.getSensorsTracker().trackProductId(String.valueOf(366));
            SensorsTrackerFactory.getSensorsTracker().trackLaunch(this, new HdContextProperties());
            SensorsTrackerFactory.getSensorsTracker().trackActivity("SENSORS_CHANNEL", new OcpcCallback(new AppContextHolder(this)), new HdContextProperties());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getService(ChannelApi.class).downloadStream(DomainConfig.INSTANCE.getSERVER_OAID_CERTIFICATE())
                .map(new StreamToStringFunction()).subscribe(new OaidObserver(this));
    }
}
