/*
 * Callback interface with one no-argument method, onComplete, for completion notices.
 */
package app.face.draw;

public interface FaceDetectDoneListener {
    void onComplete();
}
