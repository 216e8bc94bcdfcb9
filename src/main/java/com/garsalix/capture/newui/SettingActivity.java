/*
 * Wires each settings row to a destination: three compliance rows open WebViewActivity with a URL,
 * two rows open the agreement pages, one opens LogoutActivity, and the sign-out row ends the
 * session. The personal-information and privacy-abstract rows first fetch the user's basic info
 * from the server and build a PersonalInformationBean, so their page opens only after that request
 * succeeds. Signing out clears the local user and reloads user info before the activity finishes,
 * whatever the server answers.
 */
package com.garsalix.capture.newui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.bravotra.compliance.DoubleListUtil;
import com.bravotra.compliance.InfosBean;
import com.bravotra.compliance.PersonalInformationBean;
import com.bravotra.compliance.UserBean;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.databinding.ActivitySettingBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.doublelist.InfoRepository;
import com.hd.rectificationlib.model.PersonalInfo;

import app.callback.ResultCallback;
import app.capture.ui.RectificationClickListener;
import app.nav.ActivityNavigator;
import app.privacy.PrivacyLinks;
import app.titlebar.ToastStyle;
import app.util.AppUtils2;
import app.util.WebPageOpener;

/**
 * Settings: the compliance lists (collected personal information, third-party sharing, privacy
 * abstract), the agreements, the account logout page and signing out.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public ToastStyle getToolbarConfig() {
        ToastStyle config = new ToastStyle();
        // Title comes from a string resource, so it follows the device language.
        config.text = getString(R.string.Settings_title);
        config.iconResId = R.mipmap.titlebar_back;
        return config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL is built only after withPersonalInfo hands over the bean, so a failed fetch
        // opens nothing.
        findViewById(R.id.setting_personal_info).setOnClickListener(v -> withPersonalInfo(bean ->
                open(v, DoubleListUtil.INSTANCE.personalInfoToHttpUrl(getPackageName(), 0, bean, ""))));
        // Needs no user data, so it opens at once.
        findViewById(R.id.setting_third_party).setOnClickListener(v -> open(v, PrivacyLinks.INSTANCE.getPrivacyListUrl()));
        findViewById(R.id.setting_privacy_abstract).setOnClickListener(v -> withPersonalInfo(bean ->
                open(v, DoubleListUtil.INSTANCE.privacyPolicyToHttpUrl(getPackageName(), 0, bean, ""))));
        findViewById(R.id.setting_agreement).setOnClickListener(v ->
                WebPageOpener.getInstance().openWebPage(this, WebPageOpener.WebPageType.USER_AGREEMENT, "用户协议"));
        findViewById(R.id.setting_privacy).setOnClickListener(v ->
                WebPageOpener.getInstance().openWebPage(this, WebPageOpener.WebPageType.PRIVACY, "隐私政策"));
        findViewById(R.id.setting_logout).setOnClickListener(v -> ActivityNavigator.getInstance().navigate(this, LogoutActivity.class));
        View signOut = findViewById(R.id.setting_sign_out);
        // Visibility is set once here; a login elsewhere while this screen stays open does not
        // change it.
        signOut.setVisibility(UserManager.INSTANCE.isLogin() ? View.VISIBLE : View.GONE);
        signOut.setOnClickListener(v -> signOut());
    }

    void open(View row, String url) {
        // Uses the tapped row's own text as the page title, so each of these rows must be a
        // TextView or the cast fails.
        ActivityNavigator.getInstance().navigateWithParcelable(this, WebViewActivity.class, new WebConfig(((TextView) row).getText().toString(), url));
    }

    /** The user's data and the device facts the lists show; the basic info comes from the server. */
    void withPersonalInfo(Consumer<PersonalInformationBean> then) {
        RectificationClickListener.configure(this);
        // The user is read now but used inside the callback, after the request returns.
        UserInfo user = UserManager.INSTANCE.mUser();
        new InfoRepository(new InfoRepository.OnInfoListener() {
            @Override
            public void onInfoSuccess(PersonalInfo.BasicInfo info) {
                UserBean userBean = new UserBean();
                userBean.setAvatar(user.getHead_portrait());
                userBean.setNickname(user.getNickname());
                // Gender 1 shows 男 and 2 shows 女; any other value shows a slash.
                userBean.setSex(info.getGender() == 1 ? "男" : info.getGender() == 2 ? "女" : "/");
                userBean.setBirthday(info.getBirthday());
                PersonalInformationBean bean = new PersonalInformationBean();
                bean.setUser(userBean);
                bean.getInfos().add(InfosBean.Companion.getInstance("设备型号", Build.MODEL));
                bean.getInfos().add(InfosBean.Companion.getInstance("系统版本", DoubleListUtil.INSTANCE.sdkIntToText(Build.VERSION.SDK_INT)));
                bean.getInfos().add(InfosBean.Companion.getInstance("网络类型", DoubleListUtil.INSTANCE.getNetworkType(SettingActivity.this)));
                bean.getInfos().add(InfosBean.Companion.getInstance("运营商", DoubleListUtil.INSTANCE.getSimOperatorName(SettingActivity.this)));
                // then runs only on success; on error the user sees a toast and no page opens.
                then.accept(bean);
            }

            @Override
            public void onInfoError(String info) {
                AppUtils2.showToast("网络连接超时，请检查您的网络状态，稍后重试");
            }
        }).getPersonalInfo();
    }

    /** Signs out on the server and here, then continues as a guest. */
    void signOut() {
        UserInfo user = UserManager.INSTANCE.mUser();
        // Success and error both lead to signedOut, so local sign-out never waits on a good server
        // reply.
        LoginAndPayRepository.getInstance().signout(user.getUsername(), user.getUsertoken()).subscribe(r -> signedOut(), e -> signedOut());
    }

    void signedOut() {
        // The local user is cleared before initUserInfo runs, and both callbacks finish, so the
        // screen closes once that call reports back either way.
        UserManager.INSTANCE.logout();
        UserManager.INSTANCE.initUserInfo(new ResultCallback() {
            @Override
            public void success() {
                finish();
            }

            @Override
            public void failed() {
                finish();
            }
        });
    }
}
