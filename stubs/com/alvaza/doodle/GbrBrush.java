// Stand-in for the bundled editing SDK's GbrBrush: a gbr brush read from a file under the doodle root path.
package com.alvaza.doodle;

import android.os.Parcel;

import com.alvaza.internal.editor.modal.DoodleObject;

public class GbrBrush extends BrushFile {
    public GbrBrush() {
    }

    protected GbrBrush(Parcel in) {
        super(in);
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("gbr", resolve(rootPath));
    }

    public static final Creator<GbrBrush> CREATOR = new Creator<GbrBrush>() {
        @Override
        public GbrBrush createFromParcel(Parcel in) { return new GbrBrush(in); }

        @Override
        public GbrBrush[] newArray(int size) { return new GbrBrush[size]; }
    };
}
