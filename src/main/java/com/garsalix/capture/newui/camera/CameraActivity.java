/*
 * Runs the ID-photo camera screen: it shows a live legacy Camera preview sized to the current
 * photo spec, lets the user flip cameras, toggle the flash, shoot, or pick a gallery image, and
 * passes the result to EditActivity through EditSession. onResume opens the camera and starts the
 * preview, and onPause or surfaceDestroyed releases it; startPreview sets the sizes and display
 * orientation, then starts streaming. The PageActions methods receive CameraViewModel's button
 * commands: refresh shoots, clear flips, release toggles the flash, close opens the gallery and
 * reset goes back. A shot is saved by CameraViewModel.savePicture, and the editor opens only for a
 * non-empty path while the network is connected.
 */
package com.garsalix.capture.newui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppHelpers;
import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityCBinding;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.dialog.CaptureCourseDialog;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.common.network.NetWorkUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;
import app.ui.callback2.PageActions;
import app.edit.EditSession;
import app.privacy.ViewInsetsHelper;
import app.util.AppUtils2;
import app.device.PreferenceHelper;
import app.util.SizeUtils;
import app.camera.util.CameraHelper;
import app.camera.util.DateUtils;
import app.camera.util.PhotoSpecs;
import app.common.rx.util.RxHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;
import com.bumptech.glide.Glide;

/**
 * Camera拍摄界面
 */
public class CameraActivity extends BaseActivity<ActivityCBinding, CameraViewModel> implements SurfaceHolder.Callback, PageActions {


    /**
     * Holder of the binding's SurfaceView; startPreview binds the camera preview to it.
     */
    public SurfaceHolder surfaceHolder;
    /**
     * The open Camera, or null while released; only openCamera and releaseCamera assign it.
     */
    public Camera camera;
    /**
     * Screen size in pixels, read from display metrics in onCreate.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Screen height left below a full-width 4:3 area, e.g. 1080x2340 gives 1080*4/3 = 1440 and
     * 2340 - 1440 = 900.
     */
    public int bottomPanelHeight;
    /**
     * Height given to the SurfaceView by configureCamera and passed to savePicture as the full
     * image height.
     */
    public int previewHeight;

    /**
     * Index passed to Camera.open, toggled between 0 and 1 by clear; the code treats 0 as the back
     * camera (flash allowed, BackCamera source) and 1 as the front one, which is the starting
     * value.
     */
    public int cameraId = 1;
    /**
     * 闪光灯模式
     */
    public int flashMode = 0; // 0: 关闭, 1: 开启
    /**
     * Boolean twin of flashMode, flipped together with it by release; onResume and clear reapply
     * it to the back camera after it has been reopened.
     */
    public boolean flashOn = false;

    /**
     * Snapshot of EditSession's size, position and type taken in onCreate, written back to
     * EditSession before the editor is opened.
     */
    public IDSize idSize;
    public int sourceId;
    public int pictureType;

    /**
     * Blocks a second takePicture while one is in flight. The savePicture success and error
     * callbacks, a failed capture call and releaseCamera set it back to false.
     */
    public boolean isCapturing = false;

    /** Keeps EditSession.cameraDegree at the device's orientation, which rotateBitmap turns the shot back by. */
    public OrientationEventListener orientationListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here but enabled only between onResume and onPause, so the angle is tracked only
        // while this screen is in front.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN is reported when the device lies flat; skipping it keeps the
                // last real angle.
                if (orientation != ORIENTATION_UNKNOWN) EditSession.getInstance().cameraDegree = orientation;
            }
        };
        // Lets the layout extend under a transparent status bar, with stable full-screen layout
        // flags.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ViewInsetsHelper.calculateStatusColor(0, 0.0F));
        int fullscreenFlags = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   // 占满全屏
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(fullscreenFlags);
        // Picks the vendor-specific way to get dark status bar icons: a Meizu window flag on
        // Flyme, MIUI extra flags on MIUI 6 and later, and otherwise the standard light-status-bar
        // flag.
        if (isFlymeTmp()) {
            setStatusBarDarkIcon(this);
        } else {
            if (isMIUITmp()) {

                initMIUITmp();
            } else {
                initRealTmp(true);
            }
        }


        ViewInsetsHelper.fitStatusBar(this, mBinding.topBar);

        SensorsTrackerWrapper.trackInanViewEvent("摄像", "");
        // Every view below depends on sizeInfo, so without it the screen closes at once and the
        // surface callback is never registered.
        if (EditSession.getInstance().sizeInfo == null) {
            finish();
            return;
        }
        sourceId = EditSession.getInstance().currentPosition;
        pictureType = EditSession.getInstance().currentType;
        idSize = EditSession.getInstance().sizeInfo;
        surfaceHolder = mBinding.surfaceView.getHolder();
        // From here surfaceCreated starts the preview and surfaceDestroyed releases the camera.
        surfaceHolder.addCallback(this);
        // Lets CameraViewModel's commands reach this activity's PageActions methods.
        mViewModel.attachView(this);
        // The tutorial dialog opens by itself only on the first visit; the flag defaults to true
        // and is cleared right after. commitAllowingStateLoss avoids an exception if state has
        // already been saved.
        if (PreferenceHelper.getBoolean("camera_first_visited", true)) {
            CaptureCourseDialog captureCourseDialog = CaptureCourseDialog.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(captureCourseDialog, "tag");
            transaction.commitAllowingStateLoss();
            PreferenceHelper.putBoolean("camera_first_visited", false);
        }


        // The help icon shakes to draw attention and reopens the tutorial on tap.
        mBinding.ivHelp.setOnClickListener(view -> onHelpClick(view));
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        mBinding.ivHelp.startAnimation(shakeAnim);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        bottomPanelHeight = screenHeight - screenWidth * 4 / 3;
        EditSession.getInstance().sizeInfo.toString();

        // The special title shows the marriage outline; every other spec shows the back outline
        // here, and onResume then picks front or back by cameraId.
        if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "结婚证")) {
            mBinding.marriageOutline.setVisibility(View.VISIBLE);
            mBinding.backOutline.setVisibility(View.GONE);
        } else {
            mBinding.marriageOutline.setVisibility(View.GONE);
            mBinding.backOutline.setVisibility(View.VISIBLE);
        }

        mBinding.frontOutline.setVisibility(View.GONE);

        EditSession.getInstance().sizeInfo.toString();
        IDSize sizeInfo = EditSession.getInstance().sizeInfo;
        mBinding.tvSizeTitle.setText(getString(R.string.camera_size_info_size_1, sizeInfo.getTitle()));
        // Index 0 and 1 of parseSize's result are shown as width*height, first for pixels, then
        // for print size.
        int pixelSizeInfo[] = SizeUtils.parseSize(sizeInfo.getPixel());
        mBinding.tvSizePixel.setText(getString(R.string.camera_size_info_size_2, pixelSizeInfo[0] + "*" + pixelSizeInfo[1]));
        int milliSizeInfo[] = SizeUtils.parseSize(sizeInfo.getSize());
        mBinding.tvSizePrint.setText(getString(R.string.camera_size_info_size_3, milliSizeInfo[0] + "*" + milliSizeInfo[1]));
        // A spec dpi of 0 means none is given, so a value is computed from the print and pixel
        // dimensions instead.
        String dpi = String.valueOf(sizeInfo.getDpi() == 0 ? AppUtils2.getScreenDiagonalUnits(milliSizeInfo[0], milliSizeInfo[1], pixelSizeInfo[0], pixelSizeInfo[1]) : sizeInfo.getDpi());
        mBinding.tvSizeDpi.setText(getString(R.string.camera_size_info_size_4, dpi));
    }


    /**
     * True when the fingerprint or incremental build string names Flyme OS 4, or the display
     * string matches the case-insensitive Flyme OS pattern.
     */
    private boolean isFlymeTmp() {
        return Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find();
    }

    /**
     * Reads the hidden MIUI version property through reflection, strips v or V and parses the
     * rest, so "V12" becomes 12 and returns true. Any failure (no such class, empty or non-numeric
     * value) leaves false.
     */
    private boolean isMIUITmp() {
        boolean result = false;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String miui = (String) get.invoke(c, "ro.miui.ui.version.name");
            miui = miui.replaceAll("[vV]", "");
            int version = Integer.parseInt(miui);
            result = version >= 6;
        } catch (Exception e) {
        }
        return result;

    }

    /**
     * ORs a Meizu-only bit into the hidden meizuFlags field of the window attributes through
     * reflection and applies them again; on other builds the fields are missing and only a log
     * line is written.
     */
    private void setStatusBarDarkIcon(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams winParams = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(winParams);
                value |= bit;//修改标志位
                meizuFlags.setInt(winParams, value);//重新设置
                window.setAttributes(winParams);
            } catch (Exception e) {
                Log.e("StatusBar", "darkIcon: failed");
            }
        }
    }

    private void initMIUITmp() {
        Window miuiWindow = getWindow();
        // Passes the window's runtime class so the MIUI setExtraFlags method is looked up on it.
        setStatusBarDarkMiui(miuiWindow, miuiWindow.getClass());
    }

    private void initRealTmp(boolean useLightStatus) {
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M); below that, or when
        // useLightStatus is false, nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && useLightStatus) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    private void setStatusBarDarkMiui(Window miuiWindow, Class<? extends Window> clazz) {
        try {
            // Reads the MIUI dark-mode flag constant and calls setExtraFlags(flag, flag), so that
            // one value serves as both bits and mask and only that bit is set. Reflection failures
            // are printed and leave the status bar as it was.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int tmpInt = field.getInt(layoutParams);
            Method extrFlagMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            extrFlagMethod.invoke(miuiWindow, tmpInt, tmpInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        Log.e("CameraLog", "onPause 1");
        // Releasing the camera here frees it for other apps; onResume opens it again.
        super.onPause();
        orientationListener.disable();
        releaseCamera();
        Log.e("CameraLog", "onPause 2");
    }

    @Override
    public void onResume() {
        Log.e("CameraLog", "onResume 1");
        super.onResume();
        orientationListener.enable();
        // If the surface does not exist yet, surfaceCreated runs startPreview again once it does,
        // so the configuration is repeated on the same camera.
        openCamera();
        startPreview();
        // Outlines follow the spec and the facing. The back camera gets the saved flash state
        // again because the previous Camera object was released in onPause.
        if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "结婚证")) {
            mBinding.marriageOutline.setVisibility(View.VISIBLE);
            mBinding.frontOutline.setVisibility(View.GONE);
            mBinding.backOutline.setVisibility(View.GONE);
            mBinding.ivSecondary.setVisibility(View.INVISIBLE);
        } else {
            if (cameraId == 1) {
                mBinding.frontOutline.setVisibility(View.VISIBLE);
                mBinding.backOutline.setVisibility(View.GONE);
            } else {
                mBinding.frontOutline.setVisibility(View.GONE);
                mBinding.backOutline.setVisibility(View.VISIBLE);
                if (flashOn) {
                    turnOnFlash(camera);
                } else {
                    turnOffFlash(camera);
                }
            }
        }
        Log.e("CameraLog", "onResume 2");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.e("CameraLog", "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The preview can start only once the surface exists; startPreview opens the camera itself
        // if it is still null.
        startPreview();
        Log.e("CameraLog", "surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e("CameraLog", "surfaceDestroyed 1");
        // The camera is freed whenever the preview surface goes away.
        releaseCamera();
        Log.e("CameraLog", "surfaceDestroyed 2");
    }

    public final void openCamera() {
        // Does nothing while a camera is already open, so the repeated calls from onResume,
        // startPreview and clear open it only once.
        if (camera == null) {
            camera = Camera.open(cameraId);
        }
    }

    public final void releaseCamera() {
        // A second call does nothing because camera is null by then. The preview callback is
        // cleared and the preview stopped before release, and the field is nulled so later calls
        // reopen.
        if (camera != null) {
            Log.e("CameraLog", "releaseCamera 1");
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            isCapturing = false;
            System.gc();
            Log.e("CameraLog", "releaseCamera 2");
        }
    }

    /**
     * Returns null for a null camera or when getParameters throws; callers check for null and skip
     * or show an error.
     */
    public final Camera.Parameters getCameraParameters(Camera camera) {
        if (camera == null) {
            return null;
        }
        Camera.Parameters parameters = null;
        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameters;
    }

    public final void configureCamera(Camera camera) {
        // 设置Camera参数
        Camera.Parameters parameters = getCameraParameters(camera);
        if (parameters == null) return;
        // 设置聚焦模式
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // 获取最合适的预览和拍摄分辨率
        Camera.Size size = findBestSize(parameters.getSupportedPreviewSizes(), screenWidth, screenHeight - bottomPanelHeight); // preview
        Camera.Size size2 = findBestSize(parameters.getSupportedPictureSizes(), screenWidth, screenHeight - bottomPanelHeight); //picture

        parameters.setPictureSize(size2.width, size2.height);
        parameters.setPreviewSize(size.width, size.height);

        // Flash icon: on the back camera, set_light for mode 0 and set_light_stop for mode 1; the
        // front camera always shows set_light.
        if (cameraId == 0) {
            if (flashMode == 0) {

                Glide.with(this).load(R.mipmap.set_light).into(mBinding.ivFlash);
            } else {

                Glide.with(this).load(R.mipmap.set_light_stop).into(mBinding.ivFlash);
            }
        } else {
            Glide.with(this).load(R.mipmap.set_light).into(mBinding.ivFlash);
        }

        // Parameters are applied together, after focus and both sizes are set.
        camera.setParameters(parameters);

        // The surface height follows the picture aspect, not the preview's: a 1920x1440 picture on
        // a 1080-wide screen gives 1080*1920/1440 = 1440, centred in the frame.
        previewHeight = screenWidth * size2.width / size2.height;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, screenWidth * size2.width / size2.height);
        layoutParams.gravity = Gravity.CENTER;
        mBinding.surfaceView.setLayoutParams(layoutParams);
    }


    public final void startPreview() {
        try {
            if (camera == null) {
                openCamera();
            }
            if (camera != null) {
                configureCamera(camera);
                camera.setPreviewDisplay(surfaceHolder);
                // Creates the shared CameraHelper if none exists yet.
                if (CameraHelper.instance == null) {
                    CameraHelper.instance = new CameraHelper();
                }
                // Local copies shadow the fields for the orientation calculation below.
                int cameraId = this.cameraId;
                Camera camera = this.camera;
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);

                // Converts the display's rotation constant to degrees: 0, 90, 180 or 270.
                int rotation = getWindowManager().getDefaultDisplay().getRotation();

                int degrees = 0;
                switch (rotation) {
                    case Surface.ROTATION_0:
                        degrees = 0;
                        break;
                    case Surface.ROTATION_90:
                        degrees = 90;
                        break;
                    case Surface.ROTATION_180:
                        degrees = 180;
                        break;
                    case Surface.ROTATION_270:
                        degrees = 270;
                        break;
                }

                int result;
                // The front camera is mirrored, so its angle is subtracted from 360: orientation
                // 270 at rotation 0 gives 270, then 360 - 270 = 90. Back camera, orientation 90 at
                // rotation 0: (90 - 0 + 360) % 360 = 90.
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    int temp = cameraInfo.orientation + degrees;
                    temp %= 360;
                    temp = 360 - temp;
                    result = temp % 360;
                } else {
                    int temp = cameraInfo.orientation - degrees + 360;
                    temp %= 360;
                    result = temp % 360;
                }

                camera.setDisplayOrientation(result);
                camera.startPreview();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to open camera.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets "flash-mode" to off. A missing parameter set, or any exception from setParameters,
     * shows the not-open toast instead of throwing. Every caller passes the camera field.
     */
    public void turnOffFlash(Camera mCamera) {
        try {
            Camera.Parameters params = getCameraParameters(mCamera);
            if (params == null) {
                AppUtils2.showToast(getString(R.string.camera_not_open_error));
                return;
            }
            params.set("flash-mode", Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        } catch (Exception e) {
            AppUtils2.showToast(getString(R.string.camera_not_open_error));
        }
    }

    /**
     * Same as turnOffFlash but sets flash on; the flash then fires when takePicture runs.
     */
    public void turnOnFlash(Camera mCamera) {
        try {
            Camera.Parameters params = getCameraParameters(mCamera);
            if (params == null) {
                AppUtils2.showToast(getString(R.string.camera_not_open_error));
                return;
            }
            params.set("flash-mode", Camera.Parameters.FLASH_MODE_ON);
            camera.setParameters(params);
        } catch (Exception e) {
            AppUtils2.showToast(getString(R.string.camera_not_open_error));
        }
    }

    @SensorsDataInstrumented
    public void onHelpClick(View view) {

        SensorsTrackerWrapper.trackHdEventClick("", "手机拍照", "", "", "拍照教程");
        // DateUtils.canClickAgain gates repeated taps so the dialog is not added several times.
        if (DateUtils.canClickAgain()) {
            CaptureCourseDialog captureCourseDialog = CaptureCourseDialog.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(captureCourseDialog, "tag");
            transaction.commitAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Camera sizes are landscape, so width/height is compared with the portrait area's
     * height/width. The first pass keeps sizes within 0.1 of that ratio and picks the height
     * closest to screenHeight; the strict < lets the earliest size win ties. Example for 1080x1440
     * (ratio 1.333, target 1440): 1920x1080 is skipped (1.78), 1440x1080 differs by 360, 2048x1536
     * by 96, so 2048x1536 wins.
     */
    public static Camera.Size findBestSize(@NonNull List<Camera.Size> sizes, int screenWidth, int screenHeight) {
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) screenHeight / screenWidth;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        int targetHeight = screenHeight;
        double minHeightDiff = Double.MAX_VALUE;

        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            if (Math.abs(size.height - targetHeight) < minHeightDiff) {
                optimalSize = size;
                minHeightDiff = Math.abs(size.height - targetHeight);
            }
        }

        // When no size fits the ratio, the closest height is taken regardless of ratio; the result
        // is null only for an empty list.
        if (optimalSize == null) {
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_c;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }


    @Override
    public void reset() {
        // The back command behaves exactly like the system back button.
        onBackPressed();
    }


    @Override
    public void clear() {
        // Flips cameras: the old one must be released before cameraId changes, and (id + 1) % 2
        // turns 0 into 1 and 1 into 0.
        SensorsTrackerWrapper.trackInanClickEvent("", "摄像", "", "", "镜头翻转");
        releaseCamera();
        cameraId = (cameraId + 1) % 2;
        openCamera();
        startPreview();
        if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "结婚证")) {
            mBinding.marriageOutline.setVisibility(View.VISIBLE);
            mBinding.frontOutline.setVisibility(View.GONE);
            mBinding.backOutline.setVisibility(View.GONE);
            mBinding.ivSecondary.setVisibility(View.INVISIBLE);
        } else {
            // The flash button is hidden for the front camera and shown for the back one.
            if (cameraId == 1) {
                mBinding.frontOutline.setVisibility(View.VISIBLE);
                mBinding.backOutline.setVisibility(View.GONE);
                mBinding.ivFlash.setVisibility(View.INVISIBLE);
                mBinding.ivSecondary.setVisibility(View.INVISIBLE);
            } else {
                mBinding.frontOutline.setVisibility(View.GONE);
                mBinding.backOutline.setVisibility(View.VISIBLE);
                mBinding.ivFlash.setVisibility(View.VISIBLE);
                mBinding.ivSecondary.setVisibility(View.INVISIBLE);
            }
        }
        // Flash is forced off on the front camera and restored from flashOn on the back.
        if (cameraId == 1) {
            turnOffFlash(camera);
        } else {
            if (flashOn) {
                turnOnFlash(camera);
            } else {
                turnOffFlash(camera);
            }
        }
    }

    @Override
    public void refresh() {
        // Shutter: returns early when there is no camera, no parameters, or a shot still pending.
        SensorsTrackerWrapper.trackInanClickEvent("", "摄像", "", "", "拍照按钮");
        try {
            if (camera == null || camera.getParameters() == null || isCapturing) {
                return;
            }

            isCapturing = true;
            // Only the JPEG callback is given. The preview stops once the picture is taken, so
            // every failure path below calls startPreview to resume it.
            camera.takePicture(null, null, (data, camera) -> {
                int height = screenHeight;
                // 计算底部空白高度
                int gap = getBinding().bottomPanel.getMeasuredHeight();
                height -= gap;
                // Crop height is the screen height minus the measured bottom panel, capped at
                // previewHeight: 2340 - 900 = 1440 with a preview of 1440 gives 1440.
                int heightCrop = Math.min(height, previewHeight);

                getViewModel().savePicture(getAppCompatActivity(), cameraId, data, screenWidth, previewHeight,
                        heightCrop,
                        (url) -> {
                            isCapturing = false;
                            // An empty path means saving failed; a toast is shown and the preview
                            // resumes.
                            if (TextUtils.isEmpty(url)) {

                                Toast.makeText(getAppCompatActivity(), getString(R.string.camera_not_open), Toast.LENGTH_SHORT).show();
                                startPreview();
                            } else {
                                //启动编辑
                                if (!NetWorkUtil.isNetworkConnected(this)) {
                                    AppUtils2.showToast(getResources().getString(R.string.hd_network_error));
                                    startPreview();
                                } else {
                                    // Writes the snapshot back to EditSession after
                                    // prepareForEdit, then records which camera shot the photo
                                    // before opening the editor.
                                    idSize.toString();
                                    AppUtils2.prepareForEdit();
                                    EditSession.getInstance().setType(pictureType);
                                    EditSession.getInstance().setPosition(sourceId);
                                    EditSession.getInstance().setSize(idSize);
                                    EditSession.getInstance().setOriginPath(url);
                                    if (cameraId == 0) {
                                        EditSession.getInstance().setCameraType(PhotoSpecs.CameraSource.BackCamera);
                                    } else {
                                        EditSession.getInstance().setCameraType(PhotoSpecs.CameraSource.FontCamera);
                                    }
                                    ActivityNavigator.getInstance().navigate(getAppCompatActivity(), EditActivity.class);
                                }
                            }
                        }, (throwable) -> {
                            isCapturing = false;
                            Toast.makeText(getAppCompatActivity(), getString(R.string.camera_not_open), Toast.LENGTH_SHORT).show();
                            startPreview();
                        });


            });
        } catch (Exception e) {
            // An exception from getParameters or takePicture clears the flag so the next tap can
            // shoot.
            isCapturing = false;
            e.printStackTrace();
        }

    }

    @Override
    public void release() {
        // Toggles the flash only on the back camera; with no camera open nothing happens, and the
        // front camera shows the flash error toast. flashMode values other than 0 or 1 change
        // nothing.
        if (camera != null) {
            if (cameraId == 1) {

                AppUtils2.showToast(getString(R.string.camera_flash_error));
            } else {
                try {
                    switch (flashMode) {
                        case 0:
                            flashMode = 1;
                            flashOn = true;
                            turnOnFlash(camera);

                            Glide.with(this).load(R.mipmap.set_light_stop).into(mBinding.ivFlash);
                            break;
                        case 1:
                            flashMode = 0;
                            flashOn = false;
                            turnOffFlash(camera);
                            Glide.with(this).load(R.mipmap.set_light).into(mBinding.ivFlash);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils2.showToast(getString(R.string.camera_not_open_error));
                }
            }
        }
    }

    @Override
    public void close() {
        // Opens a gallery picker for images; the result comes back to onActivityResult under
        // request code 100, and a missing picker app shows a toast.
        SensorsTrackerWrapper.trackInanClickEvent("", "摄像", "", "", "相册");
        try {
            Intent openAlbumIntent = new Intent();
            openAlbumIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(openAlbumIntent, 100);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "找不到应用", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as when the picker is cancelled, ends here.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            // Restores the snapshot into EditSession's fields directly, resolves the picked Uri to
            // a file path, then requires a non-empty path, a network connection and a valid image
            // before opening the editor with the File source.
            AppUtils2.prepareForEdit();
            EditSession.getInstance().currentType = pictureType;
            EditSession.getInstance().currentPosition = sourceId;
            EditSession.getInstance().sizeInfo = idSize;
            String fileText = AppHelpers.uriToPath(this, data.getData());
            if (TextUtils.isEmpty(fileText)) {
                AppUtils2.showToast("选择图片失败");
            } else {
                //启动编辑
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    AppUtils2.showToast(getResources().getString(R.string.hd_network_error));
                } else {

                    if (RxHelper.isValidImage(fileText)) {
                        EditSession editSession = EditSession.getInstance();
                        editSession.cameraType = (PhotoSpecs.CameraSource.File);
                        editSession.originPath = (fileText);
                        ActivityNavigator.getInstance().navigate(this, EditActivity.class);

                    } else {
                        AppUtils2.showToast("照片已损坏");
                    }
                }
            }
        }
    }


}
