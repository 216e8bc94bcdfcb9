/*
 * Confirm-button handler for the permission explanation dialog: each click asks
 * AlbumPermissionHelper to request album permissions for the held fragment, then reports the click
 * to the analytics auto-track helper.
 */
package app.util;

import android.view.View;

import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.inan.AlbumFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click listener for the PermissionExplainDialog.
 */
public class AlbumPermissionClickListener implements PermissionExplainDialog.ConfirmListener {
    /**
     * The fragment the permission request is made for, fixed at construction.
     */
    public final AlbumFragment fragment;

    public AlbumPermissionClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Delegates to the album permission helper.
        AlbumPermissionHelper.requestAlbumPermissions(fragment);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
