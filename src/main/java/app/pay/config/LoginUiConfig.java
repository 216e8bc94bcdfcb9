/*
 * Holds the look and settings of the login screens: resource ids for drawables, colours and
 * strings, size values, texts, and server and device values. Builder carries the same defaults,
 * checks that baseUrl, androidId and productInfo are set, and copies its fields into a new config.
 * Values that have no builder field stay at the config's own defaults.
 */
package app.pay.config;

import com.bravotra.loginandpaylib.R;

import java.util.HashMap;

public class LoginUiConfig {
    // 页面背景
    public int pageBgRes = R.drawable.loginlib_shape_page_bg;
    public int titleColor = R.color.loginlib_color_black;
    public int subtitleColor = R.color.loginlib_color_999999;
    public int buttonColor = R.color.loginlib_color_2196F3;
    public int policyTextColor = R.color.loginlib_color_999999;

    public int backIconRes = R.drawable.loginlib_ic_back_black;
    public int headIconRes = R.drawable.loginlib_default_head;
    public int loginButtonRes = R.drawable.loginlib_slc_login_btn;
    public int policyCheckboxRes = R.drawable.loginlib_slc_cb_policy;
    public int wechatIconRes = R.drawable.loginlib_ic_wechat;
    public int qqIconRes = R.drawable.loginlib_ic_qq;
    public int phoneIconRes = R.drawable.loginlib_ic_phone;
    public String privacyContent;
    public String privacyLinkText;

    public int pageBgAltRes = R.drawable.loginlib_shape_page_bg;
    public int privacyCancelBgRes = R.drawable.loginlib_shape_privacy_cancel ;
    public int privacyOkBgRes= R.drawable.loginlib_shape_privacy_ok;
    public int navTitleColor = R.color.loginlib_color_black;

    public int buttonAltColor= R.color.loginlib_color_2196F3;

    public int dialogTextColor = R.color.loginlib_color_white;
    public int dialogBgColor= R.color.loginlib_color_white;
    public int checkboxColor = R.color.loginlib_color_white;
    public int checkboxLinkColor = R.color.loginlib_color_black;
    public int buttonBgColor= R.color.loginlib_color_2196F3;
    public int dialogTitleColor = R.color.loginlib_color_black;
    public int dialogContentColor = R.color.loginlib_color_black;
    public int appNameRes = R.string.loginlib_app_name;
    public int vipHintRes = R.string.loginlib_vip_hint;
    public int logoWidthDp = 20;
    public int logoHeightDp = 120;
    public int buttonWidthDp = 160;
    public int buttonHeightDp = 230;
    public int privacyHeightDp = 300;
    public boolean showPrivacyCheckbox;
    public boolean showPrivacy;
    public String subtitleText;
    public String titleText;
    /**
     * build() always sets this to null.
     */
    public String logoUrl;
    public String baseUrl;
    /**
     * Null on a config made with new; a built config gets the Builder's map, which starts empty.
     */
    public HashMap<String, String> extraParams;
    public String androidId;
    public String productInfo;
    /**
     * Builder has no field for this, so build() leaves it false.
     */
    public boolean isDebug;
    // 微信 / QQ 开放平台 appId; null hides that login
    public String wechatInfo;
    /**
     * Neither wechatInfo nor qqInfo has a Builder field, so build() leaves both null.
     */
    public String qqInfo;

    /**
     * Field initializers run before the constructor, and together they give the same values as
     * LoginUiConfig's own defaults. The one exception is extraParams, which starts as an empty map
     * here instead of null.
     */
    public static final class Builder {
        public String privacyContent;
        public String privacyLinkText;
        public boolean showPrivacyCheckbox;
        public boolean showPrivacy;
        public String baseUrl;
        public String androidId;
        public String productInfo;
        public String titleText;
        public String subtitleText;
        public int backIconRes = R.drawable.loginlib_ic_back_black;
        public int headIconRes = R.drawable.loginlib_default_head;
        public int loginButtonRes = R.drawable.loginlib_slc_login_btn;
        public int policyCheckboxRes = R.drawable.loginlib_slc_cb_policy;
        public int wechatIconRes = R.drawable.loginlib_ic_wechat;
        public int qqIconRes = R.drawable.loginlib_ic_qq;
        public int phoneIconRes = R.drawable.loginlib_ic_phone;
        public int pageBgRes;
        /**
         * The chained assignment gives pageBgRes and pageBgAltRes the same drawable; pageBgRes
         * gets its value only through this initializer.
         */
        public int pageBgAltRes = pageBgRes = R.drawable.loginlib_shape_page_bg;
        public int privacyCancelBgRes = R.drawable.loginlib_shape_privacy_cancel;
        public int privacyOkBgRes = R.drawable.loginlib_shape_privacy_ok;
        public int titleColor;
        /**
         * Sets titleColor and navTitleColor to black together.
         */
        public int navTitleColor = titleColor = R.color.loginlib_color_black;
        public int subtitleColor = R.color.loginlib_color_999999;
        public int buttonColor;
        /**
         * Sets buttonColor and buttonAltColor to the same colour together.
         */
        public int buttonAltColor = buttonColor = R.color.loginlib_color_2196F3;
        public int policyTextColor = R.color.loginlib_color_999999;
        public int dialogTextColor;
        public int dialogBgColor;
        public int checkboxColor;
        public int checkboxLinkColor;
        public int buttonBgColor;
        public int dialogTitleColor;
        public int dialogContentColor;
        public int appNameRes;
        public int vipHintRes;
        public int logoWidthDp;
        public int logoHeightDp;
        public int buttonWidthDp;
        public int buttonHeightDp;
        public int privacyHeightDp;
        public HashMap<String, String> extraParams;

        /**
         * Fills the fields that have no initializer; the dialog title and content colours share
         * one chained assignment.
         */
        public Builder() {
            int white = R.color.loginlib_color_white;
            dialogTextColor = white;
            dialogBgColor = white;
            checkboxColor = white;
            checkboxLinkColor = R.color.loginlib_color_black;
            buttonBgColor = R.color.loginlib_color_2196F3;
            dialogContentColor = dialogTitleColor = R.color.loginlib_color_black;
            appNameRes = R.string.loginlib_app_name;
            vipHintRes = R.string.loginlib_vip_hint;
            logoWidthDp = 20;
            logoHeightDp = 120;
            buttonWidthDp = 160;
            buttonHeightDp = 230;
            privacyHeightDp = 300;
            extraParams = new HashMap<>();
        }

        /**
         * Throws IllegalArgumentException instead of returning a config when a required value is
         * null. Only null is checked, so empty strings pass.
         */
        public LoginUiConfig build() {
            // The three checks run in this order before anything is copied, so a missing baseUrl
            // is reported even when the other two are also missing.
            if (baseUrl == null) {
                throw new IllegalArgumentException("baseUrl不能为空");
            }
            if (androidId == null) {
                throw new IllegalArgumentException("androidId不能为空");
            }
            if (productInfo == null) {
                throw new IllegalArgumentException("productInfo不能为空");
            }
            // Each Builder field is copied once; the order of copies does not matter because no
            // copy reads another config field.
            LoginUiConfig config = new LoginUiConfig();
            config.privacyCancelBgRes = privacyCancelBgRes;
            config.checkboxColor = checkboxColor;
            config.appNameRes = appNameRes;
            config.vipHintRes = vipHintRes;
            config.buttonColor = buttonColor;
            config.subtitleColor = subtitleColor;
            config.phoneIconRes = phoneIconRes;
            config.privacyLinkText = privacyLinkText;
            config.pageBgRes = pageBgRes;
            config.subtitleText = subtitleText;
            config.pageBgAltRes = pageBgAltRes;
            config.privacyHeightDp = privacyHeightDp;
            config.privacyContent = privacyContent;
            config.privacyOkBgRes = privacyOkBgRes;
            config.logoWidthDp = logoWidthDp;
            config.dialogContentColor = dialogContentColor;
            config.titleText = titleText;
            config.buttonWidthDp = buttonWidthDp;
            config.loginButtonRes = loginButtonRes;
            config.wechatIconRes = wechatIconRes;
            config.checkboxLinkColor = checkboxLinkColor;
            config.policyCheckboxRes = policyCheckboxRes;
            config.headIconRes = headIconRes;
            config.dialogTitleColor = dialogTitleColor;
            config.logoHeightDp = logoHeightDp;
            config.dialogBgColor = dialogBgColor;
            config.buttonHeightDp = buttonHeightDp;
            config.androidId = androidId;
            config.productInfo = productInfo;
            // The map is shared, not copied, so later changes to the Builder's map show in the
            // config.
            config.extraParams = extraParams;
            config.navTitleColor = navTitleColor;
            config.showPrivacyCheckbox = showPrivacyCheckbox;
            config.showPrivacy = showPrivacy;
            config.titleColor = titleColor;
            config.baseUrl = baseUrl;
            config.buttonAltColor = buttonAltColor;
            config.dialogTextColor = dialogTextColor;
            config.logoUrl = null;
            config.qqIconRes = qqIconRes;
            config.buttonBgColor = buttonBgColor;
            config.backIconRes = backIconRes;
            config.policyTextColor = policyTextColor;
            return config;
        }
    }
}
