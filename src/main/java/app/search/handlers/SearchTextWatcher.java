/*
 * Watches the search box and, when its text becomes null or empty, switches the search activity
 * back to its stateSearchList state.
 */
package app.search.handlers;

import android.text.Editable;
import android.text.TextUtils;

import app.util.TextWatcherAdapter;

import com.garsalix.capture.newui.search.SearchActivity;

/**
 * Clearing the search box brings back the keyword tags.
 */
public class SearchTextWatcher extends TextWatcherAdapter {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty edits are ignored here; only clearing the box triggers the switch.
        if (TextUtils.isEmpty(s)) activity.showState(activity.stateSearchList);
    }
}
