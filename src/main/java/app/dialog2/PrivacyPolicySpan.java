/*
 * Makes the privacy-policy link in PrivacyDialog's agreement text clickable. A tap hands the
 * dialog's context, config.privacyLinkText and the policy label to WebActivity.openUrl, then
 * reports the click to Sensors analytics.
 */
package app.dialog2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.WebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {

        WebActivity.openUrl(dialog.context,
                dialog.config.privacyLinkText,
                dialog.context.getString(R.string.loginlib_privacy_policy_));
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the colour is set and super isn't called, so ClickableSpan's default underline
        // isn't applied.
        ds.setColor(dialog.context.getResources().getColor(dialog.config.buttonBgColor));
    }
}
