/*
 * A dialog fragment on the dialog_cancelorder layout that does not close on outside touches. The
 * back icon dismisses it and then reports the click to the analytics helper. The confirm button
 * and the title text pass their clicks to listener objects that are built with this dialog, so the
 * cancel and checkout actions run outside this class. onCreate looks up a price in the arguments
 * bundle when a bundle is present.
 */
package com.garsalix.capture.newui.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.databinding.DialogCancelorderBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.preview.listeners.CancelOrderClickListener;
import app.preview.listeners.CancelOrderShowCheckoutClickListener;

public class CancelOrderDialog extends BaseDialogFragment<DialogCancelorderBinding, CancelOrderViewModel> {

    /**
     * Public and not assigned anywhere in this class; whoever creates the dialog sets it.
     */
    public CancelOrderCallback callback;

    public interface CancelOrderCallback {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            getArguments().getFloat("price");

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Dismiss comes first, then the click is reported to analytics with the tapped view.
        binding.backIcon.setOnClickListener(view1 -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });



        // Both listeners get the dialog instance itself, not the binding, so they can act on the
        // fragment.
        binding.confirmButton.setOnClickListener(new CancelOrderShowCheckoutClickListener(this));

        binding.titleText.setOnClickListener(new CancelOrderClickListener(this));

    }

    @Override public int getLayoutId() {
        return R.layout.dialog_cancelorder;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }


    @Override public boolean shouldCancelOnTouchOutside() {
        // Returning false means a tap outside the dialog leaves it open.
        return false;
    }

}
