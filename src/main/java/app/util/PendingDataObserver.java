/*
 * Copies each new photo list into the adapter of the album pager's page 0, where the pending
 * photos are listed.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.inan.AlbumFragment;
import com.garsalix.capture.newui.inan.AlbumViewPagerFragment;
import com.garsalix.repository.database.photo.Photo;

import java.util.List;

/** Shows the pending photos on album page 0. */
public class PendingDataObserver implements Observer<List<Photo>> {
    public final AlbumFragment fragment;

    public PendingDataObserver(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Photo> photos) {
        AlbumViewPagerFragment page = fragment.pagerAdapter.getFragment(0);
        // Clearing and refilling keeps the adapter's own list object; addAll throws if the
        // observed list is null.
        page.adapter.photos.clear();
        page.adapter.photos.addAll(photos);
        // A full refresh, since the whole list may have changed.
        page.adapter.notifyDataSetChanged();
    }
}
