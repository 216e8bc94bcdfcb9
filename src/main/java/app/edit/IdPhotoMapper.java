/*
 * Rx step that receives the path of a compressed file and either fails the stream or requests an
 * ID photo for that file. The path stored at construction is sent with the file; the incoming path
 * is used only to open the file.
 */
package app.edit;

import com.garsalix.capture.new_model.http.ResponseBeanNew;
import com.garsalix.capture.newui.edit.EditViewModel;

import app.common.rx.util.RxHelper;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

public class IdPhotoMapper implements Function<String, Flowable<ResponseBeanNew>> {
    public final EditViewModel viewModel;
    public final String path;

    public IdPhotoMapper(EditViewModel viewModel1, String path) {
        this.viewModel = viewModel1;
        this.path = path;
    }

    @Override
    public Flowable<ResponseBeanNew> apply(@NonNull String path2) throws Exception {
        File file = new File(path2);
        // A missing file or a 0-byte file becomes a "compress failed" error instead of a request.
        if (!file.exists() || file.length() == 0) {
            return RxHelper.error("compress failed");
        } else {
            return viewModel.idPhotoRepository.getIDPhotoNew(file, path);
        }
    }
}
