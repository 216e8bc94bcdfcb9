/*
 * Clickable span for the privacy-policy link on the phone login screen. A tap opens WebActivity
 * with the URL from uiConfig.privacyLinkText and the localized privacy-policy title, then records
 * the click with the analytics helper. updateDrawState paints the link in the configured button
 * color.
 */
package app.web;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.bravotra.loginandpaylib.ui.activity.WebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Jump to privacy policy {@link WebActivity}.
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final PhoneLoginActivity activity;

    public PrivacyPolicySpan(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        // Arguments are the context, then the address to load, then the page title.
        WebActivity.openUrl(activity,
                activity.uiConfig.privacyLinkText,
                activity.getString(R.string.loginlib_privacy_policy_));
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * Only the color is set; since super.updateDrawState is not called, ClickableSpan's default
     * link color and underline are not applied.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // buttonBgColor is a color resource id resolved through the resources; the theme is not
        // applied.
        int color = activity.getResources().getColor(activity.uiConfig.buttonBgColor);
        ds.setColor(color);
    }

}
