/*
 * Handles the VIP save button. A logged-in VIP starts the payWithZeroVip2 chain:
 * ZeroVipPayFunction turns success into an order lookup, OrderNoConsumer posts the order number,
 * and errors go to the view model's onPayError. Anyone else is sent to VipPaymentActivity after
 * the tracking keys are stored, but only when DateUtils.isClickAllowed() allows it.
 */
package app.abtest.pay;

import android.view.View;

import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newui.abtest.ABTestViewModel;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.edit.EditSession;
import app.nav.ActivityNavigator;
import app.common.rx.util.RxHelper;
import app.device.PreferenceHelper;
import app.camera.util.DateUtils;

import io.reactivex.disposables.Disposable;

public class VipPayClickListener implements View.OnClickListener {
    public final AbTestPayActivity activity;

    public VipPayClickListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Both login and VIP status are required, so a logged-in non-VIP user takes the same path
        // as a logged-out one.
        if (UserManager.INSTANCE.isLogin() && UserManager.INSTANCE.isVip()) {
            SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照", "", "", "VIP会员免费保存到相册");
            final boolean updatePhotoSize = this.activity.enhanceEnabled;
            EditSession.getInstance().ready = !this.activity.enhanceEnabled;
            EditSession.getInstance().hasPendingSave = this.activity.isVipUser;
            ABTestViewModel model = this.activity.viewModel;
            model.setLoading(true);
            Disposable disposable =
                    RxHelper.applySchedulers(
                                    LoginAndPayRepository.getInstance()
                                            .payWithZeroVip2()
                                            .flatMap(new ZeroVipPayFunction(model)))
                            .subscribe(
                                    new OrderNoConsumer(model), throwable -> model.onPayError((Throwable) throwable));
            // The disposable goes into the view model's disposables, so the subscription is tied
            // to the model rather than to this short-lived listener.
            model.disposables.add(disposable);
        } else {
            if (DateUtils.isClickAllowed()) {
                String eventName="保存电子照_开通会员";
                SensorsTrackerWrapper.trackInanCashierEvent("", eventName);
                // Both preference writes come before navigate, so they are already stored by the
                // time VipPaymentActivity is started.
                PreferenceHelper.putString("track_vip_key", eventName);
                PreferenceHelper.putString("track_vip_key_title", activity.payBean.idSize.getTitle());
                ActivityNavigator.getInstance().navigate(activity, VipPaymentActivity.class);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
