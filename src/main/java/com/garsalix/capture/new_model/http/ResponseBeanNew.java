/*
 * Reply of the v4 upload and resize calls: a code and message, the server's source_id and
 * photo_spec, the resulting image string and its size list. It round-trips through a Parcel with
 * the fields in declaration order.
 */
package com.garsalix.capture.new_model.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ResponseBeanNew implements Parcelable {

    public int code;
    public String message;
    /**
     * An int, the same type as the id that ChangeSpecification and ChangeClothes put in source_id.
     */
    public int source_id;
    public int photo_spec;
    public String photo_image;
    public List<Integer> photo_size;


    public ResponseBeanNew(Parcel in) {
        code = in.readInt();
        message = in.readString();
        source_id = in.readInt();
        photo_spec = in.readInt();
        photo_image = in.readString();
        // readList fills an existing list, so one must be present
        photo_size = new ArrayList<>();
        // Entries come back one by one, in the order writeList wrote them, as Integer objects
        // resolved through the given loader.
        in.readList(photo_size, Integer.class.getClassLoader());
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoto_image() {
        return photo_image;
    }

    public List<Integer> getPhoto_size() {
        return photo_size;
    }

    public int getPhoto_spec() {
        return photo_spec;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhoto_image(String photo_image) {
        this.photo_image = photo_image;
    }

    public void setPhoto_size(List<Integer> photo_size) {
        this.photo_size = photo_size;
    }

    public void setPhoto_spec(int photo_spec) {
        this.photo_spec = photo_spec;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a parcel, for example
     * when it is passed in a Bundle.
     */
    public static final Creator<ResponseBeanNew> CREATOR = new Creator<ResponseBeanNew>() {
        @Override
        public ResponseBeanNew createFromParcel(Parcel in) {
            return new ResponseBeanNew(in);
        }

        @Override
        public ResponseBeanNew[] newArray(int size) {
            return new ResponseBeanNew[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order code, message, source_id, photo_spec, photo_image, photo_size must match
        // the constructor's reads one for one.
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeInt(source_id);
        dest.writeInt(photo_spec);
        dest.writeString(photo_image);
        dest.writeList(photo_size);
    }
}
