/*
 * Holds the user settings of a particle effect and pushes them into a lazily created
 * ParticleEffect. The settings are config, size, speed, density, distance, center point, points
 * and timeline. getEffect creates the effect if needed, runs refreshConfig to scale the config
 * parameters by these settings, and then restores state from saved history bytes. recordHistory
 * pulls those bytes back out of the effect so they can be parceled. writeToParcel and
 * readFromParcel use a format tagged with a marker and a version, and readFromParcel also accepts
 * data without the marker. copy() round-trips through a Parcel, so the copy shares no mutable
 * fields and starts without an effect.
 */
package com.alvaza.models;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.internal.editor.modal.ParticleEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * 粒子特效类。<br>
 * 可以设置粒子的大小、速度、密度等属性。
 */
public class Particle implements Parcelable {

    /**
     * Supplies the base parameters that refreshConfig scales. It is replaced by a default config
     * whenever it is found null.
     */
    public ParticleConfig mConfig = new ParticleConfig();
    /**
     * Created in prepareEffect and released by recycle. It is never parceled.
     */
    public transient ParticleEffect mParticleEffect;
    /**
     * The transient modifier does not affect Parcel, so writeToParcel still writes this array.
     */
    public transient byte[] historyData;
    public byte[] historyPointsData;
    /**
     * Start and end times in seconds; toMillis converts them for the effect.
     */
    public float mTimelineStart;
    public float mTimelineEnd;
    /**
     * Both flags only take effect when refreshConfig passes them to the effect.
     */
    public boolean isHistoryEnabled = false;
    public boolean isPointsHistoryEnabled = false;
    /**
     * Final, so setPointList and readFromParcel change its contents in place.
     */
    public final ArrayList<PointF> mPointList = new ArrayList<>();
    /**
     * Size, speed and density act as multipliers in refreshConfig. Their default of 0.5 times 2.0
     * gives 1.0, which leaves the config values unchanged.
     */
    public float mSize = 0.5f;
    public float mSpeed = 0.5f;
    public float mDensity = 0.5f;
    public PointF mCenterPointF = new PointF();
    /**
     * Scales distances and radii in refreshConfig. The default of 1.0 leaves them unchanged.
     */
    public float mDistance = 1.0f;
    public float mTone = 0.0f;

    public Particle() {

    }


    /**
     * 创建粒子特效并应用配置，再根据历史数据设置其状态。
     */
    private void prepareEffect(boolean isBuild) {
        // Creates the effect once and reuses it on later calls.
        if (mParticleEffect == null) {
            mParticleEffect = new ParticleEffect();
        }
        // Parameters are applied before any history data is handed over.
        refreshConfig();
        // For a build with only points history saved, emission is enabled and the points data
        // replays. In every other build case emission is off and the full history data (possibly
        // null) is set.
        if (isBuild) {
            // 只有历史Points数据时，按历史Points数据恢复
            if (historyData == null && historyPointsData != null) {
                mParticleEffect.enableHistory(true);
                mParticleEffect.enablePointsHistory(false);
                mParticleEffect.enableEmit(true);
                mParticleEffect.setHistoryPointsData(historyPointsData);
            } else {
                mParticleEffect.enableEmit(false);
                mParticleEffect.setHistoryData(historyData);
            }
        } else {
            // When not building, history recording is off and emission is on. The points data is
            // still passed to the effect.
            mParticleEffect.enableHistory(false);
            mParticleEffect.enablePointsHistory(false);
            mParticleEffect.enableEmit(true);
            mParticleEffect.setHistoryPointsData(historyPointsData);
        }
    }

    /**
     * 设置当前粒子发射点位置.
     *
     * @param emitPosition 粒子发射点
     */
    public void setEmitPosition(PointF emitPosition) {
        // Does nothing until an effect exists. The same holds for enableEmit, refresh and
        // setTimeline's push.
        if (mParticleEffect != null) {
            mParticleEffect.setEmitPosition(emitPosition);
        }
    }
    /**
     * 是否启用历史记录，默认为false.
     * @param enable 是否启用
     */
    public void enableHistory(boolean enable) {
        // Only stores the flag; the next refreshConfig passes it to the effect.
        isHistoryEnabled = enable;
    }
    /**
     * 启用或关闭当前粒子发射。
     *
     * @param enable true启用，false关闭.
     */
    public void enableEmit(boolean enable) {
        if (mParticleEffect != null) {
            mParticleEffect.enableEmit(enable);
        }
    }

    /**
     * 记录当前粒子特效的历史数据.
     */
    public void recordHistory() {
        // Does nothing without an effect. Call it before recycle, because recycle discards the
        // effect without saving its history.
        if (mParticleEffect != null) {
            historyData = mParticleEffect.getHistoryData();
            historyPointsData = mParticleEffect.getHistoryPointsData();
        }
    }


    /**
     * 获取粒子特效历史字节数据，以便用于恢复
     */
    public byte[] getHistoryData() {
        return historyData;
    }

    /**
     * 设置并同步粒子特效历史字节数据，以便用于恢复
     */
    public void setHistoryData(byte[] historyData) {
        this.historyData = historyData;
        // Keeps the field and the live effect in step.
        if (mParticleEffect != null) {
            mParticleEffect.setHistoryData(historyData);
        }
    }


    /**
     * 获取粒子特效历史Points字节数据.
     */
    public byte[] getHistoryPointsData() {
        return historyPointsData;
    }

    /**
     * @param pointsData 粒子特效历史Points字节数据
     * @see #getHistoryPointsData()
     */
    public void setHistoryPointsData(byte[] pointsData) {
        this.historyPointsData = pointsData;
        if (mParticleEffect != null) {
            mParticleEffect.setHistoryPointsData(pointsData);
        }
    }

    /**
     * 是否启用粒子特效历史Points字节数据.
     *
     * @param enable 是否启用
     */
    public void enablePointsHistory(boolean enable) {
        isPointsHistoryEnabled = enable;
    }

    public ParticleEffect getEffect() {
        // Same as getEffect(true). Each call reruns prepareEffect, and with it refreshConfig.
        prepareEffect(true);
        return mParticleEffect;
    }

    public ParticleEffect getEffect(boolean isBuild) {
        prepareEffect(isBuild);
        return mParticleEffect;
    }

    public ParticleConfig getConfig() {
        return mConfig;
    }

    public void setConfig(ParticleConfig config) {
        this.mConfig = config;
    }


    public void setTimeline(float timelineStart, float timelineEnd) {
        this.mTimelineStart = timelineStart;
        this.mTimelineEnd = timelineEnd;
        if (mParticleEffect != null) {
            // Pushes the new range to a live effect and refreshes it with false.
            mParticleEffect.setTimeline(toMillis(timelineStart),
                    toMillis(mTimelineEnd));
            mParticleEffect.refresh(false);
        }
    }

    private int toMillis(float second) {
        // Truncates toward zero; for example, 1.2345 s gives (int) 1234.5 = 1234 ms.
        return (int) (second * 1000);
    }

    /**
     * 刷新当前效果.
     */
    public void refresh() {
        if (mParticleEffect != null) {
            mParticleEffect.refresh(true);
        }
    }

    /**
     * 将当前配置应用到粒子特效.
     */
    public void refreshConfig() {
        if (mParticleEffect == null) {
            return;
        }
        // Guards against setConfig(null) or a parcel that restored no config.
        if (mConfig == null) {
            mConfig = new ParticleConfig();
        }
        ParticleEffect.Params p = mConfig.getConfig();
        // A higher speed gives a shorter life. Speed 0.5 gives rate 0.5, so life × 0.5 × 2 is
        // unchanged. Speed 0.75 gives 0.25 and halves the life. A speed of 0.99 or more clamps the
        // rate to 0.01, which gives 0.02 of the base life.
        float speedRate = Math.max(1.f - mSpeed, 0.01f);
        p.setLife(p.getLife() * speedRate * 2.0f).setLifeVariance(
                p.getLifeVariance() * speedRate * 2.0f)
                .setMaxParticles((int) (p.getMaxParticles() * mDensity * 2.0f))
                .setStartSize(p.getStartSize() * mSize * 2.0f)
                .setStartSizeVariance(p.getStartSizeVariance() * mSize * 2.0f)
                .setEndSize(p.getEndSize() * mSize * 2.0f)
                .setEndSizeVariance(p.getEndSizeVariance() * mSize * 2.0f);

        // 按发射模式设置参数
        int drawMode = p.getEmitterMode();
        // The emitter mode picks one of three setters, and each scales only its distance or radius
        // terms by mDistance. Any other mode value leaves the emitter parameters as they came from
        // the config.
        if (drawMode == 2) {
            p.setCenterEmitter(mCenterPointF,
                    p.getDistance() * mDistance,
                    p.getDistanceVariance() * mDistance,
                    p.getMaxRadius(),
                    p.getMinRadius(),
                    p.getDegreesPerSecond(),
                    p.getMaxAngle());
        } else if (drawMode == 1) {
            // mDistance scales every radius and radius variance; for example, 2.0 doubles each.
            p.setRadiusEmitter(p.getStartRadius() * mDistance,
                    p.getStartRadiusVariance() * mDistance,
                    p.getEndRadius() * mDistance,
                    p.getEndRadiusVariance() * mDistance,
                    p.getRotatePerSecond(),
                    p.getRotatePerSecondVariance());
        } else if (drawMode == 0) {
            p.setGravityEmitter(p.getGravity(),
                    p.getDistance() * mDistance,
                    p.getDistanceVariance() * mDistance,
                    p.getMaxRadius(),
                    p.getMinRadius(),
                    p.getDegreesPerSecond(),
                    p.getMaxAngle(),
                    p.getAngleVariance());
        }
        // Priority order: a non-empty point list, then the config's source position, and otherwise
        // the empty list.
        if (mPointList.size() > 0) {
            // 以用于同一场景，前后几个不同点击，均为多个点集合.
            p.setPointList(mPointList);
        } else if (mConfig.getSourcePositionVar() != null) {
            // 使用配置中的入口点
            p.setSourcePositionVar(mConfig.getSourcePositionVar());
        } else {
            p.setPointList(mPointList);
        }
        // Parameters, timeline and history flags are all set before applyParams, which comes last.
        mParticleEffect.setParams(p);
        mParticleEffect.setTimeline(toMillis(mTimelineStart),
                toMillis(mTimelineEnd));
        mParticleEffect.enableHistory(isHistoryEnabled);
        mParticleEffect.enablePointsHistory(isPointsHistoryEnabled);
        mParticleEffect.applyParams();
    }

    /**
     * 获取点集合的列表
     */
    public ArrayList<PointF> getPointList() {
        return mPointList;
    }

    /**
     * 设置点集合，以用于同一场景，前后几个不同点击，均为多个点集合.
     */
    public void setPointList(List<PointF> pointList) {
        // Clears the list first, so null or an empty list leaves the list empty. Elements are
        // added by reference.
        mPointList.clear();
        if (pointList != null && pointList.size() > 0) {
            mPointList.addAll(pointList);
        }
    }

    /**
     * 获取粒子尺寸大小 默认0.5
     */
    public float getSize() {
        return mSize;
    }

    /**
     * 设置粒子尺寸大小 默认0.5
     */
    public void setSize(float mSize) {
        this.mSize = mSize;
    }

    /**
     * 获取粒子速度 默认0.5
     */
    public float getSpeed() {
        return mSpeed;
    }

    /**
     * 设置粒子速度 默认0.5
     */
    public void setSpeed(float mSpeed) {
        this.mSpeed = mSpeed;
    }

    /**
     * 获取粒子数量 默认0.5
     */
    public float getDensity() {
        return mDensity;
    }

    /**
     * 设置粒子数量 默认0.5
     */
    public void setDensity(float mDensity) {
        this.mDensity = mDensity;
    }

    /**
     * 获取"重力/中心发射点位置".
     */
    public PointF getGravityOrCenterPoint() {
        return mCenterPointF;
    }

    /**
     * 设置粒子特效"重力/中心发射点位置".
     */
    public void setGravityOrCenterPoint(PointF pointF) {
        // Null is ignored. The coordinates are copied into the existing PointF rather than keeping
        // the caller's object.
        if (pointF != null) {
            this.mCenterPointF.set(pointF);
        }
    }

    /**
     * 获取发射点的范围大小.
     */
    public float getDistance() {
        return mDistance;
    }

    /**
     * 设置发射点的范围大小.
     */
    public void setDistance(float distance) {
        this.mDistance = distance;
    }

    /**
     * 获取tone值.
     */
    public float getTone() {
        return mTone;
    }

    /**
     * 设置tone值, 暂未用到.
     */
    public void setTone(float tone) {
        this.mTone = tone;
    }

    /**
     * 当前粒子特效时长, 粒子特效未创建时返回0.
     */
    public int getDuration() {
        // Returns 0 until getEffect has created the effect.
        if (mParticleEffect == null) {
            return 0;
        }
        return mParticleEffect.getDuration();
    }

    /**
     * 释放粒子特效所占资源.
     */
    public void recycle() {
        if (mParticleEffect != null) {
            mParticleEffect.recycle();
        }
        // The next getEffect builds a new effect from the stored fields and history bytes.
        mParticleEffect = null;
    }

    public Particle copy() {
        // Writing to a Parcel and reading back copies the config, points, center point and both
        // byte arrays. The effect is not carried over, and the Parcel is recycled afterwards.
        Particle result = new Particle();
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        result.readFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public String toString() {
        return "Particle{" +
                "mParticleEffect=" + mParticleEffect +
                ", mConfig=" + mConfig +
                ", mTimelineStart=" + mTimelineStart +
                ", mTimelineEnd=" + mTimelineEnd +
                ", mPointList=" + mPointList +
                ", mSize=" + mSize +
                ", mSpeed=" + mSpeed +
                ", mDensity=" + mDensity +
                ", mCenterPointF=" + mCenterPointF +
                ", mDistance=" + mDistance +
                ", mTone=" + mTone +
                '}';
    }

    public Particle(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: the marker string, the version, the version-2 fields, the version-1 fields, then the
     * base fields in a fixed order. readFromParcel must read them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 在序列化时增加处理代码
        dest.writeString("220426particle");
        // 后续版本号，如有变动，累计增加.
        int version = 2;
        // Must match the highest version that readFromParcel checks for.
        dest.writeInt(version);
        // version 2 field
        dest.writeByteArray(historyPointsData);
        dest.writeByte((byte) (isPointsHistoryEnabled ? 1 : 0));
        // version 1 field
        dest.writeByteArray(historyData);
        dest.writeByte((byte) (isHistoryEnabled ? 1 : 0));

        // current field
        dest.writeParcelable(mConfig, flags);
        dest.writeFloat(this.mTimelineStart);
        dest.writeFloat(this.mTimelineEnd);
        dest.writeTypedList(mPointList);
        dest.writeFloat(this.mSize);
        dest.writeFloat(this.mSpeed);
        dest.writeFloat(this.mDensity);
        dest.writeParcelable(this.mCenterPointF, flags);
        dest.writeFloat(this.mDistance);
        dest.writeFloat(this.mTone);

    }

    /**
     * The start position is saved so that data without the marker can be rewound and read from the
     * config onward. Version 1 data carries only the history fields, and version 2 adds the points
     * fields ahead of them.
     */
    public void readFromParcel(Parcel source) {
        // 在反序列化时增加对应版本号，如有变动，累计增加.
        int dataPosition = source.dataPosition();
        // 标记位
        final String mark = "220426particle";
        if (mark.equals(source.readString())) {
            int version = source.readInt();
            // version 2 field
            if (version >= 2) {
                historyPointsData = source.createByteArray();
                isPointsHistoryEnabled = source.readByte() != 0;
            }
            // version 1 field.
            if (version >= 1) {
                historyData = source.createByteArray();
                isHistoryEnabled = source.readByte() != 0;
            }
        } else {
            // 之前版本，无mark标记，恢复读取位置
            source.setDataPosition(dataPosition);
        }
        // current field

        this.mConfig = source.readParcelable(ParticleConfig.class.getClassLoader());
        // Ensures a config exists even if a null config was parceled.
        if (mConfig == null) {
            mConfig = new ParticleConfig();
        }

        this.mTimelineStart = source.readFloat();
        this.mTimelineEnd = source.readFloat();
        // Points are appended to mPointList, not swapped in. copy() reads into a new Particle,
        // whose list starts empty.
        final ArrayList<PointF> pointFS = source.createTypedArrayList(PointF.CREATOR);
        if (pointFS != null) {
            this.mPointList.addAll(pointFS);
        }
        this.mSize = source.readFloat();
        this.mSpeed = source.readFloat();
        this.mDensity = source.readFloat();
        // Replaces the center point object with the one read from the parcel.
        this.mCenterPointF = source.readParcelable(PointF.class.getClassLoader());
        this.mDistance = source.readFloat();
        this.mTone = source.readFloat();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<Particle> CREATOR = new Creator<Particle>() {
        @Override
        public Particle createFromParcel(Parcel source) {
            return new Particle(source);
        }

        @Override
        public Particle[] newArray(int size) {
            return new Particle[size];
        }
    };
}
