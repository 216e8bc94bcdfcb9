/*
 * Implements ViewBinding with no fields; getRoot returns null rather than any view.
 */
package com.garsalix.capture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDialogSwitchAccountBinding implements ViewBinding {


    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
