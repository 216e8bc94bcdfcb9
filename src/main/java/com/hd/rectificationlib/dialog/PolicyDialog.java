/*
 * Shows a non-cancelable consent dialog whose text links to the user agreement and privacy policy,
 * and reports the outcome to a PolicyView.PolicyListener. Agree stores consent through SpUtil,
 * dismisses the dialog and calls onAgreed. Disagree needs a second tap within two seconds before
 * it dismisses and calls onExit. The SpUtil handle is only set in onActivityCreated, so the agree
 * button relies on that having run with an attached activity. The remaining lifecycle overrides
 * call super and then forward the event to the Sensors Data analytics helpers.
 */
package com.hd.rectificationlib.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hd.rectificationlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PolicyDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Time in milliseconds of the last disagree tap that showed the exit hint. It starts at 0, so
     * the first tap always shows the hint.
     */
    public long mExitTime;
    public PolicyView.PolicyListener policyListener;
    public SpUtil spUtil;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.getActivity() != null) {
            spUtil = SpUtil.get(this.getActivity());
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.disAgreenView) {
            // Double-tap guard: a tap at t=0 shows the toast and records 0. A second tap at 1500
            // ms is within 2000 ms and exits, while one at 2500 ms shows the toast again and
            // restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(getActivity(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                dismiss();
                if (policyListener != null) {
                    policyListener.onExit();
                }
            }
        } else if (v.getId() == R.id.agreenView) {
            // Consent is recorded before the listener runs; PolicyView.show checks isAgreed to
            // decide whether to open this dialog at all.
            spUtil.setAgreed(true);
            dismiss();
            if (policyListener != null) {
                policyListener.onAgreed();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the window width, gravity and dim are set later in onStart.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rectification_dialog_rules_layout, container, false);

        TextView contentText = rootView.findViewById(R.id.contentText);
        View disAgreenView = rootView.findViewById(R.id.disAgreenView);
        View agreenView = rootView.findViewById(R.id.agreenView);

        disAgreenView.setOnClickListener(this);
        agreenView.setOnClickListener(this);

        String value = "在使用本产品之前，请您阅读本产品相关的《用户协议》和《隐私协议》，点击“同意”表示您已经完全清楚并接受各条款。";
        SpannableString spannableString = new SpannableString(value);
        // Offsets are character indices into value: 20 to 24 covers the four characters of the
        // user agreement title and 27 to 31 those of the privacy agreement title, inside the
        // book-title brackets. Editing the sentence means recalculating them.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_bule)), 20, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_bule)), 27, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clickable spans over the same ranges route taps to the listener; with a null listener
        // the links only report the click to analytics.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (policyListener != null) {
                    policyListener.onUserAgreementClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 20, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (policyListener != null) {
                    policyListener.onPrivacyPolicyClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 27, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableString);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Disables back-key and outside-touch dismissal, so only the two buttons can close the
            // dialog.
            getDialog().setCancelable(false);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams attributes = window.getAttributes();
                DisplayMetrics dm = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                attributes.gravity = Gravity.CENTER;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Width is 80% of the display width, e.g. 864 px on a 1080 px wide screen. Height
                // follows the content, and the screen behind is dimmed by 0.7.
                attributes.width = (int) (dm.widthPixels * 0.8f);
                attributes.dimAmount = 0.7f;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Set before the dialog is shown; PolicyView.show calls it right after construction.
     */
    public void setPolicyListener(PolicyView.PolicyListener policyListener) {
        this.policyListener = policyListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
