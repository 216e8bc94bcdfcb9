/*
 * Rx success handler that casts each item to LoginResp and stores its getUserinfo() result as the
 * current user in UserManager.
 */
package app.abtest.pay;

import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.abtest.ABTestViewModel;

import io.reactivex.functions.Consumer;

public class ProfileSaveConsumer implements Consumer {

    public ProfileSaveConsumer(ABTestViewModel model) {

    }

    @Override public void accept(Object o) throws Exception {
        LoginResp resp = (LoginResp) o;
        UserManager.INSTANCE.setUser(resp.getUserinfo());
    }
}
