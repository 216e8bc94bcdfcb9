package com.bravotra.loginandpaylib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The login library's web page view (loginlib_activity_web's webView). */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
