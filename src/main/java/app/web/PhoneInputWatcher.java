/*
 * Recomputes the login form's button states and clear-button visibility on every text change. It
 * ignores the callback arguments and rereads the phone, image-code and SMS-code fields, so the
 * result is the same whichever field changed. It also reads the activity's smsCodeMode and
 * pendingLogin flags, which the send-code callbacks and ResendCountDownTimer change, so those
 * flags take effect on the next edit.
 */
package app.web;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

/**
 * Monitor phone and sms/image code editor input,
 * then update status of buttons.
 */
public class PhoneInputWatcher extends EmptyTextWatcher {

    public final PhoneLoginActivity activity;

    public PhoneInputWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        String phone = activity.loginBinding.phoneEdit.getText().toString();
        String code = activity.loginBinding.imageCodeEdit.getText().toString();
        String smsCode = activity.loginBinding.smsCodeEdit.getText().toString();
        // The phone must be exactly 11 characters; for example, 10 digits leaves the phone check
        // false and both buttons disabled.
        boolean phoneOk = !TextUtils.isEmpty(phone) && phone.length() == 11;
        // In SMS-only mode the image code is not required; once smsCodeMode is false, an empty
        // image code blocks both buttons.
        phoneOk = phoneOk && (activity.smsCodeMode || !TextUtils.isEmpty(code));
        boolean codeOk = phoneOk && !TextUtils.isEmpty(smsCode);
        // Sending stays disabled while pendingLogin is true, which covers the resend countdown,
        // even when every field is valid.
        activity.loginBinding.sendCodeButton
                .setEnabled(phoneOk && !activity.pendingLogin);
        // Login needs a valid phone check, which includes the image-code rule, plus a non-empty
        // SMS code.
        activity.loginBinding.loginButton.setEnabled(codeOk);

        // Each clear button is shown only while its own field has text.
        if (phone.isEmpty()) {
            activity.loginBinding.clearPhoneButton.setVisibility(View.GONE);
        } else {
            activity.loginBinding.clearPhoneButton.setVisibility(View.VISIBLE);
        }

        if (smsCode.isEmpty()) {
            activity.loginBinding.clearSmsButton.setVisibility(View.GONE);
        } else {
            activity.loginBinding.clearSmsButton.setVisibility(View.VISIBLE);
        }
    }

}
