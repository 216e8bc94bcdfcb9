/*
 * Shows a centred dialog over a half-dimmed background with two image actions, and each action
 * records a click event through SensorsTrackerWrapper. firstImage only dismisses. thirdImage casts
 * the listener to VipPaymentActivity.VipPaymentRewardListener, calls rewardMoney and dismisses.
 * The listener must be set before thirdImage is tapped: while it is null, that tap does nothing,
 * including no tracking.
 */
package com.garsalix.capture.newui.dialog;

import com.garsalix.capture.R;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.DialogDetainmentBinding;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

public class DetainmentDialog extends BaseDialogFragment<DialogDetainmentBinding, BaseViewModel> {

    /**
     * The object must also implement VipPaymentActivity.VipPaymentRewardListener, because the
     * reward tap casts to that type. The DetainmentListener methods themselves are not called
     * here.
     */
    public DetainmentListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_detainment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.5f;// 设置背景透明度
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both taps send the same page name and differ only in the last argument, the
                // action label.
                SensorsTrackerWrapper.trackInanClickEvent("", "收银台挽留红包", "", "", "关闭");
                dismiss();
            }
        });
        binding.thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    SensorsTrackerWrapper.trackInanClickEvent("", "收银台挽留红包", "", "", "立即领取");
                    ((VipPaymentActivity.VipPaymentRewardListener)listener).rewardMoney();
                    dismiss();
                }
            }
        });
    }

    public interface DetainmentListener {
        void sure();

        void dismiss(boolean isShow);
    }
}
