/*
 * Decides whether to show the privacy consent dialog. with() takes SpUtil and the support
 * FragmentManager from the activity. show() opens a new PolicyDialog and hands it the listener,
 * or, when SpUtil already reports agreement, calls onAgreed directly without a dialog.
 */
package com.hd.rectificationlib.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PolicyView {
    public PolicyListener policyListener;
    public SpUtil spUtil;
    public FragmentManager fm;

    private void setFm(FragmentManager fm) {
        this.fm = fm;
    }

    public static PolicyView with(FragmentActivity activity) {
        SpUtil spUtil = SpUtil.get(activity);
        PolicyView policyView = new PolicyView();
        policyView.setSpUtil(spUtil);
        policyView.setFm(activity.getSupportFragmentManager());
        return policyView;
    }

    public PolicyView setPrivacyListener(PolicyListener policyListener) {
        this.policyListener = policyListener;
        return this;
    }

    public void setSpUtil(SpUtil spUtil) {
        this.spUtil = spUtil;
    }

    public void show() {
        if (!spUtil.isAgreed()) {
            PolicyDialog policyDialog = new PolicyDialog();
            policyDialog.setPolicyListener(policyListener);
            // The tag includes the current time, so each call uses a distinct tag.
            policyDialog.show(fm, System.currentTimeMillis() +"_policy");
        } else {
            // With no listener set, an already agreed user gets no callback.
            if (policyListener != null) {
                policyListener.onAgreed();
            }
        }
    }

    public interface PolicyListener {
        //不同意
        void onExit();
        //同意
        void onAgreed();
        //用户协议
        void onUserAgreementClick();
        //隐私政策
        void onPrivacyPolicyClick();
    }
}
