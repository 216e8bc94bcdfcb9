/*
 * Turns a server response into a local working image. A valid response fills the shared
 * EditSession with the image URL, source id, width and height. The image is then downloaded and
 * copied under a timestamped name into the output directory. Files over 500 KB are compressed.
 * resPath ends up pointing at the compressed file or the copy, and needCompress records which. The
 * mapper emits true on success, false when the copy fails, and an error for an invalid response.
 */
package app.edit;

import android.content.Context;
import android.graphics.Bitmap;

import com.garsalix.capture.new_model.http.ResponseBeanNew;
import com.garsalix.capture.newui.edit.EditViewModel;

import app.common.rx.util.RxHelper;

import app.nav.FileUtils;
import app.camera.util.StorageManager;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

public class PhotoDownloadMapper implements Function<ResponseBeanNew, Flowable<Boolean>> {
    public final EditViewModel viewModel;
    public final Context context;

    public PhotoDownloadMapper(EditViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Flowable<Boolean> apply(@NonNull ResponseBeanNew responseBeanNew) throws Exception {
        //合法性 宽高是否为两个有值
        boolean success = responseBeanNew != null
                && responseBeanNew.getPhoto_size() != null
                && responseBeanNew.getPhoto_size().size() == 2
                && responseBeanNew.getCode() == 10000;
        // A valid response is non-null, has code 10000 and has exactly two size entries, read as
        // width then height. For example, a size list of [295, 413] gives width 295 and height
        // 413.
        if (success) {
            String url = responseBeanNew.getPhoto_image();
            EditSession.getInstance().httpUrl = url;

            EditSession.getInstance().sourceId = responseBeanNew.getSource_id();
            EditSession.getInstance().width = responseBeanNew.getPhoto_size().get(0);
            EditSession.getInstance().height = responseBeanNew.getPhoto_size().get(1);
            String originPath = viewModel.downloadImage(context, url);
            //改名字
            String destName = "origin_" + System.currentTimeMillis() + ".png";

            // The copy goes into the output directory under the name origin_ followed by the
            // current millis and .png.
            String destPath = StorageManager.getInstance().outputDir + "/" + destName;
            boolean create = FileUtils.copyFile(new File(originPath), destPath);
            String compressName = "origin_" + System.currentTimeMillis() + ".png";
            String cropDir = StorageManager.getInstance().outputDir;
            // A failed copy emits false as a normal value rather than as an error, so error
            // handlers do not see it.
            if (create) {
                //超过500K，压缩图片
                File file = new File(destPath);
                long fileSize = file.length();
                // The limit is 500 * 1024 = 512000 bytes. For example, a 600000-byte file is
                // compressed as PNG at quality 75 within 320 by 480, while a 400000-byte file is
                // used as copied.
                if (fileSize > 500 * 1024) {
                    viewModel.needCompress = true;
                    File compressFile = new Compressor(context)
                            .setMaxWidth(320)
                            .setMaxHeight(480)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(StorageManager.getInstance().outputDir)
                            .compressToFile(file, compressName);
                    String path = compressFile.getAbsolutePath();
                    EditSession.getInstance().resPath = path;
                } else {
                    viewModel.needCompress = false;
                    EditSession.getInstance().resPath = destPath;
                }
                return Flowable.just(true);
            } else {
                return Flowable.just(false);
            }
        } else {
            return RxHelper.error("get failed");
        }
    }
}
