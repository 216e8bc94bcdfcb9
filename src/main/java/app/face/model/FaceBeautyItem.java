/*
 * Data holder for one face. Identity and geometry are set at construction, and sixteen float
 * strengths start at 0. copyFrom copies only the strengths, and reset zeroes them by copying from
 * a fresh item.
 */
package app.face.model;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One detected face (id, box and landmarks relative to the frame) and its face-shape strengths, each from -1 to 1.
 */
public class FaceBeautyItem {
    public int faceId;
    public float frameAspect;
    public RectF faceRect;
    public PointF[] keyPoints;

    public float eyeBeauty, cheekThinning;
    public float faceShape, chinWidth, chinHeight, forehead, noseWidth, noseHeight, smile,
            eyeTilt, eyeDistance, eyeWidth, eyeHeight, mouthUpper, mouthLower, mouthWidth;

    public FaceBeautyItem(int faceId, float frameAspect, RectF faceRect, PointF[] keyPoints) {
        this.faceId = faceId;
        this.frameAspect = frameAspect;
        this.faceRect = faceRect;
        this.keyPoints = keyPoints;
    }

    /**
     * The id, aspect, box and key points stay as they are, so one face's settings can go onto
     * another face without touching its geometry.
     */
    public void copyFrom(FaceBeautyItem o) {
        eyeBeauty = o.eyeBeauty; cheekThinning = o.cheekThinning;
        faceShape = o.faceShape; chinWidth = o.chinWidth; chinHeight = o.chinHeight; forehead = o.forehead;
        noseWidth = o.noseWidth; noseHeight = o.noseHeight; smile = o.smile; eyeTilt = o.eyeTilt;
        eyeDistance = o.eyeDistance; eyeWidth = o.eyeWidth; eyeHeight = o.eyeHeight;
        mouthUpper = o.mouthUpper; mouthLower = o.mouthLower; mouthWidth = o.mouthWidth;
    }

    public void reset() {
        // The temporary item's strengths default to 0, the neutral middle of the -1 to 1 range.
        // Geometry is untouched because copyFrom skips it.
        copyFrom(new FaceBeautyItem(faceId, frameAspect, null, null));
    }
}
