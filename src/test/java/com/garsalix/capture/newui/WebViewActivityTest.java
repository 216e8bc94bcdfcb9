/*
 * Opens the privacy page through WebPageOpener from a bare activity and follows the whole path.
 * The started intent must target WebViewActivity and carry a WebConfig whose URL equals
 * DomainConfig's available URL, and the built activity must load that URL into its web view.
 */
package com.garsalix.capture.newui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.newui.domain.DomainConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.WebPageOpener;

/** A web page (the privacy policy that the consent dialog links to, opened from a screen) opens WebViewActivity on its URL. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void privacyPageOpensWebViewActivityWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageOpener.getInstance().openWebPage(host, WebPageOpener.WebPageType.PRIVACY, "隐私政策");

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The config travels as a parcelable extra under "open_activity", the key WebViewActivity
        // is built with below.
        WebConfig config = started.getParcelableExtra("open_activity");
        assertEquals(DomainConfig.INSTANCE.getAvailableUrl(app, true), config.getUrl());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        // The shadow WebView records the last URL passed to loadUrl, so this proves the activity
        // loaded the URL it was given.
        assertEquals(config.getUrl(), shadowOf(webView).getLastLoadedUrl());
    }
}
