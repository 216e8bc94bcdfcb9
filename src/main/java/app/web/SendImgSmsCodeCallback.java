/*
 * Handles the send-SMS response when the image code is in use. Success disables the send button,
 * sets pendingLogin and starts a 60-second ResendCountDownTimer that ticks every second. An error
 * response shows a toast chosen by its code. A transport failure only hides the loading indicator
 * and shows nothing.
 */
package app.web;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.util.AppUtils2;
import app.network.observer.BaseObserver;

/**
 * Handles send SMS request callback for
 * login with image code.
 */
public class SendImgSmsCodeCallback extends BaseObserver {

    public final PhoneLoginActivity activity;

    public SendImgSmsCodeCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        BaseResponse response = (BaseResponse) t;
        activity.hideLoading();
        if (response.isSuccess()) {
            // Disabling here covers the gap until the timer's first onTick runs.
            activity.loginBinding.sendCodeButton.setEnabled(false);
            // pendingLogin keeps PhoneInputWatcher from re-enabling send until the timer's
            // onFinish clears it.
            activity.pendingLogin = true;
            // 60 * 1000 gives 60 000 ms, and with 1 000 ms ticks the label counts down from about
            // 59 or 60.
            new ResendCountDownTimer(activity, 60 * 1000, 1000).start();
        } else {
            // 19001 and 18006 both show the image-code error, 18005 and 18008 the account error,
            // and unlisted codes the generic send failure; pendingLogin stays unchanged in every
            // error case.
            switch (response.getCode()) {
                case 10061:
                    AppUtils2.showToast(R.string.loginlib_too_often);
                    break;
                case 19001:
                    AppUtils2.showToast(R.string.loginlib_img_code_error);
                    break;
                case 18008:
                case 18005:
                    AppUtils2.showToast(R.string.loginlib_account_error);
                    break;
                case 18006:
                    AppUtils2.showToast(R.string.loginlib_img_code_error);
                    break;
                default:
                    AppUtils2.showToast(R.string.loginlib_get_sms_code_failed);
                    break;
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.hideLoading();
    }

}
