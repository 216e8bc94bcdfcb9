/*
 * Image payload of a ResponseBean: a result string and an int array of sizes. It is parcelable so
 * it can travel inside ResponseBean's parcel.
 */
package com.garsalix.capture.new_model.http;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageData implements Parcelable {
    public String result;
    public int[] size;

    /**
     * Reads in writeToParcel's order. createIntArray returns null when a null array was written,
     * so size can be null after a round trip.
     */
    public ImageData(Parcel in) {
        result = in.readString();
        size = in.createIntArray();
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };

    public String getResult() {
        return result;
    }

    public int[] getSize() {
        return size;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSize(int[] size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeIntArray(size);
    }
}
