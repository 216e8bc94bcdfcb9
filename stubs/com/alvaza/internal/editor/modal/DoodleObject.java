// Stand-in for the bundled editing SDK's DoodleObject: a doodle layer. It keeps the brush settings
// and the strokes (operations of timed points); the stand-in renderer does not draw them.
package com.alvaza.internal.editor.modal;

import java.util.ArrayList;
import java.util.List;

public class DoodleObject {
    public static class EventInfo {
        public final float x, y, pressure;
        public final long time;

        public EventInfo(float x, float y, float pressure, long time) {
            this.x = x;
            this.y = y;
            this.pressure = pressure;
            this.time = time;
        }
    }

    public static class BrushSource {
        public final String kind, path;

        public BrushSource(String kind, String path) {
            this.kind = kind;
            this.path = path;
        }
    }

    public static class Texture {
        public final String path;

        public Texture(String path) {
            this.path = path;
        }
    }

    public static class ShapeBrush {
        public BrushSource create(String shape, float radius, float hardness, float aspect, float angle, float spacing) {
            return new BrushSource(shape, null);
        }
    }

    public static class AngleDynamics {
        public static AngleDynamics create() {
            return new AngleDynamics();
        }

        public AngleDynamics build() {
            return this;
        }
    }

    public static class Brush {
        public float opacity = 1f;
        public BrushSource source;
        public int blendFunc;
        public AngleDynamics dynamics;
        public Texture texture;

        public Brush setOpacity(float v) { opacity = v; return this; }
        public Brush setSource(BrushSource v) { source = v; return this; }
        public Brush setBlendFunc(int v) { blendFunc = v; return this; }
        public Brush setDynamics(AngleDynamics v) { dynamics = v; return this; }
        public Brush setTexture(Texture v) { texture = v; return this; }
    }

    public static class Operation {
        public Brush brush;
        public float size, opacity = 1f, angle;
        public int color;
        public List<EventInfo> points = new ArrayList<>();

        public Operation setBrush(Brush v) { brush = v; return this; }
        public Operation setSize(float v) { size = v; return this; }
        public Operation setColor(int v) { color = v; return this; }
        public Operation setOpacity(float v) { opacity = v; return this; }
        public Operation setAngle(float v) { angle = v; return this; }
        public Operation setPoints(List<EventInfo> v) { points = v; return this; }
    }

    private final Operation current = new Operation();
    private final List<Operation> operations = new ArrayList<>();
    private Operation stroke;
    private boolean ignorePressure;
    public int timelineStart, timelineEnd;

    public DoodleObject setBrush(Brush v) { current.setBrush(v); return this; }
    public DoodleObject setIgnorePressure(boolean v) { ignorePressure = v; return this; }
    public DoodleObject setSize(float v) { current.setSize(v); return this; }
    public DoodleObject setColor(int v) { current.setColor(v); return this; }
    public DoodleObject setOpacity(float v) { current.setOpacity(v); return this; }
    public DoodleObject setAngle(float v) { current.setAngle(v); return this; }

    public void setTimeline(int startMs, int endMs) {
        timelineStart = startMs;
        timelineEnd = endMs;
    }

    public void startStroke(float x, float y, float p) {
        stroke = new Operation().setBrush(current.brush).setSize(current.size).setColor(current.color)
                .setOpacity(current.opacity).setAngle(current.angle);
        operations.add(stroke);
        moveStroke(x, y, p);
    }

    public void moveStroke(float x, float y, float p) {
        if (stroke != null) stroke.points.add(new EventInfo(x, y, ignorePressure ? 1f : p, System.currentTimeMillis()));
    }

    public void endStroke() {
        stroke = null;
    }

    public void clearOperations() { operations.clear(); }
    public void addOperations(List<Operation> ops) { operations.addAll(ops); }

    public void updateOperations(List<Operation> ops) {
        operations.clear();
        operations.addAll(ops);
    }

    public List<Operation> getOperations() { return operations; }

    public void refresh(boolean all) {
    }

    public void release() {
        operations.clear();
        stroke = null;
    }
}
