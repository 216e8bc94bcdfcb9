/*
 * ViewModel for an electronic photo order detail screen, built on PictureProcessViewModel, whose
 * orderNo, payType, stepLiveData, loadingState and disposables it uses. Network calls go through
 * RxHelper.applySchedulers, are added to disposables, and report through LiveData fields. After
 * payment, local Photo rows for an order are retagged by updatePhotosForOrder or copied under
 * another order number by copyOrderInDb. PhotoProcessTask downloads an order's images with Glide
 * and saves two bitmaps per photo keyed by background colour. Its onPostExecute either publishes
 * photoProcessResult, or for a repay order reloads orders or cancels pendingOrderNo and publishes
 * retryResult.
 */
package com.garsalix.capture.newui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.AppHelpers;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.IDSizePhotoNameUtil;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.new_model.order.OrderInfoSingle;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.photo.PhotoDao;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.solnero.sensors.bean.HdPaidPlatform;
import com.solnero.sensors.bean.HdPaymentResult;

import app.capture.ui.PictureProcessErrorConsumer;
import app.camera.util.GradientFilter;
import app.camera.util.StorageManager;
import app.capture.core.ui.image.BitmapConverter;
import app.capture.core.ui.image.ImageSaver;
import app.capture.ui.order.OrderRepository2;
import app.util.AppUtils2;
import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

public class EPhotoDetailViewModel extends PictureProcessViewModel {


    /**
     * Chooses the PhotoProcessTask.onPostExecute branch: true publishes retryResult, false
     * publishes photoProcessResult.
     */
    public boolean isRepayOrder;

    /**
     * Read only when isRepayOrder is true: true reloads orders, false cancels pendingOrderNo.
     */
    public boolean needsPaymentCheck;

    /**
     * Copied into orderNo and sent to cancelOrder when a repay order needs no payment check.
     */
    public String pendingOrderNo;

    /**
     * Holds the response on success, and null after a non-success response or an error.
     */
    public MutableLiveData<OrderInfoSingle> orderDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<IDSize> idSizeLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> photoProcessResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> retryResult = new MutableLiveData<>();


    @Override
    public void setLoading(boolean isLoading) {
        loadingState.set(isLoading);
        getView().setLoading(!isLoading);
    }

    @Override
    public void refreshMemberProfile(String oldOrderNo) {
        // Polls up to 5 times, 2000 ms apart, until the order is paid. Success maps to step 1 and
        // both failure and error map to -1. orderNo is set to oldOrderNo in every branch.
        Disposable disposable = RxHelper.applySchedulers(LoginAndPayRepository.getInstance()
                .getOrderStateNew(oldOrderNo))
                .repeatWhen(o -> o.delay(2000, TimeUnit.MILLISECONDS))
                .take(5)
                .takeUntil(BaseResp::isSuccess)
                .takeLast(1)
                .subscribe(orderStateResp -> {
                    // takeLast(1) delivers only the last emission: either the first successful
                    // response or the fifth failed one. Example: fail, fail, success ends after
                    // the third poll and delivers the success.
                    if (orderStateResp.isSuccess()) {
                        orderNo = oldOrderNo;
                        // The rows are retagged before step 1 is published, so they are already
                        // updated when observers react.
                        updatePhotosForOrder(oldOrderNo);
                        stepLiveData.setValue(1);
                    } else {
                        orderNo = oldOrderNo;
                        stepLiveData.setValue(-1);
                    }
                }, throwable -> {
                    orderNo = oldOrderNo;
                    stepLiveData.setValue(-1);
                });
        disposables.add(disposable);
    }

    public String newOrderNo;

    /**
     * For each background colour in itemPhotos, builds a Photo with the size title, the parsed
     * count, the given width and height and the current time, and asks StorageManager to scan the
     * file. The print-layout path is attached only when itemPbPhotos has the same colour key.
     */
    public static void savePhotosToDb(EPhotoDetailViewModel detailViewModel, IDSize idSize, LinkedHashMap<String, String> itemPhotos, LinkedHashMap<String, String> itemPbPhotos, boolean isPaySuccess, int width, int height) {
        List<Photo> photos = new ArrayList<>();
        for (Map.Entry<String, String> entry : itemPhotos.entrySet()) {
            Photo photo = new Photo();
            photo.bgColor = entry.getKey();
            photo.title = idSize.getTitle();
            // Integer.parseInt throws NumberFormatException if the count is not a plain integer;
            // sizes built in PhotoProcessTask use "0".
            photo.pbCount = Integer.parseInt(idSize.getCount());
            photo.width = width;
            photo.height = height;
            photo.createTime = System.currentTimeMillis();
            String czPhoto = entry.getValue();
            StorageManager.getInstance().scanMediaFile(czPhoto);
            photo.path = czPhoto;
            String bgColor = entry.getKey();
            if(itemPbPhotos.containsKey(bgColor)){
                String pbPhoto = itemPbPhotos.get(bgColor);
                StorageManager.getInstance().scanMediaFile(pbPhoto);
                photo.pbPath = pbPhoto;
            }
            photos.add(photo);
        }
    }

    /**
     * Returns early when both numbers are equal (TextUtils.equals is also true for two nulls) or
     * when the old order has no rows. The rows are inserted, not updated, so the originals keep
     * oldOrderNo.
     */
    public final void copyOrderInDb(String oldOrderNo, String paidOrderNo) {
        String o = String.format("EPhotoDetailViewModel.copyOrderInDb->old:%s, new:%s", oldOrderNo, paidOrderNo);
        if (TextUtils.equals(oldOrderNo, paidOrderNo)) {
            return;
        }
        PhotoDao photoDao = DB.getInstance().getAppDatabase().photoDao();
        List<Photo> oldData = photoDao.findPhotosByOrderNo(oldOrderNo);
        String o2 = String.format("EPhotoDetailViewModel.copyOrderInDb->oldData:%s", oldData.toString());
        if (AppHelpers.isEmpty(oldData)) {
            return;
        }

        for (Photo photo : oldData) {
            photo.orderNo = paidOrderNo;
            photo.createTime = System.currentTimeMillis();
            // Resetting _id, the new number and the new time are set on every loaded row before
            // the single batch insert.
            photo._id = 0;
        }

        Photo bean = oldData.get(0);
        String s = bean.toString();
        photoDao.insert(oldData);
    }

    public void fetchMemberProfile() {
        UserInfo userInfo = UserManager.INSTANCE.mUser();
        Disposable subscribe = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().getMemberProfile(userInfo.getUsername(), userInfo.getUsertoken()))
                .subscribe(o -> {
                    // The response is cast to LoginResp, and its userinfo replaces the stored
                    // user; failures go to NetWorkErrorHandler.
                    LoginResp t = (LoginResp) o;
                    UserManager userManager = UserManager.INSTANCE;
                    userManager.setUserInfo(t.getUserinfo());
                }, throwable -> NetWorkErrorHandler.handle(throwable));
        disposables.add(subscribe);
    }


    /**
     * 订单详情
     */
    public void loadOrderDetail(String orderNo) {
        setLoading(true);
        Disposable subscribe = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().getOrderDetailDataFromOrderNo(UserManager.INSTANCE.mUser().getUsername(), UserManager.INSTANCE.mUser().getUsertoken(), orderNo))
                .subscribe(orderInfoSingleResp -> {
                    // A non-success response posts null, the same as an error, and loading is
                    // cleared in both paths.
                    if (orderInfoSingleResp.isSuccess()) {
                        orderDetailLiveData.setValue(orderInfoSingleResp);
                    } else {
                        {
                            orderDetailLiveData.setValue(null);
                        }
                    }
                    setLoading(false);
                }, throwable -> {
                    setLoading(false);
                    orderDetailLiveData.setValue(null);
                });
        disposables.add(subscribe);

    }

    /**
     * On success, removes orders whose photo_spec is "0" and whose first photo has an empty name,
     * then stores the result in printOrderInfo. Loading is cleared whatever the outcome.
     */
    public void handleOrderResponse(OrderInfo orderInfo) throws Exception {
        if (orderInfo.isSuccess()) {
            List<OrderInfo.OrderlistBean> orderlist = orderInfo.getOrderlist();
            if (orderlist != null) {
                List<OrderInfo.OrderlistBean> removeList = new ArrayList<>();
                if (orderlist.size() > 0) {
                    for (int i = 0; i < orderlist.size(); i++) {
                        // Example: spec "0" with name "" is removed; spec "0" with a name, or any
                        // other spec, is kept. Matches are collected in removeList so the list is
                        // not changed during iteration.
                        if (TextUtils.equals(orderlist.get(i).getPhoto_spec(), "0")
                                && TextUtils.isEmpty(orderlist.get(i).getPhotos().get(0).getPhoto_name())) {
                            removeList.add(orderlist.get(i));

                        }
                    }
                }
                orderlist.removeAll(removeList);
                orderInfo.setOrderlist(orderlist);

            }
            OrderRepository2.getInstance().printOrderInfo = orderInfo;

        }
        setLoading(false);
    }


    public void onCancelOrderError(Throwable throwable) throws Exception {
        // Only clears loading; the error is not reported further.
        setLoading(false);
    }


    public void onPayVipSuccess(String oldOrderNo, String paidOrderNo, BaseResp o) throws Exception {
        if (!o.isSuccess()) { // the server refused the VIP order: as a failed payment
            new PictureProcessErrorConsumer(this, paidOrderNo).accept(o);
            return;
        }
        // Order of steps: refresh the profile, make a local "vip_" number from the current millis,
        // copy the old order's rows to it, retag them, then process the paid order's images.
        fetchMemberProfile();
        newOrderNo = "vip_" + System.currentTimeMillis();
        copyOrderInDb(oldOrderNo, newOrderNo);
        updatePhotosForOrder(newOrderNo);
        startPhotoTaskForOrder(paidOrderNo);
    }

    public void trackPayResult(int resultCode, double price, boolean isRepay) {
        // payType 101 maps to Alipay and any other value to WeChat Pay; resultCode 1000 is success
        // and anything else is failure. Example: 101 and 999 give Alipay, Fail, and no photo
        // update.
        HdPaidPlatform platform = payType == 101 ? HdPaidPlatform.Alipay : HdPaidPlatform.WeChatPay;
        HdPaymentResult result = resultCode == 1000 ? HdPaymentResult.Success : HdPaymentResult.Fail;

        // The rounded price is sent as both amount arguments.
        float v = AppUtils2.roundTwoDecimals(price);
        String name = "电子版-订单详情-" + (isRepay ? "重新下单" : "去支付");
        // With a LiveData value whose title is null, the + "" yields the string "null".
        String idSize = idSizeLiveData.getValue() == null ? "" : idSizeLiveData.getValue().getTitle() + "";
        SensorsTrackerWrapper.trackInanPayEvent(name, orderNo, v, v, platform, result, idSize);
        if (resultCode == 1000) {
            updatePhotosForOrder(orderNo);
        }
        // For a repay, orders reload whatever the result code was.
        if(isRepay){
            loadOrders();
        }
    }

    public void startPhotoTaskForOrder(String orderNo) {
        // Searches OrderRepository2.orderInfo, not printOrderInfo. Without a matching order number
        // no task runs, so neither result LiveData is set.
        List<OrderInfo.OrderlistBean> orderlist = OrderRepository2.getInstance().orderInfo.getOrderlist();
        OrderInfo.OrderlistBean targetOrder = null;
        for (OrderInfo.OrderlistBean order : orderlist) {
            if (order.getOrderno().equals(orderNo)) {
                targetOrder = order;
                break;
            }
        }
        if (targetOrder != null) {
            PhotoProcessTask photoProcessTask = new PhotoProcessTask();
            photoProcessTask.execute(targetOrder);
        }
    }

    /**
     * Marks each row of the order as photoType 2, copies isSelected into isshow and refreshes the
     * time, updating rows one at a time. With no rows it does nothing.
     */
    public final void updatePhotosForOrder(String orderNo) {
        PhotoDao photoDao = DB.getInstance().getAppDatabase().photoDao();
        List<Photo> oldData = photoDao.findPhotosByOrderNo(orderNo);
        String s = oldData.toString();
        if (AppHelpers.isEmpty(oldData)) {
            return;
        }
        for (Photo photo : oldData) {
            photo.photoType = 2;
            photo.isshow = photo.isSelected;
            photo.createTime = System.currentTimeMillis();
            photoDao.update(photo);
        }
    }


    /**
     * doInBackground returns false when a download fails, when no size can be found, or when a
     * caught exception or OutOfMemoryError occurs, and true otherwise.
     */
    public class PhotoProcessTask extends AsyncTask<OrderInfo.OrderlistBean, Integer, Boolean> {
        @Override
        public Boolean doInBackground(OrderInfo.OrderlistBean... orderlistBeans) {
            try {
                SIZERepository mIdsizeRepository = new SIZERepository();
                // The size is looked up by the order's photo_spec and may be null; two photo names
                // replace it further down.
                IDSize idSize = mIdsizeRepository.getIDSizeBySpec(new WeakReference<Context>(H_App.appContext).get(), orderlistBeans[0].getPhoto_spec());
                List<OrderInfo.OrderlistBean.PhotosBean> photosBeans = orderlistBeans[0].getPhotos();
                String basePath = StorageManager.getInstance().cacheDir;
                LinkedHashMap<String, String> itemPhotos = new LinkedHashMap<>();
                LinkedHashMap<String, String> itemPbPhotos = new LinkedHashMap<>();

                for (int i = 0; i < photosBeans.size(); i++) {
                    OrderInfo.OrderlistBean.PhotosBean photosBean = photosBeans.get(i);
                    // Integer.MIN_VALUE is Glide's original-size marker, so the file is fetched
                    // unscaled. target.get() blocks, which this background thread allows.
                    FutureTarget<File> target = Glide.with(H_App.appContext).download(photosBean.getPhoto_image())
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    File file = target.get();
                    if (file != null && file.exists()) {
                        String filePath = file.getAbsolutePath();
                        // Index 0 names the saved photo and index 1 the converted copy stored as
                        // the print-layout path.
                        String[] name = IDSizePhotoNameUtil.newFileName();
                        String czPhoto;
                        String pbPhoto;
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        Bitmap copyBitmap = BitmapConverter.convert(bitmap);
                        if (idSize == null || !idSize.getTitle().equals("社保卡")) {
                            czPhoto = ImageSaver.save(bitmap, basePath, name[0], file.getAbsolutePath());
                            pbPhoto = ImageSaver.save(copyBitmap, basePath, name[1], file.getAbsolutePath());
                        } else {
                            czPhoto = ImageSaver.save(bitmap, basePath, name[0], file.getAbsolutePath());
                            pbPhoto = ImageSaver.save(copyBitmap, basePath, name[1], file.getAbsolutePath());
                        }
                        String photoBgColor = photosBean.getPhoto_bk();
                        // The colour name keys both maps. Two photos with the same colour name
                        // keep the later path under the first position of the LinkedHashMap.
                        String newPhotoBgColor = GradientFilter.getColorName(photoBgColor);
                        // An empty save result leaves that colour out of the corresponding map.
                        if (!TextUtils.isEmpty(czPhoto)) {
                            itemPhotos.put(newPhotoBgColor, czPhoto);
                        }
                        if (!TextUtils.isEmpty(pbPhoto)) {
                            itemPbPhotos.put(newPhotoBgColor, pbPhoto);
                        }

                    } else {
                        // A single missing file aborts the whole order with false, and nothing is
                        // saved.
                        return false;
                    }
                }
                // The first photo supplies the name that can replace the size and the width and
                // height passed to savePhotosToDb.
                OrderInfo.OrderlistBean.PhotosBean photosBean = orderlistBeans[0].getPhotos().get(0);
                if (TextUtils.equals(photosBean.getPhoto_name(), "结婚证") || TextUtils.equals(photosBean.getPhoto_name(), "自定义尺寸")) {
                    // Both labels come from the pixel size. Example: a 600 by 800 photo gives the
                    // dimensions label "600*800 px", and the mm label comes from pixelsToMmString
                    // with 300 as the second argument.
                    String newIdSizeLabel = AppUtils2.pixelsToMmString(photosBean.getPhoto_width(), 300) + "*" + AppUtils2.pixelsToMmString(photosBean.getPhoto_height(), 300) + " mm";
                    String newIdSizeDimens = photosBean.getPhoto_width() + "*" + photosBean.getPhoto_height() + " px";
                    ArrayList<String> colors = new ArrayList<>();
                    if (TextUtils.equals(photosBean.getPhoto_name(), "结婚证")) {
                        colors.add("红");
                    } else {
                        colors.add("白");
                        colors.add("蓝");
                        colors.add("红");
                        colors.add("蓝色渐变");
                        colors.add("红色渐变");
                        colors.add("灰色渐变");
                    }
                    IDSize newIdSize = new IDSize(colors, "0", BitmapConverter.calculateSize(photosBean.getPhoto_width(), photosBean.getPhoto_height()) + "", newIdSizeDimens, "", newIdSizeLabel, new ArrayList<>(), photosBean.getPhoto_name(), "");
                    idSize = newIdSize;
                }
                // Reached with null only when the spec lookup failed and the name matched neither
                // special case.
                if (idSize == null) {
                    return false;
                }
                savePhotosToDb(EPhotoDetailViewModel.this,idSize, itemPhotos, itemPbPhotos, false, photosBean.getPhoto_width(), photosBean.getPhoto_height());
            } catch (ExecutionException | InterruptedException | OutOfMemoryError e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean s) {
            super.onPostExecute(s);
            // Runs on the main thread, so LiveData can be set with setValue.
            if (isRepayOrder) {
                if (needsPaymentCheck) {
                    loadOrders();
                } else {
                    // orderNo is switched to pendingOrderNo before the cancel request, and the
                    // response goes to handleOrderResponse or onCancelOrderError, which both clear
                    // loading.
                    orderNo = pendingOrderNo;
                    setLoading(true);
                    Disposable subscribe = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().cancelOrder(orderNo))
                            .subscribe(p2 -> handleOrderResponse(p2), p2 -> onCancelOrderError(p2));
                    disposables.add(subscribe);
                }
                // Published at once, before the cancel or reload completes.
                retryResult.setValue(s);
            } else {
                photoProcessResult.setValue(s);
                setLoading(false);
            }
        }

    }
}
