/*
 * Forwards a claim from the VIP cart guide dialog by posting a CartRefreshTask, built with this
 * callback, after 800 ms, the same delay the non-VIP guide uses.
 */
package com.garsalix.capture.newui.print;

import android.os.Handler;

import app.dialog.CartGuideDialog;
import app.print.handlers.CartRefreshTask;

public class VipDialogCallback implements CartGuideDialog.CartGuideListener {
        public final CartActivity activity;

        public VipDialogCallback(CartActivity cartActivity) { this.activity = cartActivity; }

        @Override
        public void onClaim() {
            new Handler().postDelayed(new CartRefreshTask(this), 800);
        }
    }
