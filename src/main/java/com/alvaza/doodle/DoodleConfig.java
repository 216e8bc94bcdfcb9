/*
 * Holds the brush settings for a doodle stroke and turns them into a DoodleObject brush. Size,
 * color and opacity are then applied either to the live renderer or to a recorded operation. The
 * brush source is the first non-null of the automatic, PNG, GIH and GBR brushes, with a circle
 * shape as fallback, and optional angle dynamics and texture grain are added on top. All fields
 * round-trip through a Parcel in a fixed order, and copy relies on that to produce a separate
 * instance.
 */
package com.alvaza.doodle;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.annotation.Keep;
import com.alvaza.internal.editor.modal.DoodleObject;

@Keep
public class DoodleConfig implements Parcelable {
    public boolean active = true;
    public float coeff = 1;
    public boolean pressure = true;
    public boolean angleSensor = false;
    public int blendFunc = 0;
    /**
     * Opacity given to the brush itself in getBrush. It is separate from mOpacity, which
     * initConfig sets on the renderer or operation.
     */
    public float opacityValue = 1.0F;
    public TextureGrain textureGrain;
    public AutoBrush autoBrush;
    public PngBrush pngBrush;
    public GihBrush gihBrush;
    public GbrBrush gbrBrush;
    public String rootPath;
    /**
     * Relative size that initConfig multiplies by the caller's base size, e.g. 0.5 with a base of
     * 180 gives 90.
     */
    public float mSize = 1f;
    public int mColor = Color.WHITE;
    public float mOpacity = 1f;
    /**
     * Has an effect only when autoBrush is set; getBrush copies it into autoBrush before building
     * the source.
     */
    public float mHardness = 0.0f;

    public DoodleConfig() {
    }

    /**
     * Round-trips through a Parcel, so nested brushes are read back through their own Parcelable
     * code rather than shared by reference.
     */
    public DoodleConfig copy() {
        final DoodleConfig doodleConfig = new DoodleConfig();
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        doodleConfig.readFromParcel(parcel);
        parcel.recycle();
        return doodleConfig;
    }

    public float getCoeff() {
        return coeff;
    }

    public int getColor() {
        return mColor;
    }

    public float getHardness() {
        return mHardness;
    }

    public float getOpacity() {
        return mOpacity;
    }

    public float getSize() {
        return mSize;
    }

    /**
     * Each call builds a fresh brush through getBrush, and pressure is ignored on the renderer
     * whenever pressure is false.
     */
    public DoodleObject initConfig(DoodleObject doodleObject, float baseSize) {
        if (doodleObject != null) {
            doodleObject
                    .setBrush(getBrush())
                    .setIgnorePressure(!pressure)
                    .setSize(mSize * baseSize)
                    .setColor(mColor)
                    .setOpacity(mOpacity);
        }
        return doodleObject;
    }

    /**
     * Unlike the DoodleObject variant, this does not set ignore-pressure on the operation.
     */
    public DoodleObject.Operation initConfig(DoodleObject.Operation doodleOperation, float baseSize) {
        if (doodleOperation != null) {
            doodleOperation
                    .setBrush(getBrush())
                    .setSize(mSize * baseSize)
                    .setColor(mColor)
                    .setOpacity(mOpacity);
        }
        return doodleOperation;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDisabledHardness() {
        // Hardness feeds only the automatic brush, so it has no effect whenever autoBrush is null.
        return autoBrush == null;
    }

    public void readFromParcel(Parcel in) {
        // Must read exactly the sequence writeToParcel writes. Booleans travel as one byte each,
        // and a nonzero byte means true.
        active = in.readByte() != 0;
        coeff = in.readFloat();
        pressure = in.readByte() != 0;
        angleSensor = in.readByte() != 0;
        blendFunc = in.readInt();
        opacityValue = in.readFloat();
        textureGrain = in.readParcelable(TextureGrain.class.getClassLoader());

        autoBrush = in.readParcelable(AutoBrush.class.getClassLoader());
        pngBrush = in.readParcelable(PngBrush.class.getClassLoader());
        gihBrush = in.readParcelable(GihBrush.class.getClassLoader());
        gbrBrush = in.readParcelable(GbrBrush.class.getClassLoader());
        rootPath = in.readString();

        mSize = in.readFloat();
        mColor = in.readInt();
        mOpacity = in.readFloat();
        mHardness = in.readFloat();
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setHardness(float hardness) {
        mHardness = hardness;
    }

    public void setOpacity(float opacity) {
        mOpacity = opacity;
    }

    public void setRootPath(String path) {
        rootPath = path;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(active ? (byte) 1 : (byte) 0);
        out.writeFloat(coeff);
        out.writeByte(pressure ? (byte) 1 : (byte) 0);
        out.writeByte(angleSensor ? (byte) 1 : (byte) 0);
        out.writeInt(blendFunc);
        out.writeFloat(opacityValue);
        out.writeParcelable(textureGrain, flags);

        out.writeParcelable(autoBrush, flags);
        out.writeParcelable(pngBrush, flags);
        out.writeParcelable(gihBrush, flags);
        out.writeParcelable(gbrBrush, flags);
        out.writeString(rootPath);

        out.writeFloat(mSize);
        out.writeInt(mColor);
        out.writeFloat(mOpacity);
        out.writeFloat(mHardness);
    }

    private DoodleObject.Brush getBrush() {
        // 笔刷
        DoodleObject.BrushSource brushSource;
        // The checks run in a fixed priority, so when several brush types are set only the first
        // non-null one is used, e.g. an autoBrush wins over a pngBrush. Each source is resolved
        // with rootPath as its base.
        if (autoBrush != null) {
            // Writes mHardness into this config's autoBrush object, so the value stays there after
            // the call.
            autoBrush.hardness = mHardness;
            brushSource = autoBrush.createSource(rootPath);
        } else if (pngBrush != null) {
            brushSource = pngBrush.createSource(rootPath);
        } else if (gihBrush != null) {
            brushSource = gihBrush.createSource(rootPath);
        } else if (gbrBrush != null) {
            brushSource = gbrBrush.createSource(rootPath);
        } else {
            // Fallback shape brush used when no brush type is configured.
            brushSource = new DoodleObject.ShapeBrush().create("circle", 100.0F, 1.0F, 1.0F, 0.0F, 1.0F);
        }

        final DoodleObject.Brush brush = new DoodleObject.Brush();
        brush.setOpacity(opacityValue).setSource(brushSource).setBlendFunc(blendFunc);
        // 角度感应
        if (angleSensor) {
            // Angle dynamics are attached only when angleSensor is on.
            brush.setDynamics(DoodleObject.AngleDynamics.create().build());
        }
        // texture
        if (textureGrain != null) {
            brush.setTexture(textureGrain.createTexture(rootPath));
        }
        return brush;
    }

    public DoodleConfig(Parcel parcel) {
        readFromParcel(parcel);
    }

    public static final Creator<DoodleConfig> CREATOR = new Creator<DoodleConfig>() {
        @Override
        public DoodleConfig createFromParcel(Parcel source) {
            return new DoodleConfig(source);
        }

        @Override
        public DoodleConfig[] newArray(int size) {
            return new DoodleConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
