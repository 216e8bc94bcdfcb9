/*
 * Checks SearchActivity's keyword search over sizes stored in Room. setUp inserts three sizes with
 * specs 9101 to 9103 and opens the activity; searchFor types a keyword, taps the action button and
 * waits for the view model's first searchResults post. A match shows overlayFrame with the hits in
 * the adapter, while no match shows filterLayout and leaves the adapter empty.
 */
package com.garsalix.capture.newui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search by keyword runs over the sizes stored in Room: a title keyword finds them, a keyword with no match shows none. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    SearchActivity search;

    /**
     * Only spec, name and tab vary; the pixel and millimetre sizes are fixed, and the colour lists
     * are empty rather than null.
     */
    static Size size(int spec, String name, int tab) {
        Size s = new Size();
        s.spec = spec;
        s.name = name;
        s.tab = tab;
        s.width = 390;
        s.height = 567;
        s.width_mm = 33;
        s.height_mm = 48;
        s.colors = new java.util.ArrayList<>();
        s.hex_colors = new java.util.ArrayList<>();
        return s;
    }

    @Before
    public void setUp() {
        // The database must be open before the inserts below.
        DB.getInstance().init(RuntimeEnvironment.getApplication());
        // Specs and a title the local server doesn't serve: a size load still running from an earlier test's app start can't collide with them.
        DB.getInstance().getAppDatabase().sizeDao().insert(size(9101, "海员证", 3)).blockingGet();
        DB.getInstance().getAppDatabase().sizeDao().insert(size(9102, "港澳通行证", 3)).blockingGet();
        DB.getInstance().getAppDatabase().sizeDao().insert(size(9103, "一寸", 2)).blockingGet();
        org.robolectric.android.controller.ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class);
        c.get().setTheme(com.garsalix.capture.R.style.Theme_AppCompat_Light_NoActionBar);
        search = c.setup().get();
    }

    void searchFor(String keyword) throws InterruptedException {
        // Counts every post, empty lists included, so a search with no match also ends the wait.
        int[] posted = {0};
        // The observer is added before the click, so a result posted right after the click is not
        // missed.
        search.viewModel.searchResults.observeForever(list -> posted[0]++);
        search.binding.searchInput.setText(keyword);
        search.binding.actionButton.performClick();
        // Up to 100 rounds of 50 ms, about 5 s. There is no assertion on timeout here; the
        // assertions after the call fail instead.
        for (int i = 0; i < 100 && posted[0] == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void keywordFindsStoredSizes() throws Exception {
        searchFor("海员证");
        assertEquals(View.VISIBLE, search.binding.overlayFrame.getVisibility());
        assertEquals(View.GONE, search.binding.filterLayout.getVisibility());
        // Only 9101 matches; 港澳通行证 and 一寸 do not contain the keyword.
        assertEquals(1, search.moreSizeAdapter.getItemCount());
        assertEquals("海员证", ((IDSize) search.moreSizeAdapter.getItem(0)).getTitle());
    }

    @Test
    public void keywordWithoutMatchShowsNone() throws Exception {
        searchFor("驾照");
        assertEquals(View.VISIBLE, search.binding.filterLayout.getVisibility());
        assertEquals(View.GONE, search.binding.overlayFrame.getVisibility());
        assertEquals(0, search.moreSizeAdapter.getItemCount());
    }
}
