/*
 * Stores a tracking label under a preference key and sends a cashier tracking event with the same
 * label. It then opens the VIP payment screen from the fragment's activity.
 */
package app.capture.ui;

import android.view.View;

import app.device.PreferenceHelper;
import app.nav.ActivityNavigator;

import com.garsalix.capture.newui.ProfileFragment;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

/** The profile's VIP banner opens the VIP payment screen. */
public class VipUnlockClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public VipUnlockClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The same literal goes to the stored preference and to the tracking event, so the two
        // records match.
        PreferenceHelper.putString("track_vip_key", "我的解锁VIP");
        SensorsTrackerWrapper.trackInanCashierEvent("", "我的解锁VIP");
        ActivityNavigator.getInstance().navigate(fragment.getActivity(), VipPaymentActivity.class);
    }
}
