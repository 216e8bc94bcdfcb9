/*
 * Wraps one MediaObject as a single image layer and forwards nearly every getter and setter to it.
 * The only state kept here is mTag. The path and bitmap constructors create the MediaObject, clear
 * its default image animation and set its timeline range to 0 to 3.0. The copy constructor, copy()
 * and moveToDraft build a new wrapper around a duplicated or moved MediaObject and leave the tag
 * behind. Parceling writes the MediaObject first and then the tag, and the Parcel constructor
 * reads them back in the same order.
 */
package com.alvaza.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.exception.InvalidArgumentException;
import com.alvaza.listener.ExtraDrawFrameListener;
import com.alvaza.utils.internal.ContextHolder;

import java.util.List;

/**
 * <p>
 * 简单图层类。<br>
 * 请配合 PEScene 一起使用.<br>
 */
public class PEImageObject implements Parcelable {
    /**
     * The wrapped object that every delegating method reads and writes. It is null after the
     * no-argument constructor until someone assigns it.
     */
    public MediaObject mediaObject;
    /**
     * A caller-owned value that is never passed to mediaObject. copy() drops it, and it survives
     * parceling only if it implements Parcelable.
     */
    public Object mTag = null;

    /**
     * Wraps the given object as is. Unlike the path and bitmap constructors, it neither clears the
     * default animation nor sets a timeline range.
     */
    public PEImageObject(MediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public PEImageObject(String mediaPath) throws InvalidArgumentException {
        // Takes its context from ContextHolder instead of from the caller.
        this(ContextHolder.getContext(), mediaPath);
    }

    public PEImageObject(Context context, String mediaPath) throws InvalidArgumentException {
        mediaObject = new MediaObject(context, mediaPath);
        // 清除图片默认动画
        mediaObject.setClearImageDefaultAnimation(true);
        // 设置时长
        mediaObject.setTimelineRange(0, 3.0F);
    }

    public PEImageObject(Bitmap bitmap) throws InvalidArgumentException {
        mediaObject = new MediaObject(bitmap);
        // 清除图片默认动画
        mediaObject.setClearImageDefaultAnimation(true);
        // 设置时长
        mediaObject.setTimelineRange(0, 3.0F);

    }

    public PEImageObject(PEImageObject peImageObject) {
        // Duplicates the other layer's MediaObject through MediaObject.copy(), so edits to one
        // layer do not reach the other. The tag stays null.
        mediaObject = peImageObject.mediaObject.copy();
    }


    /**
     * 更改滤镜列表.
     *
     * @param filterList 滤镜config列表
     * @throws InvalidArgumentException 异常
     */
    public void changeFilterList(List<VisualFilterConfig> filterList) throws InvalidArgumentException {
        mediaObject.changeFilterList(filterList);
    }

    public boolean checkIsLandRotate() {
        return mediaObject.checkIsLandRotate();
    }

    public PEImageObject copy() {
        // Gives the same result as the copy constructor: a duplicated MediaObject and no tag.
        return new PEImageObject(mediaObject.copy());
    }

    public float getAlpha() {
        return mediaObject.getAlpha();
    }

    public int getAngle() {
        return mediaObject.getAngle();
    }

    public BlendParameters getBlendParameters() {
        return mediaObject.getBlendParameters();
    }

    public VisualFilterConfig.BlurConfig getBlurConfig() {
        return mediaObject.getBlurConfig();
    }

    public VisualFilterConfig.ChromaKey getChromaKey() {
        return mediaObject.getChromaKey();
    }

    public Rect getClipRect() {
        return mediaObject.getClipRect();
    }


    public RectF getClipRectF() {
        return mediaObject.getClipRectF();
    }

    public List<VisualFilterConfig> getFilterList() {
        return mediaObject.getFilterList();
    }

    public FlipType getFlipType() {
        return mediaObject.getFlipType();
    }

    public int getHeight() {
        return mediaObject.getHeight();
    }

    /**
     * 微内部方法，不推荐使用
     */
    public int getHeightInternal() {
        return mediaObject.getHeightInternal();
    }

    public MediaObject getInternal() {
        // Returns the live MediaObject rather than a copy, so changes made through it change this
        // layer.
        return mediaObject;
    }

    public MaskObject getMaskObject() {
        return mediaObject.getMaskObject();
    }

    public String getMediaPath() {
        return mediaObject.getMediaPath();
    }

    public MediaType getMediaType() {
        return mediaObject.getMediaType();
    }


    public String getMime() {
        return mediaObject.getMime();
    }

    public int getOriginalAngle() {
        return mediaObject.getOriginalAngle();
    }

    public int getShowAngle() {
        return mediaObject.getShowAngle();
    }

    public RectF getShowRectF() {
        return mediaObject.getShowRectF();
    }

    public Object getTag() {
        return mTag;
    }

    public int getWidth() {
        return mediaObject.getWidth();
    }

    /**
     * 微内部方法，不推荐使用
     */
    public int getWidthInternal() {
        return mediaObject.getWidthInternal();
    }

    public boolean isBlendEnabled() {
        return mediaObject.isBlendEnabled();
    }

    /**
     * 将图层转换到草稿箱
     */
    public PEImageObject moveToDraft(String projectPath) {
        // Builds the result around the MediaObject that mediaObject.moveToDraft returns. This
        // wrapper keeps its own mediaObject, and the result gets no tag.
        MediaObject hookEx = mediaObject.moveToDraft(projectPath);
        PEImageObject peImageObject = new PEImageObject();
        peImageObject.mediaObject = hookEx;
        return peImageObject;
    }

    /**
     * 刷新该图层.
     */
    public void refresh() {
        mediaObject.refresh();
    }


    public void setAlpha(float mAlpha) {
        mediaObject.setAlpha(mAlpha);
    }

    public void setAngle(int mAngle) {
        mediaObject.setAngle(mAngle);
    }

    /**
     * 设置宽高适应模式
     *
     * @param mAspectRatioFitMode {@link AspectRatioFitMode}
     */
    public void setAspectRatioFitMode(AspectRatioFitMode mAspectRatioFitMode) {
        mediaObject.setAspectRatioFitMode(mAspectRatioFitMode);
    }

    public void setBlendEnabled(boolean mIsBlendEnabled) {
        mediaObject.setBlendEnabled(mIsBlendEnabled);
    }

    /**
     * 设置视频混合参数
     *
     * @param mBlendParameters 混合参数
     */
    public void setBlendParameters(BlendParameters mBlendParameters) {
        mediaObject.setBlendParameters(mBlendParameters);
    }

    /**
     * 设置背景虚化参数
     *
     * @param mBlurConfig 背景虚化参数
     */
    public void setBlurConfig(VisualFilterConfig.BlurConfig mBlurConfig) {
        mediaObject.setBlurConfig(mBlurConfig);
    }

    /**
     * 设置绿幕参数
     *
     * @param mChromaKeyConfig 绿幕参数
     */
    public void setChromaKey(VisualFilterConfig.ChromaKey mChromaKeyConfig) {
        mediaObject.setChromaKey(mChromaKeyConfig);
    }

    public void setClipRect(Rect mClipRect) {
        mediaObject.setClipRect(mClipRect);
    }

    public void setClipRectF(RectF mClipRectF) {
        mediaObject.setClipRectF(mClipRectF);
    }

    /**
     * 设置该图层的自定义渲染UI监听器.
     *
     * @param mExtraDrawListener 自定义渲染监听器
     * @see ExtraDrawFrameListener
     */
    public void setExtraDrawListener(ExtraDrawFrameListener mExtraDrawListener) {
        mediaObject.setExtraDrawListener(mExtraDrawListener);
    }

    public void setFlipType(FlipType mFlipType) {
        mediaObject.setFlipType(mFlipType);
    }

    public void setMaskObject(MaskObject mMaskObject) {
        mediaObject.setMaskObject(mMaskObject);
    }

    public void setShowAngle(int mShowAngle) {
        mediaObject.setShowAngle(mShowAngle);
    }

    public void setShowRectF(RectF mShowRectF) {
        mediaObject.setShowRectF(mShowRectF);
    }

    public void setTag(Object obj) {
        this.mTag = obj;
    }

    @Override
    public String toString() {
        return "PEImageObject{" +
                ", hash=" + hashCode() +
                ", mMediaObject=" + mediaObject +
                ", mTag=" + mTag +
                '}';
    }

    /**
     * Leaves mediaObject null, so it must be assigned before any delegating method runs;
     * moveToDraft does exactly that.
     */
    public PEImageObject() {

    }

    public PEImageObject(Parcel parcel) {
        // Must read in the same order writeToParcel writes: the media object first, then the tag.
        mediaObject = parcel.readParcelable(MediaObject.class.getClassLoader());
        mTag = parcel.readParcelable(PEImageObject.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mediaObject, flags);
        // A non-Parcelable tag is written as null to keep the slot that the reader expects. Such a
        // tag comes back as null.
        if (mTag instanceof Parcelable) {
            dest.writeParcelable((Parcelable) mTag, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel through the Parcel constructor.
     */
    public static final Creator<PEImageObject> CREATOR = new Creator<PEImageObject>() {
        @Override
        public PEImageObject createFromParcel(Parcel source) {
            return new PEImageObject(source);
        }

        @Override
        public PEImageObject[] newArray(int size) {
            return new PEImageObject[size];
        }
    };
}
