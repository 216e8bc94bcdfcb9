/*
 * Clickable span for the privacy-policy link on the third-party login screen. A tap opens
 * WebActivity with the address from config.privacyLinkText and the localized privacy-policy title,
 * then records the click for analytics. updateDrawState colors the link with config.buttonBgColor.
 */
package app.web;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.ThirdLoginActivity;
import com.bravotra.loginandpaylib.ui.activity.WebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Jump to privacy policy url.
 */
public class ThirdPrivacyPolicySpan extends ClickableSpan {

    public final ThirdLoginActivity activity;

    public ThirdPrivacyPolicySpan(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        // The page is opened from the activity's config, so a link built before config is set
        // would open nothing useful.
        WebActivity.openUrl(activity,
                activity.config.privacyLinkText,
                activity.getString(R.string.loginlib_privacy_policy_));
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * The super call is skipped, so ClickableSpan's default link color and underline are not drawn
     * and only this color applies.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // buttonBgColor is a color resource id resolved through the resources; the theme is not
        // applied.
        int color = activity.getResources().getColor(activity.config.buttonBgColor);
        ds.setColor(color);
    }

}
