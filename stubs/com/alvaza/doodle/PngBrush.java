// Stand-in for the bundled editing SDK's PngBrush: a png brush read from a file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.DoodleObject;

import java.io.File;

public class PngBrush implements Parcelable {
    public String path;

    public PngBrush() {
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("png", path == null || rootPath == null ? path : new File(rootPath, path).getPath());
    }

    protected PngBrush(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PngBrush> CREATOR = new Creator<PngBrush>() {
        @Override
        public PngBrush createFromParcel(Parcel in) { return new PngBrush(in); }

        @Override
        public PngBrush[] newArray(int size) { return new PngBrush[size]; }
    };
}
