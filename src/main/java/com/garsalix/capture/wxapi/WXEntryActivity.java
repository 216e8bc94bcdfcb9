/*
 * Empty subclass; all behaviour comes from BaseWXEntryActivity.
 */
package com.garsalix.capture.wxapi;

import com.bravotra.loginandpaylib.ui.activity.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
