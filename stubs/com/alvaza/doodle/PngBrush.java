// Stand-in for the bundled editing SDK's PngBrush: a png brush read from a file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;

import com.alvaza.internal.editor.modal.DoodleObject;

public class PngBrush extends BrushFile {
    public PngBrush() {
    }

    protected PngBrush(Parcel in) {
        super(in);
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("png", resolve(rootPath));
    }

    public static final Creator<PngBrush> CREATOR = new Creator<PngBrush>() {
        @Override
        public PngBrush createFromParcel(Parcel in) { return new PngBrush(in); }

        @Override
        public PngBrush[] newArray(int size) { return new PngBrush[size]; }
    };
}
