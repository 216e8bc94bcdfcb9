/*
 * Shows one image file in a VirtualVideoView preview, fitted and centred inside its container by
 * aspect ratio, and reports faces that a FrameCapture drawer detects while drawing it. It also
 * renders offscreen snapshots of the same scene with a solid or gradient background, then saves
 * them and counts finished snapshots on a shared holder until the last one opens the preview
 * screen. onViewCreated must run first: its posted block creates scene, showRect and drawer, which
 * applyFaceRect, notifyFaceCount and snapshotWithBackground all read. The public fields act as
 * shared state for collaborators such as the rect listener.
 */
package com.bravotra.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.mnnkit.actor.FaceDetector;
import com.alibaba.android.mnnkit.monitor.MNNMonitor;
import com.garsalix.capture.new_model.idsize.IDSizePhotoNameUtil;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.preview.PreViewNewActivity;
import com.garsalix.capture.newui.edit.EditActivity.BeautyCallbacks.FaceCountCallback;
import com.bravotra.beauty.widget.DragMediaView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvaza.VirtualVideo;
import com.alvaza.VirtualVideoView;
import com.alvaza.exception.InvalidArgumentException;
import com.alvaza.exception.InvalidStateException;
import com.alvaza.models.MediaObject;
import com.alvaza.models.Scene;

import app.nav.ActivityNavigator;
import app.beauty.MediaRectChangeListener;
import app.face.detect.FaceDetectorCallback;
import app.face.detect.FaceDetectorHolder;
import app.face.draw.FrameCapture;
import app.face.model.FaceBeautyItem;
import app.face.model.FaceState;
import app.edit.BeautyStateHolder;
import app.edit.EditSession;
import app.capture.core.ui.image.BitmapConverter;
import app.capture.core.ui.image.ImageSaver;
import app.util.AppUtils2;
import app.util.SizeUtils;

import java.util.ArrayList;

public class BeautyFragment extends Fragment {

    public interface DrawCallback {

    }

    /**
     * Empty marker type: handleCaptureResult casts every non-null target to BeautyStateHolder, so
     * any other implementation fails with a ClassCastException.
     */
    public interface SnapshotTarget {
    }

    /**
     * Empty marker type: notifyFaceCount casts the listener to FaceCountCallback before calling
     * it.
     */
    public interface FaceCountListener {

    }

    /**
     * Keys for the arguments Bundle; newInstance writes them and onViewCreated reads them back.
     */
    private static final String IMAGE_PATH_KEY = "image_path_key";
    private static final String DEFAULT_COLOR_KEY = "default_color_key";

    public String imagePath;
    public int defaultColor;

    public VirtualVideoView videoView;
    public ViewGroup videoContainer;

    public VirtualVideo virtualVideo;
    public Scene scene;

    public DrawCallback drawCallback;

    /**
     * Values go into the arguments Bundle rather than fields so they are restored when the system
     * recreates the fragment.
     */
    public static BeautyFragment newInstance(String imagePath, int defaultColor) {
        Bundle args = new Bundle();
        args.putString(IMAGE_PATH_KEY, imagePath);
        args.putInt(DEFAULT_COLOR_KEY, defaultColor);

        BeautyFragment fragment = new BeautyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FaceState faceStore;
    public DragMediaView dragView;
    public FrameCapture drawer;
    /**
     * Normalised 0..1 fractions of the container where the image is drawn; set in onViewCreated
     * and reapplied in pixels by applyFaceRect.
     */
    public final RectF showRect = new RectF();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_beauty, container, false);
    }

    public FaceBeautyItem selectedFace;
    /**
     * Counts face callbacks that found no face; it is only ever incremented, so after three such
     * callbacks every later empty result shows the toast.
     */
    public int noFaceCount = 0;

    public DragMediaView.FaceDrawListener drawFaceListener;

    /**
     * Does nothing until onViewCreated has created the drawer. The image is the last media in the
     * scene. showRect fractions are scaled by the container size, e.g. left 0.125 on an 800 px
     * wide container gives 100 px, so the overlay lines up with the rendered image.
     */
    public void applyFaceRect() {
        if(drawer == null) return;

        MediaObject mediaObject = scene.getAllMedia().get(scene.getAllMedia().size() - 1);
        if (mediaObject != null) {
            dragView.setData(new RectF(showRect.left * videoContainer.getWidth(), showRect.top * videoContainer.getHeight(),
                    showRect.right * videoContainer.getWidth(), showRect.bottom * videoContainer.getHeight()));
            mediaObject.setShowRectF(showRect);
            mediaObject.refresh();
        }

        drawer.lastTime = -1L;
        scene.getAllMedia().get(scene.getAllMedia().size() - 1).refresh();
    }

    /**
     * Runs from the drawer's callback. When faces are drawn, exactly one face becomes
     * selectedFace. With zero faces, the first three empty results call applyFaceRect to refresh
     * and retry, and the fourth and later show a toast. Two or more faces only redraw the overlay.
     * The listener always receives the current face count.
     */
    public void notifyFaceCount() {
        if(dragView.drawFace) {
            ArrayList<FaceBeautyItem> faces = drawer.faces;
            if(faces.size() == 1) {
                selectedFace = faces.get(0);
            } else {
                if(faces.size() <= 0) {
                    ++noFaceCount;
                    if (noFaceCount > 3) {
                        Toast.makeText(getContext(), "No face is detected!", Toast.LENGTH_SHORT).show();
                    } else {
                        applyFaceRect();
                    }
                }
                dragView.invalidate();
            }
        }

        if(faceCountListener != null) {
            ((FaceCountCallback) faceCountListener).onFaceCountChanged(drawer.faces.size());
        }
    }

    public Bitmap cachedBitmap;

    /**
     * Paints a top-to-bottom gradient over the full size; with null positions the colours are
     * spaced evenly. ARGB_4444 uses half the memory of ARGB_8888 at a lower colour depth.
     */
    public final Bitmap createGradientBitmap(int width, int height, int[] colors) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        LinearGradient linearGradient = new LinearGradient(0.f, 0.f, 0.f, height, colors, null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        canvas.drawRect(0, 0, width, height, paint);
        return bitmap;
    }


    /**
     * Works on a copy of the scene so the live preview is not changed. One colour sets a solid
     * scene background. Two or more colours add a gradient media at index 0 behind the photo. A
     * null array keeps the copied background. The result is always handed to handleCaptureResult
     * on the UI thread, and requireActivity throws if the fragment is detached.
     */
    public void snapshotWithBackground(int[] bgColors, SnapshotTarget target) {
        final VirtualVideo video = new VirtualVideo();
        final Scene scene = this.scene.copy();
        video.addScene(scene);
        final MediaObject mediaObject = scene.getAllMedia().get(scene.getAllMedia().size() - 1);

        // Clears the crop rect so the snapshot renders the whole image at its own size, not the
        // preview placement.
        mediaObject.setShowRectF(null);

        if (bgColors != null) {
            if (1 == bgColors.length) {
                // Index 0 is dropped only when more than one media exists, so the photo, which is
                // the last media, is never removed.
                if (1 < scene.getAllMedia().size()) {
                    scene.getAllMedia().remove(0);
                }
                scene.setBackground(bgColors[0]);
            } else {
                if (1 < scene.getAllMedia().size()) {
                    scene.getAllMedia().remove(0);
                }

                try {
                    // The gradient is sized to the photo so it fills the whole snapshot behind it.
                    Bitmap bitmap = createGradientBitmap(mediaObject.getWidth(), mediaObject.getHeight(), bgColors);
                    MediaObject bgMedia = new MediaObject(bitmap);
                    scene.getAllMedia().add(0, bgMedia);
                    bitmap.recycle();
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }


        boolean result = true;
        // A failed snapshot still passes this bitmap on, but handleCaptureResult then takes only
        // the failure branch.
        Bitmap outBitmap = Bitmap.createBitmap(mediaObject.getWidth(), mediaObject.getHeight(), Bitmap.Config.ARGB_8888);
        if (!video.getSnapshot(getContext(), 1.f, outBitmap, true)) {
            //snapshot error.
            result = false;
        }

        // The temporary video is released before the result is posted; the output bitmap stays
        // with the callback.
        video.release();

        final boolean finalResult = result;
        requireActivity().runOnUiThread(() -> BeautyFragment.handleCaptureResult(target, finalResult, outBitmap));
    }

    /**
     * On success the bitmap is scaled to the edit size, a sheet version is built from it, and both
     * are saved under fresh names. The saved paths are stored in the primary and secondary maps
     * under the holder's subtitle. colors[1] counts finished snapshots. On failure, message 0 is
     * sent to the activity's handler and the progress dialog is closed.
     */
    public static void handleCaptureResult(BeautyFragment.SnapshotTarget target, boolean finalResult, Bitmap outBitmap) {
        if (target == null) {
            return;
        }
        if (finalResult) {
            outBitmap = AppUtils2.scaleBitmap(outBitmap, ((BeautyStateHolder)target).activity.editInfo.width, ((BeautyStateHolder)target).activity.editInfo.height);

            String lastPath;
            String saveName;
            Bitmap TEMPBitmap = null;
            TEMPBitmap = BitmapConverter.convert(outBitmap);
            String[] newFileNames = IDSizePhotoNameUtil.newFileName();
            saveName = newFileNames[0];
            lastPath = newFileNames[1];
            // One fixed title is always saved at 350; the second title derives its dpi; every
            // other title uses 300.
            if (((BeautyStateHolder)target).activity.editInfo.sizeInfo.getTitle().equals("社保卡")) {
                final String path = ImageSaver.save(outBitmap, ((BeautyStateHolder)target).title, saveName, 350);
                String path1 = ImageSaver.save(TEMPBitmap, ((BeautyStateHolder)target).title, lastPath, 350);
                EditSession.getInstance();
                ((BeautyStateHolder)target).primaryMap.put(((BeautyStateHolder)target).subtitle, path);
                ((BeautyStateHolder)target).secondaryMap.put(((BeautyStateHolder)target).subtitle, path1);
            } else if (((BeautyStateHolder)target).activity.editInfo.sizeInfo.getTitle().equals("自定义尺寸")) {
                // parseSize yields two ints (index 0 and 1) from each string; when the configured
                // dpi is 0, the dpi is computed from the physical size and the pixel size instead.
                int[] pixel = SizeUtils.parseSize(((BeautyStateHolder)target).activity.editInfo.sizeInfo.getPixel());

                int[] size = SizeUtils.parseSize(((BeautyStateHolder)target).activity.editInfo.sizeInfo.getSize());
                int dpi;
                if (((BeautyStateHolder)target).activity.editInfo.sizeInfo.getDpi() == 0) {
                    dpi = AppUtils2.getScreenDiagonalUnits(size[0], size[1], pixel[0], pixel[1]);
                } else {
                    dpi = ((BeautyStateHolder)target).activity.editInfo.sizeInfo.getDpi();
                }
                final String path = ImageSaver.save(outBitmap, ((BeautyStateHolder)target).title, saveName, dpi);
                String path1 = ImageSaver.save(TEMPBitmap, ((BeautyStateHolder)target).title, lastPath, dpi);
                EditSession.getInstance();
                ((BeautyStateHolder)target).primaryMap.put(((BeautyStateHolder)target).subtitle, path);
                ((BeautyStateHolder)target).secondaryMap.put(((BeautyStateHolder)target).subtitle, path1);
            } else {
                final String path = ImageSaver.save(outBitmap, ((BeautyStateHolder)target).title, saveName, 300);
                String path1 = ImageSaver.save(TEMPBitmap, ((BeautyStateHolder)target).title, lastPath, 300);
                EditSession.getInstance();
                ((BeautyStateHolder)target).primaryMap.put(((BeautyStateHolder)target).subtitle, path);
                ((BeautyStateHolder)target).secondaryMap.put(((BeautyStateHolder)target).subtitle, path1);
            }


            ((BeautyStateHolder)target).colors[1]++;
            // Only the snapshot that brings the counter up to the number of items finishes the
            // batch: background paths are published, the previous background colour is restored,
            // and navigation starts.
            if (((BeautyStateHolder)target).colors[1] == ((BeautyStateHolder)target).items.size()) {
                ((BeautyStateHolder)target).activity.editInfo.bgColorPaths = ((BeautyStateHolder)target).tertiaryMap;
                ((BeautyStateHolder)target).activity.editInfo.bgColorPaths2 = ((BeautyStateHolder)target).quaternaryMap;
                ((BeautyStateHolder)target).activity.editInfo.bgColor = ((BeautyStateHolder)target).activity.editInfo.previousBgColor;

                int maxWidth = 1200;
                int maxHeight = 1800;
                int margin = 36;
                // These static sheet dimensions are shared by every later BitmapConverter.convert
                // call.
                BitmapConverter.sheetWidth = maxWidth;
                BitmapConverter.sheetHeight = maxHeight;
                BitmapConverter.spacing = margin;
                int photoWidth = outBitmap.getWidth();
                int photoHeight = outBitmap.getHeight();

                // Integer division counts whole photos per row and per column with a margin before
                // each one. For example, a 295x413 photo gives 1164/331 = 3 across and 1764/449 =
                // 3 down, so 9 per sheet.
                int count1 = ((maxWidth - margin) / (photoWidth + margin)) *
                        ((maxHeight - margin) / (photoHeight + margin));

                // 尝试另一种布局（交换宽高）
                int count2 = ((maxWidth - margin) / (photoHeight + margin)) *
                        ((maxHeight - margin) / (photoWidth + margin));

                // The sheet (BitmapConverter.convert) lays the photos out upright only.
                int pbCount = count1;

                ((BeautyStateHolder)target).activity.editInfo.pbCount = pbCount;

                // Clothes paths are published only when dressing or beautifying was used;
                // otherwise editInfo keeps its earlier values.
                if (((BeautyStateHolder)target).activity.editInfo.isDressing || ((BeautyStateHolder)target).activity.editInfo.isBeautiful) {
                    ((BeautyStateHolder)target).activity.editInfo.clothesColorPaths = ((BeautyStateHolder)target).primaryMap;
                    ((BeautyStateHolder)target).activity.editInfo.clothesColorPaths2 = ((BeautyStateHolder)target).secondaryMap;
                }
                ActivityNavigator instance = ActivityNavigator.getInstance();
                EditActivity editActivity = ((BeautyStateHolder)target).activity;
                // Navigation happens before the dialog is dismissed, so the dialog stays up until
                // the preview is launched.
                instance.navigate(editActivity, PreViewNewActivity.class);

                ((BeautyStateHolder)target).activity.progressDialog.dismiss();

            }
        } else {
            // The failure branch does no count update, so this batch never reaches the navigation
            // step.
            BeautyStateHolder editActivity = (BeautyStateHolder)target;
            editActivity.activity.messageHandler.sendEmptyMessage(0);
            editActivity.activity.progressDialog.dismiss();
        }
    }
    /**
     * Releases the preview view and video, then the face detector kept in the shared singleton
     * holder, so the next fragment has to create a new detector. Fields are nulled so a repeated
     * call skips them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.cleanUp();
            videoView = null;
        }

        if (virtualVideo != null) {
            virtualVideo.release();
            virtualVideo = null;
        }

        FaceDetectorHolder holder = FaceDetectorHolder.getInstance();
        if(holder.detector != null) {
            holder.detector.release();
            holder.detector = null;
        }
    }

    public FaceCountListener faceCountListener;

    /**
     * Reads the arguments, wires the overlay, starts asynchronous face-detector creation into the
     * shared holder, and connects the drawer's callback to notifyFaceCount. An empty path throws,
     * but only after the view creation has been reported to the tracking helper. Scene building is
     * posted to the container so its width and height are read after layout; a zero height would
     * make asp infinite.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            imagePath = getArguments().getString(IMAGE_PATH_KEY);
            defaultColor = getArguments().getInt(DEFAULT_COLOR_KEY);
        }

        if (TextUtils.isEmpty(imagePath)) {
            IllegalArgumentException exception = new IllegalArgumentException("Image path should not be empty!");
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            throw exception;
        }

        videoContainer = view.findViewById(R.id.rl_video);
        videoView = view.findViewById(R.id.virtual_video);

        dragView = view.findViewById(R.id.drag_media_view);

        dragView.setDraggable(false);
        MediaRectChangeListener listener = new MediaRectChangeListener(this);
        dragView.setListener(listener);
        dragView.setDrawFaceListener(drawFaceListener);
        FaceDetectorHolder holder = FaceDetectorHolder.getInstance();
        Context context = getContext();
        FaceDetector.FaceDetectorCreateConfig config = new FaceDetector.FaceDetectorCreateConfig();
        config.mode = FaceDetector.FaceDetectMode.MOBILE_DETECT_MODE_VIDEO;
        FaceDetector.createInstanceAsync(context, config, new FaceDetectorCallback(holder));

        MNNMonitor.setMonitorEnable(false);

        faceStore = new FaceState();

        drawer = new FrameCapture();
        drawer.callback = () -> {
            notifyFaceCount();
        };

        final int defaultColor = this.defaultColor;
        videoContainer.post(() -> {
            try {
                MediaObject mediaObject = new MediaObject(this.getContext(), imagePath);
                mediaObject.setExtraDrawListener(drawer);
                // On a rebuild the existing scene is reused and only its media are cleared, so the
                // background set on the first build stays.
                if (scene == null) {
                    scene = VirtualVideo.createScene();
                    scene.setBackground(defaultColor == 0 ? Integer.MIN_VALUE : defaultColor);
                } else {
                    scene.getAllMedia().clear();
                }
                scene.addMedia(mediaObject);

                // Adjusting aspect ratio and crop region
                float asp = videoContainer.getWidth() * 1.f / videoContainer.getHeight();
                float mediaAsp = mediaObject.getWidth() * 1.f / mediaObject.getHeight();
                final RectF rectF;

                if (asp > mediaAsp) {
                    // The video view is relatively wider
                    float left = (asp - mediaAsp) / 2 / asp;
                    float right = (asp + mediaAsp) / 2 / asp;
                    rectF = new RectF(left, 0, right, 1);
                } else {
                    // The media is relatively wider
                    float revAsp = 1 / asp;
                    float revMediaAsp = 1 / mediaAsp;
                    float top = (revAsp - revMediaAsp) / 2 * asp;
                    float bottom = (revAsp + revMediaAsp) / 2 * asp;
                    rectF = new RectF(0, top, 1, bottom);
                }

                mediaObject.setShowRectF(rectF);

                dragView.setData(new RectF(rectF.left * videoContainer.getWidth(), rectF.top * videoContainer.getHeight(),
                        rectF.right * videoContainer.getWidth(), rectF.bottom * videoContainer.getHeight()));

                showRect.set(rectF);

                Log.d("QLW", "width2 = " + videoView.getWidth() + ", height2 = " + videoView.getHeight() + ", rectF = " + rectF + ", asp = " + asp + ", mediaAsp = " + mediaAsp);

                if (virtualVideo == null) {
                    virtualVideo = new VirtualVideo();
                }
                // Both are reset before the aspect is set and the scene added, so a rebuild does
                // not stack a second scene onto the player.
                videoView.reset();
                virtualVideo.reset();
                videoView.setPreviewAspectRatio(asp);
                virtualVideo.setPreviewAspectRatio(asp);
                virtualVideo.addScene(scene);

                virtualVideo.build(videoView);
            } catch (InvalidArgumentException | InvalidStateException e) {
                e.printStackTrace();
            }

        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Each remaining lifecycle override calls super first, then reports the event to the analytics
     * tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
