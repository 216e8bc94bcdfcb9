/*
 * Clickable span for the user-agreement link on the third-party login screen. A tap opens
 * WebActivity with the address taken from config.privacyContent and the localized user-agreement
 * title, then records the click for analytics. updateDrawState paints the link in
 * config.buttonBgColor.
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
 * Jump to web activity.
 */
public class ThirdUserAgreementSpan extends ClickableSpan {

    public final ThirdLoginActivity activity;

    public ThirdUserAgreementSpan(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        // The address comes from config.privacyContent, while the title is the user-agreement
        // string.
        WebActivity.openUrl(activity,
                activity.config.privacyContent,
                activity.getString(R.string.loginlib_user_agreement_));
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * Without a super call, the default underline and link color are not applied; the text gets
     * only this color.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // config.buttonBgColor is a color resource id; the deprecated getColor ignores the theme.
        int color = activity.getResources().getColor(activity.config.buttonBgColor);
        ds.setColor(color);
    }

}
