/*
 * Handles a tap on a size in the search results. Taps refused by the click check are ignored.
 * Otherwise the size title is saved to search history and becomes the current size. If camera and
 * storage permissions are all granted, photo making starts directly. If not, an explanation dialog
 * lists the missing permissions, and its confirm button runs the same start. The tap is tracked in
 * both cases.
 */
package app.search.handlers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.camera.util.DateUtils;
import app.util.AppUtils2;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter.OnBindingItemClickListener;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.PermissionExplainBean;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.search.SearchActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

import java.util.ArrayList;

public class SizeItemClickListener implements OnBindingItemClickListener {
    public final SearchActivity activity;

    public SizeItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object data, View view) {
        IDSize size = (IDSize) data;
        // When isClickAllowed returns false the tap does nothing at all: no history entry, no
        // navigation and no tracking event.
        if (DateUtils.isClickAllowed()) {
            SearchActivity.saveSearchHistory(activity, size.getTitle());
            activity.currentSize = size;
            SearchActivity activity1 = activity;
            if (AppUtils2.hasPermissions(activity1, "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                PhotoPermissionHelper.startMakePhotos(activity1, size);
            } else {
                String content = activity1.getString(R.string.tip_permission_camera_content);
                String description = activity1.getString(R.string.tip_permission_camera_description);
                // Exactly two candidate entries are built, camera first and album second; the
                // album entry is checked only against READ_EXTERNAL_STORAGE.
                ArrayList<PermissionExplainBean> list = new ArrayList<>();
                list.add(new PermissionExplainBean(R.drawable.menu_photo_start_new, 
                        content, description,
                        Manifest.permission.CAMERA));
                content = activity1.getString(R.string.tip_permission_camera_content_storage);
                description = activity1.getString(R.string.tip_permission_camera_description_storage);
                list.add(new PermissionExplainBean(R.drawable.ic_album,content, description,
                        Manifest.permission.READ_EXTERNAL_STORAGE));
                // drop the entries whose permission is already granted
                for (int i = 0; i < list.size(); i++) {
                    // Any result other than PERMISSION_DENIED counts as granted and removes the
                    // entry.
                    if (activity1.checkSelfPermission(list.get(i).tip)
                            != PackageManager.PERMISSION_DENIED) {
                        list.remove(i);
                        // After removal the next entry shifts into index i, so stepping back makes
                        // the loop examine it instead of skipping it. For example, with camera
                        // granted the album entry moves to index 0 and is still checked.
                        i--;
                    }
                }
                String title = activity1.getString(R.string.tip_oppo_permission);
                PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
                builder.title = title;
                builder.items = list;
                // Confirm goes back through PhotoPermissionHelper, which checks the permissions
                // again and requests them if they are still missing.
                builder.confirmListener = new PermissionExplainClickListener(activity1, size);
                PermissionExplainDialog dialog = builder.build();
                FragmentManager manager = activity1.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(dialog, "dialog");
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, at the risk of the dialog being lost on state restore.
                transaction.commitAllowingStateLoss();
            }
            SensorsTrackerWrapper.trackInanClickEvent("", activity.getPageName(), "", "", size.getTitle());
        }
    }
}
