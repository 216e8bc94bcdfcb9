/*
 * onCreate wires the inputs and buttons, and every login button passes through checkAgreement.
 * startLogin then hands WeChat and QQ to their LoginManager helpers and sends phone login to
 * loginWithPhone. smsCodeMode is shared by sendSmsCode and loginWithPhone: it picks the plain or
 * safe endpoints and decides whether imageKey and the typed image code are sent. Network replies
 * are handled by separate callback classes that receive this activity and use its fields and
 * hideLoading. The loading dialog is shown before each request and closed by those callbacks or by
 * onDestroy.
 */
package com.bravotra.loginandpaylib.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.databinding.LoginlibActivityPhoneLoginBinding;
import com.bravotra.loginandpaylib.entity.request.PhoneBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.SmsRequestBean;
import com.bravotra.loginandpaylib.entity.request.VerifyImageRequestBean;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.entity.response.VerifyImageResp;

import app.callback.LoginListener;
import app.dialog2.LoadingDialog;
import app.dialog2.PrivacyDialog;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.network.api.AccountApi;
import app.network.observer.BaseObserver;
import app.network.service.AccountService;
import app.pay.config.LoginType;
import app.pay.config.LoginUiConfig;
import app.web.PhoneInputWatcher;
import app.web.PhoneLoginCallback;
import app.web.PhoneLoginFailureCallback;
import app.web.PhoneLoginResultCallback;
import app.web.PhoneLoginSaveCallback;
import app.web.PrivacyPolicySpan;
import app.web.QqLoginListener;
import app.web.SendImgSmsCodeCallback;
import app.web.SendSmsCodeCallback;
import app.web.UserAgreementSpan;
import app.web.WeChatLoginListener;

/**
 * Phone number + SMS code login (image code too once the server asks for it), with WeChat/QQ below.
 */
public class PhoneLoginActivity extends AppCompatActivity {

    /**
     * Generated binding, set in onCreate, so the click handlers and callbacks that use it work
     * only after that point.
     */
    public LoginlibActivityPhoneLoginBinding loginBinding;
    /**
     * Login UI resources from LoginManager's loginState: button background, WeChat and QQ icons,
     * and the VIP hint text.
     */
    public LoginUiConfig uiConfig;
    /**
     * LoginManager's cache, held through the LoginListener type and set in onCreate.
     */
    public LoginListener sessionStore;
    /** True while no image code is needed; the server's 28001/28002 answer turns it off. */
    public boolean smsCodeMode = true;
    /** True while the resend countdown runs. */
    public boolean pendingLogin;
    /**
     * Key of the image code that was last fetched; it is sent with the typed image code and stays
     * null until loadImageCode succeeds.
     */
    public String imageKey;
    /**
     * Created in onCreate and shown before each request.
     */
    public LoadingDialog loadingDialog;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        // A context that is not an Activity has no task to start into, so NEW_TASK is added; an
        // Activity context starts the screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** After a bind: refreshes the account (memprofile) and saves it. */
    public static void requestLoginWithCode(PhoneLoginActivity activity, String user, String token) {
        // Static, but it needs an activity that has run onCreate, because loadingDialog is created
        // there.
        activity.loadingDialog.show();
        AccountService.getInstance().signout(user, token).subscribe(new PhoneLoginSaveCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the LoginManager singleton, which must be set up before this
        // screen opens.
        uiConfig = LoginManager.getInstance().loginState;
        sessionStore = LoginManager.getInstance().cache;
        loginBinding = LoginlibActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
        loadingDialog = new LoadingDialog(this, null);

        // One watcher instance is shared by the phone, image code and SMS code fields.
        PhoneInputWatcher watcher = new PhoneInputWatcher(this);
        loginBinding.phoneEdit.addTextChangedListener(watcher);
        loginBinding.imageCodeEdit.addTextChangedListener(watcher);
        loginBinding.smsCodeEdit.addTextChangedListener(watcher);
        // Calling the watcher once by hand applies it to the empty form before any typing.
        watcher.onTextChanged("", 0, 0, 0);
        loginBinding.clearPhoneButton.setOnClickListener(v -> loginBinding.phoneEdit.setText(""));
        loginBinding.clearSmsButton.setOnClickListener(v -> loginBinding.smsCodeEdit.setText(""));
        // Tapping the code image fetches a fresh image code through loadImageCode.
        loginBinding.eyeImage.setOnClickListener(v -> loadImageCode());
        loginBinding.sendCodeButton.setOnClickListener(v -> sendSmsCode());
        // Phone, WeChat and QQ login all go through checkAgreement, so none starts before the
        // agreement is accepted.
        loginBinding.loginButton.setOnClickListener(v -> checkAgreement(LoginType.PHONE));
        loginBinding.loginButton.setBackgroundResource(uiConfig.loginButtonRes);
        // This screen is itself phone login, so the phone and one-key shortcuts are hidden.
        loginBinding.otherLoginMethod.phoneLoginImage.setVisibility(View.GONE);
        loginBinding.otherLoginMethod.oneKeyLoginImage.setVisibility(View.GONE);
        loginBinding.otherLoginMethod.wechatLoginImage.setImageResource(uiConfig.wechatIconRes);
        loginBinding.otherLoginMethod.qqLoginImage.setImageResource(uiConfig.qqIconRes);
        // The WeChat and QQ buttons appear only when LoginManager holds the matching helper, which
        // startLogin calls directly.
        loginBinding.otherLoginMethod.wechatLoginImage.setVisibility(LoginManager.getInstance().wechatApi == null ? View.GONE : View.VISIBLE);
        loginBinding.otherLoginMethod.qqLoginImage.setVisibility(LoginManager.getInstance().qqApi == null ? View.GONE : View.VISIBLE);
        loginBinding.otherLoginMethod.wechatLoginImage.setOnClickListener(v -> checkAgreement(LoginType.WX));
        loginBinding.otherLoginMethod.qqLoginImage.setOnClickListener(v -> checkAgreement(LoginType.QQ));

        String agreement = getString(R.string.loginlib_user_agreement_);
        String policy = getString(R.string.loginlib_privacy_policy_);
        // The template is filled with the VIP hint string, and the agreement and policy phrases
        // are then located in the result.
        String text = String.format(getString(R.string.loginlib_dialog_privacy_content), getString(uiConfig.vipHintRes));
        SpannableString span = new SpannableString(text);
        // Each span runs from the first occurrence of its phrase, found with indexOf, to that
        // index plus the phrase's length.
        span.setSpan(new UserAgreementSpan(this), text.indexOf(agreement), text.indexOf(agreement) + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new PrivacyPolicySpan(this), text.indexOf(policy), text.indexOf(policy) + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the clickable spans respond to taps.
        loginBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.agreementText.setText(span);
    }

    /** Runs the chosen login once the agreement is accepted, asking for it first when unchecked. */
    public void checkAgreement(LoginType type) {
        // If the box is checked, login starts at once. Otherwise the dialog's accept callback
        // ticks the box, so a later tap skips the dialog, and then starts the same login.
        if (loginBinding.agreementCheckBox.isChecked()) {
            startLogin(type);
            return;
        }
        new PrivacyDialog(this, PrivacyDialog.LoginType.NORMAL, true, t -> {
            loginBinding.agreementCheckBox.setChecked(true);
            startLogin(type);
        }).ensureShown();
    }

    public void startLogin(LoginType type) {
        // The WX and QQ branches are reached only from buttons that onCreate shows when the
        // matching helper exists.
        if (type == LoginType.WX) {
            LoginManager.getInstance().wechatApi.login(new WeChatLoginListener(this));
        } else if (type == LoginType.QQ) {
            LoginManager.getInstance().qqApi.login2(this, new QqLoginListener(this));
        } else {
            loginWithPhone();
        }
    }

    public void sendSmsCode() {
        SmsRequestBean bean = new SmsRequestBean();
        bean.phone = loginBinding.phoneEdit.getText().toString();
        loadingDialog.show();
        // smsCodeMode picks the endpoint: the plain one with just the phone, or the safe one that
        // also carries the image key and the typed image code.
        if (smsCodeMode) {
            bean.build();
            RetrofitClient.getService(AccountApi.class).sendSms(bean).subscribe(new SendSmsCodeCallback(this));
        } else {
            bean.imgkey = imageKey;
            bean.imgcode = loginBinding.imageCodeEdit.getText().toString();
            bean.build();
            RetrofitClient.getService(AccountApi.class).sendSafeSms(bean).subscribe(new SendImgSmsCodeCallback(this));
        }
    }

    /** A guest holding VIP binds the phone to the guest account; everyone else logs in with it. */
    public void loginWithPhone() {
        String phone = loginBinding.phoneEdit.getText().toString();
        String smsCode = loginBinding.smsCodeEdit.getText().toString();
        // In SMS-only mode both image values are null; otherwise the typed code and the last
        // fetched key are sent.
        String imgCode = smsCodeMode ? null : loginBinding.imageCodeEdit.getText().toString();
        String imgKey = smsCodeMode ? null : imageKey;
        loadingDialog.show();
        AccountApi api = RetrofitClient.getService(AccountApi.class);
        // When LoginManager reports that the current account needs binding, the phone is bound to
        // that account using its name and token instead of logging in, and the branch returns so
        // no login request follows.
        if (LoginManager.getInstance().needBindOpenIdOrNeedShowMainRecommendVcardDialog()) {
            UserInfo user = LoginManager.getInstance().userLiveData.getValue();
            PhoneBindRequestBean bean = new PhoneBindRequestBean();
            bean.account = user.getUsername();
            bean.usertoken = user.getUsertoken();
            bean.phone = phone;
            bean.smscode = smsCode;
            bean.imgkey = imgKey;
            bean.imgcode = imgCode;
            bean.build();
            api.bindPhone(bean).subscribe(new PhoneLoginCallback(this));
            return;
        }
        PhoneLoginRequestBean bean = new PhoneLoginRequestBean();
        bean.phone = phone;
        bean.smscode = smsCode;
        bean.imgkey = imgKey;
        bean.imgcode = imgCode;
        // Phone login always asks for VIP data with showvip set to 1.
        bean.showvip = 1;
        bean.build();
        // The plain and safe login calls reply to different callback classes.
        if (smsCodeMode) {
            api.loginQuick(bean).subscribe(new PhoneLoginResultCallback(this));
        } else {
            api.loginQuickSafe(bean).subscribe(new PhoneLoginFailureCallback(this));
        }
    }

    /** Fetches a new image code (imgverify) and shows it; tapping the image fetches another. */
    public void loadImageCode() {
        RetrofitClient.getService(AccountApi.class).verifyImage(new VerifyImageRequestBean().build())
                .subscribe(new BaseObserver<VerifyImageResp>() {
                    @Override
                    public void onSuccess(VerifyImageResp resp) {
                        // A failed reply or a missing image leaves the previous picture and
                        // imageKey unchanged.
                        if (!resp.isSuccess() || resp.imgdata == null) {
                            return;
                        }
                        // imageKey is updated together with the picture, so the key sent next
                        // belongs to the code shown on screen.
                        imageKey = resp.imgkey;
                        // imgdata is Base64 text; decoding it gives the image bytes that
                        // BitmapFactory turns into a bitmap.
                        byte[] png = Base64.decode(resp.imgdata, Base64.DEFAULT);
                        loginBinding.eyeImage.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
                    }

                    // Network failures are ignored; tapping the image again retries.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    public void hideLoading() {
        // Dismisses only when the dialog is showing, so callbacks and onDestroy can both call it.
        loadingDialog.dismissIfShowing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ SDK delivers its sign-in result through this activity's result, so the result is
        // forwarded whenever the QQ helper exists.
        if (LoginManager.getInstance().qqApi != null) {
            LoginManager.getInstance().qqApi.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so it is not left attached to
        // a destroyed window.
        hideLoading();
        super.onDestroy();
    }
}
