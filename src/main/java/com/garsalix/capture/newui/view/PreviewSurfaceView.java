/*
 * Shows a camera preview on a surface. The constructor registers the holder callback and records
 * the screen size. surfaceCreated opens the camera and sets its display orientation when the
 * CAMERA permission is granted, and otherwise requests it from the hosting activity.
 * surfaceChanged picks picture and preview sizes matching the screen's height-to-width ratio,
 * resizes this view to that picture ratio, and starts the preview. surfaceDestroyed stops and
 * releases the camera, so the next surfaceCreated opens it again.
 */
package com.garsalix.capture.newui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

public class PreviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

  public SurfaceHolder surfaceHolder;
  public Camera camera;
  /**
   * The request code passed to requestPermissions, so the activity can identify the result.
   */
  public int permissionRequestCode = 999914;

  public Context context;

  public int screenWidth;

  public int screenHeight;

  public String logTag = "PreviewSurfaceView";

  public PreviewSurfaceView(Context context) {
    this(context, null);
  }

  public PreviewSurfaceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreviewSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;

    this.getHolder().addCallback(this);

    WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    //创建一个DisplayMetrics对象
    DisplayMetrics metric = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metric);
    //获取屏幕宽度
    screenWidth = metric.widthPixels;
    //获取屏幕高度
    screenHeight = metric.heightPixels;
  }

  /**
   * Returns the first size whose width/height equals the target exactly as a float, falling back
   * to the first exact 4:3 size. It returns null when neither exists or the list is empty. For
   * example, 1920x1080 gives 1.7777778, which matches a 1920x1080 screen in portrait.
   */
  public final Size getOptimalSize(List<Size> dataList, float tag) {
    Size size = null;
    for (Size element : dataList) {
      float ratio = (float) element.width / element.height;
      boolean flag = ratio - tag == 0;
      if (flag) {
        size = element;
        break;
      }
    }

    if (null == size) {
      for (Size element : dataList) {
        float ratio = (float) element.width / element.height;
        boolean flag = ratio == (4f / 3f);
        if (flag) {
          size = element;
          break;
        }
      }
    }

    return size;
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    // surfaceCreated opens the camera only with camera permission; without it camera is null here.
    if (camera == null) {
      return;
    }
    Camera.Parameters parameters = camera.getParameters();

    // Height over width is taken because the camera lists landscape sizes while the screen is read
    // in portrait.
    float tag = (float) screenHeight / screenWidth;

    List<Size> pictureSizeList = parameters.getSupportedPictureSizes();
    for (Size size : pictureSizeList) {
      Log.i(logTag, "pictureSizeList size.width=" + size.width + "  size.height=" + size.height);
    }

    Size picSize = getOptimalSize(pictureSizeList, tag);

    if (null == picSize) {
      Log.i(logTag, "null == picSize");
      // With no match, the picture size the camera already has is kept.
      picSize = parameters.getPictureSize();
    }

    Log.i(logTag, "picSize.width=" + picSize.width + "  picSize.height=" + picSize.height);

    // 根据选出的PictureSize重新设置SurfaceView大小
    int height1 = screenHeight;
    float w2 = picSize.width;
    float h2 = picSize.height;
    parameters.setPictureSize(picSize.width, picSize.height);
    // The view is set to full screen height with a width scaled to the picture ratio. For example,
    // 1920 * (1080 / 1920) = 1080. These params replace any set in the layout.
    this.setLayoutParams(new RelativeLayout.LayoutParams((int) (height1 * (h2 / w2)), height1));

    List<Size> previewSizeList = parameters.getSupportedPreviewSizes();
    for (Size size : previewSizeList) {
      Log.i(logTag, "previewSizeList size.width=" + size.width + "  size.height=" + size.height);
    }
    Size preSize = getOptimalSize(previewSizeList, tag);

    // When no preview size matches, the camera keeps its current preview size.
    if (null != preSize) {
      Log.i(logTag, "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);
      parameters.setPreviewSize(preSize.width, preSize.height);
    }

    parameters.setJpegQuality(100);
    if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      //连续对焦
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }
    //取消自动对焦
    camera.cancelAutoFocus();
    // This fixed value replaces the orientation that surfaceCreated computed.
    camera.setDisplayOrientation(90);// 设置进入相机界面时候的预览方向

    camera.setParameters(parameters);
    camera.startPreview();
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    this.surfaceHolder = holder;
    // 得到camera对象
    if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      // The camera is opened only once, so a repeated surfaceCreated reuses it until
      // surfaceDestroyed releases it.
      if (camera == null) {
        camera = Camera.open();
      }

      try {
        camera.setPreviewDisplay(this.surfaceHolder);

        // 调整相机角度
        Activity activity = (Activity) this.context;
        android.hardware.Camera.CameraInfo info = new Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        // The context must be an Activity to read the display rotation.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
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
          default:
            break;
        }

        // The front camera result is mirrored. For example, a back camera with orientation 90 at
        // rotation 0 gives (90 - 0 + 360) % 360 = 90, while a front camera with orientation 270
        // gives 270, then (360 - 270) % 360 = 90.
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
          result = (info.orientation + degrees) % 360;
          result = (360 - result) % 360;
        } else {
          result = (info.orientation - degrees + 360) % 360;
        }

        camera.setDisplayOrientation(result);
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else {
      // No camera is opened on this path, so surfaceChanged returns early and no preview starts.
      ActivityCompat.requestPermissions((Activity) context, new String[] { Manifest.permission.CAMERA }, permissionRequestCode);
    }
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    // The field is cleared so surfaceCreated opens a fresh camera the next time the surface is
    // created.
    if (camera != null) {
      camera.stopPreview();// 停止预览
      camera.release();// 释放资源
      camera = null;// 取消原来摄像头
    }
    surfaceHolder = null;
  }
}
