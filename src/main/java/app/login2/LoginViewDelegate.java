/*
 * Styles and wires the custom controls on the gateway auth SDK's one-key login page once the SDK
 * creates its view. Colors, icons and the VIP hint come from the helper's uiConfig. The WeChat, QQ
 * and phone buttons are stored on the helper, and their clicks go to WeChat, QQ or phone login,
 * with the first two gated on the agreement checkbox.
 */
package app.login2;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravotra.loginandpaylib.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.util.AppUtils2;
import app.login.LoginManager;
import app.pay.config.LoginType;
import app.pay.config.VipPeriod;
import app.dialog2.PrivacyDialog;

public class LoginViewDelegate extends AbstractPnsViewDelegate {
    /**
     * Its context, uiConfig and phoneAuthHelper are dereferenced below, so they must be set before
     * the SDK calls onViewCreated.
     */
    public final OneKeyLoginHelper oneKeyHelper;

    public LoginViewDelegate(OneKeyLoginHelper helper) {
        this.oneKeyHelper = helper;
    }

    @Override
    public void onViewCreated(View view) {
        // The attach listener fills helper.checkBox, which the WeChat and QQ click handlers below
        // read through get(), so those handlers rely on the view having been attached first.
        view.addOnAttachStateChangeListener(new ViewAttachListener(oneKeyHelper, view));

        // The VIP hint's top margin is taken from uiConfig.buttonWidthDp, converted through
        // AppUtils2.dp2px.
        int vipHintTopMargin = AppUtils2.dp2px(oneKeyHelper.context, oneKeyHelper.uiConfig.buttonWidthDp);

        int backBtnIcon = oneKeyHelper.uiConfig.backIconRes;
        int wxBtn = oneKeyHelper.uiConfig.wechatIconRes;
        int qqBtn = oneKeyHelper.uiConfig.qqIconRes;
        int phoneBtn = oneKeyHelper.uiConfig.phoneIconRes;
        int vipHintColor = oneKeyHelper.context.getResources().getColor(oneKeyHelper.uiConfig.buttonAltColor);
        int otherLoginColor = oneKeyHelper.context.getResources().getColor(oneKeyHelper.uiConfig.policyTextColor);

        ImageView ivOneKeyQuit = view.getRootView().findViewById(R.id.iv_one_key_quit);
        TextView tvVipHint = view.getRootView().findViewById(R.id.tv_vip_hint);
        TextView tvOtherLogin = view.getRootView().findViewById(R.id.tv_other_login);
        View vLineLeft = view.getRootView().findViewById(R.id.divider_left);
        View vLineRight = view.getRootView().findViewById(R.id.divider_right);
        oneKeyHelper.wechatButton = view.getRootView().findViewById(R.id.iv_wechat_login);
        oneKeyHelper.qqButton = view.getRootView().findViewById(R.id.iv_qq_login);
        oneKeyHelper.phoneButton = view.getRootView().findViewById(R.id.iv_phone_login);

        ivOneKeyQuit.setImageResource(backBtnIcon);
        // The hint shows only for users whose VIP type is not NONE; this reads userLiveData's
        // current value, so a user object must already be present.
        if (LoginManager.getInstance().userLiveData.getValue().getVipType() != VipPeriod.NONE) {
            tvVipHint.setVisibility(View.VISIBLE);
            tvVipHint.setText(oneKeyHelper.uiConfig.vipHintRes);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = vipHintTopMargin;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            tvVipHint.setLayoutParams(layoutParams);
            tvVipHint.setTextColor(vipHintColor);
        } else {
            tvVipHint.setVisibility(View.GONE);
        }
        tvOtherLogin.setTextColor(otherLoginColor);
        vLineLeft.setBackgroundColor(otherLoginColor);
        vLineRight.setBackgroundColor(otherLoginColor);
        oneKeyHelper.wechatButton.setImageResource(wxBtn);
        oneKeyHelper.qqButton.setImageResource(qqBtn);
        oneKeyHelper.phoneButton.setImageResource(phoneBtn);

        // WeChat and QQ buttons are only made visible here when LoginManager holds their info,
        // otherwise they keep the layout's visibility; the phone button is always shown.
        if (LoginManager.getInstance().loginState.wechatInfo != null) {
            oneKeyHelper.wechatButton.setVisibility(View.VISIBLE);
        }
        if (LoginManager.getInstance().loginState.qqInfo != null) {
            oneKeyHelper.qqButton.setVisibility(View.VISIBLE);
        }
        oneKeyHelper.phoneButton.setVisibility(View.VISIBLE);

        AppUtils2.setSafeClickListener(ivOneKeyQuit, v -> oneKeyHelper.phoneAuthHelper.quitLoginPage());
        AppUtils2.setSafeClickListener(oneKeyHelper.wechatButton, v -> {
            // With the agreement box unchecked, the privacy dialog opens instead, and on confirm
            // its ProtocolCheckCallback ticks the box and starts the WeChat login.
            if (!oneKeyHelper.checkBox.get().isChecked()) {
                OneKeyLoginHelper.showProtocolDialog(oneKeyHelper, PrivacyDialog.LoginType.NORMAL, true, LoginType.WX);
            } else {
                LoginManager.getInstance().wechatApi.login(new WechatLoginCallback(oneKeyHelper));
            }
        });
        AppUtils2.setSafeClickListener(oneKeyHelper.qqButton, v -> {
            if (!oneKeyHelper.checkBox.get().isChecked()) {
                OneKeyLoginHelper.showProtocolDialog(oneKeyHelper, PrivacyDialog.LoginType.NORMAL, true, LoginType.QQ);
            } else {
                // With the box checked, QQ login runs hosted by the open LoginAuthActivity found
                // in the activity stack.
                OneKeyLoginHelper.openLoginAuthPage(oneKeyHelper);
            }
        });
        AppUtils2.setSafeClickListener(oneKeyHelper.phoneButton, v -> {
            // Phone login has no agreement check; the phone login screen is launched before the
            // authorization page is closed.
            OneKeyLoginHelper.openPhoneLogin(oneKeyHelper, oneKeyHelper.context);
            oneKeyHelper.phoneAuthHelper.quitLoginPage();
        });
    }
}
