/*
 * Clickable span over the privacy-policy words in PrivacyDialog. A tap opens the PRIVACY web page
 * through WebPageOpener with the dialog's context, then records the click.
 */
package app.privacy.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.WebPageOpener;

public class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog detector) {
        super();
        this.dialog = detector;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        WebPageOpener.getInstance().openWebPage(this.dialog.getContext(), WebPageOpener.WebPageType.PRIVACY,"隐私政策");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
