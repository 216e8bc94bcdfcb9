/*
 * Error handler for order requests in the picture-process flow. It clears the loading flag and
 * calls the view's setLoading(true), then treats the model as a PictureProcessViewModel to restore
 * the earlier order number and post -1 to stepLiveData.
 */
package app.capture.ui;

import com.garsalix.capture.newui.EPhotoDetailViewModel;
import com.garsalix.capture.newui.PictureProcessViewModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 订单请求出错处理
 */
public class PictureProcessErrorConsumer implements Consumer {

    public final String orderNo;
    public final EPhotoDetailViewModel ePhotoDetailViewModel;

    public PictureProcessErrorConsumer(EPhotoDetailViewModel viewModel, String orderNo) {
        this.ePhotoDetailViewModel = viewModel;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ePhotoDetailViewModel.loadingState.set(false);
        ePhotoDetailViewModel.getView().setLoading(true);
        ((PictureProcessViewModel) ePhotoDetailViewModel).orderNo = orderNo;
        ((PictureProcessViewModel) ePhotoDetailViewModel).stepLiveData.setValue(-1);
    }
}
