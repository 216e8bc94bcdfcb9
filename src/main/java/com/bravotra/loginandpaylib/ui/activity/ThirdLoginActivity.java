package com.bravotra.loginandpaylib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.databinding.LoginlibOtherLoginMethodBinding;

import app.callback.LoginListener;
import app.dialog2.PrivacyDialog;
import app.login.LoginManager;
import app.pay.config.LoginUiConfig;
import app.web.ThirdPrivacyPolicySpan;
import app.web.ThirdQqLoginListener;
import app.web.ThirdUserAgreementSpan;
import app.web.ThirdWeChatLoginListener;

/**
 * WeChat / QQ login page, after the user accepts the agreement.
 */
public class ThirdLoginActivity extends AppCompatActivity {

    public LoginUiConfig config;
    public LoginListener userLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = LoginManager.getInstance().loginState;
        userLiveData = LoginManager.getInstance().cache;
        setContentView(R.layout.loginlib_activity_third_login);
        CheckBox checkBox = findViewById(R.id.agreement_check_box);
        LoginlibOtherLoginMethodBinding methods = LoginlibOtherLoginMethodBinding.bind(findViewById(R.id.other_login_method));
        methods.phoneLoginImage.setVisibility(View.GONE);
        methods.oneKeyLoginImage.setVisibility(View.GONE);
        methods.wechatLoginImage.setImageResource(config.wechatIconRes);
        methods.qqLoginImage.setImageResource(config.qqIconRes);
        methods.wechatLoginImage.setVisibility(LoginManager.getInstance().wechatApi == null ? View.GONE : View.VISIBLE);
        methods.qqLoginImage.setVisibility(LoginManager.getInstance().qqApi == null ? View.GONE : View.VISIBLE);
        Runnable wx = () -> LoginManager.getInstance().wechatApi.login(new ThirdWeChatLoginListener(this));
        Runnable qq = () -> LoginManager.getInstance().qqApi.login2(this, new ThirdQqLoginListener(this));
        methods.wechatLoginImage.setOnClickListener(v -> afterAgreement(checkBox, wx));
        methods.qqLoginImage.setOnClickListener(v -> afterAgreement(checkBox, qq));

        String agreement = getString(R.string.loginlib_user_agreement_);
        String policy = getString(R.string.loginlib_privacy_policy_);
        String text = String.format(getString(R.string.loginlib_dialog_privacy_content), getString(config.vipHintRes));
        SpannableString span = new SpannableString(text);
        span.setSpan(new ThirdUserAgreementSpan(this), text.indexOf(agreement), text.indexOf(agreement) + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ThirdPrivacyPolicySpan(this), text.indexOf(policy), text.indexOf(policy) + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView agreementText = findViewById(R.id.agreement_text);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(span);
    }

    private void afterAgreement(CheckBox checkBox, Runnable login) {
        if (checkBox.isChecked()) {
            login.run();
            return;
        }
        new PrivacyDialog(this, PrivacyDialog.LoginType.NORMAL, true, t -> {
            checkBox.setChecked(true);
            login.run();
        }).ensureShown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LoginManager.getInstance().qqApi != null) {
            LoginManager.getInstance().qqApi.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
