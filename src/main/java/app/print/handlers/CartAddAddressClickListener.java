/*
 * Click handler on the cart screen that opens the add-address screen through the app's
 * ActivityNavigator, using the cart activity as the source. After navigating, it reports the tap
 * to Sensors Data auto-tracking.
 */
package app.print.handlers;

import android.view.View;

import com.garsalix.capture.newui.address.AddAddressActivity;
import com.garsalix.capture.newui.print.CartActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;

public class CartAddAddressClickListener implements View.OnClickListener {
    private final CartActivity activity;

    public CartAddAddressClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ActivityNavigator.getInstance().navigate(activity, AddAddressActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
