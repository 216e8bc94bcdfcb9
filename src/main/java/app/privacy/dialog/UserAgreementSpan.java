/*
 * Clickable span over the user-agreement words in PrivacyDialog. A tap opens the USER_AGREEMENT
 * web page through WebPageOpener with the dialog's context, then records the click.
 */
package app.privacy.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.WebPageOpener;

public class UserAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;
    public UserAgreementSpan(PrivacyDialog detector) {
        super();
        this.dialog = detector;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        WebPageOpener.getInstance().openWebPage(this.dialog.getContext(), WebPageOpener.WebPageType.USER_AGREEMENT,"用户协议");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
