/*
 * Handles the send-SMS response when no image code has been asked for. Success disables the send
 * button, sets pendingLogin and starts the 60-second resend countdown. Codes 28001 and 28002
 * switch the screen to image-code mode. Other errors show a toast, and a transport failure only
 * hides loading.
 */
package app.web;

import android.view.View;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.util.AppUtils2;
import app.network.observer.BaseObserver;

/**
 * Handles send SMS request callback.
 */
public class SendSmsCodeCallback extends BaseObserver {

    public final PhoneLoginActivity activity;

    public SendSmsCodeCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        BaseResponse response = (BaseResponse) t;
        activity.hideLoading();
        if (response.isSuccess()) {
            activity.loginBinding.sendCodeButton.setEnabled(false);
            // pendingLogin stays true until ResendCountDownTimer.onFinish clears it, and it blocks
            // PhoneInputWatcher from enabling send meanwhile.
            activity.pendingLogin = true;
            new ResendCountDownTimer(activity, 60 * 1000, 1000).start();
        } else {
            // 10061 shows the too-often toast, and any unlisted code shows the generic send
            // failure.
            switch (response.getCode()) {
                case 10061:
                    AppUtils2.showToast(R.string.loginlib_too_often);
                    break;
                // Switching smsCodeMode to false makes PhoneInputWatcher require an image code.
                // The image-code layout is then shown and a fresh image is loaded, so the user can
                // enter it before the next send.
                case 28001:
                    AppUtils2.showToast(R.string.loginlib_input_img_code);
                    activity.smsCodeMode = false;
                    activity.loginBinding.imageCodeLayout.setVisibility(View.VISIBLE);
                    activity.loadImageCode();
                    break;
                case 28002:
                    AppUtils2.showToast(R.string.loginlib_input_img_code);
                    activity.smsCodeMode = false;
                    activity.loginBinding.imageCodeLayout.setVisibility(View.VISIBLE);
                    activity.loadImageCode();
                    break;
                default:
                    AppUtils2.showToast(R.string.loginlib_get_sms_code_failed);
                    break;
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // No toast and no state change on transport failure, so the send button keeps its current
        // state.
        activity.hideLoading();
    }

}
