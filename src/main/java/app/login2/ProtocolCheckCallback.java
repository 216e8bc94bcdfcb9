/*
 * Resumes a login after the user confirms the privacy dialog, choosing the action from the
 * LoginType it was created with.
 */
package app.login2;

import app.pay.config.LoginType;
import app.dialog2.PrivacyDialog;
import app.login.LoginManager;

public class ProtocolCheckCallback implements PrivacyDialog.Listener {

    public final OneKeyLoginHelper helper;
    public final LoginType loginType;

    public ProtocolCheckCallback(OneKeyLoginHelper helper, LoginType loginType) {
        this.helper = helper;
        this.loginType = loginType;
    }

    @Override
    public void onConfirm(PrivacyDialog.LoginType type) {
        // The box is ticked first so that, on the last branch, re-clicking the SDK login view
        // passes the clickListener's unchecked-box test instead of reopening this dialog.
        if (type != PrivacyDialog.LoginType.PHONE) {
            helper.checkBox.get().setChecked(true);
        }
        if (loginType == LoginType.WX) {
            LoginManager.getInstance().wechatApi.login(new WechatLoginCallback(helper));
        } else if (loginType == LoginType.QQ) {
            OneKeyLoginHelper.openLoginAuthPage(helper);
        } else {
            helper.loginView.get().performClick();
        }
    }
}
