/*
 * Shows a web page in an embedded WebView, configured from a WebConfig parcelable passed under the
 * "open_activity" intent extra, and closes at once if that extra is absent. The shared loadFailed
 * flag links the pieces: onReceivedError sets it for main-frame failures, onPageFinished reads it
 * to choose between showing the WebView and the error layout, and the retry button clears it
 * before reloading. Back presses and the toolbar back action both walk the WebView history first,
 * except for one fixed title that always closes the screen.
 */
package com.garsalix.capture.newui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.databinding.ActivityWebBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.titlebar.ToastStyle;
import app.nav.ActivityNavigator;
import app.camera.util.KeyboardHeightListener;

public class WebViewActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {

    /**
     * Read from the WebConfig in onCreate, then used as the toolbar text and compared in both back
     * handlers.
     */
    public String title;
    /**
     * True after a main-frame load error; onPageFinished uses it to decide whether the error
     * layout replaces the WebView, and only the retry button resets it.
     */
    public boolean loadFailed = false;
    public WebView webView;
    public WebViewClient webViewClient = new WebViewClient() {
        // Loads every navigation in this same WebView and returns true, telling the WebView the
        // host has handled the URL so it does not load it a second time; the hook call passes the
        // same URL to the analytics bridge.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            JSHookAop.loadUrl(view, url);

            return true;
        }

        // Settles the final visibility once a load ends: the error layout if loadFailed is set,
        // otherwise the WebView; focus then moves to the toolbar.
        @Override
        public void onPageFinished(WebView view, String s) {
            if (loadFailed) {
                webView.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                binding.linearLayout.setVisibility(View.GONE);
            }
            toolbar.requestFocus();
            super.onPageFinished(view, s);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(view, webResourceRequest, webResourceError);
            // Errors for sub-resources such as images or scripts are ignored, so one broken asset
            // does not hide an otherwise loaded page.
            if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            loadFailed = true;
            String errorCodeString = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorCodeString = webResourceError.getErrorCode() + ":" + webResourceError.getDescription();
                // A main-frame error with code -6 is not treated as a failure, so the page stays
                // visible; below API level M no code is read and every main-frame error counts as
                // a failure.
                if (-6 == webResourceError.getErrorCode()) {
                    loadFailed = false;
                }
            }
            // Hides the page immediately instead of waiting for onPageFinished, which later
            // repeats the same choice.
            if (loadFailed) {
                webView.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.VISIBLE);
            }


        }
    };
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);

        }

        // Instead of creating a new window, the request is answered with the current WebView, so
        // the new content loads into this view; sending resultMsg completes the hand-off.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;

        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        // Denies every geolocation request, and with both flags false the denial is not retained,
        // so the same origin is asked again on its next request.
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * super.onCreate is still called on the early-exit path because Android throws if an
     * activity's onCreate skips it; title is assigned before super.onCreate runs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityNavigator.getInstance();
        WebConfig config = getIntent().getParcelableExtra("open_activity");
        if (config == null) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        String url = config.getUrl();
        Log.e("InanTag", "WebViewActivity:" + url);
        title = config.getTitle();
        super.onCreate(savedInstanceState);
        new KeyboardHeightListener(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        webView = binding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // JavaScript, DOM storage and database storage are enabled so pages that keep state in
        // localStorage or similar work inside the view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//开启sdom缓存（localStorage/sessionStorage）

        webSettings.setDatabaseEnabled(true);//开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);//设置  Application Caches 缓存目录
        webSettings.setSupportMultipleWindows(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // The first load starts only after both clients are attached, so its errors and finish
        // event reach the handlers above.
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView, url);
        // Clears the failure flag before reloading so onPageFinished shows the WebView unless the
        // reload fails again; the error layout is hidden straight away.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                loadFailed = false;
                webView.reload();
                binding.linearLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Consumes the back key only while the WebView has history; with no history the default
     * handling applies. For the fixed title checked here, back closes the screen even when history
     * exists.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是回退键且历史记录里确实还有页面
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (title.equals("联系客服")) {
                finish();
            } else {
                webView.goBack();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The toolbar shows the configured title together with the back icon.
     */
    @Override
    public ToastStyle getToolbarConfig() {
        ToastStyle config = new ToastStyle();
        config.text = title;
        config.iconResId = R.mipmap.titlebar_back;
        return config;
    }

    /**
     * Toolbar back action mirrors onKeyDown: step back in the WebView history when possible,
     * except for the fixed title, and otherwise finish.
     */
    @Override
    public void finishSelf() {
        if (webView.canGoBack()) {
            if (title.equals("联系客服")) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }
}
