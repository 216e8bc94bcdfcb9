/*
 * Wraps runtime permission requests in a retained Fragment and reports the outcome to one
 * PermissionListener. A caller sets the listener, then calls requestMultiPermissions or
 * requestOnePermission. Both check the current grant state first and call onGranted at once when
 * nothing is missing; otherwise they ask the system only for the missing permissions.
 * onRequestPermissionsResult then sorts the answer into onGranted, onDenied or
 * onShouldShowRationale. The lifecycle overrides only forward visibility and pause or resume
 * events to an analytics tracking helper.
 */
package com.garsalix.permissionmanager;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
	/**
	 * Request code shared by both request methods; onRequestPermissionsResult ignores results
	 * carrying any other code.
	 */
	public static final int PERMISSIONS_REQUEST_CODE = 1;
	/**
	 * Callbacks go to whichever listener is set when the result arrives; with none set, every
	 * outcome is silently dropped.
	 */
	public PermissionListener listener;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this fragment instance, and with it the listener, across configuration changes, so
		// a result delivered after a rotation still reaches the caller.
		setRetainInstance(true);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case PERMISSIONS_REQUEST_CODE:
				// An empty grantResults array, as when the request is interrupted, fires no
				// callback at all.
				if (grantResults.length > 0) {
					List<String> denieds = new ArrayList<>();
					for (int i = 0; i < grantResults.length; i++) {
						if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
							denieds.add(permissions[i]);
						}
					}
					if (denieds.isEmpty()) {
						permissionAllGranted();
					} else {
						//被拒绝
						for (String denied : denieds) {
							// One denied permission with a false rationale flag is enough to send
							// the whole denied list to onShouldShowRationale. For example, CAMERA
							// denied with flag true and STORAGE denied with flag false gives
							// onShouldShowRationale([CAMERA, STORAGE]), and the loop stops there.
							boolean showRationale = shouldShowRequestPermissionRationale(denied);
							//true代表被拒绝，但用户没点禁止询问。   false 点了禁止询问 或者 已经通过
							if (!showRationale) {
								//有点了禁止询问的
								permissionShouldShowRationale(denieds);
								return;
							}
						}
						//都没点禁止询问
						permissionHasDenied(denieds);
					}
				}
				break;
			default:
				break;
		}
	}

	public void requestMultiPermissions(@NonNull String[] permissions) {
		List<String> unGranteds = new ArrayList<>();
		for (String permission : permissions) {
			// getContext() must be non-null here, so the fragment has to be attached before either
			// request method is called.
			if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
				unGranteds.add(permission);
			}
		}
		// This branch is also taken for an empty permissions array, giving onGranted without any
		// system dialog.
		if (unGranteds.isEmpty()) {
			permissionAllGranted();
		} else {
			requestPermissions(unGranteds.toArray(new String[unGranteds.size()]), PERMISSIONS_REQUEST_CODE);
		}
	}

	public void requestOnePermission(@NonNull String permission) {
		List<String> unGranteds = new ArrayList<>();
		if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
			unGranteds.add(permission);
		}
		if (unGranteds.isEmpty()) {
			permissionAllGranted();
		} else {
			requestPermissions(unGranteds.toArray(new String[unGranteds.size()]), PERMISSIONS_REQUEST_CODE);
		}
	}

	public void setListener(PermissionListener listener) {
		this.listener = listener;
	}

	private void permissionAllGranted() {
		if (null != listener) {
			listener.onGranted();
		}
	}

	private void permissionHasDenied(List<String> permissions) {
		if (null != listener) {
			listener.onDenied(permissions);
		}
	}

	private void permissionShouldShowRationale(List<String> permissions) {
		if (null != listener) {
			listener.onShouldShowRationale(permissions);
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	@SensorsDataInstrumented
	public void onPause() {
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	@SensorsDataInstrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}

}
