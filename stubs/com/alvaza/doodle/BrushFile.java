// Stand-in base for the bundled editing SDK's brush and texture files: a file path under the doodle root path, kept in a Parcel.
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public abstract class BrushFile implements Parcelable {
    public String path;

    protected BrushFile() {
    }

    protected BrushFile(Parcel in) {
        path = in.readString();
    }

    protected String resolve(String rootPath) {
        return path == null || rootPath == null ? path : new File(rootPath, path).getPath();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
