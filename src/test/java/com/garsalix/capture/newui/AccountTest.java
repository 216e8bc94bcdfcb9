/*
 * Drives login, the profile, settings and the personal info page as a user would, each test
 * starting the whole app against the local server through AppStart. Helpers wait until the profile
 * can be tapped, open the phone login page, read the UID that the profile copies to the clipboard,
 * and register fake installed packages. Login paths are fed by hooks on the SDK classes, such as a
 * carrier token or a QQ result, or by a response handed straight to the WeChat entry activity.
 * Some tests read codes the server issued, such as SMS and image codes. Each login test then
 * checks LoginManager's login type and UserManager's user.
 */
package com.garsalix.capture.newui;

import static com.garsalix.capture.newui.AppStart.await;
import static com.garsalix.capture.newui.AppStart.idle;
import static com.garsalix.capture.newui.AppStart.next;
import static com.garsalix.capture.newui.AppStart.nextIntent;
import static com.garsalix.capture.newui.AppStart.profile;
import static com.garsalix.capture.newui.AppStart.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;
import com.garsalix.capture.wxapi.WXEntryActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.connect.auth.QQAuth;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callback.ResultCallback;
import app.login.LoginManager;
import app.pay.config.LoginType;
import app.pay.config.VipPeriod;
import app.web.UserAgreementSpan;

/** Login, the profile, settings and personal info, each from the app's start against the local server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void tearDown() throws Exception {
        // Clears the carrier token and the QQ result that oneKeyLogin and the QQ test set, so a
        // later test doesn't log in through a leftover hook.
        PhoneNumberAuthHelper.setTestToken(null);
        QQAuth.setTestResult(null, null, null, null, null);
    }

    /**
     * A callback that ignores both outcomes; callers poll UserManager's state instead of waiting
     * on it.
     */
    static final ResultCallback NONE = new ResultCallback() {
        public void success() { }
        public void failed() { }
    };

    static void oneKeyLogin(MainActivity main) throws Exception {
        // The token carries System.nanoTime(), so each call presents a different carrier token.
        PhoneNumberAuthHelper.setTestToken("carrier-token-" + System.nanoTime());
        // With a token set, tapping the name logs in without a login page; the await then polls up
        // to about ten seconds for isLogin.
        tapProfileName(main);
        await(() -> UserManager.INSTANCE.isLogin());
    }

    /** The profile's name, tapped once the profile's own user refresh has answered and freed touches, as a user waits. */
    static void tapProfileName(MainActivity main) throws Exception {
        // The bitwise test checks only the FLAG_NOT_TOUCHABLE bit of the window flags; zero means
        // touches are no longer blocked.
        await(() -> profile(main).binding != null
                && (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        profile(main).binding.userName.performClick();
    }

    static PhoneLoginActivity phoneLoginPage(MainActivity main) throws Exception {
        tapProfileName(main);
        // Without a carrier token the same tap starts the phone login activity, which next creates
        // and returns.
        return (PhoneLoginActivity) next(main);
    }

    static String copiedUid(MainActivity main) {
        // Clicking the UID puts it on the clipboard; item 0 of the primary clip is that copy.
        profile(main).binding.userId.performClick();
        return ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Registers pkg with one signature in Robolectric's package manager, so the app finds that
     * package installed; the WeChat and QQ tests call it before their buttons are tapped.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void oneKeyLoginBindsToTheGuestWithVipAndTheProfileCopiesTheUid() throws Exception {
        MainActivity main = startMain();
        UserInfo guest = UserManager.INSTANCE.mUser();
        String[] order = new String[1];
        // Starts a payment for the guest and keeps the order number the server answers; the await
        // waits for the async callback to set it.
        LoginAndPayRepository.getInstance().payalipayappsignagreement(88).subscribe(r -> order[0] = r.orderno);
        await(() -> order[0] != null);
        // The server marks the order paid, and initUserInfo refreshes the user from the server
        // until isVip turns true.
        AppStart.server.markPaid(order[0]);
        UserManager.INSTANCE.initUserInfo(NONE);
        await(() -> UserManager.INSTANCE.isVip());
        oneKeyLogin(main);
        assertEquals(LoginType.ONE_KEY, LoginManager.getInstance().getLoginType());
        // The UID is the guest's, so one-key login bound the paid guest instead of creating a new
        // user, and the year VIP came along.
        assertEquals(guest.getUid(), UserManager.INSTANCE.mUser().getUid());
        assertEquals(VipPeriod.YEAR, UserManager.INSTANCE.mUser().getVipType());
        ProfileFragment profile = profile(main);
        // Lets the profile's observers run on the main looper before the VIP badge's visibility is
        // read.
        idle();
        assertEquals(View.VISIBLE, profile.binding.vip.getVisibility());
        assertEquals(guest.getUid(), copiedUid(main));
    }

    @Test
    public void smsLoginAsksForTheImageCodeOnARepeatedCodeAndLinksTheAgreement() throws Exception {
        MainActivity main = startMain();
        String phone = "13800001111";
        PhoneLoginActivity first = phoneLoginPage(main);
        first.loginBinding.phoneEdit.setText(phone);
        first.loginBinding.sendCodeButton.performClick();
        await(() -> AppStart.server.smsCode(phone) != null);
        String firstCode = AppStart.server.smsCode(phone);
        // The first page is closed and a new one is built from its intent, so the second request
        // for the same phone comes from a fresh page.
        first.finish();
        PhoneLoginActivity page = (PhoneLoginActivity) Splash2ActivityTest.start(first.getIntent());
        page.loginBinding.phoneEdit.setText(phone);
        page.loginBinding.sendCodeButton.performClick();
        // A repeated code request for the phone is answered with an image-code challenge; imageKey
        // being set means the page received it.
        await(() -> page.imageKey != null);
        assertEquals(View.VISIBLE, page.loginBinding.imageCodeLayout.getVisibility());
        // The server's answer for that key is typed in and the code is sent again; the await then
        // holds until the server issues a code that differs from the first.
        page.loginBinding.imageCodeEdit.setText(AppStart.server.imageCode(page.imageKey));
        page.loginBinding.sendCodeButton.performClick();
        await(() -> !firstCode.equals(AppStart.server.smsCode(phone)));
        Spanned agreement = (Spanned) page.loginBinding.agreementText.getText();
        // The agreement link is a UserAgreementSpan inside the text; invoking its onClick is what
        // a tap on the link does.
        agreement.getSpans(0, agreement.length(), UserAgreementSpan.class)[0].onClick(page.loginBinding.agreementText);
        String url = nextIntent(page).getStringExtra("url");
        // The agreement page must be served from the local server's port under the user-agreement
        // path, and carry a query.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + AppStart.server.port()) && url.contains("/zh/user-agreement.html?"));
        page.loginBinding.smsCodeEdit.setText(AppStart.server.smsCode(phone));
        page.loginBinding.agreementCheckBox.setChecked(true);
        page.loginBinding.loginButton.performClick();
        await(() -> UserManager.INSTANCE.isLogin());
        assertEquals(LoginType.PHONE, LoginManager.getInstance().getLoginType());
    }

    @Test
    public void aWrongSmsCodeSaysSo() throws Exception {
        MainActivity main = startMain();
        PhoneLoginActivity page = phoneLoginPage(main);
        page.loginBinding.phoneEdit.setText("13800002222");
        page.loginBinding.sendCodeButton.performClick();
        await(() -> AppStart.server.smsCode("13800002222") != null);
        // Enters whichever of two fixed codes differs from the issued one. If the server issued
        // "000000", "111111" is typed, so the login always fails.
        page.loginBinding.smsCodeEdit.setText("000000".equals(AppStart.server.smsCode("13800002222")) ? "111111" : "000000");
        page.loginBinding.agreementCheckBox.setChecked(true);
        page.loginBinding.loginButton.performClick();
        // Passes once the latest toast shows the wrong-code text.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void weChatLoginFromTheAuthResult() throws Exception {
        install("com.tencent.mm");
        MainActivity main = startMain();
        PhoneLoginActivity page = phoneLoginPage(main);
        page.loginBinding.agreementCheckBox.setChecked(true);
        // Tapping the WeChat button needs the agreement checked and the WeChat package installed.
        page.loginBinding.otherLoginMethod.wechatLoginImage.performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code";
        // errCode 0 is the WeChat SDK's success code. The auth response goes straight to a
        // WXEntryActivity's onResp, where the WeChat app's callback would deliver it.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        await(() -> UserManager.INSTANCE.isLogin());
        assertEquals(LoginType.WX, LoginManager.getInstance().getLoginType());
    }

    @Test
    public void qqLoginWithTheAccountQqAnswers() throws Exception {
        install("com.tencent.mobileqq");
        // The QQ hook answers with openid, token, expiry, nickname and avatar; the nickname
        // asserted below comes from here.
        QQAuth.setTestResult("qq-openid-1", "qq-token", "7776000", "小企鹅", "http://q.example/head.png");
        MainActivity main = startMain();
        PhoneLoginActivity page = phoneLoginPage(main);
        page.loginBinding.agreementCheckBox.setChecked(true);
        page.loginBinding.otherLoginMethod.qqLoginImage.performClick();
        await(() -> UserManager.INSTANCE.isLogin());
        assertEquals(LoginType.QQ, LoginManager.getInstance().getLoginType());
        assertEquals("小企鹅", UserManager.INSTANCE.mUser().getNickname());
    }

    static SettingActivity openSettings(MainActivity main) throws Exception {
        // Robolectric lays nothing out by itself, so the menu is measured and laid out at an exact
        // 1080×1920; before that, findViewHolderForAdapterPosition finds no holder.
        RecyclerView menu = profile(main).binding.userMenuRv;
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        // Row 3 of the profile menu opens settings, as the cast of the next screen requires.
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        return (SettingActivity) next(main);
    }

    @Test
    public void signingOutInSettingsLeavesAGuest() throws Exception {
        MainActivity main = startMain();
        String guestUid = UserManager.INSTANCE.mUser().getUid();
        oneKeyLogin(main);
        // Unlike the paid guest in the first test, this login gives a UID that differs from the
        // guest's.
        assertNotEquals(guestUid, UserManager.INSTANCE.mUser().getUid());
        idle();
        assertEquals(UserManager.INSTANCE.mUser().getUid(), copiedUid(main));
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.setting_sign_out).performClick();
        // Signing out finishes the settings screen; the checks after it need the sign-out to be
        // complete.
        await(settings::isFinishing);
        assertEquals(LoginType.NONE, LoginManager.getInstance().getLoginType());
        assertTrue(UserManager.INSTANCE.isVirtualLogin());
        // After sign-out the user is a virtual guest again with the UID it had before login.
        assertEquals(guestUid, UserManager.INSTANCE.mUser().getUid());
        await(() -> ("UID：" + guestUid).equals(profile(main).binding.userId.getText().toString())); // observers hear on the main thread
        assertEquals(guestUid, copiedUid(main));
    }

    @Test
    public void aComplianceRowOpensItsPage() throws Exception {
        MainActivity main = startMain();
        SettingActivity settings = openSettings(main);
        // A guest has no sign-out row, so it is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.setting_sign_out).getVisibility());
        settings.findViewById(R.id.setting_personal_info).performClick();
        Intent page = nextIntent(settings);
        // The row's page settings travel as a parcelable WebConfig under "open_activity"; its
        // title and URL show which page opens.
        WebConfig config = page.getParcelableExtra("open_activity");
        assertEquals("个人信息收集清单", config.getTitle());
        // The personal-info list URL starts at the local server's base with the package and fixed
        // parameters; the d value depends on the device and isn't compared.
        assertTrue(config.getUrl(), config.getUrl().startsWith(AppStart.server.baseUrl() + "m/privacy/?p=com.garsalix.capture&h=0&d="));
    }

    @Test
    public void personalInfoSavesAGender() throws Exception {
        MainActivity main = startMain();
        oneKeyLogin(main);
        profile(main).binding.userAvatar.performClick();
        Intent intent = nextIntent(main);
        // The info page is built from the intent the avatar tap started.
        MyRectificationEditDataActivity info = (MyRectificationEditDataActivity) Splash2ActivityTest.start(intent);
        info.genderItem.performClick();
        // The dialog's change_pwd_phone_way row is the choice that the gender text then shows as
        // "男".
        ShadowDialog.getLatestDialog().findViewById(R.id.change_pwd_phone_way).performClick();
        await(() -> "男".equals(info.genderItem.itemRight()));
        // A second page built from the same intent loads the gender the first one saved, while the
        // birthday that was never set stays empty.
        MyRectificationEditDataActivity again = (MyRectificationEditDataActivity) Splash2ActivityTest.start(intent);
        await(() -> "男".equals(again.genderItem.itemRight()));
        assertEquals("", again.birthdayItem.itemRight());
    }
}
