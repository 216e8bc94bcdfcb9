// Stand-in for the bundled editing SDK's TextureGrain: a paper-grain texture file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.DoodleObject;

import java.io.File;

public class TextureGrain implements Parcelable {
    public String path;

    public TextureGrain() {
    }

    public DoodleObject.Texture createTexture(String rootPath) {
        return new DoodleObject.Texture(path == null || rootPath == null ? path : new File(rootPath, path).getPath());
    }

    protected TextureGrain(Parcel in) {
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

    public static final Creator<TextureGrain> CREATOR = new Creator<TextureGrain>() {
        @Override
        public TextureGrain createFromParcel(Parcel in) { return new TextureGrain(in); }

        @Override
        public TextureGrain[] newArray(int size) { return new TextureGrain[size]; }
    };
}
