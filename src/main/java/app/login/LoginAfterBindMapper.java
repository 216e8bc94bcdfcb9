/*
 * Second step of the token check in LoginManager.initUserInfo: a successful check becomes the
 * signout call for the stored user, any other response becomes a guest registration, and the
 * result goes on to LoginRespMapper.
 */
package app.login;

import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.network.service.AccountService;
import io.reactivex.functions.Function;

public class LoginAfterBindMapper implements Function {

    public final UserInfo userInfo;

    public final boolean showError;

    public LoginAfterBindMapper(LoginManager loginManager, UserInfo userInfo, boolean showError) {
        this.userInfo = userInfo;
        this.showError = showError;
    }

    @Override
    public Object apply(Object baseResponse) throws Exception {
        BaseResponse response = (BaseResponse) baseResponse;
        if (response.isSuccess()) {
            return AccountService.getInstance().signout(userInfo.getUsername(), userInfo.getUsertoken());
        } else {
            return AccountService.getInstance().registerVirtual(showError);
        }
    }
}
