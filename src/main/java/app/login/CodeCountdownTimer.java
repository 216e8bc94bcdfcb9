/*
 * Countdown that does nothing per tick and, when it expires, dismisses the owner's loading dialog.
 */
package app.login;

import android.os.CountDownTimer;

public class CodeCountdownTimer extends CountDownTimer {

    public final PayManager owner;

    public CodeCountdownTimer(PayManager owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        owner.loadingDialog.dismiss();
    }
}
