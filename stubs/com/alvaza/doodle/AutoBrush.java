// Stand-in for the bundled editing SDK's AutoBrush: an auto brush read from a file under the doodle root path, with its hardness.
package com.alvaza.doodle;

import android.os.Parcel;

import com.alvaza.internal.editor.modal.DoodleObject;

public class AutoBrush extends BrushFile {
    public float hardness;

    public AutoBrush() {
    }

    protected AutoBrush(Parcel in) {
        super(in);
        hardness = in.readFloat();
    }

    public DoodleObject.BrushSource createSource(String rootPath) {
        return new DoodleObject.BrushSource("auto", resolve(rootPath));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(hardness);
    }

    public static final Creator<AutoBrush> CREATOR = new Creator<AutoBrush>() {
        @Override
        public AutoBrush createFromParcel(Parcel in) { return new AutoBrush(in); }

        @Override
        public AutoBrush[] newArray(int size) { return new AutoBrush[size]; }
    };
}
