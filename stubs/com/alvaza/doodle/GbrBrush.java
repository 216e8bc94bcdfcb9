// Stand-in for the bundled editing SDK's GbrBrush: a gbr brush read from a file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.DoodleObject;

import java.io.File;

public class GbrBrush implements Parcelable {
    public String path;

    public GbrBrush() {
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("gbr", path == null || rootPath == null ? path : new File(rootPath, path).getPath());
    }

    protected GbrBrush(Parcel in) {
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

    public static final Creator<GbrBrush> CREATOR = new Creator<GbrBrush>() {
        @Override
        public GbrBrush createFromParcel(Parcel in) { return new GbrBrush(in); }

        @Override
        public GbrBrush[] newArray(int size) { return new GbrBrush[size]; }
    };
}
