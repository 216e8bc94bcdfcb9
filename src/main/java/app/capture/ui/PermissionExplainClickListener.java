/*
 * Confirm handler for the permission explanation dialog. It carries the photo and the save-origin
 * flag chosen earlier, and on click runs the permission-checked download, which either downloads
 * now or requests storage permission.
 */
package app.capture.ui;

import android.view.View;

import com.garsalix.capture.newui.OrderViewpageFragment;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 *
 * 权限说明弹窗点击监听器
 */
public class PermissionExplainClickListener implements PermissionExplainDialog.ConfirmListener {

    public final OrderViewpageFragment fragment;
    public final String orderPhoto;
    public final boolean saveOriginPhoto;

    public PermissionExplainClickListener(OrderViewpageFragment fragment,
            String orderPhoto,
            boolean saveOriginPhoto) {
        this.fragment = fragment;
        this.orderPhoto = orderPhoto;
        this.saveOriginPhoto = saveOriginPhoto;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        OrderPermissionHelper.downloadPhotoWithPermission(fragment, orderPhoto, saveOriginPhoto);
        // Reports the click to Sensors auto-tracking after the action runs; the method is also
        // marked for that library's instrumentation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
