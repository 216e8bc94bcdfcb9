/*
 * Clickable span for the user-agreement link on the phone login screen. A tap opens WebActivity
 * with the address in uiConfig.privacyContent and the localized user-agreement title, then records
 * the click with the analytics helper. The link is drawn in the configured button color.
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
 * Jump to user agreement {@link WebActivity}.
 */
public class UserAgreementSpan extends ClickableSpan {

    public final PhoneLoginActivity activity;

    public UserAgreementSpan(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        // The address is read from uiConfig.privacyContent when the tap happens, not when the span
        // is built.
        WebActivity.openUrl(activity,
                activity.uiConfig.privacyContent,
                activity.getString(R.string.loginlib_user_agreement_));
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * Since super.updateDrawState is not called, the link is not underlined and uses only this
     * color.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Resources.getColor(int) resolves the color resource id without applying a theme.
        int color = activity.getResources().getColor(activity.uiConfig.buttonBgColor);
        ds.setColor(color);
    }

}
