/*
 * Rebuilds the album pager whenever the observed photo list changes. When no photo has isshow set,
 * it marks the view model empty and stops. Otherwise it copies the full list into photos, the
 * shown photos into photoList, and one PhotoFragment per shown photo. It then refreshes the
 * counters, title, cancel button, adapter and menu from the first shown photo.
 */
package app.album.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.garsalix.capture.databinding.ActivityAlbumBinding;
import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.capture.newui.album.PhotoFragment;
import com.garsalix.repository.database.photo.Photo;

import java.util.List;
import java.util.Locale;

public class PhotoListObserver implements Observer {
    public final AlbumActivity activity;

    public PhotoListObserver(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Stays true unless at least one photo is marked isshow, so an empty list also counts as
        // empty.
        boolean isEmpty = true;

        List<Photo> list = (List<Photo>) o;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isshow) {
                isEmpty = false;
            }
        }

        if (list.isEmpty() || isEmpty) {
            isEmpty = true;
        }

        // Fragments are cleared before the empty check, so an empty result leaves the pager with
        // no fragments to show.
        activity.photoFragments.clear();

        activity.viewModel.isEmpty.setValue(isEmpty);

        if (isEmpty) {
            return;
        }

        activity.photos.clear();
        activity.photoList.clear();

        activity.photos.addAll((List) list);

        // Indexes list by i while bounded by photos.size(); the two have the same length because
        // photos was just cleared and filled from list.
        for (int i = 0; i < activity.photos.size(); i++) {
            if (list.get(i).isshow) {
                activity.photoList.add(list.get(i));
            }
        }

        for (Photo photo : activity.photoList) {
            PhotoFragment fragment = PhotoFragment.newInstance(photo);
            activity.photoFragments.add(fragment);
        }

        AlbumActivity albumActivity = this.activity;
        // Formats the adapter's page count; for example, a count of 4 yields "/4张".
        albumActivity.binding.countText.setText(String.format(Locale.CHINA, "/%d张", albumActivity.pagerAdapter.getCount()));
        ActivityAlbumBinding binding = this.activity.binding;
        binding.hintText.setText(String.format(Locale.CHINA, "%d", binding.albumPager.getCurrentItem() + 1));

        // Index 0 exists here because the method returned earlier when no photo was shown.
        String title = this.activity.photoList.get(0).title;
        if (activity.titleView != null) {
            activity.titleView.setText(title);
        }

        if (TextUtils.isEmpty(this.activity.photoList.get(0).originPath) || TextUtils.equals(this.activity.photoList.get(0).title, "结婚证") || TextUtils.equals(this.activity.photoList.get(0).title, "自定义尺寸")) {
            this.activity.menuHidden = Boolean.TRUE;
            this.activity.binding.cancelButton.setVisibility(View.INVISIBLE);
        } else {
            this.activity.menuHidden = Boolean.FALSE;
            this.activity.binding.cancelButton.setVisibility(View.VISIBLE);
        }

        activity.pagerAdapter.notifyDataSetChanged();
        // Keeps every page alive off-screen, so swiping between pages does not recreate a
        // fragment.
        this.activity.binding.albumPager.setOffscreenPageLimit(activity.photoFragments.size());

        activity.invalidateOptionsMenu();
    }
}
