/*
 * Holds a server time reply, made of a status code and utctime, and can be passed between Android
 * components as a Parcelable.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeStamp implements Parcelable {
    public int code;
    public long utctime; // 时间戳

    public TimeStamp() {
    }

    /**
     * Only the exact code 10000 counts as success; any other code, including the default 0,
     * reports failure.
     */
    public boolean isSuccess() {
        return code == 10000;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getUtctime() {
        return utctime;
    }

    public void setUtctime(long utctime) {
        this.utctime = utctime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The fields are written code first, then utctime. The Parcel constructor reads them back
        // in the same order, so both methods must change together.
        parcel.writeInt(code);
        parcel.writeLong(utctime);
    }

    public static final Parcelable.Creator<TimeStamp> CREATOR = new Parcelable.Creator<TimeStamp>() {
        @Override
        public TimeStamp createFromParcel(Parcel source) {
            return new TimeStamp(source);
        }

        @Override
        public TimeStamp[] newArray(int size) {
            return new TimeStamp[size];
        }
    };

    public TimeStamp(Parcel parcel) {
        code = parcel.readInt();
        utctime = parcel.readLong();
    }

}
