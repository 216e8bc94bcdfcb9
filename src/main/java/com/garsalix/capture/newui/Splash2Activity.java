/*
 * Decides what the launcher opens next. A stored consent flag either skips the privacy dialog or
 * shows it; the dialog's answer comes back through onPrivacyChoice. Both routes meet in
 * checkDomainThenOpen, whose completion callback is the only place the next screen is started and
 * the splash closed.
 */
package com.garsalix.capture.newui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garsalix.capture.BuildConfig;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.ActivitySplash2Binding;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.capture.newui.domain.DomainUtils;
import com.garsalix.capture.newui.guide.GuideActivity;

import app.device.PreferenceHelper;
import app.privacy.dialog.PrivacyDialog;

/**
 * The launcher. On first launch it asks for the privacy consent; once given it picks the domains,
 * then opens the guide (first time only) or the main screen.
 */
public class Splash2Activity extends BaseActivity<ActivitySplash2Binding, BaseViewModel> implements PrivacyDialog.PrivacyDialogListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of false means a missing key counts as no consent, so a fresh install always
        // shows the dialog.
        if (PreferenceHelper.getBoolean(H_App.KEY_PRIVACY_AGREED, false)) {
            checkDomainThenOpen();
        } else {
            new PrivacyDialog(this, R.style.MyDialog, this).show();
        }
    }

    public void onPrivacyChoice(PrivacyDialog dialog, boolean agreed) {
        // The dialog is dismissed before either branch. Declining stores nothing, so the dialog is
        // asked again on the next launch.
        dialog.dismiss();
        if (!agreed) {
            finish();
            return;
        }
        // The flag is stored before initAfterConsent and the domain check, so a later launch takes
        // the direct path.
        PreferenceHelper.putBoolean(H_App.KEY_PRIVACY_AGREED, true);
        H_App.instance.initAfterConsent();
        checkDomainThenOpen();
    }

    public void checkDomainThenOpen() {
        DomainUtils.INSTANCE.startCheckDomain(String.valueOf(366), BuildConfig.VERSION_NAME, "YOUR_APP_KEY",
                AppDomains.INSTANCE.getChannelName(), () -> {
                    // A missing "isFirstIn" key defaults to true and leads to GuideActivity.
                    boolean firstIn = PreferenceHelper.getBoolean("isFirstIn", true);
                    startActivity(new Intent(this, firstIn ? GuideActivity.class : MainActivity.class));
                    // Finishing keeps the splash out of the back stack.
                    finish();
                });
    }
}
