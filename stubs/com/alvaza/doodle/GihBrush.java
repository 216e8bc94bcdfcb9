// Stand-in for the bundled editing SDK's GihBrush: a gih brush read from a file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.DoodleObject;

import java.io.File;

public class GihBrush implements Parcelable {
    public String path;

    public GihBrush() {
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("gih", path == null || rootPath == null ? path : new File(rootPath, path).getPath());
    }

    protected GihBrush(Parcel in) {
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

    public static final Creator<GihBrush> CREATOR = new Creator<GihBrush>() {
        @Override
        public GihBrush createFromParcel(Parcel in) { return new GihBrush(in); }

        @Override
        public GihBrush[] newArray(int size) { return new GihBrush[size]; }
    };
}
