/*
 * Pairs a main PEImageObject layer with an ExtPEScene that holds the background, plus an optional
 * background image layer and a tag. The background is either a color or an image, and both are
 * stored through extScene.getInternal(). setBackground(int) drops the image layer, and a non-null
 * image passes its MediaObject down. Parceling writes the layer, the scene, the background image
 * and the tag in that order.
 */
package com.alvaza.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.models.internal.ExtPEScene;

/**
 * <p>
 * 简单片段类,需要与{@link PEImageObject}一起使用.
 */
public class PEScene implements Parcelable {

    /**
     * 未知颜色
     */
    public static final int UNKNOWN_COLOR = Integer.MIN_VALUE;

    public PEImageObject peImageObject;
    public ExtPEScene extScene;
    public PEImageObject backgroundImage;
    /**
     * Survives parceling only if it implements Parcelable; otherwise it is written as null.
     */
    public Object tag;

    /**
     * 设置Tag.
     *
     * @param tag 标记对象
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * 获取Tag.
     *
     * @return 标记对象
     */
    public Object getTag() {
        return this.tag;
    }

    public PEImageObject getBackground() {
        return backgroundImage;
    }

    public int getBackgroundColor() {
        // Returns UNKNOWN_COLOR until a color is set.
        return extScene.getInternal().getBgColor();
    }

    public ExtPEScene getInternal() {
        return extScene;
    }

    public PEImageObject getPEImageObject() {
        return peImageObject;
    }

    public void setBackground(int bgColor) {
        extScene.getInternal().setBackground(bgColor);
        // Clearing the image makes getBackground() return null, so the color becomes the only
        // background this scene reports.
        backgroundImage = null;
    }

    /**
     * 设置图层.
     *
     * @param peImageObject 图层 {@link PEImageObject}
     */
    public void setPEImage(PEImageObject peImageObject) {
        this.peImageObject = peImageObject;
    }

    @Override
    public String toString() {
        return "PEScene{" +
                "hash=" + hashCode() +
                "mPEImageObject=" + peImageObject +
                ", mBGImage=" + backgroundImage +
                '}';
    }

    /**
     * 默认构造函数
     */
    public PEScene() {
        extScene = new ExtPEScene();
        extScene.getInternal().setBackground(UNKNOWN_COLOR);
    }

    /**
     * @param peImageObject 默认的{@link PEImageObject}
     */
    public PEScene(PEImageObject peImageObject) {
        // this() runs first so that extScene exists and already holds UNKNOWN_COLOR.
        this();
        this.peImageObject = peImageObject;
    }

    /**
     * Does not call this(); extScene comes entirely from the parcel, in the order writeToParcel
     * uses.
     */
    public PEScene(Parcel parcel) {
        peImageObject = parcel.readParcelable(PEImageObject.class.getClassLoader());
        extScene = parcel.readParcelable(ExtPEScene.class.getClassLoader());
        backgroundImage = parcel.readParcelable(PEImageObject.class.getClassLoader());
        tag = parcel.readParcelable(PEScene.class.getClassLoader());
    }

    public PEScene copy() {
        // peImageObject must be non-null here. The fresh extScene from the constructor is then
        // replaced by a copy of this one, and the background is reapplied as a copied image when
        // there is one, otherwise as this scene's color.
        PEScene peScene = new PEScene(peImageObject.copy());
        peScene.extScene = extScene.copy();
        if (backgroundImage!=null) {
            peScene.setBackground(backgroundImage != null ? backgroundImage.copy() : null);
        }else {
            peScene.setBackground(getBackgroundColor());
        }
        return peScene;
    }

    public void setBackground(PEImageObject peImageObject) {
        this.backgroundImage = peImageObject;
        // A null image only clears the field, and extScene keeps whatever background it had
        // before.
        if (peImageObject != null) {
            extScene.getInternal().setBackground(peImageObject.getInternal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(peImageObject, flags);
        dest.writeParcelable(extScene, flags);
        dest.writeParcelable(backgroundImage, flags);
        // A non-Parcelable tag is written as null so the parcel keeps four slots.
        if (tag instanceof Parcelable) {
            dest.writeParcelable((Parcelable) tag, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
    }

    public static final Creator<PEScene> CREATOR = new Creator<PEScene>() {
        @Override
        public PEScene createFromParcel(Parcel source) {
            return new PEScene(source);
        }

        @Override
        public PEScene[] newArray(int size) {
            return new PEScene[size];
        }
    };
}
