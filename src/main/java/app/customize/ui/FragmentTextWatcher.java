/*
 * Text watcher that, after any edit to the watched field, calls the customization fragment's
 * static updateHint with the fragment it was built with.
 */
package app.customize.ui;

import android.text.Editable;

import com.garsalix.capture.newui.fragment.CustomizationFragment;

import app.util.TextWatcherAdapter;

public class FragmentTextWatcher extends TextWatcherAdapter {
    public final CustomizationFragment fragment;

    public FragmentTextWatcher(CustomizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
        CustomizationFragment.updateHint(fragment);
    }
}
