/*
 * Template for the module's screens, where each subclass supplies a layout id, a view setup step
 * and a page name.
 */
package com.hd.rectificationlib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base screen of the rectification module: sets the layout, then lets the screen bind its views. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract String getPageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, or the view lookups inside initView find
        // nothing.
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }
}
