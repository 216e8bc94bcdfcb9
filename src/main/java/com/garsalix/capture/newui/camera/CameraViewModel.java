/*
 * Backs the camera screen: each of its five command wrappers forwards one button tap to a
 * PageActions method of the attached view, and savePicture writes a captured JPEG to a file off
 * the calling thread. savePicture builds a timestamped .jpeg path, runs AppUtils2.saveBitmapToFile
 * inside a Flowable routed through SchedulerTransformer, and delivers the returned path to
 * onSuccess or the error to onError. The subscription is kept in disposables.
 */
package com.garsalix.capture.newui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseViewModel;

import app.ui.callback.Callback;
import app.ui.callback.CallbackWrapper;
import app.net.SchedulerTransformer;
import app.ui.callback2.PageActions;
import app.util.AppUtils2;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * @description : Camera Business.
 */
public class CameraViewModel extends BaseViewModel<PageActions> {


    /**
     * Command-to-view mapping: takePicture calls refresh, flipCamera calls clear, album calls
     * close, flash calls release and back calls reset.
     */
    public CallbackWrapper takePictureCommand = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            getView().refresh();
        }
    });
    public CallbackWrapper flipCameraCommand = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            getView().clear();
        }
    });

    public CallbackWrapper albumCommand = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            getView().close();
        }
    });
    public CallbackWrapper flashCommand = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            getView().release();
        }
    });
    public CallbackWrapper backCommand = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            getView().reset();
        }
    });

    public void savePicture(Context context, int cameraId, byte[] data, int width, int height, int gap,
                            Consumer<String> onSuccess,
                            Consumer<Throwable> onError) {
        String filePath;
        // From API 24 (N) the file goes under the app's internal files directory, before that
        // under external storage, in both cases in HDFiles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filePath = H_App.instance.getFilesDir().getAbsolutePath() + "/HDFiles";
        } else {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HDFiles";
        }

        // The file name is the current time in milliseconds, e.g. HDFiles/<millis>.jpeg.
        filePath += File.separator + System.currentTimeMillis() + ".jpeg";
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_4444 stores two bytes per pixel, half of ARGB_8888's four.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        final File file = new File(filePath);
        Disposable disposable = Flowable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String result;
                try {
                    result = AppUtils2.saveBitmapToFile(context, data, cameraId, options, file);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    // 内存不足时降低采样率后重试
                    options.inSampleSize = 2;
                    result = AppUtils2.saveBitmapToFile(context, data, cameraId, options, file);
                }
                return result;
            }
        })
                .compose(new SchedulerTransformer<String>())
                .subscribe(onSuccess, onError);

        // Added to the base class's disposables.
        disposables.add(disposable);
    }

}
