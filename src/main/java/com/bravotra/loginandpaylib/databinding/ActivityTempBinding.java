/*
 * Declares a ViewBinding implementation that holds no view fields and offers no inflate or bind
 * factory.
 */
package com.bravotra.loginandpaylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTempBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
