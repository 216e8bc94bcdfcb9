// Stand-in for MNNKit's FaceDetector: the on-device face model is not available, so the instance is
// created at once and every inference reports no face.
package com.alibaba.android.mnnkit.actor;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.mnnkit.entity.FaceDetectionReport;
import com.alibaba.android.mnnkit.entity.MNNFlipType;
import com.alibaba.android.mnnkit.intf.InstanceCreatedListener;

public class FaceDetector extends MNNKitBaseActor {
    public enum FaceDetectMode {MOBILE_DETECT_MODE_IMAGE, MOBILE_DETECT_MODE_VIDEO}

    public static class FaceDetectorCreateConfig {
        public FaceDetectMode mode = FaceDetectMode.MOBILE_DETECT_MODE_VIDEO;
    }

    public static void createInstanceAsync(Context context, FaceDetectorCreateConfig config, InstanceCreatedListener listener) {
        listener.onSucceeded(new FaceDetector());
    }

    public FaceDetectionReport[] inference(Bitmap bitmap, long detectConfig, int inAngle, int outAngle, MNNFlipType outputFlip) {
        // Always reports no face; MNNKit's inference returns one report for each face its model
        // finds.
        return new FaceDetectionReport[0];
    }
}
