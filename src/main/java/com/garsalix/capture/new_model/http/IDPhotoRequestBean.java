/*
 * Request body for the older JSON ID-photo call, which can also pass through an Android Parcel.
 * getIDPhoto fills it through the no-argument constructor and the setters; the Parcel constructor
 * and CREATOR rebuild it from a parcel.
 */
package com.garsalix.capture.new_model.http;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * id photo bean
 */
public class IDPhotoRequestBean implements Parcelable {
    public String type;
    public String bk;
    public String photo;
    public String spec;

    /**
     * Reads type, photo, spec and bk in exactly the order writeToParcel writes them, which differs
     * from the field declaration order. Reordering either side alone swaps values between fields.
     */
    public IDPhotoRequestBean(Parcel in) {
        type = in.readString();
        photo = in.readString();
        spec = in.readString();
        bk = in.readString();
    }

    public static final Creator<IDPhotoRequestBean> CREATOR = new Creator<IDPhotoRequestBean>() {
        @Override
        public IDPhotoRequestBean createFromParcel(Parcel in) {
            return new IDPhotoRequestBean(in);
        }

        @Override
        public IDPhotoRequestBean[] newArray(int size) {
            return new IDPhotoRequestBean[size];
        }
    };

    public String getBk() {
        return bk;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSpec() {
        return spec;
    }

    public String getType() {
        return type;
    }

    public void setBk(String bk) {
        this.bk = bk;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IDPhotoRequestBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(photo);
        dest.writeString(spec);
        dest.writeString(bk);
    }
}
