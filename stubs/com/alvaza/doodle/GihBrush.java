// Stand-in for the bundled editing SDK's GihBrush: a gih brush read from a file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;

import com.alvaza.internal.editor.modal.DoodleObject;

public class GihBrush extends BrushFile {
    public GihBrush() {
    }

    protected GihBrush(Parcel in) {
        super(in);
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("gih", resolve(rootPath));
    }

    public static final Creator<GihBrush> CREATOR = new Creator<GihBrush>() {
        @Override
        public GihBrush createFromParcel(Parcel in) { return new GihBrush(in); }

        @Override
        public GihBrush[] newArray(int size) { return new GihBrush[size]; }
    };
}
