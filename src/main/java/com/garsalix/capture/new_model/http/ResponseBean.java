/*
 * Reply of the older photo endpoints: a status, an ImageData payload and two error strings, errmsg
 * and error. It can be written to and rebuilt from a Parcel, with the ImageData nested inside.
 */
package com.garsalix.capture.new_model.http;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseBean implements Parcelable {
    public int status;
    public ImageData data;
    public String errmsg;
    public String error;

    public ResponseBean(Parcel in) {
        status = in.readInt();
        // readParcelable resolves the class name that writeParcelable wrote through ImageData's
        // class loader, and a null data reads back as null.
        data = in.readParcelable(ImageData.class.getClassLoader());
        errmsg = in.readString();
        error = in.readString();
    }

    public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
        @Override
        public ResponseBean createFromParcel(Parcel in) {
            return new ResponseBean(in);
        }

        @Override
        public ResponseBean[] newArray(int size) {
            return new ResponseBean[size];
        }
    };

    public ImageData getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }

    public void setData(ImageData data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * data is printed through ImageData's inherited toString, so it shows a class name and hash
     * rather than the result or the sizes.
     */
    @Override
    public String toString() {
        return "ResponseBean{" +
                "status=" + status +
                ", data=" + data +
                ", errmsg='" + errmsg + '\'' +
                ", error='" + error + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the Parcel constructor: status, data, errmsg, error.
        dest.writeInt(status);
        dest.writeParcelable(data, flags);
        dest.writeString(errmsg);
        dest.writeString(error);
    }
}
