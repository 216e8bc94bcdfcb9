/*
 * Opens the add-address screen from the edit-address screen when the bound view is clicked, then
 * reports the click to the analytics auto-tracker.
 */
package app.address.ui;

import android.view.View;

import com.garsalix.capture.newui.address.AddAddressActivity;
import com.garsalix.capture.newui.address.EditAddressActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;

public class BackToAddAddressClickListener implements View.OnClickListener {

    public final EditAddressActivity activity;

    public BackToAddAddressClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Navigation goes through the shared navigator singleton, with the edit screen as the
        // source context.
        ActivityNavigator.getInstance().navigate(activity, AddAddressActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
