/*
 * Receives the asynchronously created MNN face detector and stores it in the shared
 * FaceDetectorHolder, where FaceDetectTask reads it for inference.
 */
package app.face.detect;

import com.alibaba.android.mnnkit.actor.FaceDetector;
import com.alibaba.android.mnnkit.actor.MNNKitBaseActor;
import com.alibaba.android.mnnkit.intf.InstanceCreatedListener;

public class FaceDetectorCallback implements InstanceCreatedListener {
    public final FaceDetectorHolder holder;

    public FaceDetectorCallback(FaceDetectorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSucceeded(MNNKitBaseActor mnnKitBaseActor) {
        FaceDetector faceDetector = (FaceDetector) mnnKitBaseActor;
        holder.detector = faceDetector;
    }

    @Override
    public void onFailed(int i, Error error) {

    }
}
