/*
 * Holds the detail screen's LiveData and the work behind it. That work covers confirming a paid
 * order by polling, moving local photo rows between order numbers, storing a cancel result, and
 * downloading an order's photos into the album. stepLiveData, orderNo, disposables, setLoading and
 * showLoading come from PictureProcessViewModel. The activities observe stepLiveData and read
 * orderNo after a step is posted.
 */
package com.garsalix.capture.newui.print;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.IDSizePhotoNameUtil;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.new_model.print.PrintOrderItem;
import com.garsalix.capture.newui.PictureProcessViewModel;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.photo.PhotoDao;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.camera.util.StorageManager;
import app.capture.core.ui.image.ImageSaver;
import app.capture.ui.order.OrderRepository2;
import app.common.rx.util.RxHelper;
import app.print.handlers.PayActionCallback;
import app.util.AppUtils2;

/** Print-order detail: the loaded order, the confirm-receipt result, payment steps and saving the order's photos. */
public class PrintOrderDetailViewModel extends PictureProcessViewModel {
    public MutableLiveData<PrintOrderItem> orderItemData = new MutableLiveData<>();
    public MutableLiveData<BaseResp> confirmReceiveResult = new MutableLiveData<>();
    public MutableLiveData<IDSize> idSizeData = new MutableLiveData<>();
    /**
     * true after a confirmed payment and false after a failure; only the activity sets it.
     */
    public MutableLiveData<Boolean> payResultData = new MutableLiveData<>();

    /** The screen, which also drives the two pay SDKs. */
    public PayActionCallback getPayCallback() {
        // Only valid while the attached view implements PayActionCallback.
        // PrintOrderDetailActivity does; for any other view the cast throws ClassCastException.
        return (PayActionCallback) getView();
    }

    /** Moves the local photo rows of an order to the order number that pays for them. */
    public void transferPhotosToOrder(String oldOrderNo, String newOrderNo) {
        // Nothing happens for an empty target or an unchanged number, e.g. ("A", "A"). Otherwise
        // every row found under oldOrderNo is rewritten one at a time on the caller's thread.
        if (TextUtils.isEmpty(newOrderNo) || TextUtils.equals(oldOrderNo, newOrderNo)) return;
        PhotoDao photoDao = DB.getInstance().getAppDatabase().photoDao();
        for (Photo photo : photoDao.findPhotosByOrderNo(oldOrderNo)) {
            photo.orderNo = newOrderNo;
            photoDao.update(photo);
        }
    }

    /** After the pay SDK reports success: polls the order state (2 s, at most 5 times); paid gives step 1, else -1. */
    @Override
    public void refreshMemberProfile(String paidOrderNo) {
        setLoading(true);
        // The request is re-subscribed 2 s after each response. take(5) caps it at five responses,
        // takeUntil stops right after the first success, and takeLast(1) passes on only the final
        // response. Example: fail, fail, success emits the success and posts 1; five failures emit
        // the fifth and post -1. An error ends the chain and posts -1.
        disposables.add(RxHelper.applySchedulers(LoginAndPayRepository.getInstance().getOrderStateNew(paidOrderNo))
                .repeatWhen(o -> o.delay(2000, TimeUnit.MILLISECONDS)).take(5).takeUntil(BaseResp::isSuccess).takeLast(1)
                .subscribe(resp -> {
                    // orderNo is stored before the step is posted, so the observer's reload and
                    // navigation read the paid number.
                    orderNo = paidOrderNo;
                    stepLiveData.setValue(resp.isSuccess() ? 1 : -1);
                }, e -> {
                    orderNo = paidOrderNo;
                    stepLiveData.setValue(-1);
                }));
    }

    public void onCancelOrderResult(OrderInfo info) {
        // Only a successful answer replaces the shared printOrderInfo; loading is cleared either
        // way.
        if (info.isSuccess()) OrderRepository2.getInstance().printOrderInfo = info;
        setLoading(false);
    }

    public void onCancelOrderError(Throwable throwable) {
        setLoading(false);
    }

    /** Downloads the order's photos into the album folder and has them media-scanned. */
    public class MakePhotosTask extends AsyncTask<OrderInfo.OrderlistBean, Integer, Boolean> {
        public MakePhotosTask(Object unused) {
        }

        @Override
        public Boolean doInBackground(OrderInfo.OrderlistBean... orders) {
            try {
                for (OrderInfo.OrderlistBean.PhotosBean photo : orders[0].getPhotos()) {
                    // get() blocks until Glide's download finishes, which is allowed because
                    // doInBackground is off the main thread.
                    File file = Glide.with(H_App.appContext).download(photo.getPhoto_image()).submit().get();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    String path = ImageSaver.save(bitmap, StorageManager.getInstance().getOutputDir(), IDSizePhotoNameUtil.newFileName()[0] + ".jpg", file.getAbsolutePath());
                    if (path == null) return false;
                    StorageManager.getInstance().scanMediaFile(path);
                }
                return true;
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean saved) {
            // onPostExecute runs on the main thread, so the loading view and the toast can be
            // touched here.
            showLoading(false);
            AppUtils2.showToast(H_App.appContext.getString(saved ? R.string.transform_save_success : R.string.tip_save_fail));
        }
    }
}
