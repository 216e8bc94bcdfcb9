/*
 * Carries four preview values across an Intent as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR builds instances through that
 * constructor.
 */
package com.garsalix.capture.newui.abtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsalix.capture.new_model.idsize.IDSize;

/**
 * What the preview hands the pay page: the beautified and plain photo paths, the current
 * background colour and the size.
 */
public class AbTestPayBean implements Parcelable {
    public String beautifulPath;
    public String noBeautifulPath;
    public String currentBgColor;
    public IDSize idSize;

    public AbTestPayBean() {
    }

    /**
     * The read order must match writeToParcel; swapping two reads would give the strings the wrong
     * fields.
     */
    protected AbTestPayBean(Parcel in) {
        beautifulPath = in.readString();
        noBeautifulPath = in.readString();
        currentBgColor = in.readString();
        // IDSize's class loader is needed so that the nested Parcelable can be rebuilt.
        idSize = in.readParcelable(IDSize.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beautifulPath);
        dest.writeString(noBeautifulPath);
        dest.writeString(currentBgColor);
        dest.writeParcelable(idSize, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<AbTestPayBean> CREATOR = new Creator<AbTestPayBean>() {
        @Override
        public AbTestPayBean createFromParcel(Parcel in) {
            return new AbTestPayBean(in);
        }

        @Override
        public AbTestPayBean[] newArray(int size) {
            return new AbTestPayBean[size];
        }
    };
}
