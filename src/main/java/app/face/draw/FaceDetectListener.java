/*
 * FaceDetectTask.onEnd calls onFinished after each detection run, just before FrameCapture.busy is
 * cleared.
 */
package app.face.draw;

/**
 * 人脸检测结束时的回调
 */
public interface FaceDetectListener {
    void onFinished();
}
