// Stand-in for the bundled editing SDK's ParticleEffect: a particle emitter layer. It keeps the
// emitter parameters, timeline and history buffers; the stand-in renderer does not draw particles.
package com.alvaza.internal.editor.modal;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ParticleEffect {
    public static class Params {
        private float life = 1f, lifeVariance, startSize = 1f, startSizeVariance, endSize = 1f, endSizeVariance;
        private float distance, distanceVariance, maxRadius, minRadius, degreesPerSecond, maxAngle, angleVariance;
        private float startRadius, startRadiusVariance, endRadius, endRadiusVariance, rotatePerSecond, rotatePerSecondVariance;
        private int maxParticles = 100, emitterMode;
        private PointF gravity = new PointF(), center = new PointF(), sourcePositionVar;
        private final List<PointF> pointList = new ArrayList<>();

        public Params copy() {
            Params p = new Params();
            p.life = life; p.lifeVariance = lifeVariance; p.startSize = startSize; p.startSizeVariance = startSizeVariance;
            p.endSize = endSize; p.endSizeVariance = endSizeVariance; p.distance = distance; p.distanceVariance = distanceVariance;
            p.maxRadius = maxRadius; p.minRadius = minRadius; p.degreesPerSecond = degreesPerSecond; p.maxAngle = maxAngle;
            p.angleVariance = angleVariance; p.startRadius = startRadius; p.startRadiusVariance = startRadiusVariance;
            p.endRadius = endRadius; p.endRadiusVariance = endRadiusVariance; p.rotatePerSecond = rotatePerSecond;
            p.rotatePerSecondVariance = rotatePerSecondVariance; p.maxParticles = maxParticles; p.emitterMode = emitterMode;
            p.gravity = new PointF(gravity.x, gravity.y); p.center = new PointF(center.x, center.y);
            p.sourcePositionVar = sourcePositionVar; p.pointList.addAll(pointList);
            return p;
        }

        public float getLife() { return life; }
        public Params setLife(float v) { life = v; return this; }
        public float getLifeVariance() { return lifeVariance; }
        public Params setLifeVariance(float v) { lifeVariance = v; return this; }
        public int getMaxParticles() { return maxParticles; }
        public Params setMaxParticles(int v) { maxParticles = v; return this; }
        public float getStartSize() { return startSize; }
        public Params setStartSize(float v) { startSize = v; return this; }
        public float getStartSizeVariance() { return startSizeVariance; }
        public Params setStartSizeVariance(float v) { startSizeVariance = v; return this; }
        public float getEndSize() { return endSize; }
        public Params setEndSize(float v) { endSize = v; return this; }
        public float getEndSizeVariance() { return endSizeVariance; }
        public Params setEndSizeVariance(float v) { endSizeVariance = v; return this; }
        public int getEmitterMode() { return emitterMode; }
        public PointF getGravity() { return gravity; }
        public float getDistance() { return distance; }
        public float getDistanceVariance() { return distanceVariance; }
        public float getMaxRadius() { return maxRadius; }
        public float getMinRadius() { return minRadius; }
        public float getDegreesPerSecond() { return degreesPerSecond; }
        public float getMaxAngle() { return maxAngle; }
        public float getAngleVariance() { return angleVariance; }
        public float getStartRadius() { return startRadius; }
        public float getStartRadiusVariance() { return startRadiusVariance; }
        public float getEndRadius() { return endRadius; }
        public float getEndRadiusVariance() { return endRadiusVariance; }
        public float getRotatePerSecond() { return rotatePerSecond; }
        public float getRotatePerSecondVariance() { return rotatePerSecondVariance; }

        public Params setCenterEmitter(PointF center, float distance, float distanceVariance, float maxRadius,
                                       float minRadius, float degreesPerSecond, float maxAngle) {
            emitterMode = 2;
            this.center = new PointF(center.x, center.y);
            this.distance = distance; this.distanceVariance = distanceVariance; this.maxRadius = maxRadius;
            this.minRadius = minRadius; this.degreesPerSecond = degreesPerSecond; this.maxAngle = maxAngle;
            return this;
        }

        public Params setRadiusEmitter(float startRadius, float startRadiusVariance, float endRadius,
                                       float endRadiusVariance, float rotatePerSecond, float rotatePerSecondVariance) {
            emitterMode = 1;
            this.startRadius = startRadius; this.startRadiusVariance = startRadiusVariance; this.endRadius = endRadius;
            this.endRadiusVariance = endRadiusVariance; this.rotatePerSecond = rotatePerSecond;
            this.rotatePerSecondVariance = rotatePerSecondVariance;
            return this;
        }

        public Params setGravityEmitter(PointF gravity, float distance, float distanceVariance, float maxRadius,
                                        float minRadius, float degreesPerSecond, float maxAngle, float angleVariance) {
            emitterMode = 0;
            this.gravity = new PointF(gravity.x, gravity.y);
            this.distance = distance; this.distanceVariance = distanceVariance; this.maxRadius = maxRadius;
            this.minRadius = minRadius; this.degreesPerSecond = degreesPerSecond; this.maxAngle = maxAngle;
            this.angleVariance = angleVariance;
            return this;
        }

        public Params setPointList(List<PointF> points) {
            pointList.clear();
            pointList.addAll(points);
            return this;
        }

        public Params setSourcePositionVar(PointF v) { sourcePositionVar = v; return this; }
    }

    private Params params = new Params();
    private boolean emit = true, history, pointsHistory;
    private byte[] historyData, historyPointsData;
    private PointF emitPosition = new PointF();
    private int startMs, endMs;

    public void setParams(Params p) { params = p; }
    public void applyParams() { }
    public void enableEmit(boolean on) { emit = on; }
    public void enableHistory(boolean on) { history = on; }
    public void enablePointsHistory(boolean on) { pointsHistory = on; }
    public void setHistoryData(byte[] data) { historyData = data; }
    public byte[] getHistoryData() { return historyData; }
    public void setHistoryPointsData(byte[] data) { historyPointsData = data; }
    public byte[] getHistoryPointsData() { return historyPointsData; }
    public void setEmitPosition(PointF p) { emitPosition = p; }

    public void setTimeline(int startMs, int endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public int getDuration() { return Math.max(0, endMs - startMs); }
    public void refresh(boolean all) { }
    public void recycle() { historyData = null; historyPointsData = null; }
}
