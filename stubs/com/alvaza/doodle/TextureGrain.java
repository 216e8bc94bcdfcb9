// Stand-in for the bundled editing SDK's TextureGrain: a paper-grain texture file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;

import com.alvaza.internal.editor.modal.DoodleObject;

public class TextureGrain extends BrushFile {
    public TextureGrain() {
    }

    protected TextureGrain(Parcel in) {
        super(in);
    }

    public DoodleObject.Texture createTexture(String rootPath) {
        return new DoodleObject.Texture(resolve(rootPath));
    }

    public static final Creator<TextureGrain> CREATOR = new Creator<TextureGrain>() {
        @Override
        public TextureGrain createFromParcel(Parcel in) { return new TextureGrain(in); }

        @Override
        public TextureGrain[] newArray(int size) { return new TextureGrain[size]; }
    };
}
