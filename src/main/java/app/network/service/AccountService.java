/*
 * Lazily created singleton that builds the request beans for open-id binding, sign-out and virtual
 * registration and returns the matching AccountApi Observable. Each method fills a bean, calls its
 * build method after the setters, and gets the API proxy through RetrofitClient.getService, which
 * reuses a cached Retrofit.
 */
package app.network.service;

import com.bravotra.loginandpaylib.entity.request.OpenIdBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.SignoutRequestBean;
import com.bravotra.loginandpaylib.entity.request.VirtualRegisterRequest;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.login.LoginManager;
import app.network.RetrofitClient;
import app.network.api.AccountApi;

import io.reactivex.Observable;

public class AccountService {
    /**
     * Double-checked locking: volatile makes the instance set inside the synchronized block
     * visible to the first, lock-free null check.
     */
    public static volatile AccountService instance;

    public static AccountService getInstance() {
        if (instance == null) {
            synchronized (AccountService.class) {
                if (instance == null) {
                    instance = new AccountService();
                }
            }
        }
        return instance;
    }

    /**
     * Requires a logged-in user, because the token is read from LoginManager's current user value
     * and dereferenced without a null check; userinfo and its nickname must be non-null too.
     */
    public Observable<LoginResp> bindOpenId(UserInfo userinfo, int accounttype) {
        OpenIdBindRequestBean openIdBindRequestBean = new OpenIdBindRequestBean();
        openIdBindRequestBean.setUsertoken(LoginManager.getInstance().userLiveData.getValue()
                .getUsertoken());
        // The open id sent is the userinfo's username field.
        openIdBindRequestBean.setOpenid(userinfo.getUsername());
        openIdBindRequestBean.setAccounttype(accounttype);
        openIdBindRequestBean.setNickname(userinfo.getNickname().replace("\u00A0", ""));
        openIdBindRequestBean.setHeadportrait(userinfo.getHead_portrait());
        openIdBindRequestBean.build();
        return RetrofitClient.getService(AccountApi.class)
                .bindOpenId(openIdBindRequestBean);
    }

    /**
     * userid goes into the bean's account field, paired with the caller-supplied token rather than
     * the one held by LoginManager.
     */
    public Observable<LoginResp> signout(String userid,
                                         String usertoken) {
        SignoutRequestBean signoutRequestBean = new SignoutRequestBean();
        signoutRequestBean.setAccount(userid);
        signoutRequestBean.setUsertoken(usertoken);
        signoutRequestBean.build();
        return RetrofitClient.getService(AccountApi.class)
                .signout(signoutRequestBean);
    }

    public Observable<LoginResp> registerVirtual(boolean android) {
        VirtualRegisterRequest virtualRegisterRequest = new VirtualRegisterRequest();
        // The flag only picks which devicetype string is sent; no other field is set before build.
        if (android) {
            virtualRegisterRequest.setDevicetype("android");
        } else {
            virtualRegisterRequest.setDevicetype("andriod");
        }
        virtualRegisterRequest.build();
        return RetrofitClient.getService(AccountApi.class)
                .registerVirtual(virtualRegisterRequest);
    }
}
