/*
 * Handles the custom-size button on the search screen. A logged-in user gets a tracking event and
 * is sent to the customization screen. A guest instead has pendingCustomization set to true and
 * user info loading started. In both cases the click is reported to auto-tracking at the end.
 */
package app.search.handlers;

import android.view.View;

import app.nav.ActivityNavigator;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newui.search.SearchActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomSizeClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public CustomSizeClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (UserManager.INSTANCE.isLogin()) {
            SensorsTrackerWrapper.trackInanClickEvent("", SearchActivity.getPageNameOf(activity), "", "", "自定义尺寸");
            ActivityNavigator.getInstance().navigate(activity, CustomizationActivity.class);
        } else {
            // Set before user info loading starts, so the flag is already in place when the load
            // completes and marks the request as coming from custom size.
            activity.pendingCustomization = true;
            activity.viewModel.initPayRepository(activity);
            activity.viewModel.loadUserInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
