/*
 * Implements the ViewBinding interface with no fields; getRoot returns null instead of a view.
 */
package com.garsalix.capture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCityBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
