package com.garsalix.capture.newui.album;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityAlbumBinding;

/**
 * The album of made photos (its members come with the album job).
 */
public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, DefaultViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }
}
