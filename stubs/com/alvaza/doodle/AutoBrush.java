// Stand-in for the bundled editing SDK's AutoBrush: a auto brush read from a file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.DoodleObject;

import java.io.File;

public class AutoBrush implements Parcelable {
    public String path;
    public float hardness;

    public AutoBrush() {
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("auto", path == null || rootPath == null ? path : new File(rootPath, path).getPath());
    }

    protected AutoBrush(Parcel in) {
        path = in.readString();
        hardness = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeFloat(hardness);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AutoBrush> CREATOR = new Creator<AutoBrush>() {
        @Override
        public AutoBrush createFromParcel(Parcel in) { return new AutoBrush(in); }

        @Override
        public AutoBrush[] newArray(int size) { return new AutoBrush[size]; }
    };
}
