// Stand-in for the bundled editing SDK's ParcelWriter: writes filter data into an android.os.Parcel.
package com.alvaza.internal.editor.utils;

import android.os.Parcel;

public class ParcelWriter {
    public final Parcel parcel;

    public ParcelWriter(Parcel parcel) {
        this.parcel = parcel;
    }

    public void writeInt(int v) { parcel.writeInt(v); }
    public void writeLong(long v) { parcel.writeLong(v); }
    public void writeString(String v) { parcel.writeString(v); }
}
