/*
 * Opens the system image picker when storage permissions are granted and asks for them otherwise.
 * The pick-image listener and the permission dialog's confirm listener both end here.
 */
package app.format.permission;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garsalix.capture.newui.inan.TransformActivity;

import app.device.PreferenceHelper;
import permissions.dispatcher.PermissionUtils;

public final class GalleryPicker {
    public static final String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void openGallery(@NonNull TransformActivity activity) {
        // hasSelfPermissions is true only when both the read and the write storage permissions are
        // held.
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            if (activity == null) {
                throw null;
            }
            PreferenceHelper.remove("againToGallery");
            try {
                Intent intent = new Intent();
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picked image comes back to the activity's onActivityResult with request code
                // 100. A device with no picker app throws ActivityNotFoundException, which is
                // caught and printed.
                activity.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // The grant result arrives in the activity's onRequestPermissionsResult with request
            // code 7; the picker is not opened from here.
            ActivityCompat.requestPermissions(activity, permissions, 7);
        }
    }
}
