/*
 * Click handler that opens the in-app web view screen on a fixed logistics tracking page. It
 * passes a WebConfig, holding a title and a page address, as a parcelable through
 * ActivityNavigator.
 */
package app.print.handlers;

import android.view.View;

import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.newui.WebViewActivity;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;

public class LogisticsQueryClickListener implements View.OnClickListener {
    public final PrintOrderDetailActivity activity;

    public LogisticsQueryClickListener(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Nothing from the current order is passed along; the WebConfig holds only the fixed title
        // and page address.
        ActivityNavigator.getInstance().navigateWithParcelable(activity, WebViewActivity.class,
                new WebConfig("物流查询", "http://mobile.yundasys.com:2137/mobileweb/pages/index.html"));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
