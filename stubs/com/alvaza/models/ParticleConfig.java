// Stand-in for the bundled editing SDK's ParticleConfig: the base emitter parameters of a particle
// effect; getConfig hands out a copy the caller may scale.
package com.alvaza.models;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.ParticleEffect;

public class ParticleConfig implements Parcelable {
    private final ParticleEffect.Params params = new ParticleEffect.Params();
    private PointF sourcePositionVar;

    public ParticleConfig() {
    }

    public ParticleEffect.Params getConfig() {
        return params.copy();
    }

    public PointF getSourcePositionVar() {
        return sourcePositionVar;
    }

    protected ParticleConfig(Parcel in) {
        sourcePositionVar = in.readParcelable(PointF.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sourcePositionVar, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParticleConfig> CREATOR = new Creator<ParticleConfig>() {
        @Override
        public ParticleConfig createFromParcel(Parcel in) { return new ParticleConfig(in); }

        @Override
        public ParticleConfig[] newArray(int size) { return new ParticleConfig[size]; }
    };
}
