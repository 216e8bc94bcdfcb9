/*
 * Handles a click that should pick an image. Without both storage permissions it shows an
 * explanation dialog, whose confirm button leads through PermissionDialogClickListener to
 * GalleryPicker. With both permissions it opens the gallery at once. Either path ends by reporting
 * the click to autotrack analytics.
 */
package app.format.permission;

import com.garsalix.capture.R;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.garsalix.capture.newui.PermissionExplainBean;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.inan.TransformActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import permissions.dispatcher.PermissionUtils;

public class PickImageClickListener implements View.OnClickListener {
    public final TransformActivity activity;

    public PickImageClickListener(TransformActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TransformActivity activity = this.activity;
        if (activity == null) {
            throw null;
        }
        // Checks the same two permissions as GalleryPicker.permissions, so this test and the one
        // in openGallery agree.
        if (!PermissionUtils.hasSelfPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            ArrayList<PermissionExplainBean> arrayList = new ArrayList<>();
            // The dialog lists a single storage entry, with its icon, name and description taken
            // from resources.
            arrayList.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, activity.getString(R.string.permission_storage_name), activity.getString(R.string.permission_storage_desc)));

            PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = activity.getString(R.string.permission_storage_title);
            builder.permissionList = arrayList;
            builder.confirmListener = new PermissionDialogClickListener(activity);
            PermissionExplainDialog build = builder.build();

            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(build, "dialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state. The cost is that the addition is lost if that saved state is restored.
            transaction.commitAllowingStateLoss();
        } else {
            // just select a photo
            GalleryPicker.openGallery(activity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
