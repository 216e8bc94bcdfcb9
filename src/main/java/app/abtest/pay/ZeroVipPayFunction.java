/*
 * flatMap step after payWithZeroVip2. On a successful BaseResp it starts a separate member-profile
 * refresh and returns the order-detail request for the EditSession's app order. On failure it
 * returns RxHelper.error with a fixed message instead. Both requests read the current user's name
 * and token from UserManager, so a logged-in user is required.
 */
package app.abtest.pay;

import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.abtest.ABTestViewModel;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.edit.EditSession;
import app.common.rx.util.RxHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class ZeroVipPayFunction implements Function {
    public final ABTestViewModel model;

    public ZeroVipPayFunction(ABTestViewModel model) {
        this.model = model;
    }

    @Override public Object apply(@NonNull Object o) throws Exception {
        BaseResp base = (BaseResp) o;
        if (base.isSuccess()) {
            ABTestViewModel model1 = this.model;
            if (model1 == null) {
                throw null;
            }
            UserInfo user = UserManager.INSTANCE.mUser();
            // The profile refresh is its own subscription, stored in the model's disposables. Its
            // result goes to ProfileSaveConsumer and its errors to NetworkErrorConsumer, so it
            // neither waits for nor fails the order lookup returned below.
            Disposable disposable = RxHelper.applySchedulers(LoginAndPayRepository.getInstance()
                .getMemberProfile(user.getUsername(), user.getUsertoken()))
                .subscribe(new ProfileSaveConsumer(model1), new NetworkErrorConsumer(model1));
            model1.disposables.add(disposable);
            return LoginAndPayRepository.getInstance()
                .getOrderDetailDataFromOrderNo(UserManager.INSTANCE.mUser()
                    .getUsername(), UserManager.INSTANCE.mUser()
                    .getUsertoken(), EditSession.getInstance().appOrder.getOrderno());
        }
        else {
            return RxHelper.error("payWithZeroVip2 failed");
        }
    }
}
