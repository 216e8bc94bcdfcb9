/*
 * Loads and prepares the ID photo being edited, and keeps its state in the EditSession singleton.
 * The response handlers check a server result and record its URL, id and size. They then download
 * the image through Glide, copy it into StorageManager's output directory and, when needed, shrink
 * it with Compressor, storing the final path in resPath or resPathClothes. They return single-item
 * Flowables, so callers can chain them after repository calls such as generateCertificatePhoto.
 * applyBackground later reads resPath on a worker thread and posts the recoloured bitmap to
 * previewBitmap. needCompress carries the size decision from the photo handlers to
 * handleClothesChangeResult, so a photo should be handled before its clothes change.
 */
package com.garsalix.capture.newui.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.http.ClothesChangeResult;
import com.garsalix.capture.new_model.http.IDPhotoRepository;
import com.garsalix.capture.new_model.http.ResponseBeanNew;

import com.bumptech.glide.Glide;
import app.edit.EditSession;
import app.edit.OnDoneListener;
import app.camera.util.GradientFilter;
import app.camera.util.StorageManager;
import app.nav.FileUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class EditViewModel extends BaseViewModel<OnDoneListener> {

    /**
     * Used by generateCertificatePhoto to send the upload request.
     */
    public IDPhotoRepository idPhotoRepository = new IDPhotoRepository();
    public MutableLiveData<Boolean> loadingState2 = new MutableLiveData<>();

    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> uploadResult = new MutableLiveData<>();

    /**
     * Receives bitmaps from two threads: applyBackground posts from its worker, while showImage
     * sets the value directly and so must be called on the main thread.
     */
    public MutableLiveData<Bitmap> previewBitmap = new MutableLiveData<>();

    /**
     * 标记图片是否需要压缩
     */
    public boolean needCompress = false;

    /**
     * Records the colour before any work so the background menu can restore it even if decoding
     * fails, then decodes and filters on a new thread to keep that work off the caller's thread.
     */
    public void applyBackground(String color) {
        //记录设置的背景颜色
        EditSession.getInstance().previousBgColor = color;
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap originBitmap = null;
                // The photo is decoded only once a photo handler has set httpUrl; until then, or
                // if resPath cannot be decoded, no preview is posted.
                if (EditSession.getInstance().httpUrl != null) {
                    originBitmap = BitmapFactory.decodeFile(EditSession.getInstance().resPath);

                }
                if (originBitmap != null) {
                    Bitmap bitmap = GradientFilter.applyGradient(originBitmap, color);
                    // postValue is needed because this runs off the main thread.
                    previewBitmap.postValue(bitmap);
                    // The decoded source is recycled here; each call decodes a fresh copy from
                    // resPath, so repeated colour changes never filter an already filtered image.
                    if (!originBitmap.isRecycled()) {
                        originBitmap.recycle();
                    }
                }
            }
        }.start();

    }

    // 将图片下载到本地缓存，返回文件路径，失败时返回 null
    public final String downloadImage(Context context, String url) {
        // Stays null when the download throws or the file is absent; the handlers below check for
        // null before building a File.
        String path = null;
        try {
            // Integer.MIN_VALUE for both sizes is Glide's original-size marker, and get() blocks
            // until the file is cached, so this method must not be called on the main thread.
            File file = Glide.with(context).downloadOnly().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            if (file != null && file.exists()) {
                path = file.getAbsolutePath();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the calling thread still sees the
            // interruption.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            // An image too large for memory also yields null, so callers only have to handle one
            // failure value.
            error.printStackTrace();
        }
        return path;
    }


    /**
     * 换装请求成功的返回结果处理
     *
     * @param context
     * @param clothesChangeResult
     * @return
     * @throws Exception
     */
    public Publisher<Boolean> handleClothesChangeResult(Context context, ClothesChangeResult clothesChangeResult) throws Exception {

        // Only code 10000 with a photo URL counts as success; any other result, including a null
        // one, falls through to a false item.
        if (clothesChangeResult != null && clothesChangeResult.getCode() == 10000 && clothesChangeResult.getPhoto_image() != null) {
            EditSession.getInstance().httpUrlClothes = clothesChangeResult.getPhoto_image();


            String sourceFilePath = downloadImage(context, EditSession.getInstance().httpUrlClothes);
            if (sourceFilePath == null) {
                return Flowable.just(false);
            }
            // The copy is named origin_<current milliseconds>.png in the output directory, so
            // results copied in different milliseconds never overwrite each other.
            String destFileName = "origin_" + System.currentTimeMillis() + ".png";
            String destFilePath = StorageManager.getInstance().outputDir + "/" + destFileName;
            File sourceFile = new File(sourceFilePath);

            // A failed copy ends in false and leaves resPathClothes unchanged, rather than
            // pointing it at Glide's cache file.
            boolean result = FileUtils.copyFile(sourceFile, destFilePath);

            String compressedFileName = "origin_" + System.currentTimeMillis() + ".png";
            String compressedFilePath = StorageManager.getInstance().outputDir;
            if (result) {
                File originFile = new File(destFilePath);

                // Follows the decision made for the base photo, so the clothes image gets the same
                // 320×480 bound only when the base photo was compressed.
                if (needCompress) {
                    File compressedFile = new Compressor(context)
                            .setMaxWidth(320)
                            .setMaxHeight(480)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(StorageManager.getInstance().outputDir)
                            .compressToFile(originFile, compressedFileName);

                    EditSession.getInstance().resPathClothes = compressedFile.getAbsolutePath();
                } else {
                    EditSession.getInstance().resPathClothes = destFilePath;
                }

                return Flowable.just(true);
            } else {
                return Flowable.just(false);
            }


        }
        if (EditSession.getInstance() == null)
            throw new NullPointerException();
        return Flowable.just(false);
    }


    /**
     * 生成证件照
     *
     * @param image_id 待上传图片的文件路径
     * @return 证件照返回结果
     */
    public Publisher<ResponseBeanNew> generateCertificatePhoto(String execute_id, String frame_number, String background_id, String image_id) throws Exception {
        File file = new File(image_id);
        // A missing or zero-byte file ends the chain with an error before any request is sent.
        if (!file.exists() || file.length() == 0) {
            return Flowable.error(new Throwable("compress failed"));
        }
        return idPhotoRepository.getIDPhotoCustomOrMarriageCertificate(file, execute_id, frame_number, background_id);
    }


    /**
     * Makes a generated photo the editing source: on success resPath points at a local copy and
     * the Flowable emits true, a failed download or copy emits false, and an invalid response ends
     * in an error.
     */
    public Publisher<Boolean> handlePhotoResponse(Context context, ResponseBeanNew photoResult) throws Exception {
        // photo_size must hold exactly two values, read as width at index 0 and height at index 1;
        // a list of three values, or a code other than 10000, is rejected.
        if (photoResult == null || photoResult.getPhoto_size() == null || photoResult.getPhoto_size().size() != 2 || photoResult.getCode() != 10000)
            return Flowable.error(new Throwable("get failed"));
        EditSession.getInstance().httpUrl = photoResult.getPhoto_image();
        EditSession.getInstance().sourceId = photoResult.getSource_id();
        EditSession.getInstance().width = photoResult.getPhoto_size().get(0);
        EditSession.getInstance().height = photoResult.getPhoto_size().get(1);

        String sourceFilePath = downloadImage(context, EditSession.getInstance().httpUrl);
        if (sourceFilePath == null) {
            return Flowable.just(false);
        }
        String destFileName = "origin_" + System.currentTimeMillis() + ".png";
        String destFilePath = StorageManager.getInstance().outputDir + "/" + destFileName;
        File sourceFile = new File(sourceFilePath);

        boolean result = FileUtils.copyFile(sourceFile, destFilePath);

        String compressedFileName = "origin_" + System.currentTimeMillis() + ".png";
        String compressedFilePath = StorageManager.getInstance().outputDir;
        if (result) {
            File originFile = new File(destFilePath);
            // 500 * 1024 is 512000 bytes: a 600 KB copy (614400 bytes) is scaled to fit 320×480
            // and saved as PNG at quality 75, while a 400 KB copy is used as it is.
            if (originFile.length() > 500 * 1024) {
                // Remembered for handleClothesChangeResult, which compresses the clothes image
                // only when this is true.
                needCompress = true;
                File compressedFile = new Compressor(context)
                        .setMaxWidth(320)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                        .setDestinationDirectoryPath(StorageManager.getInstance().outputDir)
                        .compressToFile(originFile, compressedFileName);

                // resPath then names the compressed file; the uncompressed copy stays in the
                // output directory.
                EditSession.getInstance().resPath = compressedFile.getAbsolutePath();
            } else {
                needCompress = false;
                EditSession.getInstance().resPath = destFilePath;
            }
            return Flowable.just(true);
        } else {
            return Flowable.just(false);
        }
    }


    /**
     * Runs the same checks, download, copy and size test as handlePhotoResponse; needCompress is
     * set to true first and reset for files of 512000 bytes or less, so it ends with the same
     * value.
     */
    public Publisher<Boolean> handleNewPhotoResponse(Context context, ResponseBeanNew photoResult) throws Exception {
        if (photoResult == null || photoResult.getPhoto_size() == null || photoResult.getPhoto_size().size() != 2 || photoResult.getCode() != 10000)
            return Flowable.error(new Throwable("get failed"));
        EditSession.getInstance().httpUrl = photoResult.getPhoto_image();
        EditSession.getInstance().sourceId = photoResult.getSource_id();
        EditSession.getInstance().width = photoResult.getPhoto_size().get(0);
        EditSession.getInstance().height = photoResult.getPhoto_size().get(1);

        String sourceFilePath = downloadImage(context, EditSession.getInstance().httpUrl);
        if (sourceFilePath == null) {
            return Flowable.just(false);
        }
        String destFileName = "origin_" + System.currentTimeMillis() + ".png";
        String destFilePath = StorageManager.getInstance().outputDir + "/" + destFileName;
        File sourceFile = new File(sourceFilePath);

        boolean result = FileUtils.copyFile(sourceFile, destFilePath);

        String compressedFileName = "origin_" + System.currentTimeMillis() + ".png";
        String compressedFilePath = StorageManager.getInstance().outputDir;
        if (result) {
            File originFile = new File(destFilePath);
            needCompress = true;
            if (originFile.length() > 500 * 1024) {
                File compressedFile = new Compressor(context)
                        .setMaxWidth(320)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                        .setDestinationDirectoryPath(StorageManager.getInstance().outputDir)
                        .compressToFile(originFile, compressedFileName);

                EditSession.getInstance().resPath = compressedFile.getAbsolutePath();
            } else {
                needCompress = false;
                EditSession.getInstance().resPath = destFilePath;
            }
            return Flowable.just(true);
        } else {
            return Flowable.just(false);
        }

    }

    /** A re-size answers like an upload: the photo of the new size replaces resPath. */
    public Publisher<Boolean> handleSpecificationResponse(Context context, ResponseBeanNew response) throws Exception {
        // Errors, false items and the compression choice are therefore exactly those of
        // handlePhotoResponse.
        return handlePhotoResponse(context, response);
    }

    /** Shows the photo at path (the one without clothes after a clear) through previewBitmap. */
    public void showImage(String path) {
        // setValue requires the main thread; a path that cannot be decoded gives observers a null
        // bitmap.
        previewBitmap.setValue(BitmapFactory.decodeFile(path));
    }

    @Override
    public void onCleared() {
        super.onCleared();

    }
}
