/*
 * Runs face detection on a captured thumbnail on a pool thread and appends each face whose ID is
 * not yet stored to FrameCapture.faces, with its box and up to 106 key points scaled to 0–1 of the
 * bitmap size. onEnd then fires the capture's callback and clears its busy flag, which lets
 * FrameCapture start the next detection.
 */
package app.face.draw;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import com.alibaba.android.mnnkit.actor.FaceDetector;
import com.alibaba.android.mnnkit.entity.FaceDetectionReport;
import com.alibaba.android.mnnkit.entity.MNNFlipType;
import com.alvaza.base.lib.utils.ThreadPoolUtils;

import app.face.detect.FaceDetectorHolder;
import app.face.model.FaceBeautyItem;

public class FaceDetectTask extends ThreadPoolUtils.ThreadPoolRunnable {
    public final FrameCapture fc;
    public final Bitmap bitmap;

    public FaceDetectTask(FrameCapture frameCapture, Bitmap bitmap) {
        this.fc = frameCapture;
        this.bitmap = bitmap;
    }

    @Override
    public void onBackground() {
        FaceDetectorHolder holder = FaceDetectorHolder.getInstance();
        Bitmap image = this.bitmap;
        FaceDetectionReport[] faceDetectionReports;
        // With no detector created yet, reports stay null and nothing is added.
        FaceDetector detector = holder.detector;
        if (detector != null) {
            faceDetectionReports = detector.inference(image, 0,
                    0,
                    0, MNNFlipType.FLIP_NONE);
        } else {
            faceDetectionReports = null;
        }

        if (faceDetectionReports != null && faceDetectionReports.length > 0) {
            //过滤出新的
            for (FaceDetectionReport faceDetectionReport : faceDetectionReports) {
                //找出新的FaceID
                boolean isNew = false;
                // isNew ends up true when a stored face already has this ID; setting m to the size
                // stops the scan at the first match.
                for (int m = 0; m < fc.faces.size(); m++) {
                    if (fc.faces.get(m).faceId == faceDetectionReport.faceID){
                        //存在旧的
                        m = fc.faces.size();
                        isNew = true;
                    }
                }
                //新的id才添加
                if (!isNew){
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();

                    // Key points arrive as 212 interleaved x,y floats; with fewer, all 106 entries
                    // stay null. Example: x 320 on a 640-wide bitmap becomes 0.5.
                    PointF[] keyPoints = new PointF[106];

                    if (faceDetectionReport != null && faceDetectionReport.keyPoints != null && faceDetectionReport.keyPoints.length >= 212) {
                        for (int i = 0; i < 106; i++) {
                            keyPoints[i] = new PointF(faceDetectionReport.keyPoints[i * 2] / width, faceDetectionReport.keyPoints[i * 2 + 1] / height);
                        }
                    }
                    //人脸区域换算为相对值
                    RectF rect = new RectF(faceDetectionReport.rect.left * 1.f / bitmap.getWidth(), faceDetectionReport.rect.top * 1.f / bitmap.getHeight(), faceDetectionReport.rect.right * 1.f / bitmap.getWidth(), faceDetectionReport.rect.bottom * 1.f / bitmap.getHeight());
                    // Width over height, e.g. 1137/640 gives about 1.78.
                    float frameSize = bitmap.getWidth() * 1.f / bitmap.getHeight();
                    fc.faces.add(new FaceBeautyItem(faceDetectionReport.faceID, frameSize, rect, keyPoints));
                }
            }
        }
    }

    @Override
    public void onEnd() {
        super.onEnd();
        // The callback runs before busy is reset, so FrameCapture cannot queue another task while
        // it executes.
        fc.callback.onFinished();
        fc.busy = false;
    }
}
