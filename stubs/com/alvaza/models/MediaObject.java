// Stand-in for the bundled editing SDK's MediaObject: an image in a scene. It keeps the decoded
// bitmap and the drawing settings the stand-in renderer applies (show rect, clip rect, alpha, flip);
// the other settings are only kept.
package com.alvaza.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.VirtualVideo;
import com.alvaza.exception.InvalidArgumentException;
import com.alvaza.listener.ExtraDrawFrameListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaObject implements Parcelable {
    Bitmap bitmap;
    private String mediaPath;
    RectF showRectF, clipRectF;
    private Rect clipRect;
    float alpha = 1f;
    private int angle, showAngle;
    FlipType flipType = FlipType.FLIP_TYPE_NONE;
    private boolean clearImageDefaultAnimation, blendEnabled;
    private float timelineStart, timelineEnd;
    private BlendParameters blendParameters;
    private VisualFilterConfig.BlurConfig blurConfig;
    private VisualFilterConfig.ChromaKey chromaKey;
    private MaskObject maskObject;
    private AspectRatioFitMode fitMode = AspectRatioFitMode.KEEP_ASPECTRATIO;
    private List<VisualFilterConfig> filterList = new ArrayList<>();
    private ExtraDrawFrameListener extraDrawListener;
    public transient VirtualVideo owner;

    public MediaObject(Context context, String mediaPath) throws InvalidArgumentException {
        Bitmap b = mediaPath == null ? null : BitmapFactory.decodeFile(mediaPath);
        if (b == null) throw new InvalidArgumentException("Cannot decode media: " + mediaPath);
        this.bitmap = b;
        this.mediaPath = mediaPath;
    }

    public MediaObject(Bitmap bitmap) throws InvalidArgumentException {
        if (bitmap == null || bitmap.isRecycled()) throw new InvalidArgumentException("Bitmap is null or recycled");
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    private MediaObject() {
    }

    public MediaObject copy() {
        MediaObject m = new MediaObject();
        m.bitmap = bitmap;
        m.mediaPath = mediaPath;
        m.showRectF = showRectF == null ? null : new RectF(showRectF);
        m.clipRectF = clipRectF == null ? null : new RectF(clipRectF);
        m.clipRect = clipRect == null ? null : new Rect(clipRect);
        m.alpha = alpha; m.angle = angle; m.showAngle = showAngle; m.flipType = flipType;
        m.clearImageDefaultAnimation = clearImageDefaultAnimation; m.blendEnabled = blendEnabled;
        m.timelineStart = timelineStart; m.timelineEnd = timelineEnd;
        m.blendParameters = blendParameters; m.blurConfig = blurConfig; m.chromaKey = chromaKey;
        m.maskObject = maskObject; m.fitMode = fitMode; m.filterList = new ArrayList<>(filterList);
        m.extraDrawListener = extraDrawListener;
        return m;
    }

    public void refresh() {
        if (owner != null) owner.refresh();
    }

    public Bitmap getBitmap() { return bitmap; }
    public int getWidth() { return bitmap.getWidth(); }
    public int getHeight() { return bitmap.getHeight(); }
    public int getWidthInternal() { return getWidth(); }
    public int getHeightInternal() { return getHeight(); }
    public boolean checkIsLandRotate() { return (angle + showAngle) % 180 != 0; }
    public String getMediaPath() { return mediaPath; }
    public MediaType getMediaType() { return MediaType.MEDIA_IMAGE_TYPE; }
    public String getMime() { return "image/*"; }
    public int getOriginalAngle() { return 0; }

    public void setShowRectF(RectF rectF) { showRectF = rectF == null ? null : new RectF(rectF); }
    public RectF getShowRectF() { return showRectF; }
    public void setClipRectF(RectF rectF) { clipRectF = rectF; }
    public RectF getClipRectF() { return clipRectF; }
    public void setClipRect(Rect rect) { clipRect = rect; }
    public Rect getClipRect() { return clipRect; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getAlpha() { return alpha; }
    public void setAngle(int angle) { this.angle = angle; }
    public int getAngle() { return angle; }
    public void setShowAngle(int angle) { showAngle = angle; }
    public int getShowAngle() { return showAngle; }
    public void setFlipType(FlipType type) { flipType = type; }
    public FlipType getFlipType() { return flipType; }
    public void setClearImageDefaultAnimation(boolean clear) { clearImageDefaultAnimation = clear; }
    public void setTimelineRange(float start, float end) { timelineStart = start; timelineEnd = end; }
    public void setBlendEnabled(boolean enabled) { blendEnabled = enabled; }
    public boolean isBlendEnabled() { return blendEnabled; }
    public void setBlendParameters(BlendParameters p) { blendParameters = p; }
    public BlendParameters getBlendParameters() { return blendParameters; }
    public void setBlurConfig(VisualFilterConfig.BlurConfig c) { blurConfig = c; }
    public VisualFilterConfig.BlurConfig getBlurConfig() { return blurConfig; }
    public void setChromaKey(VisualFilterConfig.ChromaKey c) { chromaKey = c; }
    public VisualFilterConfig.ChromaKey getChromaKey() { return chromaKey; }
    public void setMaskObject(MaskObject m) { maskObject = m; }
    public MaskObject getMaskObject() { return maskObject; }
    public void setAspectRatioFitMode(AspectRatioFitMode mode) { fitMode = mode; }
    public void changeFilterList(List<VisualFilterConfig> list) throws InvalidArgumentException {
        if (list == null) throw new InvalidArgumentException("filter list is null");
        filterList = new ArrayList<>(list);
    }
    public List<VisualFilterConfig> getFilterList() { return filterList; }
    public void setExtraDrawListener(ExtraDrawFrameListener l) { extraDrawListener = l; }

    public MediaObject moveToDraft(String projectPath) {
        MediaObject m = copy();
        if (mediaPath != null) {
            File dst = new File(projectPath, new File(mediaPath).getName());
            try {
                java.nio.file.Files.copy(new File(mediaPath).toPath(), dst.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                m.mediaPath = dst.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return m;
    }

    protected MediaObject(Parcel in) {
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        mediaPath = in.readString();
        showRectF = in.readParcelable(RectF.class.getClassLoader());
        clipRectF = in.readParcelable(RectF.class.getClassLoader());
        alpha = in.readFloat();
        angle = in.readInt();
        showAngle = in.readInt();
        flipType = FlipType.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
        dest.writeString(mediaPath);
        dest.writeParcelable(showRectF, flags);
        dest.writeParcelable(clipRectF, flags);
        dest.writeFloat(alpha);
        dest.writeInt(angle);
        dest.writeInt(showAngle);
        dest.writeInt(flipType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaObject> CREATOR = new Creator<MediaObject>() {
        @Override
        public MediaObject createFromParcel(Parcel in) { return new MediaObject(in); }

        @Override
        public MediaObject[] newArray(int size) { return new MediaObject[size]; }
    };
}
