/*
 * Shows the privacy consent dialog. Its text holds two clickable spans that open the user
 * agreement and the privacy policy. Its two buttons report refuse or agree to the Splash2Activity
 * passed as listener. Outside touches and the back key are turned off, so the buttons are the only
 * way out.
 */
package app.privacy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.Splash2Activity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivacyDialog extends Dialog implements android.view.View.OnClickListener {

    public TextView contentText;
    public View cancelButton, agreeButton;
    public PrivacyDialogListener listener;

    /**
     * dialogListener must be a Splash2Activity, because onClick casts it to that class and would
     * throw ClassCastException for any other implementation.
     */
    public PrivacyDialog(Context context, int themeResId, PrivacyDialogListener dialogListener) {
        super(context, themeResId);
        this.listener = dialogListener;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == com.garsalix.capture.R.id.dialog_btn_cancel) {
            // 不同意
            ((Splash2Activity) this.listener).onPrivacyChoice(this, false);
        } else if (viewId == com.garsalix.capture.R.id.dialog_btn_agree) {
            // 同意
            ((Splash2Activity) this.listener).onPrivacyChoice(this, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);

        // With both off, the user has no way to close the dialog except the two buttons wired
        // below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        contentText = (TextView) findViewById(R.id.dialog_content_text);
        cancelButton = findViewById(R.id.dialog_btn_cancel);
        agreeButton = findViewById(R.id.dialog_btn_agree);

        cancelButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);

        String text = "在使用本产品之前，请您阅读本产品相关的《用户协议》和《隐私政策》，点击“同意”表示您已经完全清楚并接受各条款。";


        // The span offsets below are character indices into text with exclusive ends. For example,
        // 20..24 covers the four characters between the brackets at 19 and 24, so the brackets
        // stay plain; changing the text needs new offsets.
        SpannableString spannableString = new SpannableString(text);

        // 20..24 为《用户协议》，27..31 为《隐私政策》
        spannableString.setSpan(new UserAgreementSpan(this), 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps on the ClickableSpans to their onClick; without
        // it the links would not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableString);

    }

    /**
     * Marker type with no methods; the constructor takes it, but onClick relies on the concrete
     * Splash2Activity.
     */
    public interface PrivacyDialogListener {

    }
}
