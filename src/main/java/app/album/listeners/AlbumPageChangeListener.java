/*
 * Keeps the album activity's title, page counter, buttons and options menu in step with the page
 * the pager lands on. Only page selection is handled, and the two scroll callbacks are left empty.
 */
package app.album.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.newui.album.AlbumActivity;

import java.util.Locale;

public class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AlbumActivity activity;

    public AlbumPageChangeListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        String title = this.activity.photoList.get(position).title;
        if (this.activity.titleView != null) {
            this.activity.titleView.setText(title);
        }
        // Shows the one-based page number, so position 0 reads as 1.
        this.activity.binding.hintText.setText(String.format(Locale.CHINA, "%d", position + 1));

        // Rotate hides on the first page and crop on the last; with three pages, position 0 hides
        // rotate and position 2 hides crop.
        this.activity.binding.rotateButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        this.activity.binding.cropButton.setVisibility(position == this.activity.binding.albumPager.getAdapter().getCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // A photo with no origin path, or with one of the two listed titles, sets menuHidden and
        // hides the cancel button; any other photo clears the flag and shows the button.
        if (TextUtils.isEmpty(this.activity.photoList.get(position).originPath) || TextUtils.equals(this.activity.photoList.get(position).title, "结婚证") || TextUtils.equals(this.activity.photoList.get(position).title, "自定义尺寸")) {
            this.activity.menuHidden = Boolean.TRUE;
            this.activity.binding.cancelButton.setVisibility(View.INVISIBLE);
        } else {
            this.activity.menuHidden = Boolean.FALSE;
            this.activity.binding.cancelButton.setVisibility(View.VISIBLE);
        }

        // Asks the activity to rebuild its options menu now that menuHidden may have changed.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
