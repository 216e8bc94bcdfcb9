/*
 * Checks whether the default camera can be opened, and turns captured camera frames into upright
 * bitmaps. isCameraAvailable opens the camera, reads and writes back its parameters, then releases
 * it. rotateBitmap turns a frame by the sensor orientation from the camera info and flips it for
 * camera id 1. It then undoes the device tilt held in the shared EditSession, so cameraDegree must
 * be set there before the call.
 */
package app.camera.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;

import app.nav.LogUtils;
import app.edit.EditSession;

public class CameraHelper {
    public static CameraHelper instance;

    /**
     * Any failure to open or configure the camera ends as false. This includes Camera.open
     * returning null when no back-facing camera exists. The finally block releases the device so
     * other code can open it.
     */
    public static boolean isCameraAvailable() {
        boolean result = true;
        Camera camera = null;

        try {
            camera = Camera.open();
            Camera.Parameters params = camera.getParameters();
            camera.setParameters(params);
        } catch (Exception e) {
            result = false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return result;
    }

    public Bitmap rotateBitmap(int cameraPosition, Bitmap bitmap) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraPosition, info);
        int rotation = info.orientation;
        LogUtils.log(2, null, rotation);
        Log.e("Rowan", "info.orientation " +rotation);
        Log.e("Rowan", "info.orientation+ EditFlow.getInstance().getCameraDegree() " +rotation+ EditSession.getInstance().cameraDegree);
        // 按摄像头方向旋转，前置摄像头镜像
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (cameraPosition == 1) {
            matrix.postScale(-1, 1);
        }
        Bitmap bm1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // 将设备角度归到 90 度的倍数，再反向旋转矫正
        int newRotation;
        // Buckets the device angle into quarter turns: 46–135 gives 90, 136–225 gives 180 and
        // 226–315 gives 270. Anything else, including negatives and values above 315, gives 0.
        if (EditSession.getInstance().cameraDegree > 45 && EditSession.getInstance().cameraDegree <= 135) {
            newRotation = 90;
        } else if (EditSession.getInstance().cameraDegree > 135 && EditSession.getInstance().cameraDegree <= 225) {
            newRotation = 180;
        } else if (EditSession.getInstance().cameraDegree > 225 && EditSession.getInstance().cameraDegree <= 315) {
            newRotation = 270;
        } else {
            newRotation = 0;
        }
        // Turning by 360 minus the bucket undoes the tilt. A cameraDegree of 100 buckets to 90, so
        // the bitmap turns 270. A bucket of 0 turns a full 360, which leaves the orientation
        // unchanged.
        int reverseRotation = 360 - newRotation;
        Matrix matrix1 = new Matrix();
        matrix1.postRotate(reverseRotation);

        return Bitmap.createBitmap(bm1, 0, 0, bm1.getWidth(), bm1.getHeight(), matrix1, true);
    }
}
