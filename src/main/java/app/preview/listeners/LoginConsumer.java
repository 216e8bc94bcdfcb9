package app.preview.listeners;

import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.preview.PreViewNewViewModel;

import io.reactivex.functions.Consumer;

/**
 * Stores the logged-in user's info and publishes its VIP limit, after clearing the loading state.
 */
public class LoginConsumer implements Consumer {

    public final PreViewNewViewModel viewModel;

    public LoginConsumer(PreViewNewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        LoginResp it = (LoginResp) o;
        viewModel.setLoading(false);
        if (!it.isSuccess()) {
            return;
        }

        //保存用户信息
        UserManager.INSTANCE.setUserInfo(it.getUserinfo());
        // Observers of vipLimit, such as VipLimitObserver, react to this value; an answer without one shows no limit.
        if (it.getVip_limit() != null) {
            viewModel.vipLimit.setValue((it.getVip_limit()));
        }
    }
}
