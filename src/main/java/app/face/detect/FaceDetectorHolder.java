/*
 * Lazily created process-wide holder for the face detector; detector stays null until
 * FaceDetectorCallback succeeds, and FaceDetectTask checks for that.
 */
package app.face.detect;

import com.alibaba.android.mnnkit.actor.FaceDetector;

public class FaceDetectorHolder {
    public static volatile FaceDetectorHolder instance;
    public FaceDetector detector;

    public static FaceDetectorHolder getInstance() {
        if (instance == null) {
            instance = new FaceDetectorHolder();
        }
        return instance;
    }
}
