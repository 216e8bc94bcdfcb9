// Stand-in for the bundled editing SDK's VirtualVideo: the timeline of scenes a preview view shows.
// The stand-in renders the first scene with android.graphics: background colour or image, then each
// media's bitmap (clip rect, flip, alpha) into its show rect (fractions of the output; none = whole
// output). Snapshots render the same way into the caller's bitmap.
package com.alvaza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.alvaza.exception.InvalidStateException;
import com.alvaza.internal.editor.EnhancePlaybackView;
import com.alvaza.models.FlipType;
import com.alvaza.models.MediaObject;
import com.alvaza.models.Scene;

import java.util.ArrayList;
import java.util.List;

public class VirtualVideo implements EnhancePlaybackView.Source {
    protected final List<Scene> scenes = new ArrayList<>();
    protected EnhancePlaybackView player;
    private float previewAspectRatio;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public static Scene createScene() {
        return new Scene();
    }

    public VirtualVideo addScene(Scene scene) {
        scenes.add(scene);
        return this;
    }

    public void setPreviewAspectRatio(float ratio) {
        previewAspectRatio = ratio;
    }

    public void build(VirtualVideoView view) throws InvalidStateException {
        if (scenes.isEmpty()) throw new InvalidStateException("No scene to build");
        view.setBuildVirtualVideo(this);
    }

    public void attach(EnhancePlaybackView player) {
        this.player = player;
        player.setSource(this);
        player.prepare();
    }

    public void refresh() {
        if (player != null) player.refresh();
    }

    public void reset() {
        scenes.clear();
        refresh();
    }

    public void release() {
        scenes.clear();
        if (player != null && player.source == this) player.setSource(null);
        player = null;
    }

    public boolean getSnapshot(Context context, float scale, Bitmap out, boolean clear) {
        if (scenes.isEmpty() || out == null || out.isRecycled() || !out.isMutable()) return false;
        Canvas canvas = new Canvas(out);
        if (clear) out.eraseColor(0);
        draw(canvas, out.getWidth(), out.getHeight());
        return true;
    }

    @Override
    public int getWidth() {
        MediaObject m = lastMedia();
        return m == null ? 0 : m.getWidth();
    }

    @Override
    public int getHeight() {
        MediaObject m = lastMedia();
        return m == null ? 0 : m.getHeight();
    }

    private MediaObject lastMedia() {
        if (scenes.isEmpty() || scenes.get(0).getAllMedia().isEmpty()) return null;
        List<MediaObject> all = scenes.get(0).getAllMedia();
        return all.get(all.size() - 1);
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        if (scenes.isEmpty()) return;
        Scene scene = scenes.get(0);
        if (scene.getBackgroundMedia() != null) drawMedia(canvas, scene.getBackgroundMedia(), width, height);
        else if (scene.getBgColor() != Scene.UNKNOWN_COLOR) canvas.drawColor(scene.getBgColor());
        for (MediaObject m : scene.getAllMedia()) {
            m.owner = this;
            drawMedia(canvas, m, width, height);
        }
    }

    private void drawMedia(Canvas canvas, MediaObject m, int width, int height) {
        Bitmap b = m.getBitmap();
        if (b == null || b.isRecycled()) return;
        RectF show = m.getShowRectF();
        RectF dst = show == null ? new RectF(0, 0, width, height)
                : new RectF(show.left * width, show.top * height, show.right * width, show.bottom * height);
        RectF clip = m.getClipRectF();
        Rect src = clip == null ? null : new Rect((int) (clip.left * b.getWidth()), (int) (clip.top * b.getHeight()),
                (int) (clip.right * b.getWidth()), (int) (clip.bottom * b.getHeight()));
        canvas.save();
        FlipType flip = m.getFlipType();
        float sx = flip == FlipType.FLIP_TYPE_HORIZONTAL || flip == FlipType.FLIP_TYPE_BOTH ? -1 : 1;
        float sy = flip == FlipType.FLIP_TYPE_VERTICAL || flip == FlipType.FLIP_TYPE_BOTH ? -1 : 1;
        canvas.scale(sx, sy, dst.centerX(), dst.centerY());
        paint.setAlpha(Math.round(Math.max(0, Math.min(1, m.getAlpha())) * 255));
        canvas.drawBitmap(b, src, dst, paint);
        canvas.restore();
    }
}
