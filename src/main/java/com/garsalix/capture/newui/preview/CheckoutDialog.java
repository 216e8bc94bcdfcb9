/*
 * A payment dialog that shows a price and hands its clicks to listener classes. newInstance puts
 * the price into the arguments bundle and sets the caller's PaymentSelectListener on a field.
 * onCreate reads the price back from the bundle, and onViewCreated formats it into the title text.
 * Clicks on the divider and the title, and every change to the view model's payType, go to
 * listener objects built with this dialog. Those objects reach the binding through getBinding. The
 * dialog's size comes from dimension resources, and outside touches do not cancel it.
 */
package com.garsalix.capture.newui.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.databinding.DialogCheckoutBinding;

import app.preview.listeners.CheckoutCloseClickListener;
import app.preview.listeners.CheckoutPayClickListener;
import app.preview.listeners.PayMethodObserver;

public class CheckoutDialog extends BaseDialogFragment<DialogCheckoutBinding, CheckoutViewModel> {

    /**
     * Holds 0 until onCreate reads it from the arguments, and stays 0 when there are no arguments.
     */
    public float price;
    /**
     * Starts at -1, meaning nothing is selected; this class never writes it.
     */
    public int selectedType = -1;

    public interface PaymentSelectListener {

        /**
         * Receives the chosen payment type string together with the price it applies to.
         */
        void onPaymentSelected(String type, float price);
    }

    // Gives listener classes access to the binding
    public static ViewDataBinding getBinding(CheckoutDialog dialog) {
        return dialog.binding;
    }

    // Create an instance factory method
    public static CheckoutDialog newInstance(float price, PaymentSelectListener listener) {
        // The price goes through the fragment arguments, which onCreate reads back. The listener
        // skips the bundle and is set straight on the field.
        Bundle args = new Bundle();
        args.putFloat("price", price);
        CheckoutDialog fragment = new CheckoutDialog();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            price = getArguments().getFloat("price");

        }

    }

    public CheckoutDialog.PaymentSelectListener listener;

	
	@Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // String.format puts the float price into the checkout_price template. The template
        // therefore needs a float-compatible specifier, or format throws.
        String priceString = String.format(getString(R.string.checkout_price), price);
        binding.titleText.setText(priceString);


        binding.bottomDivider.setOnClickListener(new CheckoutCloseClickListener(this));

        // The observer is bound to this fragment's lifecycle. It receives the current payType as
        // soon as the fragment is active, which is the default set in the view model's
        // constructor, and it stops receiving updates once the fragment is destroyed.
        viewModel.payType.observe(this, new PayMethodObserver(this));

        binding.titleText.setOnClickListener(new CheckoutPayClickListener(this));

    }


    @Override public int getHeightParam() {
        // Height and width are both read in pixels from dimension resources.
        return getResources().getDimensionPixelSize(R.dimen.checkout_dialog_height);
    }

    @Override public int getWidthPixels() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_height);
    }


    @Override public int getLayoutId() {
        return R.layout.dialog_checkout;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }


    @Override public boolean shouldCancelOnTouchOutside() {
        return false;
    }

}
