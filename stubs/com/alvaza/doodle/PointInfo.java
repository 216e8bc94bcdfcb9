// Stand-in for the bundled editing SDK's PointInfo: one doodle point (x, y as fractions of the
// preview, pressure, time).
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.DoodleObject;

public class PointInfo implements Parcelable {
    public final float x, y, p;
    public final long time;

    public PointInfo(float x, float y, float p, long time) {
        this.x = x;
        this.y = y;
        this.p = p;
        this.time = time;
    }

    public DoodleObject.EventInfo getEventInfo(float width, float height) {
        return new DoodleObject.EventInfo(x * width, y * height, p, time);
    }

    protected PointInfo(Parcel in) {
        this(in.readFloat(), in.readFloat(), in.readFloat(), in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(p);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PointInfo> CREATOR = new Creator<PointInfo>() {
        @Override
        public PointInfo createFromParcel(Parcel in) { return new PointInfo(in); }

        @Override
        public PointInfo[] newArray(int size) { return new PointInfo[size]; }
    };
}
