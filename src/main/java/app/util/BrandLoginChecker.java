/*
 * Routes a device brand to one of two callbacks: onAllowed when the brand is in restrictedBrands
 * and the user is not logged in another way, onDenied in every other case.
 */
package app.util;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;

public class BrandLoginChecker {
    // 需要匹配的品牌列表
    public static final String[] restrictedBrands = {
            "vivo"
    };

    // 回调接口定义
    public interface LoginCallback {
        void onAllowed();  // 品牌在列表中且不是其他方式登录时的回调
        void onDenied();   // 其他情况的回调
    }

    public static abstract class LoginCallbackAdapter implements BrandLoginChecker.LoginCallback {
    }


    public static void checkLoginAllowed(String brand, LoginCallback callback) {
        // brand must be non-null; lower-casing it makes the match case-insensitive against the
        // lower-case entries.
        boolean isRestrictedBrand = AppHelpers.equalsAny(brand.toLowerCase(), restrictedBrands);
        boolean isBound = UserManager.INSTANCE.isOtherLogin();
        if (!isRestrictedBrand || isBound) {
            callback.onDenied();
        } else {
            callback.onAllowed();
        }
    }

}
