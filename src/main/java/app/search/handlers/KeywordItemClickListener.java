/*
 * Handles a tap on a keyword in the search list. The keyword is written into the search box, a
 * size search is started for it, and the tap is tracked with the keyword as the element name.
 */
package app.search.handlers;

import android.view.View;

import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter.OnBindingItemClickListener;
import com.garsalix.capture.databinding.ActivitySearchBinding;
import com.garsalix.capture.newui.search.SearchActivity;
import com.garsalix.capture.newui.search.SearchViewModel;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

public class KeywordItemClickListener implements OnBindingItemClickListener {

    public final SearchActivity activity;

    public KeywordItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object data, View view) {
        String name = (String) data;
        ((ActivitySearchBinding) SearchActivity.getBindingOf(activity)).searchInput.setText(name);
        // The selection index equals the text length, so the caret lands at the end; for the
        // keyword "passport" it sits at index 8.
        activity.binding.searchInput.setSelection(name.length());
        ((SearchViewModel) activity.viewModel).searchSizes(activity, name);
        SensorsTrackerWrapper.trackInanClickEvent("", activity.getPageName(), null, "", name);
    }
}
