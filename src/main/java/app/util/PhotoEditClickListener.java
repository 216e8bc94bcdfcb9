/*
 * One listener serves two album buttons and works in two passes. The first pass stores an action
 * number on the fragment and starts a permission request. The fragment's permissionRetry flag
 * marks the second pass, which either opens the editor for the current photo or marks that photo
 * done in the database.
 */
package app.util;

import android.view.View;

import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.inan.AlbumFragment;
import com.garsalix.repository.database.photo.Photo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;

/**
 * The album's edit (binding.k, action 0) and done (binding.g, action 5) buttons. With
 * checkPermission the first click records the action and asks for permissions; the replay, with
 * permissionRetry set, resumes editing the current photo or moves it to the done list.
 */
public class PhotoEditClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;
    public final Boolean checkPermission;

    public PhotoEditClickListener(AlbumFragment fragment, Boolean checkPermission) {
        this.fragment = fragment;
        this.checkPermission = checkPermission;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any view other than binding.k is treated as the done button.
        boolean edit = v == fragment.binding.k;
        // On a first pass with checks enabled, the click only records the action and starts the
        // request. With checkPermission false, every click goes straight to the action.
        if (checkPermission && !fragment.permissionRetry) {
            fragment.pendingAction = edit ? 0 : 5;
            if (edit) {
                AlbumPermissionHelper.requestAlbumPermissions(fragment);
            } else {
                fragment.requestStoragePermission(false);
            }
        } else {
            // Cleared at once, so the next click starts from the permission check again.
            fragment.permissionRetry = false;
            Photo photo = fragment.getCurrentPhoto();
            // With no current photo, neither branch runs.
            if (photo != null && edit) {
                fragment.setupPhotoConfig(photo);
                ActivityNavigator.getInstance().navigate(fragment.getActivity(), EditActivity.class);
            } else if (photo != null) {
                // Marks the photo done by its orderNo and keeps its bgColor; the true flag is
                // passed through unchanged.
                fragment.viewModel.repository.photoDao.update(Photo.PHOTO_TYPE_DONE, true, photo.orderNo, photo.bgColor);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
