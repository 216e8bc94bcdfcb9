package com.garsalix.capture.newui.print;

import app.dialog.CartGuideDialog;

public class VipDialogCallback implements CartGuideDialog.CartGuideListener {
        public final CartActivity activity;

        public VipDialogCallback(CartActivity cartActivity) { this.activity = cartActivity; }
    }
