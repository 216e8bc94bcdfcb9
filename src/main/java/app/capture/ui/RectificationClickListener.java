package app.capture.ui;

import android.view.View;

import app.camera.util.LoginHelper;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.ProfileFragment;
import com.hd.rectificationlib.config.RectificationConfig;

/** The avatar: login first, else the personal-info screen. */
public class RectificationClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public RectificationClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!UserManager.INSTANCE.isLogin()) LoginHelper.INSTANCE.login(fragment.requireContext());
        else RectificationConfig.from(fragment.requireActivity()).start();
    }
}
