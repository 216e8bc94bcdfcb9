/*
 * Text watcher that forwards each finished edit, with a fixed field index, to the customization
 * fragment's static onInputChanged, so one handler can serve several input fields.
 */
package app.customize.ui;

import android.text.Editable;

import com.garsalix.capture.newui.fragment.CustomizationFragment;

import app.util.TextWatcherAdapter;

public class IndexedTextWatcher extends TextWatcherAdapter {
    public final CustomizationFragment fragment;
    public final int index;

    public IndexedTextWatcher(CustomizationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable text) {
        CustomizationFragment.onInputChanged(fragment, text, index);
    }
}
