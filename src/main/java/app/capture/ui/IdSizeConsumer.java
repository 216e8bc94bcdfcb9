/*
 * RxJava consumer that takes an IDSize result and sets it on the detail view model's
 * idSizeLiveData, so observers of that live data receive the new size.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.EPhotoDetailViewModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 设置身份订单实体规格
 */
public class IdSizeConsumer implements Consumer {

    public final EPhotoDetailViewModel ePhotoDetailViewModel;

    public IdSizeConsumer(EPhotoDetailViewModel viewModel) {
        this.ePhotoDetailViewModel = viewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        IDSize idSize = (IDSize) obj;
        ePhotoDetailViewModel.idSizeLiveData.setValue(idSize);
    }
}
