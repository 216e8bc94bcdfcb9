/*
 * Declares a ViewBinding implementation that holds no view fields and offers no inflate or bind
 * factory.
 */
package com.bravotra.loginandpaylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AuthsdkDialogLayoutBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
