/*
 * Makes the user-agreement link in PrivacyDialog's agreement text clickable, like
 * PrivacyPolicySpan. A tap passes config.privacyContent and the user agreement label to
 * WebActivity.openUrl, and the click is then reported to Sensors analytics.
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

public class UserAgreementSpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View view) {

        WebActivity.openUrl(dialog.context,
                dialog.config.privacyContent,
                dialog.context.getString(R.string.loginlib_user_agreement_));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Colours the link with config.buttonBgColor. Skipping super leaves out ClickableSpan's
        // default underline.
        ds.setColor(dialog.context.getResources().getColor(dialog.config.buttonBgColor));
    }
}
