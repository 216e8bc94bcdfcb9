/*
 * One recorded stroke: a private copy of the brush config taken when the stroke starts, plus the
 * normalized points it passed through. Doodle feeds it points through startPaint and painting. It
 * later turns the stroke into a DoodleObject operation with getDoodleOp to replay it at any
 * preview size.
 */
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.annotation.Keep;
import com.alvaza.internal.editor.modal.DoodleObject;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DoodleItem implements Parcelable {

    public DoodleConfig mConfig;
    public final ArrayList<PointInfo> mPointList = new ArrayList<>();

    public DoodleItem(DoodleConfig config) {
        if (config != null) {
            // Copying keeps this stroke's look fixed if the shared config is edited later; a null
            // config leaves mConfig null.
            mConfig = config.copy();
        }
    }

    public DoodleConfig getConfig() {
        return mConfig;
    }

    public ArrayList<PointInfo> getPointList() {
        return mPointList;
    }

    public void painting(float x, float y, float p, long time) {
        mPointList.add(new PointInfo(x, y, p, time));
    }

    public void readFromParcel(Parcel in) {
        // Reads in the order writeToParcel writes; points are appended rather than replacing
        // existing ones.
        mConfig = in.readParcelable(DoodleConfig.class.getClassLoader());
        final List<PointInfo> array = in.createTypedArrayList(PointInfo.CREATOR);
        mPointList.addAll(array);
    }

    public void setConfig(DoodleConfig config) {
        mConfig = config;
    }

    public void setPointList(List<PointInfo> pointList) {
        mPointList.clear();
        if (pointList != null) {
            mPointList.addAll(pointList);
        }
    }

    public void startPaint(float x, float y, float p, long time) {
        // Discards any earlier points so the item holds a single stroke.
        mPointList.clear();
        mPointList.add(new PointInfo(x, y, p, time));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mConfig, flags);
        out.writeTypedList(mPointList);
    }

    public DoodleItem(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Points are scaled from fractions to pixels, and the brush size base is a sixth of the
     * shorter side, matching Doodle.refreshConfig. With no config, the operation is returned with
     * no points and no brush settings.
     */
    public DoodleObject.Operation getDoodleOp(float width, float height) {
        final DoodleObject.Operation doodleConfig = new DoodleObject.Operation();
        if (mConfig != null) {
            final ArrayList<DoodleObject.EventInfo> points = new ArrayList<>();
            for (PointInfo pointInfo : mPointList) {
                points.add(pointInfo.getEventInfo(width, height));
            }
            doodleConfig.setPoints(points);
            mConfig.initConfig(doodleConfig, Math.min(width, height) / 6);
        }
        return doodleConfig;
    }

    public static final Creator<DoodleItem> CREATOR = new Creator<DoodleItem>() {
        @Override
        public DoodleItem createFromParcel(Parcel source) {
            return new DoodleItem(source);
        }

        @Override
        public DoodleItem[] newArray(int size) {
            return new DoodleItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
