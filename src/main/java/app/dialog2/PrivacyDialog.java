/*
 * Builds a consent dialog that asks the user to accept the user agreement and privacy policy.
 * Colours, backgrounds and link targets come from the LoginUiConfig that LoginManager holds when
 * the dialog is constructed. The two span classes read context and config back from this dialog
 * when a link is drawn or tapped. Confirming calls the listener with the dialog's login type and
 * then dismisses, while cancelling only dismisses.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.databinding.LoginlibDialogPrivacyBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.login.LoginManager;
import app.pay.config.LoginUiConfig;

public class PrivacyDialog extends Dialog {
    public final Context context;

    public final LoginUiConfig config;

    public final LoginType loginType;

    public final boolean loginMode;

    public final Listener listener;


    public PrivacyDialog(@NonNull Context context, LoginType loginType, boolean loginMode, Listener listener) {
        super(context);
        this.context = context;
        // The object held at construction is kept, so replacing loginState afterwards does not
        // affect this dialog or its spans.
        this.config = LoginManager.getInstance().loginState;
        this.loginType = loginType;
        this.loginMode = loginMode;
        this.listener = listener;
    }

    public void ensureShown() {
        if (!isShowing()) {
            show();
        }
    }

    public LoginlibDialogPrivacyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps don't dismiss, but setCancelable isn't called, so the back key can still
        // cancel the dialog.
        setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the layout's own background visible, and
        // that background is set from config below.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = LoginlibDialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvPrivacyCancel.setOnClickListener(view -> {
            if (isShowing()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The listener runs before dismissal, so it sees the dialog still showing. With a null
        // listener the button only dismisses.
        binding.tvPrivacyOk.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm(loginType);
            }
            if (isShowing()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.layoutPrivacy.setBackgroundResource(config.pageBgAltRes);
        binding.tvAgreement.setTextColor(context.getResources().getColor(config.checkboxLinkColor));

        // This default text is used as is for NORMAL: the privacy content template with the
        // configured VIP hint string filled in.
        String message = String.format(context.getString(R.string.loginlib_dialog_privacy_content),
        context.getString(config.vipHintRes));

        if (loginMode) {
            binding.tvPrivacyOk.setText(context.getString(R.string.loginlib_dialog_ok_login));
        } else {
            binding.tvPrivacyOk.setText(context.getString(R.string.loginlib_dialog_ok));
        }

        // PHONE gets its own template and sets it as plain text, with no clickable links.
        if (loginType == LoginType.PHONE) {
            message = String.format(context.getString(R.string.loginlib_dialog_onekeylogin_message_phone), context.getString(config.vipHintRes));
            binding.tvAgreement.setText(message);
        } else {
            // NORMAL_PHONE swaps in the one-key-login template, then shares the link setup with
            // NORMAL.
            if (loginType == LoginType.NORMAL_PHONE) {
                message = String.format(context.getString(R.string.loginlib_dialog_onekeylogin_message), context.getString(config.vipHintRes));
            }
            SpannableString spannableString = new SpannableString(message);
            UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
            PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
            // Both link labels must occur in the chosen message. indexOf gives the first
            // occurrence, or -1 when a label is absent, and setSpan rejects a negative start.
            int startPrivacy = message.indexOf(context.getResources().getString(R.string.loginlib_user_agreement_));
            int startPrivacyPolicy = message.indexOf(context.getResources().getString(R.string.loginlib_privacy_policy_));
            // each clickable link covers six characters of the message
            spannableString.setSpan(userAgreementSpan, startPrivacy, startPrivacy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacyPolicySpan, startPrivacyPolicy, startPrivacyPolicy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps on the text to the spans' onClick.
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvAgreement.setText(spannableString);
        }

        binding.tvPrivacyCancel.setBackgroundResource(config.privacyCancelBgRes);
        binding.tvPrivacyOk.setBackgroundResource(config.privacyOkBgRes);

        binding.tvPrivacyCancel.setTextColor(context.getResources().getColor(config.dialogTitleColor));
        binding.tvPrivacyOk.setTextColor(context.getResources().getColor(config.dialogTextColor));
    }

    public enum LoginType {
        NORMAL,
        PHONE,
        NORMAL_PHONE
    }

    /**
     * Called only from the OK button, with the type the dialog was built with.
     */
    public interface Listener {
        void onConfirm(LoginType loginType);
    }
}
