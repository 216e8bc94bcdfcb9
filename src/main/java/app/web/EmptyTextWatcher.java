/*
 * No-op TextWatcher whose three callbacks do nothing, so a subclass overrides only the one it
 * needs, as PhoneInputWatcher does with onTextChanged; the parameters carry @NonNull to match the
 * platform contract.
 */
package app.web;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Provides an empty implementation of
 * {@link TextWatcher}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EmptyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {

    }

}
