/*
 * LiveData observer for UserInfo changes. On every update it refreshes the activity's VIP views
 * through the static refreshVipViewsStatic with the stored activity.
 */
package app.abtest.pay;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class UserInfoObserver implements Observer {
    public final AbTestPayActivity activity;

    public UserInfoObserver(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        AbTestPayActivity.refreshVipViewsStatic(this.activity);
    }
}
