package com.garsalix.capture.newui.edit;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityEditInanBinding;

/**
 * Editor of the photo taken or picked (its members come with the photo jobs).
 */
public class EditActivity extends BaseActivity<ActivityEditInanBinding, EditViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_inan;
    }
}
