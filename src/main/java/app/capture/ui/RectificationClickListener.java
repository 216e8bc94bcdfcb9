/*
 * Click handler for the profile avatar, plus a static helper that fills the rectification module's
 * RectificationConfig. configure reads UserManager, LoginManager and DomainConfig at call time, so
 * the config reflects whoever is signed in at that moment.
 */
package app.capture.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.camera.util.LoginHelper;
import app.login.LoginManager;
import app.pay.config.LoginType;
import app.util.AppUtils2;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.ProfileFragment;
import com.garsalix.capture.newui.domain.DomainConfig;
import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;
import com.hd.rectificationlib.config.RectificationConfig;

/** The avatar: login first, else the personal-info screen (MyRectificationEditDataActivity). */
public class RectificationClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public RectificationClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    /** Hands the rectification module the server, the signed-in user and how they logged in. */
    public static RectificationConfig configure(Activity activity) {
        // The user is used without a null check, so configure expects a signed-in user; onClick
        // calls it only after isLogin().
        UserInfo user = UserManager.INSTANCE.mUser();
        LoginType type = LoginManager.getInstance().getLoginType();
        // WX maps to WE_CHAT and QQ to QQ; anything else, null included, maps to PHONE_NUMBER.
        RectificationConfig.LoginType loginType = type == LoginType.WX ? RectificationConfig.LoginType.WE_CHAT
                : type == LoginType.QQ ? RectificationConfig.LoginType.QQ : RectificationConfig.LoginType.PHONE_NUMBER;
        // The device's androidId is passed as its MD5 from AppUtils2, followed by the product
        // info, the user's token and the user name.
        return RectificationConfig.from(activity)
                .setParam(AppUtils2.md5(LoginManager.getInstance().loginState.androidId), LoginManager.getInstance().loginState.productInfo,
                        user.getUsertoken(), user.getUsername())
                .setUrlHttpBase(DomainConfig.INSTANCE.getSERVER_URL())
                .setLoginType(loginType);
    }

    @Override
    public void onClick(View v) {
        // Only the login starts here and nothing reopens this screen afterwards, so the user taps
        // again once signed in.
        if (!UserManager.INSTANCE.isLogin()) LoginHelper.INSTANCE.login(fragment.requireContext());
        else {
            // Called first so the module is configured before the screen starts; the returned
            // config is not kept.
            configure(fragment.requireActivity());
            fragment.startActivity(new Intent(fragment.requireActivity(), MyRectificationEditDataActivity.class));
        }
    }
}
