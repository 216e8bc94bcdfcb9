/*
 * Builds the tools tab's entries in code and starts the photo flow. A vertical list of three text
 * entries is added to the binding's root; every click is throttled and tracked before its action
 * runs. The first entry requests photo permissions with the view model's idSize, which a
 * size-search subscription started at view creation fills through SizeListConsumer. When the
 * permission result has request code 17, the helper's stored callback is granted. startMakePhotos
 * then prepares the edit session and either starts login or opens the camera. The userInfo
 * observer also opens the camera once a user arrives after the view exists.
 */
package com.garsalix.capture.newui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.util.CameraHelper;
import app.camera.util.DateUtils;
import app.capture.ui.LoginResultCallback;
import app.capture.ui.PhotoPermissionHelper;
import app.capture.ui.SizeListConsumer;
import app.capture.ui.ToolsErrorConsumer;
import app.device.PreferenceHelper;
import app.edit.EditSession;
import app.nav.ActivityNavigator;
import app.net.SchedulerTransformer;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentToolsBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.inan.TransformActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.permissionmanager.PermissionUtil;

import permissions.dispatcher.PermissionUtils;

/**
 * Tools tab: marriage-certificate photo (the stored 结婚证 size), custom size and format conversion.
 */
public class ToolsFragment extends BaseFragment<FragmentToolsBinding, ToolsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) binding.getRoot()).addView(list);
        addEntry(list, "结婚证照", v -> {
            IDSize size = viewModel.idSize.getValue();
            // Until idSize has a value, a click on this entry does nothing.
            if (size != null) PhotoPermissionHelper.requestPhotoPermission(this, size);
        });
        addEntry(list, "自定义尺寸", v -> ActivityNavigator.getInstance().navigate(getActivity(), CustomizationActivity.class));
        addEntry(list, "格式转换", v -> ActivityNavigator.getInstance().navigate(getActivity(), TransformActivity.class));
        // LiveData hands its current value to a new observer at once. The flag skips that first
        // replay when a user was already present, so rebuilding the view does not open the camera;
        // only later non-null values do. A one-element array is used so the lambda can change the
        // flag.
        final boolean[] replay = {viewModel.userInfo.getValue() != null};
        viewModel.userInfo.observe(getViewLifecycleOwner(), user -> {
            if (replay[0]) {
                replay[0] = false;
                return;
            }
            if (user != null) ActivityNavigator.getInstance().navigate(getActivity(), CameraActivity.class);
        });
        // The subscription goes into the view model's disposables, so its lifetime follows the
        // view model rather than this view.
        viewModel.disposables.add(SIZERepository.getInstance().getSizeSearch().compose(new SchedulerTransformer<>())
                .subscribe(new SizeListConsumer(viewModel), new ToolsErrorConsumer(viewModel)));
    }

    private void addEntry(LinearLayout list, String title, View.OnClickListener action) {
        TextView entry = new TextView(getContext());
        // 16 dp is converted to pixels for the current screen; at a density of 2.0 this gives 32
        // px on every side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        entry.setPadding(pad, pad, pad, pad);
        entry.setText(title);
        entry.setOnClickListener(v -> {
            // When the click is not allowed, both the tracking event and the action are skipped.
            if (!DateUtils.isClickAllowed()) return;
            SensorsTrackerWrapper.trackInanClickEvent("", "工具", "", "", title);
            action.onClick(v);
        });
        list.addView(entry);
    }

    /** With the permissions granted: the size goes into a fresh edit session, then login if needed, then the camera. */
    public void startMakePhotos(IDSize size) {
        // Clears the marker that onRequestPermissionsResult sets on a permanent denial, so after a
        // successful start the next such denial counts as the first again.
        PreferenceHelper.remove2("againMakePhotos");
        // Without a usable camera the method returns silently, leaving the edit session untouched.
        if (!CameraHelper.isCameraAvailable()) return;
        EditSession.getInstance().reset();
        EditSession.getInstance().sizeInfo = size;
        // Login is started only when the user has neither a virtual nor a real login. Otherwise
        // the camera opens at once with the size already in the session.
        if (!UserManager.INSTANCE.isVirtualLogin() && !UserManager.INSTANCE.isLogin()) {
            LoginAndPayRepository.getInstance().init(getActivity());
            UserManager.INSTANCE.initUserInfo(new LoginResultCallback(viewModel));
        } else {
            ActivityNavigator.getInstance().navigate(getActivity(), CameraActivity.class);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 17 is handled here. Any other code goes to super alone and leaves the
        // stored callback in place.
        if (requestCode != 17) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (PhotoPermissionHelper.permissionCallback != null) PhotoPermissionHelper.permissionCallback.grant();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, PhotoPermissionHelper.cameraPermissions)) {
            if (PreferenceHelper.getBoolean("againMakePhotos", false)) {
                try {
                    PermissionUtil.toPermissionSetting(getActivity());
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                PreferenceHelper.putBoolean2("againMakePhotos", true);
            }
        }
        // The callback is cleared after every code-17 result, granted or not, so a stale callback
        // can never be granted later.
        PhotoPermissionHelper.permissionCallback = null;
    }
}
