/*
 * Drives the send-code button during the resend wait. Each tick disables the button and shows the
 * remaining whole seconds. Finishing clears the activity's pendingLogin flag and restores the
 * button's enabled state and label. The send-code callbacks start it with 60 000 ms and 1 000 ms
 * ticks.
 */
package app.web;

import android.os.CountDownTimer;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

/**
 * Switches to resend sms button when count down finished.
 */
public class ResendCountDownTimer extends CountDownTimer {

    public final PhoneLoginActivity activity;

    public ResendCountDownTimer(PhoneLoginActivity activity, long millisInFuture,
                         long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.loginBinding.sendCodeButton.setEnabled(false);
        // Integer division drops the fraction; for example, 59 400 ms shows 59.
        activity.loginBinding.sendCodeButton.setText(
                activity.getString(R.string.loginlib_after_the_second_resend,
                        millisUntilFinished / 1000)
        );
    }

    @Override
    public void onFinish() {
        // Clearing pendingLogin lets PhoneInputWatcher enable sending again on later edits.
        activity.pendingLogin = false;
        activity.loginBinding.sendCodeButton.setEnabled(true);
        activity.loginBinding.sendCodeButton.setText(R.string.loginlib_get_code);
    }

}
