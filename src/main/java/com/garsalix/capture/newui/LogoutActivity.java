/*
 * Shows a titled screen with a back icon and loads the logout page from DomainConfig into a web
 * view.
 */
package com.garsalix.capture.newui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.ActivityLogoutBinding;
import com.garsalix.capture.newui.domain.DomainConfig;

import app.titlebar.ToastStyle;

/** The account logout (cancellation) page: the server's LOGOUT_URL page in a web view. */
public class LogoutActivity extends BaseActivity<ActivityLogoutBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public ToastStyle getToolbarConfig() {
        // Title text and back icon that BaseActivity reads for its title bar.
        ToastStyle config = new ToastStyle();
        config.text = "注销账号";
        config.iconResId = R.mipmap.titlebar_back;
        return config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = findViewById(R.id.logout_web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this web view instead of handing them to
        // an outside browser.
        web.setWebViewClient(new WebViewClient());
        // The address is read from DomainConfig again each time the activity is created.
        web.loadUrl(DomainConfig.INSTANCE.getLOGOUT_URL());
    }
}
