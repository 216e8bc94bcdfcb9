// Stand-in for the bundled editing SDK's Scene: a background (colour or image) and the media drawn on
// it in list order.
package com.alvaza.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Scene implements Parcelable {
    public static final int UNKNOWN_COLOR = Integer.MIN_VALUE;
    private final ArrayList<MediaObject> media = new ArrayList<>();
    private int bgColor = UNKNOWN_COLOR;
    private MediaObject bgMedia;

    public Scene() {
    }

    public List<MediaObject> getAllMedia() {
        return media;
    }

    public Scene addMedia(MediaObject m) {
        media.add(m);
        return this;
    }

    public void setBackground(int color) {
        bgColor = color;
        bgMedia = null;
    }

    public void setBackground(MediaObject m) {
        bgMedia = m;
    }

    public int getBgColor() {
        return bgColor;
    }

    public MediaObject getBackgroundMedia() {
        return bgMedia;
    }

    public Scene copy() {
        Scene s = new Scene();
        for (MediaObject m : media) s.media.add(m.copy());
        s.bgColor = bgColor;
        s.bgMedia = bgMedia == null ? null : bgMedia.copy();
        return s;
    }

    protected Scene(Parcel in) {
        in.readTypedList(media, MediaObject.CREATOR);
        bgColor = in.readInt();
        bgMedia = in.readParcelable(MediaObject.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(media);
        dest.writeInt(bgColor);
        dest.writeParcelable(bgMedia, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Scene> CREATOR = new Creator<Scene>() {
        @Override
        public Scene createFromParcel(Parcel in) { return new Scene(in); }

        @Override
        public Scene[] newArray(int size) { return new Scene[size]; }
    };
}
