// Stand-in for the bundled editing SDK's ExtPEScene: the internal scene behind a PEScene.
package com.alvaza.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.models.Scene;

public class ExtPEScene implements Parcelable {
    private Scene scene = new Scene();

    public ExtPEScene() {
    }

    public Scene getInternal() {
        return scene;
    }

    public ExtPEScene copy() {
        ExtPEScene e = new ExtPEScene();
        e.scene = scene.copy();
        return e;
    }

    protected ExtPEScene(Parcel in) {
        scene = in.readParcelable(Scene.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(scene, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtPEScene> CREATOR = new Creator<ExtPEScene>() {
        @Override
        public ExtPEScene createFromParcel(Parcel in) { return new ExtPEScene(in); }

        @Override
        public ExtPEScene[] newArray(int size) { return new ExtPEScene[size]; }
    };
}
